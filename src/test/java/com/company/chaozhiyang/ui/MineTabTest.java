/*
 * Drives the me tab of HomeActivity and the screens it leads to (favourites, history, messages,
 * settings) under Robolectric against an ApiServer started before each test and stopped after it.
 * me switches the bottom navigation to the me item and waits for the "1.0.1" text; its static form
 * accepts any HomeActivity, so a second home screen opened after sign-in can be used. rows counts
 * a list's adapter items and started reads the class of the next started activity. Some tests edit
 * the server's users and data through reflection before signing in, so that the screens load the
 * changed records.
 */
package com.company.chaozhiyang.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.Server;
import com.company.chaozhiyang.ui.activity.HomeActivity;
import com.company.chaozhiyang.ui.activity.MsgActivity;
import com.company.chaozhiyang.ui.activity.WebActivity;
import com.company.chaozhiyang.ui.activity.MineAcy.CollectActivity;
import com.company.chaozhiyang.ui.activity.MineAcy.HistoryActivity;
import com.company.chaozhiyang.ui.activity.MineAcy.LoginActivity;
import com.company.chaozhiyang.ui.activity.MineAcy.SettingActivity;
import com.company.chaozhiyang.widget.SettingBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import apiserver.ApiServer;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The "me" tab: the profile, my favourites, my reading history, my messages and the settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class MineTabTest {
    private ApiServer server;
    private HomeActivity home;

    @Before
    public void startServer() throws Exception {
        server = Server.start();
        home = Server.launch();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void me() {
        me(home);
    }

    private static void me(HomeActivity home) {
        ((BottomNavigationView) home.findViewById(R.id.bv_home_navigation)).setSelectedItemId(R.id.home_me);
        // The "1.0.1" text showing is what marks the me tab as ready.
        Server.awaitText(home, "1.0.1");
    }

    private static int rows(Object activity, int id) {
        // Taking Object and casting lets any activity type be passed; the list must already have
        // an adapter, since getAdapter() is dereferenced.
        RecyclerView list = ((android.app.Activity) activity).findViewById(id);
        return list.getAdapter().getItemCount();
    }

    private static String started(android.app.Activity from) {
        // There must be a started activity to read; with none, the chained calls throw a
        // NullPointerException.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theProfileAsksToSignInUntilSignedIn() {
        me();
        // Signed out, the profile shows the sign-in prompt and the favourites entry starts
        // LoginActivity.
        Server.awaitText(home, "登录/注册");
        Server.click(home, R.id.ll_mine_collection);
        assertEquals(LoginActivity.class.getName(), started(home));
        Server.signIn();
        // A new HomeActivity is opened after signIn so the profile loads as the signed-in user,
        // shown by "潮友", and the same entry then starts CollectActivity.
        HomeActivity again = Server.open(HomeActivity.class);
        me(again);
        Server.awaitText(again, "潮友");
        Server.click(again, R.id.ll_mine_collection);
        assertEquals(CollectActivity.class.getName(), started(again));
    }

    @Test
    public void myFavouritesDeleteSomeEvenAfterPagingThenAll() {
        Server.signIn();
        CollectActivity favourites = Server.open(CollectActivity.class);
        Server.await(() -> rows(favourites, R.id.rv_collect) == 4);
        // One load more runs before editing, so the deletions that follow act on a list that has
        // been paged.
        Server.loadMore(favourites, R.id.tv_collect_refreshLayout);
        // The title bar's right view puts the list in edit mode, which shows the check boxes
        // ticked below.
        favourites.getTitleBar().getRightView().performClick();
        RecyclerView list = favourites.findViewById(R.id.rv_collect);
        Server.row(list, 0).findViewById(R.id.collect_cb).performClick();
        Server.row(list, 1).findViewById(R.id.collect_cb).performClick();
        Server.click(favourites, R.id.btn_collect_del);
        // Deleting the two ticked rows out of four leaves two, one of them "推荐｜春季招聘会举行";
        // delete-all then empties the list.
        Server.await(() -> rows(favourites, R.id.rv_collect) == 2);
        Server.awaitText(favourites, "推荐｜春季招聘会举行");
        Server.click(favourites, R.id.btn_collect_delall);
        Server.await(() -> rows(favourites, R.id.rv_collect) == 0);
    }

    @Test
    public void aFailedPageOfFavouritesIsAskedForAgainAndARowWithoutIsrefOpensItsArticle() {
        // The first user the server's users map yields gets nine more favourite ids, n1_4 to
        // n1_12, so with its existing four it holds 13: a first page of 10 and a second of 3.
        Object user = ((Map<?, ?>) ReflectionHelpers.getField(server, "users")).values().iterator().next();
        List<String> ids = ReflectionHelpers.getField(user, "favorites");
        for (int i = 4; i <= 12; i++) {
            ids.add("n1_" + i);
        }
        JsonObject data = ReflectionHelpers.getField(server, "data");
        // Removing "isref" from the first news item of list "1" is what the final click checks: a
        // row lacking that field must still open WebActivity.
        data.getAsJsonObject("news").getAsJsonArray("1").get(0).getAsJsonObject().remove("isref");
        Server.signIn();
        CollectActivity favourites = Server.open(CollectActivity.class);
        Server.await(() -> rows(favourites, R.id.rv_collect) == 10);
        Server.network(server, false);
        SmartRefreshLayout footer = Server.pullUp(favourites, R.id.tv_collect_refreshLayout);
        // With the network off the pull-up fails, and the footer going back to None shows the load
        // ended.
        Server.await(() -> footer.getState() == RefreshState.None);
        Server.network(server, true);
        Server.pullUp(favourites, R.id.tv_collect_refreshLayout);
        // Reaching 13 rows after the network returns shows the failed second page was asked for
        // again.
        Server.await(() -> rows(favourites, R.id.rv_collect) == 13);
        Server.row(favourites.findViewById(R.id.rv_collect), 0).performClick();
        assertEquals(WebActivity.class.getName(), started(favourites));
    }

    @Test
    public void myReadingHistoryDeleteSomeThenClear() {
        // The two articles are opened before signing in, and the history screen still lists both.
        Server.tapText(home, "快讯：跨海大桥合龙");
        Server.tapText(home, "快讯：高铁新站启用");
        Server.signIn();
        me();
        Server.click(home, R.id.ll_mine_history);
        HistoryActivity history = Server.next(home);
        assertEquals(2, rows(history, R.id.rv_history));
        history.getTitleBar().getRightView().performClick();
        View first = Server.row(history.findViewById(R.id.rv_history), 0);
        // The text of row 1 is read before row 0 is deleted, so the check after deletion can
        // confirm the row that was not ticked remains.
        String kept = ((TextView) Server.row(history.findViewById(R.id.rv_history), 1).findViewById(R.id.collect_textview)).getText().toString();
        first.findViewById(R.id.collect_cb).performClick();
        Server.click(history, R.id.btn_history_del);
        // These counts are asserted without waiting: deleting ticked rows and clearing the history
        // change the list at once.
        assertEquals(1, rows(history, R.id.rv_history));
        Server.awaitText(history, kept);
        Server.click(history, R.id.btn_history_delall);
        assertEquals(0, rows(history, R.id.rv_history));
    }

    @Test
    public void myMessagesDeleteOneThenClearAll() {
        Server.signIn();
        MsgActivity messages = Server.open(MsgActivity.class);
        Server.await(() -> rows(messages, R.id.message) == 3);
        // Deleting row 0 of three leaves two, with "您的投稿已收到" still shown.
        Server.row(messages.findViewById(R.id.message), 0).findViewById(R.id.msg_delete).performClick();
        Server.await(() -> rows(messages, R.id.message) == 2);
        Server.awaitText(messages, "您的投稿已收到");
        messages.getTitleBar().getRightView().performClick();
        // The title bar's right view asks for confirmation; the latest dialog is cast to the
        // AppCompat AlertDialog to press its positive button.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After clearing everything, the empty-message view is shown instead of the list.
        Server.await(() -> messages.findViewById(R.id.li_no_msg).getVisibility() == View.VISIBLE);
    }

    @Test
    public void settingsShowAndClearTheCacheAndOpenTheTerms() throws Exception {
        Server.signIn();
        // A 2048-byte file in the cache directory makes the reported cache size something other
        // than "0B" until the cache entry is tapped.
        Files.write(new File(home.getCacheDir(), "page.html").toPath(), new byte[2048]);
        SettingActivity settings = Server.open(SettingActivity.class);
        SettingBar cache = settings.findViewById(R.id.sb_setting_cache);
        assertTrue(Server.findText(cache, "0B") == null);
        Server.click(settings, R.id.sb_setting_cache);
        Server.await(() -> Server.findText(settings.findViewById(R.id.sb_setting_cache), "0B") != null);
        Server.clearStarted();
        Server.click(settings, R.id.sb_setting_about);
        Intent about = shadowOf(settings).getNextStartedActivity();
        // The about and agreement entries each start WebActivity with their page address under
        // WebActivity.URL.
        assertEquals("https://api.app.example/pages/aboutus.html", about.getStringExtra(WebActivity.URL));
        Server.click(settings, R.id.sb_setting_agreement);
        assertEquals("https://api.app.example/pages/privacy.html", shadowOf(settings).getNextStartedActivity().getStringExtra(WebActivity.URL));
    }
}

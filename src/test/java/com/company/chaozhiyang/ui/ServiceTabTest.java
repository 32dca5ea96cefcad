/*
 * Drives the service tab, and the screens it opens, under Robolectric against an ApiServer started
 * before each test and stopped after it. Tests reach the tab through serviceTab. They feed a file
 * back as the system picker's answer through pick. They check outcomes through toasts, queued
 * activity starts, dialogs and the contributions and feedback the server recorded. The place
 * search gets a hand-built PoiResult handed straight to its callback rather than a live map
 * search.
 */
package com.company.chaozhiyang.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.Server;
import com.company.chaozhiyang.ui.activity.HomeActivity;
import com.company.chaozhiyang.ui.activity.WebActivity;
import com.company.chaozhiyang.ui.activity.map.PoiKeywordSearchActivity;
import com.company.chaozhiyang.ui.activity.MineAcy.SetBreakingActivity;
import com.company.chaozhiyang.ui.activity.SerrvAcy.BreakingActivity;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import apiserver.ApiServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

/** The service tab: the office and toll halls, a breaking-news tip, feedback, and picking a place. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTabTest {
    /**
     * Held so that stopServer can stop it and so that tests can read the contributions and
     * feedback lists it records.
     */
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = Server.start();
        Server.launch();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static HomeActivity serviceTab() {
        HomeActivity home = Server.launch();
        ((BottomNavigationView) home.findViewById(R.id.bv_home_navigation)).setSelectedItemId(R.id.home_message);
        Server.awaitText(home, "网上办事大厅");
        return home;
    }

    private static void awaitToast(String text) {
        // Only the latest toast is compared, so a newer toast with other text hides an earlier
        // match.
        Server.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps a picture slot and picks a file, as the system picker hands it back. */
    private static void pick(Activity activity, int slot, Uri file) {
        Server.clearStarted();
        Server.click(activity, slot);
        // The picker intent is taken off Robolectric's queue of started activities and answered
        // with RESULT_OK and the file as data, as the system picker would. Clearing the queue
        // before the click keeps an older start from being taken instead.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(file));
    }

    private static int picture(ImageView slot) {
        // Robolectric records the resource id a drawable was made from; tests compare it to see
        // whether a slot's image changed.
        return shadowOf(slot.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theHallsOpenOnceSignedIn() {
        HomeActivity home = serviceTab();
        Server.click(home, R.id.office_hall_serrv);
        // Before sign-in, a tap on a hall gives the 请先注册 toast and opens nothing.
        assertEquals("请先注册", ShadowToast.getTextOfLatestToast());
        Server.signIn();
        // The tab is launched afresh after sign-in.
        home = serviceTab();
        // Port 18765 is ApiServer.PORT; WebActivity receives the hall page's address in its URL
        // extra.
        assertEquals("http://127.0.0.1:18765/pages/officehall.html", tapUntilOpened(home, R.id.office_hall_serrv).getStringExtra(WebActivity.URL));
        assertEquals("http://127.0.0.1:18765/pages/tollhall.html", tapUntilOpened(home, R.id.payment_serrv).getStringExtra(WebActivity.URL));
    }

    /** A hall opens once its address has come from the server; a tap before that does nothing. */
    private static Intent tapUntilOpened(HomeActivity home, int hall) {
        Server.clearStarted();
        // The click sits inside the condition, so it is repeated on every check until a start is
        // queued. peek leaves that intent in the queue for the get that follows.
        Server.await(() -> {
            Server.click(home, hall);
            return shadowOf(home).peekNextStartedActivity() != null;
        });
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void aTappedPlaceIsTheResultOfThePlaceSearch() {
        PoiKeywordSearchActivity search = Server.open(PoiKeywordSearchActivity.class);
        ArrayList<PoiItem> places = new ArrayList<>();
        places.add(new PoiItem("p1", new LatLonPoint(24.48, 118.09), "市民服务中心", "海滨路1号"));
        places.add(new PoiItem("p2", new LatLonPoint(24.49, 118.10), "人民医院", "健康路8号"));
        // the answer the Amap SDK hands the screen, whose service cannot be reached here
        search.onPoiSearched(PoiResult.createPagedResult(null, null, null, null, 10, 1, places), 1000);
        // Row 1 is the second place, so the result must carry 人民医院 and its address, and the screen
        // must finish.
        Server.row(search.findViewById(R.id.rv_poi_result), 1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertEquals("人民医院", shadowOf(search).getResultIntent().getStringExtra("name"));
        assertEquals("健康路8号", shadowOf(search).getResultIntent().getStringExtra("address"));
        assertTrue(search.isFinishing());
    }

    @Test
    public void aBreakingNewsTipWithAPictureAndAVideo() throws Exception {
        Server.signIn();
        HomeActivity home = serviceTab();
        Server.clearStarted();
        Server.click(home, R.id.breaking_serrv);
        BreakingActivity tip = Server.next(home);
        Server.type(tip, R.id.edit_name_breaking, "林先生");
        // Seven digits, so the upload tap must stop at the wrong-number toast. The eleven-digit
        // number typed afterwards starts with 1, the form ApiServer also demands.
        Server.type(tip, R.id.edit_phone_breaking, "1380000");
        Server.type(tip, R.id.edit_content_breaking, "海滨路积水严重");
        Server.click(tip, R.id.btn_upload_breaking);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        Server.type(tip, R.id.edit_phone_breaking, "13800000000");

        pick(tip, R.id.image_upload_breaking, AccountTest.picture(tip));
        // Filling the first picture slot makes the second one visible.
        Server.await(() -> tip.findViewById(R.id.image_upload_breaking2).getVisibility() == View.VISIBLE);
        File video = new File(tip.getCacheDir(), "flood.mp4");
        // 4096 zero bytes plus a bitrate registered for the path in ShadowMediaMetadataRetriever
        // give the screen a video whose bitrate it can read; the VideoProcessor stub only copies
        // the bytes.
        Files.write(video.toPath(), new byte[4096]);
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_BITRATE, "800000");
        pick(tip, R.id.video_upload_breaking, Uri.fromFile(video));
        // The video slot shows R.drawable.ic_hot once the picked video has been handled.
        Server.await(() -> picture(tip.findViewById(R.id.video_upload_breaking)) == R.drawable.ic_hot);

        Server.click(tip, R.id.btn_upload_breaking);
        awaitToast("投稿已经提交，我们将尽快与您取得联系，请耐心等待。");
        assertTrue(tip.isFinishing());
        // The server kept one picture and a vodpath under files/ ending in .mp4; ApiServer refuses
        // a vodpath whose file it does not hold.
        assertEquals(1, server.contributions.get(0).getAsJsonArray("pics").size());
        assertTrue(server.contributions.get(0).get("vodpath").getAsString().matches("files/.*\\.mp4"));
    }

    @Test
    public void aVideoThatCannotBeCompressedClosesTheWait() throws Exception {
        Server.signIn();
        BreakingActivity tip = Server.open(BreakingActivity.class);
        // clip.mp4 has bytes but no bitrate entry. gone.mp4 has a bitrate entry but is never
        // written, so its file does not exist.
        File noBitrate = new File(tip.getCacheDir(), "clip.mp4");
        Files.write(noBitrate.toPath(), new byte[4096]);
        File gone = new File(tip.getCacheDir(), "gone.mp4");
        ShadowMediaMetadataRetriever.addMetadata(gone.getPath(), MediaMetadataRetriever.METADATA_KEY_BITRATE, "800000");
        for (File video : new File[]{noBitrate, gone}) {
            // The dialog count is taken before each pick, so only a dialog that this pick opened,
            // and that is then no longer showing, ends the wait.
            int shown = ShadowDialog.getShownDialogs().size();
            pick(tip, R.id.video_upload_breaking, Uri.fromFile(video));
            Server.await(() -> ShadowDialog.getShownDialogs().size() > shown && !ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void feedbackWithAPictureInTheSlotTapped() throws Exception {
        Server.signIn();
        SetBreakingActivity feedback = Server.open(SetBreakingActivity.class);
        Uri picture = AccountTest.picture(feedback);
        pick(feedback, R.id.image_upload_setbreaking, picture);
        ImageView second = feedback.findViewById(R.id.image_upload_setbreaking2);
        Server.await(() -> second.getVisibility() == View.VISIBLE);
        // The drawable id of the still-empty second slot, kept for comparison after the first slot
        // is picked again.
        int empty = picture(second);
        pick(feedback, R.id.image_upload_setbreaking, picture);
        // Lets 1.5 seconds of wall-clock time pass through Server.await, so a late load into the
        // second slot would land before the check.
        long end = System.currentTimeMillis() + 1500;
        Server.await(() -> System.currentTimeMillis() > end);
        assertEquals("picking the first slot again filled the second", empty, picture(second));

        Server.type(feedback, R.id.et_email_setbreaking, "lin@example.com");
        Server.type(feedback, R.id.et_phone_setbreaking, "13800000000");
        Server.type(feedback, R.id.edit_content_setbreaking, "希望增加夜间模式");
        Server.click(feedback, R.id.btn_upload_setbreaking);
        awaitToast("反馈信息已经提交，我们将尽快与您取得联系，请耐心等待。");
        // The first feedback the server recorded carries the typed email.
        assertEquals("lin@example.com", server.feedback.get(0).get("email").getAsString());
    }
}

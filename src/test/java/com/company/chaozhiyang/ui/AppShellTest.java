/*
 * Robolectric tests of the app's start and its main shell, with the local API server started
 * before each test and stopped after it. They cover refusing and accepting the privacy terms, the
 * splash's skip and the silent re-sign-in (each must start home only once), reaching home without
 * a network, the bottom tabs and their pager pages, the update dialog and installer intent,
 * version comparison by numbers, and push-notification broadcasts opening a web page or the
 * message list.
 */
package com.company.chaozhiyang.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.Server;
import com.company.chaozhiyang.helper.ACache;
import com.company.chaozhiyang.helper.ACacheString;
import com.company.chaozhiyang.other.PushReceiver;
import com.company.chaozhiyang.ui.activity.HomeActivity;
import com.company.chaozhiyang.ui.activity.LauncherActivity;
import com.company.chaozhiyang.ui.activity.MsgActivity;
import com.company.chaozhiyang.ui.activity.WebActivity;
import com.company.chaozhiyang.ui.fragment.MineFragment;
import com.company.chaozhiyang.ui.fragment.VideoFragment;
import com.company.chaozhiyang.ui.fragment.serrv.SerrvFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import apiserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The start of the app: privacy consent, the splash, the main tabs, the update prompt, push messages. */
@RunWith(RobolectricTestRunner.class)
public class AppShellTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = Server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void refusingThePrivacyTermsClosesTheApp() {
        // Refusing the terms finishes the launcher, and no screen is started after it.
        LauncherActivity launcher = Server.open(LauncherActivity.class);
        Server.click(launcher, R.id.privacy_exit_bt);
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void theSplashReachesHomeOnceWhenSkipped() {
        LauncherActivity launcher = Server.open(LauncherActivity.class);
        Server.click(launcher, R.id.privacy_confirm_bt);
        View skip = launcher.findViewById(R.id.cv_launcher_countdown);
        // The skip button becomes visible only after consent, so the test waits for it before
        // tapping.
        Server.await(() -> skip.getVisibility() == View.VISIBLE);
        skip.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        // After the skip, 2.5 seconds of real time pass with the looper running, so a countdown
        // that also started home would show up as a second start.
        long end = System.currentTimeMillis() + 2500;
        Server.await(() -> System.currentTimeMillis() > end);
        assertNull("started home twice", shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void theNextLaunchSignsInSilentlyAndGoesHomeOnce() {
        // Signs in once, then opens the launcher again. A new token in ACache shows that the
        // launcher signed in silently on its own.
        Server.launch();
        Server.signIn();
        String token = ACacheString.getToken();
        Server.clearStarted();
        LauncherActivity launcher = Server.open(LauncherActivity.class);
        Server.await(() -> !token.equals(ACache.get(launcher).getAsString("token")));
        assertTrue(launcher.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        long end = System.currentTimeMillis() + 2500;
        Server.await(() -> System.currentTimeMillis() > end);
        assertNull("started home twice", shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void withoutANetworkTheSplashStillGoesHomeWhereTheServiceTabIsHidden() {
        // With every request answered 503, the splash must still reach home. There the tab with
        // the home_message id is hidden, yet the home_me tab still opens MineFragment.
        Server.network(server, false);
        LauncherActivity launcher = Server.open(LauncherActivity.class);
        Server.click(launcher, R.id.privacy_confirm_bt);
        Server.await(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        HomeActivity home = Server.next(launcher);
        BottomNavigationView tabs = home.findViewById(R.id.bv_home_navigation);
        assertFalse(tabs.getMenu().findItem(R.id.home_message).isVisible());
        tabs.setSelectedItemId(R.id.home_me);
        Server.await(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MineFragment && f.isResumed()));
    }

    @Test
    public void eachTabShowsItsPage() {
        HomeActivity home = Server.launch();
        BottomNavigationView tabs = home.findViewById(R.id.bv_home_navigation);
        ViewPager pager = home.findViewById(R.id.vp_home_pager);
        // Each tab selection is checked by the pager position it leads to: home_found is 1,
        // home_message is 2 and home_me is 3.
        tabs.setSelectedItemId(R.id.home_found);
        Server.await(() -> pager.getCurrentItem() == 1);
        // The fragment at index 1 of the manager's list is taken to be the pager's second page.
        assertTrue(home.getSupportFragmentManager().getFragments().get(1) instanceof VideoFragment);
        tabs.setSelectedItemId(R.id.home_message);
        Server.await(() -> pager.getCurrentItem() == 2);
        assertTrue(home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SerrvFragment && f.isResumed()));
        tabs.setSelectedItemId(R.id.home_me);
        Server.await(() -> pager.getCurrentItem() == 3);
        assertTrue(home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MineFragment && f.isResumed()));
    }

    @Test
    public void aNewVersionIsOfferedAndItsPackageHandedToTheInstaller() throws Exception {
        // Publishing a package on the server makes launching show the update dialog with that
        // version's name and notes.
        server.publish("chaozhiyang-1.0.2.apk", new byte[]{'P', 'K', 3, 4});
        HomeActivity home = Server.launch();
        Server.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 1.0.2", ((TextView) dialog.findViewById(R.id.tv_update_name)).getText().toString());
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.tv_update_content)).getText().toString());
        dialog.findViewById(R.id.btn_update_update).performClick();
        // The installer intent is started through the application context, so it is read from the
        // application's shadow, not the activity's.
        Server.await(() -> shadowOf(home.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(home.getApplication()).getNextStartedActivity();
        // ACTION_VIEW with the package-archive MIME type is how the file is handed to the system
        // installer.
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void aVersionIsNewerByItsNumbersNotItsText() {
        Application app = RuntimeEnvironment.getApplication();
        // The installed version is 1.0.9 and the server offers 1.0.10. As text, "1.0.10" sorts
        // before "1.0.9" because '1' < '9', but by numbers 10 > 9, so the dialog must appear.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.9";
        ReflectionHelpers.<JsonObject>getField(server, "data").getAsJsonObject("checkversion").addProperty("ver", "1.0.10");
        // HomeActivity is opened directly, without the launcher, so the check runs as soon as home
        // starts.
        Server.open(HomeActivity.class);
        Server.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("发现新版本 1.0.10", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_name)).getText().toString());
    }

    @Test
    public void anOpenedPushMessageShowsItsPageOrTheMessages() {
        HomeActivity home = Server.launch();
        // setPackage limits the broadcast to this app's receivers. An extra of type "1" with a url
        // must start WebActivity carrying that url.
        home.sendBroadcast(new Intent(PushReceiver.ACTION_NOTIFICATION_OPENED).setPackage(home.getPackageName())
                .putExtra(PushReceiver.EXTRA_EXTRA, "{\"type\":\"1\",\"url\":\"http://127.0.0.1:18765/pages/notice.html\"}"));
        Server.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18765/pages/notice.html", web.getStringExtra(WebActivity.URL));

        // An extra of type "2" with no url must open MsgActivity, the message list.
        home.sendBroadcast(new Intent(PushReceiver.ACTION_NOTIFICATION_OPENED).setPackage(home.getPackageName())
                .putExtra(PushReceiver.EXTRA_EXTRA, "{\"type\":\"2\"}"));
        Server.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(MsgActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}

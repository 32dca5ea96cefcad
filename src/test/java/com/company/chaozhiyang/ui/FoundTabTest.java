/*
 * Drives the found tab of HomeActivity under Robolectric against an ApiServer that startServer
 * starts before each test and stopServer stops after it, so each test begins with a fresh server
 * and a freshly launched home screen. found switches the bottom navigation to the found item,
 * waits for its four pager tabs, selects one and waits until the pager shows that page. Each test
 * then taps rows, follows the activity that opens through Server.next, and checks the lists,
 * paging, subscription state and toasts it sees. The class qualifier gives a 3000dp tall screen,
 * so long lists lay out more rows than a phone screen would.
 */
package com.company.chaozhiyang.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.Server;
import com.company.chaozhiyang.ui.activity.HomeActivity;
import com.company.chaozhiyang.ui.activity.SearchCzyActivity;
import com.company.chaozhiyang.ui.activity.WebActivity;
import com.company.chaozhiyang.ui.activity.MineAcy.MysubscribeActivity;
import com.company.chaozhiyang.ui.activity.MineAcy.SubListActivity;
import com.company.chaozhiyang.ui.activity.videoAcy.TvActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import apiserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The "found" tab: TV and radio channels with their programmes, video news, and the publishers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class FoundTabTest {
    private ApiServer server;
    private HomeActivity home;

    /**
     * Runs before every test, so no test sees another test's server or activity; the server is
     * started before the home activity is launched.
     */
    @Before
    public void startServer() throws Exception {
        server = Server.start();
        home = Server.launch();
    }

    @After
    public void stopServer() {
        // Being in an @After method, this runs even when the test fails, so a failed test does not
        // leave its server running into the next one.
        server.stop();
    }

    /** The found tab, on its page at position (TV, radio, video, publishers). */
    private void found(int page) {
        ((BottomNavigationView) home.findViewById(R.id.bv_home_navigation)).setSelectedItemId(R.id.home_found);
        // The pager tabs appear after the tab loads; waiting for all four keeps getTabAt(page)
        // from returning null for pages 0 to 3, since TabLayout gives null for an index past its
        // count.
        TabLayout tabs = home.findViewById(R.id.video_tab_layout);
        Server.await(() -> tabs.getTabCount() == 4);
        tabs.getTabAt(page).select();
        ViewPager pager = home.findViewById(R.id.video_view_pager);
        // Selecting a tab only asks the pager to move; the wait makes sure the chosen page is
        // current before the caller searches for its views.
        Server.await(() -> pager.getCurrentItem() == page);
    }

    /**
     * The id must name a TextView inside row: a missing id gives a NullPointerException, and any
     * other view type gives a ClassCastException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void eachTvChannelRowShowsItsOwnChannelAndOpensItsProgrammesPaged() {
        found(0);
        // Waiting for the second channel's name means at least two channel rows are bound before
        // rows 0 and 1 are read.
        Server.awaitText(home, "生活频道");
        // Searching under the pager resolves channel_rcy inside the found tab's pages instead of
        // anywhere in the home layout.
        RecyclerView channels = home.findViewById(R.id.video_view_pager).findViewById(R.id.channel_rcy);
        assertEquals("新闻综合频道", text(Server.row(channels, 0), R.id.TVlist_textview));
        assertEquals("生活频道", text(Server.row(channels, 1), R.id.TVlist_textview));

        Server.tapText(home, "新闻综合频道");
        TvActivity programmes = Server.next(home);
        // The programmes screen receives the channel's id under the extra key "Indexid"; the first
        // TV channel maps to "tv1".
        assertEquals("tv1", programmes.getIntent().getStringExtra("Indexid"));
        RecyclerView list = programmes.findViewById(R.id.rv_tvlist);
        // The first load gives 11 rows, with 节目1 at position 1 and 节目2 at position 2, so position
        // 0 is not a programme row; one load more adds two rows, making 13, with 节目12 at the last
        // position, 12.
        Server.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 11);
        assertEquals("节目1", text(Server.row(list, 1), R.id.tvlist_textview));
        assertEquals("节目2", text(Server.row(list, 2), R.id.tvlist_textview));
        Server.loadMore(programmes, R.id.tv_tvlist_refreshLayout);
        Server.await(() -> list.getAdapter().getItemCount() == 13);
        // scrolled to the end in a small window, the rows shown are bound into recycled views
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 300);
        list.scrollToPosition(12);
        // Scrolling alone binds no views; this second measure and layout pass at 480 by 300 lays
        // the list out around position 12, so findViewHolderForAdapterPosition(12) returns a
        // holder instead of null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 300);
        assertEquals("节目12", text(list.findViewHolderForAdapterPosition(12).itemView, R.id.tvlist_textview));
    }

    @Test
    public void aRadioChannelOpensItsProgrammes() {
        // Page 1 is the radio list; the second radio channel's programmes open with "fm2".
        found(1);
        Server.tapText(home, "交通广播");
        TvActivity programmes = Server.next(home);
        assertEquals("fm2", programmes.getIntent().getStringExtra("Indexid"));
        Server.awaitText(programmes, "节目3");
    }

    @Test
    public void aFailedPullOfProgrammesStopsItsSpinner() {
        found(1);
        Server.tapText(home, "交通广播");
        TvActivity programmes = Server.next(home);
        Server.awaitText(programmes, "节目3");
        // The network is cut only after the first programmes have loaded, so only the refresh
        // below fails.
        Server.network(server, false);
        SmartRefreshLayout layout = programmes.findViewById(R.id.tv_tvlist_refreshLayout);
        layout.autoRefresh();
        // Seeing a state other than None first proves the refresh started, so the next wait for
        // None can only pass once the failed request has ended the spinner.
        Server.await(() -> layout.getState() != RefreshState.None);
        Server.await(() -> layout.getState() == RefreshState.None);
    }

    @Test
    public void videoNewsListsItsChannel() {
        // Page 2 is video news; both titles must show before the banner is used.
        found(2);
        Server.awaitText(home, "视频｜视频：渔歌唱晚");
        Server.awaitText(home, "视频｜视频：港口日出");
        // a slide of the live banner opens its page
        ViewGroup slides = (ViewGroup) ((ViewGroup) home.findViewById(R.id.banner_video_content)).getChildAt(0);
        // The banner's first child holds the slides, which are added once the video data arrives;
        // the wait keeps getChildAt(0) from returning null.
        Server.await(() -> slides.getChildCount() > 0);
        Server.clearStarted();
        slides.getChildAt(0).performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedOutThePublisherHubListsPublishersAndTheirNewsButNoSubscriptions() {
        // Page 3 is the publisher hub, loaded here while signed out.
        found(3);
        Server.awaitText(home, "城市发布：第1篇");
        RecyclerView publishers = home.findViewById(R.id.czy_guess_rcy);
        // Signed out, the guess list holds four publishers; the signed-in tests below expect two.
        Server.await(() -> publishers.getAdapter() != null && publishers.getAdapter().getItemCount() == 4);
        assertEquals(View.GONE, home.findViewById(R.id.czy_sub_rcy_linear_layout).getVisibility());
        home.findViewById(R.id.czy_sub_textview).performClick();
        // With the subscriptions row hidden, tapping the subscriptions label only shows this
        // toast.
        assertEquals("请先注册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPublishersPageListsItsNewsAndSubscribingAddsItToMySubscriptions() {
        // Signing in before the tab opens makes the hub load as a signed-in user.
        Server.signIn();
        found(3);
        RecyclerView guess = home.findViewById(R.id.czy_guess_rcy);
        Server.await(() -> guess.getAdapter() != null && guess.getAdapter().getItemCount() == 2);
        Server.row(guess, 0).findViewById(R.id.guesslist_image).performClick();
        SubListActivity publisher = Server.next(home);
        // The publisher page takes its id under the lower-case key "indexid", unlike the "Indexid"
        // key the programmes screen reads.
        assertEquals("pub1", publisher.getIntent().getStringExtra("indexid"));
        RecyclerView news = publisher.findViewById(R.id.rv_sublist_news);
        // The news list pages 10 rows first and 12 after one load more.
        Server.await(() -> news.getAdapter().getItemCount() == 10);
        Server.loadMore(publisher, R.id.sublist_refreshLayout);
        Server.await(() -> news.getAdapter().getItemCount() == 12);

        Server.click(publisher, R.id.btn_sublist_subscribe);
        // getText returns a CharSequence, so the wait compares with contentEquals instead of
        // equals.
        Server.await(() -> "已订阅".contentEquals(((TextView) publisher.findViewById(R.id.btn_sublist_subscribe)).getText()));
        // A new MysubscribeActivity, opened after the button reads "已订阅", must list the publisher
        // just followed.
        MysubscribeActivity mine = Server.open(MysubscribeActivity.class);
        Server.awaitText(mine, "城市发布");
    }

    @Test
    public void subscribingFromTheGuessListSearchingMySubscriptionsAndUnfollowingOne() {
        Server.signIn();
        found(3);
        RecyclerView guess = home.findViewById(R.id.czy_guess_rcy);
        Server.await(() -> guess.getAdapter() != null && guess.getAdapter().getItemCount() == 2);
        // Subscribing from row 1 of the guess list is checked first by its toast, then by "交通在线"
        // appearing on the home screen.
        Server.row(guess, 1).findViewById(R.id.guess_subscribe).performClick();
        Server.await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        Server.awaitText(home, "交通在线");
        Server.row(guess, 0).findViewById(R.id.guess_subscribe).performClick();
        // The tap on row 0 counts as done once no view in the home window shows "城市发布".
        Server.await(() -> Server.findText(home.getWindow().getDecorView(), "城市发布") == null);

        home.findViewById(R.id.tv_czy_search).performClick();
        SearchCzyActivity search = Server.next(home);
        // The keyword goes into the search field; the title bar's right view runs the search,
        // which opens MysubscribeActivity.
        Server.type(search, R.id.et_search_czy_keyword, "文旅");
        search.getTitleBar().getRightView().performClick();
        MysubscribeActivity mine = Server.next(search);
        Server.awaitText(mine, "文旅之窗");
        // The search result lists only matching subscriptions: "文旅之窗" shows and "城市发布" does not.
        assertNull(Server.findText(mine.getWindow().getDecorView(), "城市发布"));

        Server.tapText(mine, "文旅之窗");
        SubListActivity followed = Server.next(mine);
        TextView subscribe = followed.findViewById(R.id.btn_sublist_subscribe);
        // A publisher opened from my subscriptions starts in the followed state, so one click on
        // the button unfollows it and turns the label back to "订阅".
        assertEquals("已订阅", subscribe.getText().toString());
        Server.click(followed, R.id.btn_sublist_subscribe);
        Server.await(() -> "订阅".contentEquals(subscribe.getText()));
    }
}

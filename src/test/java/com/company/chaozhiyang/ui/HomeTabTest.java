/*
 * Drives the home tab of HomeActivity under Robolectric against an ApiServer started fresh before
 * each test and stopped after it. topTab waits for the three top tabs and selects one; position 0
 * holds short videos, 1 live streams and 2 topics. rows counts a list's adapter items and gives 0
 * while no adapter is attached, so a wait can begin before the list exists. Tests cover the feed,
 * the channel tabs after sign-in, the "more" list, the paging and retry of short videos and live
 * streams, and the screens these open.
 */
package com.company.chaozhiyang.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.Server;
import com.company.chaozhiyang.helper.HistoryData;
import com.company.chaozhiyang.ui.activity.HomeActivity;
import com.company.chaozhiyang.ui.activity.LiveActivity;
import com.company.chaozhiyang.ui.activity.NewsActivity;
import com.company.chaozhiyang.ui.activity.ShortVodActivity;
import com.company.chaozhiyang.ui.activity.WebActivity;
import com.company.chaozhiyang.ui.activity.videoAcy.TvActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import apiserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The home tab: the feed, the channels, the "more" lists, short videos, live and topics. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class HomeTabTest {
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

    private void topTab(int position) {
        TabLayout top = home.findViewById(R.id.home_top_one);
        // The top tabs are added after loading; waiting for all three keeps getTabAt(position)
        // from returning null.
        Server.await(() -> top.getTabCount() == 3);
        top.getTabAt(position).select();
    }

    private int rows(int listId) {
        RecyclerView list = home.findViewById(listId);
        // Returning 0 instead of dereferencing a missing adapter lets callers poll this before the
        // list is set up.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void theFeedShowsItsSectionsAndAnItemOpensItsArticle() {
        Server.awaitText(home, "关注");
        Server.awaitText(home, "专题");
        // Opening a feed item must both start WebActivity with the article's address under
        // WebActivity.URL and record the item's id, "fast1", in HistoryData.
        Server.tapText(home, "快讯：跨海大桥合龙");
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.media.example/news/list_fast1.html", web.getStringExtra(WebActivity.URL));
        assertTrue(HistoryData.getData(home).containsKey("fast1"));
    }

    @Test
    public void theLowerTabsAreTheChannelsAndEachListsItsNews() {
        // signed in with an account that never saved its channels
        Server.signIn();
        // The home activity from startServer was launched signed out, so it is launched again to
        // load the signed-in channel list of six tabs.
        home = Server.launch();
        TabLayout channels = home.findViewById(R.id.home_tab_layout);
        Server.await(() -> channels.getTabCount() == 6);
        assertEquals("要闻", channels.getTabAt(1).getText().toString());
        channels.getTabAt(1).select();
        Server.awaitText(home, "要闻｜全市经济运行报告");
    }

    @Test
    public void aMoreLinkListsItsChannelAndPagesOnLoadMore() {
        Server.awaitText(home, "快看");
        // The quick section's more link opens NewsActivity titled "快看", which pages 11 rows and
        // then 13.
        home.findViewById(R.id.quickMore).performClick();
        NewsActivity more = Server.next(home);
        assertNotNull(Server.findText(more.getWindow().getDecorView(), "快看"));
        RecyclerView list = more.findViewById(R.id.listRecyclerView);
        Server.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 11);
        Server.loadMore(more, R.id.news_refreshLayout);
        Server.await(() -> list.getAdapter().getItemCount() == 13);
    }

    @Test
    public void shortVideosPageOnLoadMoreWithoutRepeating() {
        topTab(0);
        Server.await(() -> rows(R.id.short_vod_recyclerView) == 10);
        Server.loadMore(home, R.id.short_vod_refreshLayout);
        // Ten rows on the first page and 12 after one load more means the second page held only
        // two rows.
        Server.await(() -> rows(R.id.short_vod_recyclerView) == 12);
        Server.loadMore(home, R.id.short_vod_refreshLayout);
        // A third load more gets 1.5 seconds of real time; the count must still be 12, so the last
        // page is not appended again.
        long end = System.currentTimeMillis() + 1500;
        Server.await(() -> System.currentTimeMillis() > end);
        assertEquals(12, rows(R.id.short_vod_recyclerView));
    }

    @Test
    public void liveStreamsPageOnLoadMoreWithoutRepeating() {
        topTab(1);
        Server.await(() -> rows(R.id.live_rcy) == 10);
        Server.loadMore(home, R.id.short_live_refreshLayout);
        Server.await(() -> rows(R.id.live_rcy) == 12);
        Server.loadMore(home, R.id.short_live_refreshLayout);
        long end = System.currentTimeMillis() + 1500;
        Server.await(() -> System.currentTimeMillis() > end);
        assertEquals(12, rows(R.id.live_rcy));
    }

    @Test
    public void aLivePageThatFailedStopsTheFooterAndIsAskedForAgain() {
        topTab(1);
        Server.await(() -> rows(R.id.live_rcy) == 10);
        Server.network(server, false);
        // With the network off, the pull-up fails; the footer returning to None shows the failure
        // ended the load.
        SmartRefreshLayout footer = Server.pullUp(home, R.id.short_live_refreshLayout);
        Server.await(() -> footer.getState() == RefreshState.None);
        Server.network(server, true);
        Server.pullUp(home, R.id.short_live_refreshLayout);
        // After the network returns, a second pull brings the count to 12, so the failed page was
        // requested again rather than skipped.
        Server.await(() -> rows(R.id.live_rcy) == 12);
    }

    @Test
    public void theLiveScreenAddsTheNextPageOnLoadMore() {
        // LiveActivity, opened on its own, uses the same list and refresh layout ids as the live
        // tab and pages the same way.
        LiveActivity live = Server.open(LiveActivity.class);
        RecyclerView list = live.findViewById(R.id.live_rcy);
        Server.await(() -> list.getAdapter().getItemCount() == 10);
        Server.loadMore(live, R.id.short_live_refreshLayout);
        Server.await(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void aShortVideoWhoseStartIsNoTimeStampStillShows() {
        // The server's data object is reached by reflection and edited before the screen opens, so
        // the first request already sees a start date given as date-time text instead of a number.
        JsonObject data = ReflectionHelpers.getField(server, "data");
        data.getAsJsonArray("shortvod").get(0).getAsJsonObject().addProperty("startdate", "2024-12-01 08:01");
        ShortVodActivity videos = Server.open(ShortVodActivity.class);
        RecyclerView list = videos.findViewById(R.id.short_vod_recyclerView);
        // Despite that start value, all 10 rows show and row 0 still opens WebActivity.
        Server.await(() -> list.getAdapter().getItemCount() == 10);
        Server.row(list, 0).performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(videos).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTopicOpensItsProgrammes() {
        topTab(2);
        // Topics sit on top tab 2; "城市记忆" opens TvActivity with "ch2" and shows both its
        // programmes and its own title text.
        Server.tapText(home, "城市记忆");
        TvActivity programmes = Server.next(home);
        assertEquals("ch2", programmes.getIntent().getStringExtra("Indexid"));
        Server.awaitText(programmes, "节目3");
        assertNotNull(Server.findText(programmes.getWindow().getDecorView(), "老照片里的城市"));
    }
}

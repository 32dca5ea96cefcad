/*
 * Drives the search screen and the channel editor reached from HomeActivity under Robolectric,
 * with an ApiServer started before each test and stopped after it. openSearch taps the home
 * toolbar and takes the SearchActivity that opens; searches are typed, run and paged, and a past
 * keyword is offered again. The channel tests open SortActivity from the tab bar's end, edit my
 * channels, and for the result test deliver the editor's result back to the home screen.
 */
package com.company.chaozhiyang.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.Server;
import com.company.chaozhiyang.ui.activity.HomeActivity;
import com.company.chaozhiyang.ui.activity.SearchActivity;
import com.company.chaozhiyang.ui.activity.SortActivity;
import com.company.chaozhiyang.ui.adapter.SortAdapter;
import com.google.android.material.tabs.TabLayout;

import apiserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Searching the news from the home screen, and managing my channels. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class SearchAndChannelsTest {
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

    private SearchActivity openSearch() {
        home.findViewById(R.id.tool_bar_fl).performClick();
        // The toolbar tap starts SearchActivity, and Server.next returns that new screen.
        return Server.next(home);
    }

    private static int rows(RecyclerView list) {
        // The list must already have an adapter, since getAdapter() is dereferenced.
        return list.getAdapter().getItemCount();
    }

    @Test
    public void aSearchFindsTheNewsWhoseTitlesHoldTheWordAndPages() {
        SearchActivity search = openSearch();
        Server.type(search, R.id.et_search_keyword, "推荐");
        Server.click(search, R.id.tv_search_go);
        RecyclerView results = search.findViewById(R.id.rv_search_result);
        // "推荐" matches 10 results on the first page and 12 after one load more.
        Server.await(() -> rows(results) == 10);
        Server.awaitText(search, "推荐｜城市晚报");
        Server.loadMore(search, R.id.search_refreshLayout);
        Server.await(() -> rows(results) == 12);
    }

    @Test
    public void aPastKeywordIsOfferedAgain() {
        SearchActivity first = openSearch();
        Server.type(first, R.id.et_search_keyword, "体育");
        Server.click(first, R.id.tv_search_go);
        SearchActivity again = openSearch();
        // The keyword from the first search shows on the second search screen; tapping it fills
        // the field and runs the search, giving three results.
        Server.tapText(again, "体育");
        RecyclerView results = again.findViewById(R.id.rv_search_result);
        Server.await(() -> rows(results) == 3);
        assertEquals("体育", ((TextView) again.findViewById(R.id.et_search_keyword)).getText().toString());
    }

    @Test
    public void editingMyChannelsActsOnTheRowTouched() {
        TabLayout tabs = home.findViewById(R.id.home_tab_layout);
        Server.await(() -> tabs.getTabCount() == 6);
        home.findViewById(R.id.home_tab_layout_cage).performClick();
        SortActivity sort = Server.next(home);
        RecyclerView mine = sort.findViewById(R.id.rv_sort_mine);
        // Both the home tabs and my channel list start with six entries.
        Server.await(() -> mine.getAdapter() != null && rows(mine) == 6);
        Server.row(mine, 5);
        sort.getTitleBar().getRightView().performClick();
        // In edit mode the fixed channel at row 1 has no click listener.
        assertFalse("a fixed channel took a tap", Server.row(mine, 1).hasOnClickListeners());
        // dragged from the third place to the last, as the drag helper moves it
        ((SortAdapter) mine.getAdapter()).onMoveItem(2, 5);
        Server.row(mine, 5).findViewById(R.id.edit_delete).performClick();
        RecyclerView others = sort.findViewById(R.id.rv_sort_add);
        assertEquals("+本地", ((TextView) Server.row(others, 0).findViewById(R.id.edit_text)).getText().toString());
    }

    @Test
    public void myChannelsChangeTheHomeTabsAndTheChosenOneOpens() {
        TabLayout tabs = home.findViewById(R.id.home_tab_layout);
        Server.await(() -> tabs.getTabCount() == 6);
        home.findViewById(R.id.home_tab_layout_cage).performClick();
        // peek leaves the intent in the queue for Server.next; the same intent is passed to
        // receiveResult later so home gets the editor's result as the reply to its own request.
        Intent request = shadowOf(home).peekNextStartedActivity();
        SortActivity sort = Server.next(home);
        RecyclerView mine = sort.findViewById(R.id.rv_sort_mine);
        Server.await(() -> mine.getAdapter() != null && rows(mine) == 6);

        sort.getTitleBar().getRightView().performClick();
        Server.row(mine, 2).findViewById(R.id.edit_delete).performClick();
        // Two channels are deleted in edit mode and "+本地" is tapped to add it back; leaving edit
        // mode and tapping "视频" then ends the editor with RESULT_SORTED.
        Server.row(mine, 3).findViewById(R.id.edit_delete).performClick();
        Server.tapText(sort, "+本地");
        sort.getTitleBar().getRightView().performClick();
        Server.tapText(sort, "视频");
        assertEquals(SortActivity.RESULT_SORTED, shadowOf(sort).getResultCode());

        shadowOf(home).receiveResult(request, shadowOf(sort).getResultCode(), shadowOf(sort).getResultIntent());
        // Home rebuilds its tabs from the result: five channels in this order.
        Server.await(() -> tabs.getTabCount() == 5);
        String[] expected = {"推荐", "要闻", "视频", "体育", "本地"};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], tabs.getTabAt(i).getText().toString());
        }
        // "视频" is at tab index 2 of the new list, and the pager is expected at that index plus 3.
        assertEquals(2 + 3, ((ViewPager) home.findViewById(R.id.home_view_pager)).getCurrentItem());
    }
}

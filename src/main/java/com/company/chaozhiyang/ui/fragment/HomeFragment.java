/*
 * Builds the home screen: a search bar, a top tab row of three fixed sections, a lower tab row of
 * catalog channels, and one ViewPager with a page for each tab. initData asks the Presenter for
 * the catalog. getDataSuccess narrows the result by the cached channel order, or falls back to
 * local JSON, and getListTop(ArrayList) then rebuilds the tabs, pages and listeners from it. Pages
 * 0–2 belong to the top row and page p ≥ 3 to lower tab p−3; the two tab listeners and the page
 * listener keep this mapping in step, while cleanTabLayout makes one row look unselected as the
 * other shows the orange highlight. Returning from SortActivity reloads everything and may jump to
 * a chosen channel.
 */
package com.company.chaozhiyang.ui.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.base.BaseFragmentAdapter;
import com.company.chaozhiyang.common.MyLazyFragment;
import com.company.chaozhiyang.helper.ACache;
import com.company.chaozhiyang.helper.DarkThemeUtil;
import com.company.chaozhiyang.helper.LongTestData;
import com.company.chaozhiyang.http.bean.HomeCatalogRes;
import com.company.chaozhiyang.http.bean.HomeCatalogResItem;
import com.company.chaozhiyang.http.bean.StyleRes;
import com.company.chaozhiyang.http.block.LoginBlock;
import com.company.chaozhiyang.http.block.Model;
import com.company.chaozhiyang.http.block.Presenter;
import com.company.chaozhiyang.http.schedulers.SchedulerProvider;
import com.company.chaozhiyang.ui.activity.HomeActivity;
import com.company.chaozhiyang.ui.activity.SearchActivity;
import com.company.chaozhiyang.ui.activity.SortActivity;
import com.company.chaozhiyang.ui.adapter.CustomMadeViewPagerAdapter;
import com.company.chaozhiyang.ui.fragment.home.NewsFragment;
import com.company.chaozhiyang.ui.fragment.home.NewsListFragment;
import com.company.chaozhiyang.ui.fragment.video.ChanneFragment;
import com.company.chaozhiyang.ui.fragment.video.LiveFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements LoginBlock.View so the Presenter created in getListTop() delivers catalog results to
 * getDataSuccess and getDataFail.
 */
public class HomeFragment extends MyLazyFragment<HomeActivity> implements LoginBlock.View {
  @BindView(R.id.home_view_pager) ViewPager viewPager;
  @BindView(R.id.home_tab_layout) TabLayout tabLayout;
  @BindView(R.id.home_tab_layout_cage) ImageView tabButton;
  @BindView(R.id.home_top_one) TabLayout tabLayoutTop;
  @BindView(R.id.tool_bar_fl) RelativeLayout searchButton;
  @BindView(R.id.tool_bar_relative) RelativeLayout tool_bar_relative;
  /**
   * Holds the fragments in pager order: three fixed sections, the list page for the first catalog
   * item, then one NewsFragment per further item; replaced on every reload.
   */
  BaseFragmentAdapter<MyLazyFragment> mPagerAdapter;
  /**
   * Lower-row titles, one per catalog item, in the same order as catalogResItemArrayList.
   */
  String[] mTitles;
  String[] mTitlesTop;
  ACache aCache;
  String token;
  Presenter presenter;
  /**
   * The catalog being shown after the saved-order filter; item i is page i+3.
   */
  ArrayList<HomeCatalogResItem> catalogResItemArrayList;
  ArrayList<HomeCatalogResItem> catalogResAllItemArrayList;
  /** The channel SortActivity returned, to show once the pages are rebuilt. */
  String indexId;

  public static HomeFragment newInstance() {
    return new HomeFragment();
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_home;
  }

  @Override protected int getTitleBarId() {
    return R.id.tb_home_title;
  }

  /**
   * Request code 10011 is the one tabButton uses to open SortActivity; the result code is not
   * checked, so any return from it, cancelled or not, reloads the catalog.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 10011){
      // A null data throws here, and the empty catch swallows it, so no page is selected but
      // the reload below still runs.
      try {
        // The tab is chosen once the reloaded catalog has rebuilt the pages (getListTop).
        indexId=data.getStringExtra("indexId");
      }catch (Exception e){

      }
      getListTop();
    }
  }

  /**
   * Reaches TabLayout's private slidingTabIndicator field by reflection to restyle each tab. Dip
   * values become pixels with the system display density, e.g. 8 dip at density 2.0 gives 16 px.
   * Each tab view gets zero padding and a weight-1, 20×20 px layout with those margins, and the
   * TabLayout itself gets full width, a 30 px height and the same side margins, replacing its
   * previous layout params.
   */
  public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
    Class<?> tabLayout = tabs.getClass();
    Field tabStrip = null;
    try {
      tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    }

    tabStrip.setAccessible(true);
    LinearLayout llTab = null;
    try {
      llTab = (LinearLayout) tabStrip.get(tabs);
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }

    int left = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics()));
    int right = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics()));

    for (int i = 0; i < llTab.getChildCount(); i++) {
      View child = llTab.getChildAt(i);
      child.setPadding(0, 0, 0, 0);
    }

    for (int j = 0; j < tabs.getTabCount(); j++) {
      LinearLayout containerLl = tabs.getTabAt(j).view;
      containerLl.setPadding(0, 0, 0, 0);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20, 1.0f);
      params.leftMargin = left;
      params.rightMargin = right;
      containerLl.setLayoutParams(params);

      containerLl.invalidate();
    }

    // The 20 px height given here is replaced by params.height below.
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        20,
        0);
    params.leftMargin = left;
    params.height=30;
    params.rightMargin = right;
    tabs.setLayoutParams(params);

    tabs.invalidate();
  }
    /**
     * Applies the cached theme before wiring the search bar to SearchActivity.
     */
    @Override protected void initView() {
        setStyle();
        searchButton.setOnClickListener(v->startActivity(SearchActivity.class));
}

  /**
   * Reads the cached "style" JSON; when it is present and grayscale is not 1, the title bar,
   * search bar, tab rows, sort button and status bar all take its color. With no cached style, or
   * in grayscale mode, the layout's own colors stay.
   */
  private void setStyle() {
    String style = ACache.get(getBindingActivity()).getAsString("style");
    if (!TextUtils.isEmpty(style)) {
      StyleRes styleRes = new Gson().fromJson(style, StyleRes.class);
      if (styleRes.getGrayscale() != 1) {  //不是灰度模式
        FrameLayout tb_home_title = getTitleBar();
        if (tb_home_title != null) {
          tb_home_title.setBackgroundColor(Color.parseColor(styleRes.getColor()));
        }
        searchButton.setBackgroundColor(Color.parseColor(styleRes.getColor()));
        tool_bar_relative.setBackgroundColor(Color.parseColor(styleRes.getColor()));
        tabButton.setBackgroundColor(Color.parseColor(styleRes.getColor()));
        ColorDrawable drawable = new ColorDrawable(Color.parseColor(styleRes.getColor()));
        tabLayout.setBackground(drawable);
        tabLayoutTop.setBackground(drawable);
        // The checked state and the default state both map to the style color, so the tab ripple
        // matches the background in every state.
        int[][] states = new int[2][];
        int[] colors = new int[2];

        int[] thisState = {android.R.attr.state_checked};
        states[0] = thisState;
        colors[0] = Color.parseColor(styleRes.getColor());

        // Default enabled state
        int[] defaultState = StateSet.NOTHING;
        states[1] = defaultState;
        colors[1] =Color.parseColor(styleRes.getColor());
        ColorStateList colorlist = new ColorStateList(states, colors);
        tabLayout.setTabRippleColor(colorlist);
        tabLayoutTop.setTabRippleColor(colorlist);

        // Unselected tab text is white, and selected text and the indicator are orange in both
        // rows; cleanTabLayout later overrides this for one row at a time.
        tabLayoutTop.setTabTextColors(ContextCompat.getColor(getBindingActivity(), R.color.white), ContextCompat.getColor(getBindingActivity(), R.color.colorOrange));
        tabLayout.setTabTextColors(ContextCompat.getColor(getBindingActivity(), R.color.white), ContextCompat.getColor(getBindingActivity(), R.color.colorOrange));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getBindingActivity(),R.color.colorOrange));
        tabLayoutTop.setSelectedTabIndicatorColor(ContextCompat.getColor(getBindingActivity(),R.color.colorOrange));
        DarkThemeUtil.setStatusBarColorWhenDarkSite(getBindingActivity(), Color.parseColor(styleRes.getColor()));
      }
    }
  }

  @Override public void onResume() {
    super.onResume();
  }

  /**
   * Starts the network load; the pages are built only when the Presenter calls back.
   */
  @Override protected void initData() {
    getListTop();
  }

  /**
   * Rebuilds everything from res, which must be non-null: titles, both tab rows, a new adapter on
   * the pager, and new listeners. The pages are four fixed fragments, then one NewsFragment per
   * catalog item from index 1, because item 0 is shown by NewsListFragment on page 3. With 5 items
   * the pager has 8 pages, and lower tab 2 opens page 5. Any exception from adapter creation
   * onward is caught and dropped, skipping the rest of the setup.
   */
  private void getListTop(ArrayList<HomeCatalogResItem> res) {
    aCache = ACache.get(getBindingActivity());
   catalogResItemArrayList = res;
    token = aCache.getAsString("token");
    mTitles = new String[res.size()];
    mTitlesTop = new String[] { "短视频", "直播", "专题" };
    for (int i = 0; i < res.size(); i++) {
      mTitles[i] = res.get(i).getStitle();
    }
    // Clearing first keeps a reload from appending to the tabs of the previous load.
    tabLayoutTop.removeAllTabs();
    tabLayout.removeAllTabs();
    for (String title : mTitlesTop) {
      tabLayoutTop.addTab(tabLayoutTop.newTab().setText(title), false);
    }
    for (String title : mTitles) {
      tabLayout.addTab(tabLayout.newTab().setText(title), false);
    }
    try {
      mPagerAdapter = new BaseFragmentAdapter<>(getBindingActivity());
      ShortVodFragment shortVodFragment = ShortVodFragment.newInstance();
      LiveFragment liveFragment = LiveFragment.newInstance();
      ChanneFragment channeFragment = ChanneFragment.newInstance();
      NewsListFragment newsListFragment = NewsListFragment.newInstance();
      mPagerAdapter.addFragment(shortVodFragment);
      mPagerAdapter.addFragment(liveFragment);
      mPagerAdapter.addFragment(channeFragment);
      mPagerAdapter.addFragment(newsListFragment);
      for (int i = 1; i < catalogResItemArrayList.size(); i++) {
        NewsFragment newsFragment = NewsFragment.newInstance();
        newsFragment.setData(catalogResItemArrayList.get(i).getIndexid(),catalogResItemArrayList.get(i).getUrl());
        mPagerAdapter.addFragment(newsFragment);
      }
      CustomMadeViewPagerAdapter customMadeViewPagerAdapter=new CustomMadeViewPagerAdapter(getChildFragmentManager(),mTitles,mPagerAdapter);
      viewPager.setAdapter(customMadeViewPagerAdapter);
      String styleStr = ACache.get(getBindingActivity()).getAsString("style");
      // Page 3 is the first catalog channel, the default when SortActivity returned no matching
      // title.
      viewPager.setCurrentItem(3);
      // Every title that indexId contains moves the pager, so with several matches the last one
      // wins; catalog pages sit three after the fixed ones.
      for (int i=0;indexId!=null&&i<catalogResItemArrayList.size();i++){
        if (indexId.contains(catalogResItemArrayList.get(i).getTitle()))
        viewPager.setCurrentItem(i+3,true);
      }
      // Cleared so that a later reload without a SortActivity result keeps the default page.
      indexId=null;
      // Keeps every page alive, since 3 plus the item count is at least the page count minus one.
      viewPager.setOffscreenPageLimit(catalogResItemArrayList.size() + 3);
      // Starts with the top row looking unselected and the lower row highlighted, since page 3
      // belongs to the lower row.
      cleanTabLayout(styleStr, tabLayoutTop, mTitlesTop, tabLayout);

      // A top tab at position p opens page p, after the lower row is reset to look unselected.
      tabLayoutTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
        @Override public void onTabSelected(TabLayout.Tab tab) {
          cleanTabLayout(styleStr, tabLayout, mTitles, tabLayoutTop);
          viewPager.setCurrentItem(tab.getPosition());
        }

        @Override public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override public void onTabReselected(TabLayout.Tab tab) {

        }
      });
      // A lower tab at position p opens page p+3, so tab 0 opens the NewsListFragment page.
      tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
        @Override public void onTabSelected(TabLayout.Tab tab) {
          cleanTabLayout(styleStr, tabLayoutTop, mTitlesTop, tabLayout);

          viewPager.setCurrentItem(tab.getPosition() + 3);
        }

        @Override public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override public void onTabReselected(TabLayout.Tab tab) {

        }
      });
      // Moves the indicator of whichever row owns the page being scrolled, so swiping the pager
      // also drives the tabs; page 4 moves lower tab 1.
      viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
        @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
          if (position >= 0 && position <= 2) {
            tabLayoutTop.setScrollPosition(position, positionOffset, true,true);
          } else {
            int tabPosition = position - 3;
            tabLayout.setScrollPosition(tabPosition, positionOffset, true,true);
          }
        }

        // When a swipe selects a page, the row that doesn't own that page is reset to look
        // unselected.
        @Override public void onPageSelected(int position) {
          if (position >= 0 && position <= 2) {
            cleanTabLayout(styleStr, tabLayout, mTitles, tabLayoutTop);
          } else {
            cleanTabLayout(styleStr, tabLayoutTop, mTitlesTop, tabLayout);
          }
        }

        @Override public void onPageScrollStateChanged(int state) {

        }
      });

      // Opens SortActivity for a result, which onActivityResult receives under code 10011.
      tabButton.setOnClickListener(new View.OnClickListener(){
        @Override
        public void onClick(View view) {
          Intent intent = new Intent();
          intent.setClass(getBindingActivity(), SortActivity.class);
          startActivityForResult(intent,10011);
        }
      });

    } catch (Exception ignored) {

    }
  }

  /**
   * Creates a new Presenter on every call; catalog() and homeList() answer through getDataSuccess
   * or getDataFail.
   */
  private void getListTop() {
    presenter = new Presenter(new Model(), this, SchedulerProvider.getInstance());
    presenter.catalog();
    presenter.homeList();
  }

  /**
   * Re-adds cleanTabLayout's tabs with none selected and white text in both states, so that row
   * shows no highlight; its indicator takes the style color when a non-grayscale style is cached.
   * shotTabLayout gets white text, orange for the selected tab, and an orange indicator.
   */
  private void cleanTabLayout(String styleStr, TabLayout cleanTabLayout, String[] cleanTabLayoutTitles, TabLayout shotTabLayout) {
    cleanTabLayout.removeAllTabs();
    for (String title : cleanTabLayoutTitles) {
      cleanTabLayout.addTab(cleanTabLayout.newTab().setText(title), false);
    }
    if (!TextUtils.isEmpty(styleStr)) {
      StyleRes styleRes = new Gson().fromJson(styleStr, StyleRes.class);
      if (styleRes.getGrayscale() != 1) {
        cleanTabLayout.setSelectedTabIndicatorColor(Color.parseColor(styleRes.getColor()));
      }
    }
      cleanTabLayout.setTabTextColors(ContextCompat.getColor(getBindingActivity(), R.color
          .white), ContextCompat.getColor(getBindingActivity(), R.color.white));
      shotTabLayout.setTabTextColors(ContextCompat.getColor(getBindingActivity(), R.color.white), ContextCompat.getColor(getBindingActivity(), R.color
          .colorOrange));
      shotTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getBindingActivity(),
                                                                        R.color.colorOrange));
  }

  /**
   * Only HomeCatalogRes responses build the screen; other results are ignored. Without a cached
   * order, a non-empty response is used as it is, and an empty or null one falls back to the local
   * sortList.json.
   */
  @Override public void getDataSuccess(Object object) {
    if (object instanceof HomeCatalogRes) {
      HomeCatalogRes res=(HomeCatalogRes)object;
      String catalog = ACache.get(getBindingActivity()).getAsString("catalog");
      // Unfiltered catalog.
      catalogResAllItemArrayList=res;
      // A cached "catalog" JSON list of index ids picks the items, in the user's order; duplicate
      // ids add an item more than once.
      if (!TextUtils.isEmpty(catalog)) {
        List<String> catalogList=new Gson().fromJson(catalog,new TypeToken<List<String>>(){}.getType());
        ArrayList<HomeCatalogResItem> homeCatalogResItemArrayList=new ArrayList<>();
        // Saved ids missing from the response add nothing, so the filtered list can end up empty.
        for (String str:catalogList){
          for (HomeCatalogResItem item:res ){
            if (item.getIndexid().equals(str)) homeCatalogResItemArrayList.add(item);
          }
        }
        getListTop(homeCatalogResItemArrayList);
      }else {
        if (res != null && res.size() > 0) {
          getListTop(res);
        }else {
          LongTestData longTestData = new LongTestData();
          String jsonList = longTestData.getJson(getBindingActivity(), "sortList.json");
          ArrayList<HomeCatalogResItem> list = new Gson().fromJson(jsonList, new TypeToken<ArrayList<HomeCatalogResItem>>() {
          }.getType());
          getListTop(list);
        }
      }
    }
  }

  /**
   * Any failure reported to this view shows the catalog from the local sortList.json instead.
   */
  @Override public void getDataFail(Throwable e) {
    LongTestData longTestData = new LongTestData();
    String jsonList = longTestData.getJson(getBindingActivity(), "sortList.json");
    ArrayList<HomeCatalogResItem> list = new Gson().fromJson(jsonList, new TypeToken<ArrayList<HomeCatalogResItem>>() {
    }.getType());
    getListTop(list);
  }
}

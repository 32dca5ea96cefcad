package com.company.chaozhiyang.ui.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.base.BaseFragmentAdapter;
import com.company.chaozhiyang.common.MyLazyFragment;
import com.company.chaozhiyang.ui.activity.HomeActivity;
import com.company.chaozhiyang.ui.adapter.CustomMadeViewPagerAdapter;
import com.company.chaozhiyang.ui.fragment.czy.CzyFragment;
import com.company.chaozhiyang.ui.fragment.home.VideoNewsFragment;
import com.company.chaozhiyang.ui.fragment.video.RadioFragment;
import com.company.chaozhiyang.ui.fragment.video.TvFragment;
import com.google.android.material.tabs.TabLayout;

/** The "found" tab: TV, radio, video news and the publishers, each a page of a tab pager. */
public class VideoFragment extends MyLazyFragment<HomeActivity> {
    /** The catalog channel of the video news, and its banner kind (the live banners). */
    private static final String VIDEO_CHANNEL = "4", VIDEO_BANNERS = "live";
    @BindView(R.id.video_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.video_view_pager)
    ViewPager mViewPager;
    private BaseFragmentAdapter<MyLazyFragment> mPagerAdapter;

    public static VideoFragment newInstance() {
        return new VideoFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initView() {
        String[] titles = {"电视", "广播", "视频", "潮之阳号"};
        VideoNewsFragment videoNews = VideoNewsFragment.newInstance();
        videoNews.setData(VIDEO_CHANNEL, VIDEO_BANNERS);
        mPagerAdapter = new BaseFragmentAdapter<>(getBindingActivity());
        mPagerAdapter.addFragment(TvFragment.newInstance());
        mPagerAdapter.addFragment(RadioFragment.newInstance());
        mPagerAdapter.addFragment(videoNews);
        mPagerAdapter.addFragment(CzyFragment.newInstance());
        mViewPager.setAdapter(new CustomMadeViewPagerAdapter(getChildFragmentManager(), titles, mPagerAdapter));
        mViewPager.setOffscreenPageLimit(titles.length);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                VideoFragment.this.onPageScrolled();
            }
        });
    }

    @Override
    protected void initData() {
    }

    /** Passed on to the page showing, which may load on it. */
    @Override
    public void onPageScrolled() {
        if (mViewPager != null && mPagerAdapter != null) {
            mPagerAdapter.getAllFragment().get(mViewPager.getCurrentItem()).onPageScrolled();
        }
    }
}

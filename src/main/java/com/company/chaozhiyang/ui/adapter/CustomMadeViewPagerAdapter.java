/*
 * Feeds the fragments held by a BaseFragmentAdapter to a ViewPager through
 * FragmentStatePagerAdapter, with tab titles taken from a parallel array.
 */
package com.company.chaozhiyang.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.company.chaozhiyang.base.BaseFragmentAdapter;
import com.company.chaozhiyang.common.MyLazyFragment;

//个性化适配器,通过继承 FragmentStatePagerAdapter  没有destroyItem方法
public class CustomMadeViewPagerAdapter extends FragmentStatePagerAdapter {

    private String[] mTitles;
    private BaseFragmentAdapter<MyLazyFragment> mFragments;

    public CustomMadeViewPagerAdapter(FragmentManager fm, String[] titles, BaseFragmentAdapter<MyLazyFragment> fragments) {
        super(fm);
        mTitles = titles;
        mFragments = fragments;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are matched to pages by index, so the array needs at least as many entries as
        // there are fragments.
        return mTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instance already held at that position instead of creating one; the page
        // count is taken from this same list.
        return mFragments.getAllFragment().get(position);
    }

    @Override
    public int getCount() {
        return mFragments.getAllFragment().size();
    }
}

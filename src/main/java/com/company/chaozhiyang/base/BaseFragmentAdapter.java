/*
 * Feeds a ViewPager from a list of fragments and records the page the pager marks as primary. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT the pages off screen stay below resumed, so a page whose
 * work starts in onResume starts it only when it is shown.
 */
package com.company.chaozhiyang.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** A pager of fragments that knows which one is showing; only that one is resumed. */
public class BaseFragmentAdapter<F extends Fragment> extends FragmentPagerAdapter {
    private final List<F> mFragments = new ArrayList<>();
    /**
     * Null until the pager first calls setPrimaryItem.
     */
    private F mCurrentFragment;

    public BaseFragmentAdapter(FragmentActivity activity) {
        super(activity.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(F fragment) {
        mFragments.add(fragment);
    }

    public List<F> getAllFragment() {
        return mFragments;
    }

    public F getCurrentFragment() {
        return mCurrentFragment;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The pager passes back the fragment it got from getItem, so the cast to F holds for
        // fragments added through addFragment.
        mCurrentFragment = (F) object;
        super.setPrimaryItem(container, position, object);
    }
}

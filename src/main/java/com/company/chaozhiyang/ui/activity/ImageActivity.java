/*
 * Full-screen picture pager: initData reads the image strings and the start position from the
 * intent and hands them to an ImagePagerAdapter on the ViewPager.
 */
package com.company.chaozhiyang.ui.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyActivity;
import com.company.chaozhiyang.ui.adapter.ImagePagerAdapter;

import java.util.ArrayList;

/** Shows the pictures it is given (extra "images"), from the one at "index"; a tap closes it. */
public class ImageActivity extends MyActivity {
    public static final String IMAGES = "images";
    public static final String INDEX = "index";

    @BindView(R.id.vp_image_pager)
    ViewPager mViewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        ArrayList<String> images = getIntent().getStringArrayListExtra(IMAGES);
        // A missing extra becomes an empty list, so the adapter never gets null and the pager
        // simply has no pages.
        mViewPager.setAdapter(new ImagePagerAdapter(this, images != null ? images : new ArrayList<>()));
        // With no index extra the first picture shows; ViewPager clamps an index past either end,
        // e.g. 7 in a list of 3 opens the last picture.
        mViewPager.setCurrentItem(getIntent().getIntExtra(INDEX, 0));
    }
}

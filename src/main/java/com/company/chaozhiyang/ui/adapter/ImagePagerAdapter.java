/*
 * Pages through a list of image addresses, with one zoomable PhotoView per page, for a ViewPager
 * in the given activity. instantiateItem creates the view, loads the image into it and adds it to
 * the container, and destroyItem removes it again. Because the view itself is the page key,
 * isViewFromObject compares by identity. Tapping any page finishes the activity.
 */
package com.company.chaozhiyang.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.company.chaozhiyang.image.ImageLoader;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter implements View.OnClickListener {

    /**
     * The list is stored as passed and read live, so after changing it the caller must call
     * notifyDataSetChanged.
     */
    private List<String> mData;
    private Activity mActivity;

    public ImagePagerAdapter(Activity activity, List<String> data) {
        mActivity = activity;
        mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView result = new PhotoView(mActivity);
        result.setOnClickListener(this);

        ImageLoader.loadImage(result, mData.get(position));

        container.addView(result);
        return result;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This holds because instantiateItem returns the PhotoView it added to the container.
        return view == object;
    }

    @Override
    public void onClick(View view) {
        mActivity.finish();
    }
}

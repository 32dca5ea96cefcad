/*
 * Static helpers that load an image string into an ImageView through Glide, either plain, cropped
 * to a circle, or with rounded corners.
 */
package com.company.chaozhiyang.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/** The app's image loading, through Glide. */
public class ImageLoader {

    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    public static void loadCircleImage(ImageView view, String url) {
        Glide.with(view).load(url).apply(RequestOptions.circleCropTransform()).into(view);
    }

    public static void loadRoundImage(ImageView view, String url, float radius) {
        loadRoundImage(view.getContext(), view, url, radius);
    }

    public static void loadRoundImage(Context context, ImageView view, String url, float radius) {
        // The radius is in dp, turned into pixels by screen density and kept at least 1: 8 at
        // density 3 gives 24, and 0.2 at density 1 gives 1.
        int px = Math.max(1, (int) (radius * context.getResources().getDisplayMetrics().density));
        Glide.with(view).load(url).transform(new RoundedCorners(px)).into(view);
    }

    /** Empties Glide's memory cache now and its disk cache in the background. */
    public static void clear(Context context) {
        Glide.get(context).clearMemory();
        // Glide accepts clearMemory only on the main thread and clearDiskCache only off it, hence
        // the split.
        new Thread(() -> Glide.get(context).clearDiskCache()).start();
    }
}

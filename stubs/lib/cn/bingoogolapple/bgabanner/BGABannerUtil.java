// Stand-in for BGABanner's helper (see BGABanner.java): the one member the app calls.
package cn.bingoogolapple.bgabanner;

import android.graphics.BitmapFactory;

public class BGABannerUtil {

    /** The largest power of two that still keeps the decoded image at least the given size. */
    public static int calculateInSampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight) {
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= maxWidth && options.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2;
        }
        return sampleSize;
    }
}

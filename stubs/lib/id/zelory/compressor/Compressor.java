// Stand-in for the Compressor 2.x image library, which no registry serves: the members that
// ImageCompressHelper calls, doing the real work (scale down, re-encode at the set quality).
package id.zelory.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import io.reactivex.Flowable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Compressor {
    private static final int MAX_SIZE = 1280;
    private final File destination;
    private int quality = 80;
    private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

    public Compressor(Context context) {
        destination = new File(context.getCacheDir(), "images");
    }

    public Compressor setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public Compressor setCompressFormat(Bitmap.CompressFormat format) {
        this.format = format;
        return this;
    }

    /** Scales the image so that neither side is over MAX_SIZE and writes it anew in the set format. */
    public File compressToFile(File image) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(image.getPath(), options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIZE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(image.getPath(), options);
        if (bitmap == null) {
            throw new IOException("Not an image: " + image);
        }
        if (!destination.isDirectory() && !destination.mkdirs()) {
            throw new IOException("Cannot create " + destination);
        }
        // The extension is replaced by the format's, while Compressor names its output after the
        // source file unchanged.
        String name = image.getName().replaceFirst("\\.[^.]*$", "") + (format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg");
        File out = new File(destination, name);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(format, quality, stream);
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    public Flowable<File> compressToFileAsFlowable(File image) {
        return Flowable.fromCallable(() -> compressToFile(image));
    }
}

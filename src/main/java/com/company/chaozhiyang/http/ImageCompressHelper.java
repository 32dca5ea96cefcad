/*
 * Compresses images to JPEG through one compressor held by the single enum instance, either
 * synchronously, as an RxJava batch whose result arrives on the main thread, or as a multipart
 * part for upload. Every produced file is recorded in a synchronized set, so
 * recycleCompressedImages deletes only files made here and getCompressFilesSize can total them.
 * The path, file and multipart methods work only after a context-taking method has installed the
 * compressor.
 */
package com.company.chaozhiyang.http;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;

import id.zelory.compressor.Compressor;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.reactivestreams.Publisher;

public enum ImageCompressHelper {

    INSTANCE;
    public static final String TAG = ImageCompressHelper.class.getSimpleName();

    /**
     * Upper bound on how many images compressImagesAsync compresses at the same time.
     */
    public static final int MAX_CONCURRENT = 9;
    private static final int _100K = 100*1024;

    /**
     * Shared by all callers and replaced without locking; compressImagesAsync reads it per item,
     * so a replacement during a batch applies to that batch's later items.
     */
    private Compressor compressor;

    /**
     * Each call builds a fresh JPEG compressor at quality 50. The compressImages methods and
     * compressImage(Uri, Context) replace the shared one with it.
     */
    private static Compressor getNewCompressor(Context context) {
        return new Compressor(context)
                .setQuality(50)
                .setCompressFormat(Bitmap.CompressFormat.JPEG);
    }


    public File compressImage(@NonNull Uri uri, Context context) {
        compressor = getNewCompressor(context);
        return compressImage(UriHelper.getRealPathFromUri(uri, context));
    }

    public File compressImage(@NonNull String path) {
        return compressImage(new File(path));
    }

    /**
     * Returns null if compression throws an IOException. The path and file overloads use the
     * compressor left by the last call that was given a context, which is null before any has run.
     */
    public File compressImage(@NonNull File image) {
        File compressedImage = null;
        try {
            compressedImage = compressor.compressToFile(image);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return compressedImage;
    }


    /**
     * Every file this helper produced and has not yet deleted; synchronized because io threads and
     * the main thread both add to it.
     */
    private final Set<File> compressedFiles = Collections.synchronizedSet(new HashSet<>());

    public List<File> compressImages(List<Uri> uris, Context context) {
        List<File> result = new ArrayList<>();

        // Replaced before the null check, so even a null list resets the shared compressor.
        INSTANCE.compressor = getNewCompressor(context);
        if(uris == null) return result;

        // The try surrounds the whole loop, so one IOException ends the batch and returns the
        // files made so far: if the third of five fails, two files come back.
        try {
            for (Uri uri : uris) {
                File file = new File(UriHelper.getRealPathFromUri(uri, context));
                File compressedImage = INSTANCE.compressor.compressToFile(file);
                result.add(compressedImage);
                INSTANCE.compressedFiles.add(compressedImage);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void compressImagesAsync(Context context, List<Uri> from, @NonNull  OnImageCompressListener listener) {
        INSTANCE.compressor = getNewCompressor(context);
        if(from == null || from.isEmpty()) {
            listener.onFinish(Collections.emptyList());
            return;
        }

        // Example: 12 images give a concurrency of 9, and 4 images give 4.
        int concurrency = from.size();
        concurrency = concurrency > MAX_CONCURRENT ? MAX_CONCURRENT : concurrency <= 0 ? 1 : concurrency; // fromIterable(T) data source, concurrency must greaterThan 0

        // concatMapEager runs up to concurrency compressions on io threads but emits them in input
        // order, so the list matches from; any single failure cancels the rest and reaches
        // onFailure with no partial list.
        Flowable.fromIterable(from)
                .concatMapEager(new Function<Uri, Publisher<File>>() {
                    @Override
                    public Publisher<File> apply(Uri uri) throws Exception {
                        File file = new File(UriHelper.getRealPathFromUri(uri, context));

                        return INSTANCE.compressor.compressToFileAsFlowable(file)
                                .subscribeOn(Schedulers.io());
                    }
                },concurrency,1)
                .toList()
                .doAfterSuccess(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) throws Exception {
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) throws Exception {
                        // The files are recorded for cleanup before the listener runs on the main
                        // thread, so it can recycle them.
                        INSTANCE.compressedFiles.addAll(files);
                        listener.onFinish(files);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // On failure nothing is added to the tracked set.
                        listener.onFailure(e);
                    }
                });
    }

    public static Observable<MultipartBody.Part> compressImageForMultipartAsObservable(File imageFile, String key) {
        // Needs a compressor already set by a context-taking method; the part's file name is the
        // compressed file's name.
        return INSTANCE.compressor.compressToFileAsFlowable(imageFile)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<File, Publisher<MultipartBody.Part>>() {
                    @Override
                    public Publisher<MultipartBody.Part> apply(File compressedImage) throws Exception {
                        // Recorded before the part is built, so the caller can pass the file to
                        // recycleCompressedImages after the upload.
                        INSTANCE.compressedFiles.add(compressedImage);
                        return Flowable.just(MultipartBody.Part.createFormData(key, compressedImage.getName(),
                                RequestBody.create(MediaType.parse("multipart/form-data"), compressedImage)))
                                .subscribeOn(Schedulers.io());
                    }
                })
                .toObservable();
    }

    public static void recycleCompressedImages(List<File> files) {
        if (files == null || files.isEmpty())
            return;

        for (File it : files) {
            // Files not recorded here are left alone; a file whose delete fails stays tracked, so
            // a later call can try again.
            if (INSTANCE.compressedFiles.contains(it)) {
                if (it.delete()) {
                    INSTANCE.compressedFiles.remove(it);
                }
            }
        }
    }

    /**
     * Returns the total bytes of tracked files and drops entries whose file no longer exists or is
     * a directory. Example: tracked files of 30 KB and 50 KB plus one deleted file give 80 KB and
     * one fewer entry.
     */
    public static long getCompressFilesSize() {
        long total_size = 0;
        // Iterating the synchronized set needs its own lock, or a file added meanwhile breaks it.
        synchronized (INSTANCE.compressedFiles) {
            try {
                for (Iterator<File> iterator = INSTANCE.compressedFiles.iterator(); iterator.hasNext(); ) {
                    File file = iterator.next();
                    if (file.exists() && !file.isDirectory()) {
                        total_size += file.length();
                    } else {
                        iterator.remove();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return total_size;
    }

    @Deprecated
    public void removeAllCompressedFiles() {
        // Locks the synchronized set's own lock, so it serializes with the set's other operations.
        synchronized (INSTANCE.compressedFiles) {
            for (Iterator<File> iterator = INSTANCE.compressedFiles.iterator(); iterator.hasNext(); ) {
                File file = iterator.next();
                // Missing files are dropped from the set; existing ones are dropped only once
                // deleted.
                if (file.exists()) {
                    if (file.delete()) {
                        iterator.remove();
                    }
                } else {
                    iterator.remove();
                }
            }
        }
    }


    /**
     * onFinish runs on the main thread after a batch, or at once on the caller's thread with an
     * empty list when there is no input.
     */
    public interface OnImageCompressListener {
        void onFinish(@NonNull List<File> files);
        void onFailure(@NonNull Throwable e);
    }

}

// Stand-in for VideoProcessor, which no registry serves; re-encoding video would outgrow its one
// caller, so this writes the input video to the output path as it is, reporting progress to 100 %.
package com.hw.videoprocessor;

import android.content.Context;

import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoProcessor {

    public static Processor processor(Context context) {
        return new Processor();
    }

    public static class Processor {
        private String mInput, mOutput;
        private VideoProgressListener mListener;

        public Processor input(String path) {
            mInput = path;
            return this;
        }

        public Processor output(String path) {
            mOutput = path;
            return this;
        }

        /**
         * The bitrate is dropped in this stub, whereas VideoProcessor encodes its output at the
         * given bitrate.
         */
        public Processor bitrate(int bitrate) {
            return this;
        }

        public Processor progressListener(VideoProgressListener listener) {
            mListener = listener;
            return this;
        }

        public void process() throws IOException {
            java.io.File in = new java.io.File(mInput);
            long total = Math.max(1, in.length()), done = 0;
            new java.io.File(mOutput).getParentFile().mkdirs();
            try (InputStream input = new FileInputStream(in); OutputStream output = new FileOutputStream(mOutput)) {
                byte[] buffer = new byte[64 * 1024];
                for (int n; (n = input.read(buffer)) > 0; ) {
                    output.write(buffer, 0, n);
                    done += n;
                    if (mListener != null && done < total) {
                        mListener.onProgress((float) done / total);
                    }
                }
            }
            if (mListener != null) {
                mListener.onProgress(1f);
            }
        }
    }
}

// Stand-in for VideoProcessor's progress callback (see VideoProcessor.java).
package com.hw.videoprocessor.util;

public interface VideoProgressListener {
    void onProgress(float progress);
}

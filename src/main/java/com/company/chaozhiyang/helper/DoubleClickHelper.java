package com.company.chaozhiyang.helper;

import android.os.SystemClock;

public class DoubleClickHelper {
    private static final long INTERVAL = 1500;
    private static long sLastClick;

    /** True when this click follows the last one within 1.5 seconds. */
    public static boolean isOnDoubleClick() {
        long now = SystemClock.uptimeMillis();
        boolean isDouble = sLastClick != 0 && now - sLastClick < INTERVAL;
        // After a double the time is cleared, so clicks at 0, 1000 and 1200 ms give false, true,
        // false. The state is shared by every caller.
        sLastClick = isDouble ? 0 : now;
        return isDouble;
    }
}

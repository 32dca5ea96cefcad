package com.company.chaozhiyang.helper;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class DarkThemeUtil {

    /** Colours the status bar, with dark icons on a light colour and light icons on a dark one. */
    public static void setStatusBarColorWhenDarkSite(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
        View decor = activity.getWindow().getDecorView();
        // Perceived brightness runs from 0 to 255. White gives 255 and dark icons; pure red gives
        // 255*299/1000 = 76 and light icons.
        boolean light = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000 > 160;
        int flags = decor.getSystemUiVisibility();
        // Only the light-bar flag changes; the other flags are kept.
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}

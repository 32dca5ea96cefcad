/*
 * Clips a view to a rounded rectangle. The dp radius is turned into pixels once, and the outline
 * provider redraws that shape at whatever width and height the view has when its outline is asked
 * for.
 */
package com.company.chaozhiyang.helper;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class SetRadiusUtils {

    /** Rounds the view's corners by the radius, in dp. */
    public void setRadius(View view, float radius) {
        // Example: a radius of 8 on a screen with density 2.0 gives 16 px.
        float px = radius * view.getResources().getDisplayMetrics().density;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), px);
            }
        });
        // Without this, the outline only shapes the shadow and the content keeps square corners.
        view.setClipToOutline(true);
    }
}

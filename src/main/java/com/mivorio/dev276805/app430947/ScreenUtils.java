/*
 * Decides whether the current display is short. It reads display metrics from an Activity's
 * window, or from the resources of any other Context.
 */
package com.mivorio.dev276805.app430947;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ScreenUtils {

    public static boolean isSmallScreen(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        if (context != null) {
            // An Activity fills the metrics from its default display. Other contexts take the
            // resource metrics, or keep an empty DisplayMetrics when resources are null.
            if (context instanceof Activity)
                 ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            else {
                Resources resources = context.getResources();
                metrics = new DisplayMetrics();
                if (resources != null)
                    metrics = resources.getDisplayMetrics();
            }
        }
        boolean isSmall;
        // A height of at most 500 pixels counts as small, so a 480-pixel-tall screen returns true.
        // A null context returns false.
        if (context != null && metrics != null)
            isSmall = metrics.heightPixels <= 500;
        else
            isSmall = false;
        return isSmall;
    }
}

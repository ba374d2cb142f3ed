/*
 * Runnable that starts a given animation on a view later, holding the view weakly so a pending
 * post does not keep it alive.
 */
package com.mivorio.dev276805.app430947;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable
{
    private final WeakReference<View> viewRef;
    private final Animation animation;

    public AnimationStarter(final View view, final Animation animation)
    {
        this.viewRef = new WeakReference<View>(view);
        this.animation = animation;
    }

    public final void run()
    {
        final View view = viewRef.get();

        // The start is skipped when the view was collected, no animation was given, or the view is
        // GONE by the time this runs.
        if (view != null && animation != null && view.getVisibility() != View.GONE)
        {
            view.startAnimation(animation);
        }
    }
}

/*
 * Hides a view by setting it GONE once its animation ends, not at start or repeat. Only a weak
 * reference is held, so the listener never keeps the view alive, and a view already collected by
 * then is skipped.
 */
package com.mivorio.dev276805.app430947;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Hides the view once its slide has moved it out of sight.
 */
final class ViewAnimationListener implements Animation.AnimationListener
{
    private final WeakReference<View> viewRef;

    ViewAnimationListener(final View view)
    {
        this.viewRef = new WeakReference<View>(view);
    }

    public final void onAnimationStart(final Animation animation)
    {
    }

    public final void onAnimationEnd(final Animation animation)
    {
        final View view = viewRef.get();

        if (view != null)
        {
            view.setVisibility(View.GONE);
        }
    }

    public final void onAnimationRepeat(final Animation animation)
    {
    }
}

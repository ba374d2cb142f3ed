/*
 * Subclasses supply a layout id, an enabled flag and a setupView binding. show inflates that
 * layout, binds it and appends it to the container. On small screens it also schedules a
 * half-second slide up or down by the view's own height, to start twenty seconds later. The
 * delayed start goes through AnimationStarter, which holds the view weakly and skips views that
 * are GONE. The lifecycle hooks do nothing by default.
 */
package com.mivorio.dev276805.app430947;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * Base for a view inflated into a container, which may slide away after a delay.
 */
public abstract class ViewTransition
{
    boolean shown = false;

    private boolean started = false;

    TransitionHost owner;

    protected void onPrepare(final Activity activity)
    {
    }

    protected void onStart(final Activity activity)
    {
    }

    protected void onStop(final Activity activity)
    {
    }

    protected abstract int getLayoutId();

    protected abstract boolean isEnabled();

    /*
     * Binds the freshly inflated view.
     */
    protected abstract boolean setupView(Activity activity, View view);

    public boolean show(Activity activity, ViewGroup container, SlideDirection direction)
    {
        boolean show = false;
        if (activity != null && container != null)
        {
            final LayoutInflater inflater = activity.getLayoutInflater();

            final int id = getLayoutId();
            View view = null;
            // When the transition is disabled or there is no inflater, nothing is inflated, and
            // show returns false without touching the container.
            if (isEnabled() && inflater != null)
            {
                // Inflated with a null parent, so the layout root's own layout parameters are not
                // applied; addView below gives it the container's defaults.
                view = inflater.inflate(id, null);

                if (view != null)
                {
                    // The result of setupView is ignored; the view is added either way.
                    setupView(activity, view);
                }
            }

            if (view != null)
            {
                container.addView(view);

                switch (direction)
                {
                    case UP:

                        if (ScreenUtils.isSmallScreen(activity))
                        {
                            Handler handler = new Handler();

                            // A RELATIVE_TO_SELF y target of -1.0 moves the view up by its full
                            // height, so a 120 px tall view ends 120 px above its start.
                            final TranslateAnimation ta = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -1.0f);
                            ta.setDuration(500);
                            ta.setInterpolator(new AccelerateInterpolator(1.0f));

                            ta.setAnimationListener(new ViewAnimationListener(view));
                            // The Handler uses the calling thread's Looper, so show must run on a
                            // Looper thread; the slide starts 20000 ms after show.
                            handler.postDelayed(new AnimationStarter(view,
                                    ta), 20000L);
                        }

                        break;

                    case DOWN:

                        if (ScreenUtils.isSmallScreen(activity))
                        {
                            Handler handler = new Handler();

                            // Mirror of the UP case with +1.0, sliding the view down by its own
                            // height.
                            final TranslateAnimation ta = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, +1.0f);
                            ta.setDuration(500);
                            ta.setInterpolator(new AccelerateInterpolator(1.0f));

                            ta.setAnimationListener(new ViewAnimationListener(view));
                            handler.postDelayed(new AnimationStarter(view,
                                    ta), 20000L);
                        }

                        break;

                    default:
                        break;
                }

                // true means a view was added, whether or not a slide was scheduled; any other
                // direction adds the view without animation.
                show = true;
            }
        }

        return show;
    }
}

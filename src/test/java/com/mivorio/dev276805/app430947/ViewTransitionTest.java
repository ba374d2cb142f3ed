/*
 * Robolectric tests for ViewTransition.show: a subclass supplies a layout, an enabled flag and
 * setupView, and show is expected to add the inflated view to the container and return true. On a
 * small screen the view is expected to be hidden about twenty seconds later, sliding either up or
 * down, while on a taller screen it stays visible. Disabled transitions and the two null variants
 * are expected to return false and add nothing.
 */
package com.mivorio.dev276805.app430947;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ViewTransitionTest
{
    /** A transition as a caller writes one: it shows a dashboard row. */
    static final class RowTransition extends ViewTransition
    {
        /**
         * A plain field so a test can switch isEnabled off before calling show.
         */
        boolean enabled = true;

        @Override
        protected int getLayoutId()
        {
            return R.layout.mivorio_dashboard_list_row;
        }

        @Override
        protected boolean isEnabled()
        {
            return enabled;
        }

        @Override
        protected boolean setupView(final Activity activity, final View view)
        {
            ((TextView) view.findViewById(R.id.dashboard_title)).setText("Notice");
            return true;
        }
    }

    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp()
    {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        // The container becomes the activity's content, so views added to it sit in a window.
        activity.setContentView(container);
    }

    private View showAndWait(final ViewTransition transition, final SlideDirection direction)
    {
        assertTrue(transition.show(activity, container, direction));
        // Exactly one child, which is why a second call on the same container needs it cleared
        // first.
        assertEquals(1, container.getChildCount());
        final View view = container.getChildAt(0);

        // Nineteen seconds is just short of the expected twenty-second delay, so the view must
        // still be visible here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertEquals(View.VISIBLE, view.getVisibility());
        // Two more seconds cover the rest of the delay and the slide, after which a small-screen
        // view is expected to be gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return view;
    }

    @Test
    @Config(qualifiers = "w320dp-h480dp-mdpi")
    public void onASmallScreenTheViewSlidesAwayAfterTwentySeconds()
    {
        assertEquals(View.GONE, showAndWait(new RowTransition(), SlideDirection.UP).getVisibility());

        // Clearing the container keeps the single-child check in showAndWait valid for the second
        // transition.
        container.removeAllViews();
        assertEquals(View.GONE, showAndWait(new RowTransition(), SlideDirection.DOWN).getVisibility());
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp-mdpi")
    public void onATallScreenTheViewStays()
    {
        // On the taller screen the view is expected to stay visible after the same twenty-one
        // seconds.
        assertEquals(View.VISIBLE, showAndWait(new RowTransition(), SlideDirection.UP).getVisibility());
    }

    @Test
    public void disabledTransitionsAddNothing()
    {
        final RowTransition disabled = new RowTransition();
        disabled.enabled = false;

        assertFalse(disabled.show(activity, container, SlideDirection.UP));
        assertFalse(new NullTransition().show(activity, container, SlideDirection.UP));
        assertFalse(new NullSlideHandler().show(activity, container, SlideDirection.DOWN));
        // None of the three calls may leave a view behind.
        assertEquals(0, container.getChildCount());
    }
}

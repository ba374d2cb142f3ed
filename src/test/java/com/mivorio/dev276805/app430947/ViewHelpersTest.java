/*
 * Robolectric tests for small helpers: ViewReplacer.reinflateInPlace is expected to swap a view
 * for a freshly inflated layout at the same index in its parent, ScreenUtils.isSmallScreen is
 * expected to judge screen size from an activity, an application context or null, and AudioItem is
 * expected to come back from a parcel through its creator.
 */
package com.mivorio.dev276805.app430947;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Parcel;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ViewHelpersTest
{
    @Test
    public void reinflateInPlaceKeepsTheIndex()
    {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final LinearLayout parent = new LinearLayout(activity);
        final View first = new View(activity);
        final View middle = new View(activity);
        final View last = new View(activity);
        parent.addView(first);
        parent.addView(middle);
        parent.addView(last);

        // The middle child at index 1 is replaced, so a wrong index would show up against both
        // neighbours.
        final View replaced = ViewReplacer.reinflateInPlace(middle, R.layout.mivorio_dashboard_list_row);

        assertEquals(3, parent.getChildCount());
        assertEquals(1, parent.indexOfChild(replaced));
        assertEquals(-1, parent.indexOfChild(middle));
        // A view with no parent has no slot to fill, so null is expected.
        assertNull(ViewReplacer.reinflateInPlace(new View(activity), R.layout.mivorio_dashboard_list_row));
    }

    @Test
    @Config(qualifiers = "w320dp-h480dp-mdpi")
    public void aScreenOf480PixelsIsSmall()
    {
        // At mdpi one dp is one pixel, so the qualifier gives a screen 480 pixels tall, which
        // counts as small for both kinds of context.
        assertTrue(ScreenUtils.isSmallScreen(Robolectric.buildActivity(Activity.class).setup().get()));
        assertTrue(ScreenUtils.isSmallScreen(RuntimeEnvironment.getApplication()));
        // Null is expected to mean not small rather than to throw.
        assertFalse(ScreenUtils.isSmallScreen(null));
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp-mdpi")
    public void aScreenOf800PixelsIsNotSmall()
    {
        // Here the screen is 800 pixels tall at mdpi, which must not count as small.
        assertFalse(ScreenUtils.isSmallScreen(Robolectric.buildActivity(Activity.class).setup().get()));
    }

    @Test
    public void audioItemRoundTripsThroughItsCreator()
    {
        final Parcel parcel = Parcel.obtain();
        new AudioItem().writeToParcel(parcel, 0);
        // Rewinding to position 0 lets the creator read from the start, even though AudioItem
        // writes nothing.
        parcel.setDataPosition(0);

        assertTrue(AudioItem.CREATOR.createFromParcel(parcel) instanceof AudioItem);
        assertEquals(3, AudioItem.CREATOR.newArray(3).length);
        parcel.recycle();
    }
}

/*
 * Robolectric tests for DashboardActivity and its icon pipeline: the list is expected to show one
 * row per title with its subtitle, tapping a row starts the class named for it, icons arrive from
 * a loader thread and are then served from LruImageCache, and ImageViewTarget applies a result
 * only to a view still tagged with its position. Since icons cross threads, the tests that need
 * them poll the main looper through awaitIcons instead of idling once.
 */
package com.mivorio.dev276805.app430947;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest
{
    private static ImageView thumbnail(final View row)
    {
        return (ImageView) row.findViewById(R.id.dashboard_thumbnail);
    }

    /** Idles the main looper until every shown row has its icon from the loader thread. */
    private static void awaitIcons(final ListView list) throws InterruptedException
    {
        // At most 500 rounds with a 10 ms sleep, about five seconds, before failing instead of
        // hanging the run.
        for (int tries = 0; tries < 500; tries++)
        {
            shadowOf(Looper.getMainLooper()).idle();
            // Done only when every adapter item has a child view; fewer children than items means
            // the list is not laid out fully yet, even if each shown icon is set.
            boolean loaded = list.getChildCount() == list.getAdapter().getCount();
            for (int i = 0; loaded && i < list.getChildCount(); i++)
            {
                // Stops at the first row still without a drawable.
                loaded = thumbnail(list.getChildAt(i)).getDrawable() != null;
            }
            if (loaded)
            {
                return;
            }
            // The loader runs on another thread, so sleeping gives it time to post results before
            // the next idle.
            Thread.sleep(10);
        }
        throw new AssertionError("the icons did not arrive");
    }

    @Test
    public void startShowsTheRowsAndLaunchesThem() throws InterruptedException
    {
        final DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        final ListView list = activity.getListView();
        final Resources resources = activity.getResources();
        final String[] titles = resources.getStringArray(R.array.activity_000_titles);
        final String[] subtitles = resources.getStringArray(R.array.activity_000_subtitles);

        awaitIcons(list);

        // One child per title also shows that every row fits on screen in the test's default size.
        assertEquals(titles.length, list.getChildCount());
        for (int i = 0; i < titles.length; i++)
        {
            final View row = list.getChildAt(i);
            final TextView subtitle = (TextView) row.findViewById(R.id.dashboard_subtitle);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.dashboard_title)).getText().toString());
            assertEquals(subtitles[i], subtitle.getText().toString());
            // An empty subtitle is expected to hide its TextView; a non-empty one keeps it
            // visible.
            assertEquals(subtitles[i].isEmpty() ? View.GONE : View.VISIBLE, subtitle.getVisibility());
        }

        // The class entry for row 2 is expected to name DashboardActivity itself, so the started
        // intent targets the same class.
        list.performItemClick(list.getChildAt(2), 2, 2);
        // The start is expected to be posted, so nothing is recorded until the main looper idles.
        shadowOf(Looper.getMainLooper()).idle();

        final Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void aRowShownAgainTakesItsIconFromTheCache() throws InterruptedException
    {
        final DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        final ListView list = activity.getListView();
        awaitIcons(list);

        // Building row 0 afresh after the icons arrived must give it a drawable at once, and a
        // null tag is the expected sign that no load is waiting on the view.
        final View again = list.getAdapter().getView(0, null, list);

        assertNotNull(thumbnail(again).getDrawable());
        assertNull(thumbnail(again).getTag());
    }

    @Test
    public void iconsStillLoadAfterAConfigurationChange() throws InterruptedException
    {
        final ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).create();
        final Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;

        // Changing the configuration between create and start checks that icon loading still
        // completes afterwards.
        controller.configurationChange(landscape);
        final DashboardActivity activity = controller.start().resume().visible().get();

        awaitIcons(activity.getListView());
    }

    @Test
    public void aRequestQueuedWhenTheIconsAreRecycledStillLoads()
    {
        final Context context = RuntimeEnvironment.getApplication();
        final ImageLoader loader = new ImageLoader(new LruImageCache(context), context);
        final ImageView view = new ImageView(context);
        // Tag and target position are both 1, so ImageViewTarget will accept the result for this
        // view.
        view.setTag(1);
        final LoadRequest request = new LoadRequest(loader);
        request.position = 1;
        request.callback = new ImageViewTarget(view, 1);
        loader.queue.add(request);

        // The request is queued before recycleIcons and the loader runnable is then run on this
        // thread, so the test expects recycling not to drop work already queued.
        loader.recycleIcons();
        loader.loader.run();
        // The drawable is expected to reach the view only once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(view.getDrawable());
    }

    @Test
    public void lruImageCacheStoresBitmaps()
    {
        final Context context = RuntimeEnvironment.getApplication();
        final LruImageCache cache = new LruImageCache(context);
        final Bitmap bitmap = Bitmap.createBitmap(4, 6, Bitmap.Config.ARGB_8888);

        cache.put(0, new BitmapDrawable(context.getResources(), bitmap));
        // A ColorDrawable has no bitmap of its own, so the cache is expected to render it into
        // one; the asserts below expect a bitmap 1 pixel wide filled with red.
        cache.put(1, new ColorDrawable(Color.RED));

        // A BitmapDrawable's bitmap is expected back as the same object.
        assertSame(bitmap, ((BitmapDrawable) cache.get(0)).getBitmap());
        final Bitmap drawn = ((BitmapDrawable) cache.get(1)).getBitmap();
        assertEquals(1, drawn.getWidth());
        assertEquals(Color.RED, drawn.getPixel(0, 0));
        assertFalse(cache.contains(2));
    }

    @Test
    public void imageViewTargetDropsAResultForAnotherPosition()
    {
        final ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        final Drawable icon = new ColorDrawable(Color.BLUE);
        view.setTag(5);

        // Tag 5 against position 3: the result is stale for this view and must leave it blank.
        new ImageViewTarget(view, 3).onLoaded(icon);
        assertNull(view.getDrawable());

        // Matching positions apply the icon and clear the tag, marking the view as having no
        // pending load.
        new ImageViewTarget(view, 5).onLoaded(icon);
        assertSame(icon, view.getDrawable());
        assertNull(view.getTag());
    }
}

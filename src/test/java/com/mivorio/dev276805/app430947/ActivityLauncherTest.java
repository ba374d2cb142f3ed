/*
 * Robolectric tests for ActivityLauncher: launch is expected to start the given intent itself, and
 * launchByName is expected to turn a package-relative class name into an activity start with
 * FLAG_ACTIVITY_CLEAR_TOP, to call every runIntent method of a class that is not an activity, and
 * to start nothing for an unknown name. The test class doubles as that plugin, recording each
 * caller in a static list.
 */
package com.mivorio.dev276805.app430947;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityLauncherTest
{
    public static class TargetActivity extends Activity
    {
    }

    /** Callers seen by this class's runIntent methods, when launchByName takes it as a plugin. */
    private static final List<Object> pluginCalls = new ArrayList<>();

    private Activity activity;

    @Before
    public void setUp()
    {
        // pluginCalls is static and shared by all tests, so without clearing it the calls from an
        // earlier test would inflate the count asserted below.
        pluginCalls.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    public void runIntent(final Activity caller)
    {
        pluginCalls.add(caller);
    }

    public void runIntent(final Context caller)
    {
        pluginCalls.add(caller);
    }

    private Intent nextStarted()
    {
        // The start is expected to be posted rather than immediate, so pending main-looper tasks
        // are run first; getNextStartedActivity gives null when nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launchStartsTheIntentOnTheMainLooper()
    {
        final Intent intent = new Intent(activity, TargetActivity.class);

        ActivityLauncher.launch(activity, intent);

        assertSame(intent, nextStarted());
    }

    @Test
    public void launchByNameStartsAnActivityWithClearTop()
    {
        // The name is relative to the package and uses the binary name with a dollar sign for the
        // nested class.
        ActivityLauncher.launchByName(activity, "ActivityLauncherTest$TargetActivity", "target");

        final Intent started = nextStarted();
        assertEquals(TargetActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void launchByNameCallsEveryRunIntentOfAPlugin()
    {
        ActivityLauncher.launchByName(activity, "ActivityLauncherTest", "plugin");

        // Two entries because both runIntent overloads, Activity and Context, are expected to be
        // called, each with the launching activity.
        assertEquals(2, pluginCalls.size());
        assertSame(activity, pluginCalls.get(0));
        assertSame(activity, pluginCalls.get(1));
        // A plugin gets its calls but no intent is started for it.
        assertNull(nextStarted());
    }

    @Test
    public void launchByNameIgnoresAnUnknownClass()
    {
        ActivityLauncher.launchByName(activity, "NoSuchScreen", "unknown");

        assertNull(nextStarted());
    }
}

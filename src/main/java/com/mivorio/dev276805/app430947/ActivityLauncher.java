/*
 * Starts a screen either from a ready Intent or from a class name resolved against the app's
 * package name. Both launch paths call LaunchScheduler.prepare first, then build an IntentLauncher
 * and hand it to LaunchScheduler.schedule. A named class that is not an Activity is instead
 * instantiated, and each of its declared methods named runIntent is called with the activity.
 */
package com.mivorio.dev276805.app430947;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher
{
    public static void launch(final Activity activity, final Intent launchIntent)
    {
        LaunchScheduler.prepare();

        final IntentLauncher launcher = new IntentLauncher(activity, launchIntent);

        LaunchScheduler.schedule(activity, launcher);
    }

    public static void launchByName(final Activity activity, final String className, final String logPrefix)
    {
        // The name is relative to the package: for package a.b and className "Foo", the class
        // looked up is a.b.Foo.
        final String realClassName = String.format("%s.%s", activity.getPackageName(), className);
        try
        {
            final Class<?> activityClass = Class.forName(realClassName);

            final boolean isActivity = Activity.class.isAssignableFrom(activityClass);

            if (isActivity)
            {
                final Intent launchIntent = new Intent(activity, activityClass);

                // CLEAR_TOP brings an existing instance of the target to the top instead of
                // stacking a new copy over it.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                LaunchScheduler.prepare();

                final IntentLauncher launcher = new IntentLauncher(activity, launchIntent);

                LaunchScheduler.schedule(activity, launcher);
            }
            else
            {
                // A non-Activity class needs an accessible no-argument constructor; otherwise the
                // InstantiationException or IllegalAccessException handler below logs it.
                final Object pluginObj = activityClass.newInstance();

                final Method[] methods = activityClass.getDeclaredMethods();
                for (Method method : methods)
                {
                    if (method.getName().equals("runIntent"))
                    {
                        try
                        {
                            // Every overload named runIntent is invoked with the activity as its
                            // only argument, and any exception thrown inside it is dropped.
                            method.invoke(pluginObj, activity);
                        }
                        catch (InvocationTargetException e)
                        {
                            // ignore exception here
                        }
                    }
                }
            }
        }
        catch (final ClassNotFoundException e)
        {
            // A missing class is only logged, with logPrefix as the tag, and nothing is launched.
            final String msg = String.format("Unknown class '%s' for '%s' activity.", realClassName, logPrefix);
            Log.e(logPrefix, msg);
        }
        catch (InstantiationException e)
        {
            Log.e(logPrefix, realClassName, e);
        }
        catch (IllegalAccessException e)
        {
            Log.e(logPrefix, realClassName, e);
        }
    }
}

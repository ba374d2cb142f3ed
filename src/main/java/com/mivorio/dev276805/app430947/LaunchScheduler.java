package com.mivorio.dev276805.app430947;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs launchers on the main thread; prepare() must be called before schedule().
 */
final class LaunchScheduler
{
    private static Handler handler = null;

    static void prepare()
    {
        // Repeated calls keep the first handler.
        if (handler == null)
        {
            handler = new Handler(Looper.getMainLooper());
        }
    }

    static void schedule(final Activity activity, final IntentLauncher launcher)
    {
        // handler stays null until prepare() runs, so calling this first throws
        // NullPointerException.
        handler.post(launcher);
    }
}

/*
 * Packs one activity and one intent into a Runnable, so starting the intent can be deferred;
 * LaunchScheduler.schedule posts one to a main-looper Handler, and run then calls startActivity.
 */
package com.mivorio.dev276805.app430947;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts an intent from an activity when run.
 */
final class IntentLauncher implements Runnable
{
    private final Activity activity;
    private final Intent intent;

    IntentLauncher(final Activity activity, final Intent intent)
    {
        this.activity = activity;
        this.intent = intent;
    }

    public final void run()
    {
        activity.startActivity(intent);
    }
}

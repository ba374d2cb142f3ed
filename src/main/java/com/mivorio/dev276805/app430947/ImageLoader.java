/*
 * Holds the state that background thumbnail loading shares. This is the cache, a request queue
 * filled by DashboardAdapter and drained by LoaderThread, a Handler for posting results back, and
 * a weakly held icons TypedArray. The Handler binds to the constructing thread's Looper, so the
 * loader must be built on a thread that has one.
 */
package com.mivorio.dev276805.app430947;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ImageLoader
{
    final Handler handler = new Handler();
    final ImageCache cache;
    final ArrayList<LoadRequest> queue;

    // resources used during load process
    final LoaderThread loader = new LoaderThread(this);
    WeakReference<Context> contextRef = null;
    /**
     * Held weakly so the array may be collected; LoaderThread reobtains it through reloadIcons
     * when get returns null.
     */
    WeakReference<TypedArray> iconsRef = null;
    private int iconsResId = 0;

    /**
     * DashboardAdapter replaces this with a new Thread around the same loader once it has
     * terminated.
     */
    Thread thread = new Thread(loader);

    ImageLoader(final ImageCache imageCache, final Context context)
    {
        this.cache = imageCache;
        this.queue = new ArrayList<LoadRequest>();

        iconsResId = R.array.activity_000_icons;

        this.contextRef = new WeakReference<Context>(context);

        final Resources resources = context.getResources();

        if (resources != null)
        {
            this.iconsRef = new WeakReference<TypedArray>(resources.obtainTypedArray(R.array.activity_000_icons));
        }
    }

    /**
     * A collected or never-obtained array is skipped. The reference is dropped, so LoaderThread
     * reobtains the array for requests still queued.
     */
    public final void recycleIcons()
    {
        if (iconsRef != null)
        {
            final TypedArray typedArray = iconsRef.get();

            if (typedArray != null)
            {
                typedArray.recycle();
            }

            iconsRef = null;
        }
    }

    public final void reloadIcons(final Resources resources)
    {
        recycleIcons();

        if (resources != null)
        {
            // Uses the stored id, so reloads read the same icons array the constructor obtained.
            this.iconsRef = new WeakReference<TypedArray>(resources.obtainTypedArray(iconsResId));
        }
    }
}

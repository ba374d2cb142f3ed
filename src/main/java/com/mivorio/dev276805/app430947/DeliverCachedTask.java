/*
 * Posted to the UI handler when a queued request finds its position already cached; it reads the
 * cache again on that thread and passes the drawable to the request's callback.
 */
package com.mivorio.dev276805.app430947;

import android.graphics.drawable.Drawable;

final class DeliverCachedTask implements Runnable
{
    final LoaderThread loaderThread;
    final LoadRequest request;

    DeliverCachedTask(final LoaderThread loaderThread, final LoadRequest request)
    {
        this.loaderThread = loaderThread;
        this.request = request;
    }

    public final void run()
    {
        if (request.callback != null)
        {
            // Because the entry is fetched at run time, a null from the cache at that moment means
            // nothing is delivered.
            final Drawable drawable = loaderThread.imageLoader.cache.get(request.position);

            if (drawable != null)
            {
                request.callback.onLoaded(drawable);
            }
        }
    }
}

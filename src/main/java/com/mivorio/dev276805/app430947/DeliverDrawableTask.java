/*
 * Carries a freshly loaded drawable from LoaderThread to the loader's handler and passes it to the
 * request's callback, if one was set.
 */
package com.mivorio.dev276805.app430947;

import android.graphics.drawable.Drawable;

final class DeliverDrawableTask implements Runnable
{
    final LoaderThread loaderThread;
    final LoadRequest request;
    final Drawable drawable;

    DeliverDrawableTask(final LoaderThread loaderThread, final LoadRequest request, final Drawable drawable)
    {
        this.loaderThread = loaderThread;
        this.request = request;
        this.drawable = drawable;
    }

    public final void run()
    {
        if (request.callback != null) request.callback.onLoaded(drawable);
    }
}

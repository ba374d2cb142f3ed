/*
 * Body of the loader thread. It drains ImageLoader's queue from the front until it is empty, then
 * returns, which ends the thread. A request already in the cache is answered from the cache.
 * Otherwise the drawable at that position of the icons TypedArray is loaded, cached and posted
 * back. Results go through the loader's Handler, so callbacks run on the thread that built the
 * ImageLoader.
 */
package com.mivorio.dev276805.app430947;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class LoaderThread implements Runnable
{
    final ImageLoader imageLoader;

    LoaderThread(final ImageLoader imageLoader)
    {
        this.imageLoader = imageLoader;
    }

    public final void run()
    {
        // Locks on this runnable, so two threads wrapping the same instance drain the queue one
        // after the other rather than together.
        synchronized (this)
        {
            while (imageLoader.queue.size() > 0)
            {
                final LoadRequest loadRequest = imageLoader.queue.remove(0);

                if (loadRequest != null)
                {
                    // Both checks are needed: contains only sees a stored bitmap, while get can
                    // still return null once the cache has lost its context.
                    if (imageLoader.cache.contains(loadRequest.position) && imageLoader.cache.get(loadRequest.position) != null)
                    {
                        imageLoader.handler.post(new DeliverCachedTask(this, loadRequest));
                    }
                    else
                    {
                        final Context context;
                        if (imageLoader.contextRef != null)
                        {
                            context = imageLoader.contextRef.get();
                        }
                        else
                        {
                            context = null;
                        }
                        // resources reference only needed if actually loading
                        TypedArray iconsArray;
                        if (imageLoader.iconsRef != null)
                        {
                            iconsArray = imageLoader.iconsRef.get();
                        }
                        else
                        {
                            iconsArray = null;
                        }

                        // An icons array that was collected or dropped by recycleIcons is
                        // reobtained from the live context's resources before loading.
                        if (iconsArray == null && context != null)
                        {
                            imageLoader.reloadIcons(context.getResources());

                            if (imageLoader.iconsRef != null)
                            {
                                iconsArray = imageLoader.iconsRef.get();
                            }
                        }

                        // Out-of-range positions are skipped silently and their callbacks never
                        // fire: with 12 icons, positions -1 and 12 are both dropped.
                        if (context != null && iconsArray != null && loadRequest != null && loadRequest.position >= 0 && loadRequest.position < 0xffffff && loadRequest.position < iconsArray.length())
                        {
                            // request still valid
                            try
                            {
                                final Drawable drawable = iconsArray.getDrawable(loadRequest.position);
                                if (drawable != null)
                                {
                                    // Cached before posting, so a later getView for the same
                                    // position finds it without queuing again.
                                    imageLoader.cache.put(loadRequest.position, drawable);

                                    imageLoader.handler.post(new DeliverDrawableTask(this, loadRequest, drawable));
                                }
                            }
                            catch (Resources.NotFoundException nfx)
                            {
                                // ignore missing resources
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * ImageCache backed by Picasso's LruCache that stores bitmaps under the decimal string of the id,
 * so id 7 is keyed "7". put turns any drawable into a bitmap, and get wraps the stored bitmap in a
 * new BitmapDrawable built with the current context's resources. The context is held weakly, so
 * once it is collected get returns null even for stored ids.
 */
package com.mivorio.dev276805.app430947;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruImageCache implements ImageCache
{
    private WeakReference<Context> contextRef = null;

    private final LruCache lruCache;

    public LruImageCache(final Context context)
    {
        this.lruCache = new LruCache(context);
        this.contextRef = new WeakReference<Context>(context);
    }

    @Override
    public final Drawable get(int id)
    {
        final Bitmap image = lruCache.get(Integer.toString(id));

        final Resources resources;

        final Context context;

        if (contextRef != null && (context = contextRef.get()) != null) {
            resources = context.getResources();

        } else {
            resources = null;
        }

        final Drawable drawable;

        // A stored bitmap and live resources are both required; if either is missing, the result
        // is null.
        if (image != null && resources != null)
        {
            drawable = new BitmapDrawable(resources, image);
        }
        else
        {
            drawable = null;
        }
        return drawable;
    }

    @Override
    public final void put(int id, Drawable drawable)
    {
        final Bitmap bitmap;
        if (drawable instanceof BitmapDrawable)
        {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        }
        else
        {
            final int width = drawable.getIntrinsicWidth();
            final int height = drawable.getIntrinsicHeight();

            // A drawable without an intrinsic size reports -1 and is rendered into a 1x1 bitmap,
            // since createBitmap rejects sizes below 1.
            bitmap = Bitmap.createBitmap(width > 0 ? width : 1, height > 0 ? height : 1, Bitmap.Config.ARGB_8888);

            final Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        if (bitmap != null)
        {
            lruCache.set(Integer.toString(id), bitmap);
        }
    }

    @Override
    public final boolean contains(int id)
    {
        // Tests for a stored bitmap only, so this can be true while get returns null.
        return lruCache.get(Integer.toString(id)) != null;
    }
}

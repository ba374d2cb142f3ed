/*
 * Applies a loaded drawable to an ImageView only if the view still carries the Integer tag this
 * target was built with, so a recycled row never shows another row's image.
 */
package com.mivorio.dev276805.app430947;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewTarget implements DrawableCallback
{
    private final int tag;
    private final SoftReference<ImageView> viewRef;

    public ImageViewTarget(final ImageView imageView, final int tag)
    {
        this.viewRef = new SoftReference<ImageView>(imageView);
        this.tag = tag;
    }

    @Override
    public final void onLoaded(final Drawable drawable)
    {
        final ImageView imageView = viewRef.get();

        if (imageView != null)
        {
            final Object viewTag = imageView.getTag();

            // A null tag, a tag of another type or a different number means the view was rebound
            // or already filled, so the drawable is dropped.
            final boolean match = viewTag != null && viewTag instanceof Integer && (Integer) viewTag == tag;

            if (match)
            {
                // The tag is cleared so a second delivery for this position is ignored.
                imageView.setTag(null);
                imageView.setImageDrawable(drawable);
            }
        }
    }
}

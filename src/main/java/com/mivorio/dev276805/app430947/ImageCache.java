/*
 * Drawable store keyed by integer id; the dashboard keys it by row position.
 */
package com.mivorio.dev276805.app430947;

import android.graphics.drawable.Drawable;

public interface ImageCache
{
    boolean contains(int id);

    Drawable get(int id);

    void put(int id, Drawable image);
}

/*
 * Receives the drawable once an asynchronous load has produced it.
 */
package com.mivorio.dev276805.app430947;

import android.graphics.drawable.Drawable;

public interface DrawableCallback
{
    void onLoaded(Drawable image);
}

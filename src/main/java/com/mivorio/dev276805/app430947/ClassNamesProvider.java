package com.mivorio.dev276805.app430947;

import android.content.Context;

/**
 * Exposes an array of class names.
 */
public interface ClassNamesProvider
{
    /**
     * Returns the class names for the given context.
     */
    String[] getClassNamesArray(Context context);
}

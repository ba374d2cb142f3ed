package com.mivorio.dev276805.app430947;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Helper used to cache row view layout
 */
final class RowHolder
{
    TextView titleView = null;
    TextView subtitleView = null;
    ImageView thumbView = null;
    int index = 0;
}

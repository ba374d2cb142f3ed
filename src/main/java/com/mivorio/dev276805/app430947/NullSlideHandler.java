/*
 * A ViewTransition that does nothing: it reports itself disabled, never shows or sets up a view,
 * and supplies no layout.
 */
package com.mivorio.dev276805.app430947;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NullSlideHandler extends ViewTransition {

    @Override
    protected final boolean isEnabled() { return false; }

    @Override
    public final boolean show(Activity activity, ViewGroup container, SlideDirection direction) {
        return false;
    }

    @Override
    protected final boolean setupView(Activity activity, View view) { return false; }

    /**
     * Zero is not a valid layout resource id, so there is nothing to inflate.
     */
    @Override
    protected final int getLayoutId() { return 0; }

}

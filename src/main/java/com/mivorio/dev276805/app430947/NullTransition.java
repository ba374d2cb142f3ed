/*
 * A ViewTransition that does nothing: it reports itself disabled, binds no view and has layout id
 * 0. Its show returns false without touching the container.
 */
package com.mivorio.dev276805.app430947;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NullTransition extends ViewTransition
{
    @Override
    protected final boolean isEnabled()
    {
        return false;
    }

    @Override
    protected final boolean setupView(final Activity activity, final View view)
    {
        return false;
    }

    @Override
    public final boolean show(final Activity activity, final ViewGroup container, final SlideDirection direction)
    {
        return false;
    }

    @Override
    protected final int getLayoutId()
    {
        return 0;
    }
}

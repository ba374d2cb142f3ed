/*
 * One pending thumbnail load: the row position and the callback to notify.
 */
package com.mivorio.dev276805.app430947;

final class LoadRequest
{
    public int position;
    public DrawableCallback callback;

    final ImageLoader owner;

    LoadRequest(final ImageLoader owner)
    {
        this.owner = owner;
    }
}

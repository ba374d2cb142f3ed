package com.mivorio.dev276805.app430947;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds no state, so nothing is written to the parcel and AudioItemCreator reads nothing.
 */
final class AudioItem implements Parcelable
{
    /**
     * Parcelable requires this public static CREATOR field; unmarshalling finds it by that name.
     */
    public static final Parcelable.Creator<AudioItem> CREATOR = new AudioItemCreator();

    AudioItem()
    {
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags)
    {
    }
}

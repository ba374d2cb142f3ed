package com.mivorio.dev276805.app430947;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads nothing from the parcel; every item is rebuilt by the constructor.
 */
final class AudioItemCreator implements Parcelable.Creator<AudioItem>
{
    public final AudioItem createFromParcel(Parcel parcel)
    {
        return new AudioItem();
    }

    public final AudioItem[] newArray(int size)
    {
        return new AudioItem[size];
    }
}

/*
 * Rebuilds DataManipulationView.SavedState from a Parcel. The super constructor reads the base
 * state, then the query string and the keyboard byte are read in the order writeToParcel wrote
 * them.
 */
package com.bravelio.sprk.util.datamanipulation;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        parcel.getClass();
        final DataManipulationView.SavedState savedState = new DataManipulationView.SavedState(parcel);
        savedState.query = parcel.readString();
        // Any non-zero byte restores true.
        savedState.softInputRequested = (parcel.readByte() != 0);
        return savedState;
    }


    @Override
    public final Object[] newArray(final int size) {
        // Returns a typed SavedState array.
        return (Object[])new DataManipulationView.SavedState[size];
    }
}

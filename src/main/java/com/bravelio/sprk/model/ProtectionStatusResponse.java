/*
 * Parcelable wrapper around one DisplayEnums.ProtectionStatuses value, so the status can pass
 * through Android parcels. writeToParcel stores the constant's name as a string, and Creator turns
 * that string back into the constant with valueOf.
 */
package com.bravelio.sprk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravelio.android.convenience.autogen.commands.display.DisplayEnums;

public final class ProtectionStatusResponse implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<ProtectionStatusResponse> CREATOR = new Creator();

    private final DisplayEnums.ProtectionStatuses protectionStatus;

    public ProtectionStatusResponse(DisplayEnums.ProtectionStatuses protectionStatus) {
        this.protectionStatus = protectionStatus;
    }

    public final DisplayEnums.ProtectionStatuses getProtectionStatus() {
        return protectionStatus;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProtectionStatusResponse)) return false;
        ProtectionStatusResponse that = (ProtectionStatusResponse) other;
        return this.protectionStatus == that.protectionStatus;
    }

    @Override
    public int hashCode() {
        return this.protectionStatus.hashCode();
    }

    @Override
    public String toString() {
        return "ProtectionStatusResponse(protectionStatus=" + this.protectionStatus + ')';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The name is written rather than the ordinal. Renaming a constant therefore breaks
        // reading parcels written under the old name, while reordering constants does not. A null
        // status would throw here.
        dest.writeString(this.protectionStatus.name());
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel src) {
            // valueOf throws IllegalArgumentException if the string matches no constant.
            return new ProtectionStatusResponse(DisplayEnums.ProtectionStatuses.valueOf(src.readString()));
        }

        @Override
        public Object[] newArray(int size) {
            return new ProtectionStatusResponse[size];
        }
    }
}

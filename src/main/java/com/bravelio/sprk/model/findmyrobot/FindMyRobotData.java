/*
 * Parcelable holder of a RobotType plus a mutable show flag. writeToParcel stores the type by its
 * enum name and the flag as an int, and the creator reads them back in that same order.
 */
package com.bravelio.sprk.model.findmyrobot;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravelio.sprk.robot.RobotType;

public final class FindMyRobotData implements Parcelable {
  private RobotType type;
  /**
   * This is the only mutable field. Flipping it changes both equals and hashCode, so an instance
   * should not be changed while it sits in a hash-based collection.
   */
  private boolean isShow;
  public static final Parcelable.Creator<FindMyRobotData> CREATOR = new creator();

  public final RobotType getType() {
    return this.type;
  }

  public final boolean getIsShow() {
    return this.isShow;
  }

  public final void setIsShow(boolean isShow) {
    this.isShow = isShow;
  }

  public FindMyRobotData(RobotType type, boolean isShow) {
    super();
    this.type = type;
    this.isShow = isShow;
  }

  public int describeContents() {
    return 0;
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof FindMyRobotData) {
        FindMyRobotData data = (FindMyRobotData)other;
        if (this.type == data.type && this.isShow == data.isShow) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public int hashCode() {
    return this.type.hashCode() * 31 + Boolean.hashCode(this.isShow);
  }

  public String toString() {
    return "FindMyRobotData(type=" + this.type + ", isShow=" + this.isShow + ")";
  }

  public void writeToParcel(Parcel dest, int flags) {
    // name() requires a non-null type. The write order here must match the read order in
    // createFromParcel.
    dest.writeString(this.type.name());
    // The flag is stored as 1 or 0, and reading treats any non-zero value as true.
    dest.writeInt(this.isShow ? 1 : 0);
  }

  public static final class creator implements Parcelable.Creator {
    public creator() {
      super();
    }

    public FindMyRobotData createFromParcel(Parcel parcel) {
      // Java evaluates arguments left to right, so the string is read before the int, matching the
      // write order. valueOf throws IllegalArgumentException if the stored name is not a RobotType
      // constant.
      return new FindMyRobotData(RobotType.valueOf(parcel.readString()), parcel.readInt() != 0);
    }

    public Object[] newArray(int size) {
      return new FindMyRobotData[size];
    }
  }
}

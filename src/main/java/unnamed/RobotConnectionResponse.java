/*
 * Immutable record of a robot's name, its type string and its BLE connection state, with
 * field-by-field equals, hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RobotConnectionResponse {

   public final String robotName;
   public final String robotNameType;
   public final BleConnectionState connectionState;

   public RobotConnectionResponse(String robotName, String robotType, BleConnectionState connectionState) {
      super();

      // Each argument is dereferenced so that a null value fails at construction; every field is
      // therefore non-null afterwards.
      robotName.getClass();
      robotType.getClass();
      connectionState.getClass();

      this.robotName = robotName;
      this.robotNameType = robotType;
      this.connectionState = connectionState;

   }

   public boolean equals(Object other) {

      if (this == other) return true;
      if (!(other instanceof RobotConnectionResponse)) return false;

      RobotConnectionResponse robotConnectionResponse = (RobotConnectionResponse) other;
      if (!Intrinsics.areEqual(robotName, robotConnectionResponse.robotName)) return false;
      if (!Intrinsics.areEqual(robotNameType, robotConnectionResponse.robotNameType)) return false;
      // The connection state is compared by reference with !=, while the two strings are compared
      // by value.
      if (connectionState != robotConnectionResponse.connectionState) return false;

      return true;

   }

   public int hashCode() {

      // Uses the usual 31-multiplier scheme, ((name * 31 + type) * 31) + state. Because the
      // constructor rejects a null type, the zero branch is not reached.
      int hash = (this.robotName.hashCode() * 31 + (this.robotNameType == null ? 0 : this.robotNameType.hashCode())) * 31;
      return this.connectionState.hashCode() + hash;

   }

   public String toString() {

      return "RobotConnectionResponse" + "(" +
         "robotName=" + robotName + ", " +
         "robotNameType=" + robotNameType + ", " +
         "connectionState=" + connectionState + ")";

   }

}

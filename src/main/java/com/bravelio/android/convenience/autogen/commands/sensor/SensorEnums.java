/*
 * Holds integer-coded enums for sensor settings. Each enum stores its code and keeps a static map
 * so a code can be turned back into a constant. Every enum here follows the same pattern: the
 * constructor saves the index, a static block fills the map after all constants exist, getIndex
 * gives the code for sending, and valueOf(int) looks it up on receipt.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import java.util.HashMap;
import java.util.Map;

public class SensorEnums {

    public enum SensitivityLevels  {
  SUPER_HIGH(0),
  VERY_HIGH(1),
  HIGH(2),
  MEDIUM(3),
  LOW(4),
  VERY_LOW(5);

      private final int index;
    /**
     * Filled in the static block, not the constructor, because an enum constructor cannot refer to
     * the enum's static fields.
     */
    private static Map<Integer, SensitivityLevels> map = new HashMap<Integer, SensitivityLevels>();

    static {
      // Static initializers run after the enum constants are built, so values() is complete here.
      // Codes are unique, so no put overwrites another.
      for (SensitivityLevels en : SensitivityLevels.values()) {
          map.put(en.index, en);
      }
    }

    /**
     * The index is the integer code; it happens to equal the declaration position in every enum
     * shown.
     */
    SensitivityLevels(int index)  {
      this.index = index;
      }
    public int getIndex() { 
      return index;
  }
    /**
     * Overloads the built-in valueOf(String). An unknown code returns null rather than throwing;
     * for example, valueOf(6) gives null.
     */
    public static SensitivityLevels valueOf(int myIndex) {
      return map.get(myIndex); 
  }

}    public enum StreamingDataSizes  {
  EIGHT_BIT(0),
  SIXTEEN_BIT(1),
  THIRTY_TWO_BIT(2);

      private final int index;
    private static Map<Integer, StreamingDataSizes> map = new HashMap<Integer, StreamingDataSizes>();

    static {
      for (StreamingDataSizes en : StreamingDataSizes.values()) {
          map.put(en.index, en);
      }
    }

    StreamingDataSizes(int index)  {
      this.index = index;
      }
    public int getIndex() { 
      return index;
  }
    public static StreamingDataSizes valueOf(int myIndex) {
      return map.get(myIndex); 
  }

}    public enum ThermalProtectionStatus  {
  OK(0),
  WARN(1),
  CRITICAL(2);

      private final int index;
    private static Map<Integer, ThermalProtectionStatus> map = new HashMap<Integer, ThermalProtectionStatus>();

    static {
      for (ThermalProtectionStatus en : ThermalProtectionStatus.values()) {
          map.put(en.index, en);
      }
    }

    ThermalProtectionStatus(int index)  {
      this.index = index;
      }
    public int getIndex() { 
      return index;
  }
    public static ThermalProtectionStatus valueOf(int myIndex) {
      return map.get(myIndex); 
  }

}    public enum SensitivityBasedCollisionDetectionMethods  {
  /**
   * Shares the name ACCELEROMETER_BASED_DETECTION with CollisionDetectionMethods but uses a
   * different code: valueOf(0) returns it here and NO_COLLISION_DETECTION there.
   */
  ACCELEROMETER_BASED_DETECTION(0);

      private final int index;
    private static Map<Integer, SensitivityBasedCollisionDetectionMethods> map = new HashMap<Integer, SensitivityBasedCollisionDetectionMethods>();

    static {
      for (SensitivityBasedCollisionDetectionMethods en : SensitivityBasedCollisionDetectionMethods.values()) {
          map.put(en.index, en);
      }
    }

    SensitivityBasedCollisionDetectionMethods(int index)  {
      this.index = index;
      }
    public int getIndex() { 
      return index;
  }
    public static SensitivityBasedCollisionDetectionMethods valueOf(int myIndex) {
      return map.get(myIndex); 
  }

}    public enum CollisionDetectionMethods  {
  NO_COLLISION_DETECTION(0),
  ACCELEROMETER_BASED_DETECTION(1),
  ACCELEROMETER_BASED_WITH_EXTRA_FILTERING(2),
  HYBRID_ACCELEROMETER_AND_CONTROL_SYSTEM_DETECTION(3);

      private final int index;
    private static Map<Integer, CollisionDetectionMethods> map = new HashMap<Integer, CollisionDetectionMethods>();

    static {
      for (CollisionDetectionMethods en : CollisionDetectionMethods.values()) {
          map.put(en.index, en);
      }
    }

    CollisionDetectionMethods(int index)  {
      this.index = index;
      }
    public int getIndex() { 
      return index;
  }
    public static CollisionDetectionMethods valueOf(int myIndex) {
      return map.get(myIndex); 
  }

}    public enum MotorIndexes  {
  LEFT_MOTOR_INDEX(0),
  RIGHT_MOTOR_INDEX(1);

      private final int index;
    private static Map<Integer, MotorIndexes> map = new HashMap<Integer, MotorIndexes>();

    static {
      for (MotorIndexes en : MotorIndexes.values()) {
          map.put(en.index, en);
      }
    }

    MotorIndexes(int index)  {
      this.index = index;
      }
    public int getIndex() { 
      return index;
  }
    public static MotorIndexes valueOf(int myIndex) {
      return map.get(myIndex); 
  }

}}

/*
 * Groups int bit masks by sensor feature, for combining with bitwise OR and testing with AND
 * against values exchanged with the device.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

public class SensorBitmasks {
    
    public class GyroMaxFlags
    {
           /**
            * Each flag is a distinct single bit, so any combination is unambiguous; for example,
            * MAX_PLUS_X | MAX_MINUS_Y is 0x0009.
            */
           public static final int MAX_PLUS_X    = 0x0001;     
           public static final int MAX_MINUS_X   = 0x0002;     
           public static final int MAX_PLUS_Y    = 0x0004;      
           public static final int MAX_MINUS_Y   = 0x0008;     
           public static final int MAX_PLUS_Z    = 0x0010;     
           public static final int MAX_MINUS_Z   = 0x0020;    
    }
    public class LocatorFlags
    {
           public static final int AUTO_CALIBRATE    = 0x0001;
    }
    public class CollisionDetectedAxis
    {
           public static final int X_AXIS    = 0x01;         
           public static final int Y_AXIS    = 0x02;
    }
    public class InfraredSensorLocations
    {
           /**
            * Each location masks one whole byte of an int rather than one bit. BACK_LEFT selects
            * the top byte and BACK_RIGHT the third, and 0xff000000 is negative as a Java int.
            */
           public static final int FRONT_LEFT     = 0x000000ff;     
           public static final int FRONT_RIGHT    = 0x0000ff00;          
           public static final int BACK_LEFT      = 0xff000000;
           public static final int BACK_RIGHT     = 0x00ff0000;
    }
    public class CliffDetectionSensorLocations
    {
           /**
            * Single-bit masks like GyroMaxFlags, so several locations can be set in one value.
            */
           public static final int FRONT_LEFT    = 0x01;     
           public static final int FRONT_RIGHT   = 0x02;         
           public static final int BACK_LEFT     = 0x04;     
           public static final int BACK_RIGHT    = 0x08;
    }
}

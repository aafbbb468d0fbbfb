/*
 * Each table is indexed by a constant's ordinal and sized to the enum's current values(). It holds
 * 1, 2 or 3 for the listed constants and 0 for every other.
 */
package unnamed;

import com.bravelio.sprk.robot.RobotType;

// Ordinal lookup tables used by switches over TriggerEvent and RobotType.
public abstract class EventSwitchMaps
{

    public static final int[] $SwitchMap$unnamed$TriggerEvent;
    public static final int[] $SwitchMap$unnamed$RobotType;

    static 
    {
        int[] ai = new int[TriggerEvent.values().length];
        // A listed constant absent from the enum at run time throws NoSuchFieldError, which is
        // swallowed so that entry stays 0 and the table still builds.
        try
        {
            ai[TriggerEvent.ON_CONNECT.ordinal()] = 1;
        }
        catch (NoSuchFieldError nosuchfielderror) { }
        try
        {
            ai[TriggerEvent.ON_PROGRAM_START.ordinal()] = 2;
        }
        catch (NoSuchFieldError nosuchfielderror) { }
        try
        {
            ai[TriggerEvent.ON_PROGRAM_STOP.ordinal()] = 3;
        }
        catch (NoSuchFieldError nosuchfielderror) { }
        $SwitchMap$unnamed$TriggerEvent = ai;
        int[] ai1 = new int[RobotType.values().length];
        try
        {
            ai1[RobotType.MINI.ordinal()] = 1;
        }
        catch (NoSuchFieldError nosuchfielderror) { }
        try
        {
            ai1[RobotType.BOLT.ordinal()] = 2;
        }
        catch (NoSuchFieldError nosuchfielderror) { }
        $SwitchMap$unnamed$RobotType = ai1;
    }
}

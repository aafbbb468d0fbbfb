package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import com.bravelio.sprk.robot.RobotType;
import kotlin.text.StringsKt;

public abstract class SensorTypes {
    public static final List baseSensors = ArrayHelpers.listOf(new SensorType[]{SensorType.ACCELEROMETER, SensorType.GYROSCOPE, SensorType.ATTITUDE});
    /**
     * Each list extends the previous one: 3 base sensors, 4 with VELOCITY, and 6 with ambient
     * light and color detection.
     */
    public static final ArrayList extendedSensors = ListHelpers.plus((Collection) SensorTypes.baseSensors, SensorType.VELOCITY);
    public static final ArrayList allSensors = ListHelpers.plusAll(SensorTypes.extendedSensors,
            (Iterable) ArrayHelpers.listOf(new SensorType[]{SensorType.AMBIENT_LIGHT, SensorType.COLOR_DETECTION}));

    /**
     * Output follows the order of allSensors, not of the input. Each sensor appears at most once,
     * and types outside allSensors are dropped.
     */
    public static ArrayList filterSupportedSensors(ArrayList list) {
        ArrayList arrayList = new ArrayList<>();
        ArrayList allSensors = SensorTypes.allSensors;
        int size = allSensors.size();
        int i = 0;
        while (i < size) {
            Object obj = allSensors.get(i);
            i++;
            if (list.contains((SensorType) obj)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Matching is case-insensitive and the first match wins. No match gives RobotType.NONE rather
     * than null.
     */
    public static RobotType findByName(String str) {
        Iterator iterator = RobotType.getAll().iterator();
        Object next;
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (!StringsKt.equals(((RobotType) next).getName(), str, true));
        RobotType robotType = (RobotType) next;
        if (robotType == null) {
            return RobotType.NONE;
        }
        return robotType;
    }

    public static ArrayList getSensorsFor(RobotType robotType) {
        int ordinal = robotType.ordinal();
        ArrayList extendedSensors = SensorTypes.extendedSensors;
        // This is keyed on ordinal, so reordering RobotType constants changes which robots get
        // which sensors.
        switch (ordinal) {
            case 9:
            case 11:
                return ListHelpers.plus(extendedSensors, SensorType.AMBIENT_LIGHT);
            case 10:
                // Returns the shared static list itself, so a caller that mutates it changes it
                // for everyone.
                return SensorTypes.allSensors;
            default:
                return extendedSensors;
        }
    }
}

/*
 * Defines nested sensor lists and maps robot types to them. The base list has accelerometer,
 * gyroscope and attitude, the extended list adds velocity, and the full list adds ambient light
 * and color detection. Robot names are matched ignoring case, with NONE as the fallback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import com.bravelio.sprk.robot.RobotType;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public abstract class SensorTypes {
    public static final List baseSensors = CollectionsKt.listOf(new MlSensorType[]{MlSensorType.ACCELEROMETER, MlSensorType.GYROSCOPE, MlSensorType.ATTITUDE});
    /**
     * plus builds a new list, so baseSensors keeps its three entries.
     */
    public static final ArrayList extendedSensors = (ArrayList) CollectionsKt.plus((Collection) SensorTypes.baseSensors, MlSensorType.VELOCITY);
    public static final ArrayList allSensors = (ArrayList) CollectionsKt.plus((Collection) SensorTypes.extendedSensors,
            (Iterable) CollectionsKt.listOf(new MlSensorType[]{MlSensorType.AMBIENT_LIGHT, MlSensorType.COLOR_DETECTION}));

    /**
     * Output follows allSensors order, not the input's order, drops sensors outside that list and
     * lists each at most once; input [VELOCITY, ACCELEROMETER] gives [ACCELEROMETER, VELOCITY].
     */
    public static ArrayList filterSupportedSensors(ArrayList list) {
        ArrayList arrayList = new ArrayList<>();
        ArrayList allSensors = SensorTypes.allSensors;
        int size = allSensors.size();
        int i = 0;
        while (i < size) {
            Object sensor = allSensors.get(i);
            i++;
            if (list.contains((MlSensorType) sensor)) {
                arrayList.add(sensor);
            }
        }
        return arrayList;
    }

    /**
     * The first entry in getEntries order whose type matches wins.
     */
    public static RobotType findByName(String name) {
        Iterator iterator = RobotType.getEntries().iterator();
        Object next;
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (!StringsKt.equals(((RobotType) next).getType(), name, true));
        RobotType robotType = (RobotType) next;
        if (robotType == null) {
            return RobotType.NONE;
        }
        return robotType;
    }

    /**
     * BOLT and BOLT_PLUS get a fresh list with ambient light added; RVR and all other types get
     * the shared static lists, so changing those results changes them for later callers.
     */
    public static ArrayList getSensorsFor(RobotType robotType) {
        ArrayList extendedSensors = SensorTypes.extendedSensors;
        switch (robotType) {
            case BOLT:
            case BOLT_PLUS:
                return (ArrayList) CollectionsKt.plus((Collection) extendedSensors, MlSensorType.AMBIENT_LIGHT);
            case RVR:
                return SensorTypes.allSensors;
            default:
                return extendedSensors;
        }
    }
}

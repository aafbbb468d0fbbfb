/*
 * Immutable value holding an id, a name and a list of recordings, with a copy helper and
 * value-based equality, hashing and text form. The constructor throws NullPointerException on a
 * null id or name.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SensorMlClass {
    public final String id;
    public final String name;
    public final List<SensorMlRecording> recordings;

    public SensorMlClass(String id, String name, List<SensorMlRecording> recordings) {
        id.getClass();
        name.getClass();
        this.id = id;
        this.name = name;
        this.recordings = recordings;
    }

    /**
     * The id always comes from the source. Bit 2 of i keeps the source name and bit 4 keeps its
     * recordings; otherwise the arguments are used. For example, i = 6 keeps both and returns an
     * equal copy, while i = 0 takes the given name and recordings.
     */
    public static SensorMlClass copy(SensorMlClass sensorMlClass, String name, List recordingIds, int i) {
        String classId = sensorMlClass.id;
        if ((i & 2) != 0) {
            name = sensorMlClass.name;
        }

        if ((i & 4) != 0) {
            recordingIds = sensorMlClass.recordings;
        }

        classId.getClass();
        name.getClass();
        return new SensorMlClass(classId, name, recordingIds);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SensorMlClass) {
                SensorMlClass that = (SensorMlClass) other;
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name)) {
                    return this.recordings.equals(that.recordings);
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int idHash = this.id.hashCode();
        // Combines id, name and recordings, the same three fields equals compares, so equal
        // objects hash alike.
        return this.recordings.hashCode() + CommonHelpers.combineHash(idHash * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SensorMlClass(id=");

        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", recordings=");
        sb.append(this.recordings);
        sb.append(")");
        return sb.toString();
    }
}

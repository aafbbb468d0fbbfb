/*
 * Value holder that pairs a Program2 with an optional model payload and a JSON envelope. Equality,
 * hashing and text output all cover the three.
 */
package unnamed;

import com.bravelio.sprk.model.Program2;
import kotlin.jvm.internal.Intrinsics;

public final class SensorMlLabFile {
    public final JsonObject envelope;
    public final SensorMlLabModelPayload sensorMlModel;
    public final Program2 programFile;

    public SensorMlLabFile(Program2 program2, SensorMlLabModelPayload object, JsonObject jsonObject) {
        this.programFile = program2;
        this.sensorMlModel = object;
        this.envelope = jsonObject;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SensorMlLabFile)) {
            return false;
        }
        SensorMlLabFile other = (SensorMlLabFile) object;
        // The program file is compared by reference, not by equals. The model is compared in a
        // null-safe way, and the envelope with equals.
        if (this.programFile != other.programFile) {
            return false;
        }
        return Intrinsics.areEqual(this.sensorMlModel, other.sensorMlModel) && this.envelope.equals(other.envelope);
    }

    @Override
    public final int hashCode() {
        SensorMlLabModelPayload sensorMlLabModelPayload = this.sensorMlModel;
        int n = 0;
        // A null model contributes 0. The hash is ((program × 31 + model) × 31) + the hash of the
        // envelope's members.
        if (sensorMlLabModelPayload != null) {
            n = sensorMlLabModelPayload.hashCode();
        }
        return this.envelope.members.hashCode() + (this.programFile.hashCode() * 31 + n) * 31;
    }

    @Override
    public final String toString() {
        return "SensorMlLabFile(programFile=" + this.programFile + ", sensorMlModel=" + this.sensorMlModel + ", envelope=" + this.envelope + ')';
    }
}

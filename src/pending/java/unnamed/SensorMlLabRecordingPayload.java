/*
 * Value holder that pairs a label with a sensor data sequence, with equality over both fields and
 * a readable toString.
 */
package unnamed;

public final class SensorMlLabRecordingPayload
    {
        public final String label;
        public final SensorDataSequence sensorData;

        public SensorMlLabRecordingPayload( String a, SensorDataSequence b ) {
            super();

            this.label = a;
            this.sensorData = b;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else {
               // Null and other types compare unequal. Fields are compared with equals on this
               // instance's values, so they must be non-null here.
               return other instanceof SensorMlLabRecordingPayload ?
                       label.equals(((SensorMlLabRecordingPayload) other).label)
                               && sensorData.equals(((SensorMlLabRecordingPayload) other).sensorData)
                       : false;
            }
         }

        @Override
        public final int hashCode() {
            int result = this.label.hashCode();
            // The hash combines the label with the sequence's values list, multiplying by 31.
            result = result * 31 + this.sensorData.values.hashCode();
            return result;
         }

        @Override
        public final String toString() {
            // The second field is printed under the name sensorDataSequence.
            return "SensorMlLabRecordingPayload(label=" + this.label + ", sensorDataSequence=" + this.sensorData + ")";
         }
    }

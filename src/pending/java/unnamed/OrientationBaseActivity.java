/*
 * Turns accelerometer and magnetometer events into a compass azimuth and passes it, with a
 * reliability grade, to registered listeners. The sensor manager and both sensors are looked up
 * lazily. Sensors are registered on resume only if listeners exist and unregistered on pause,
 * while this activity is added and removed as a robot magnetometer calibration listener. Readings
 * with accuracy 2 or more are kept as reliable copies and feed a rolling history of accuracies
 * whose average picks the grade. The azimuth comes from the reliable readings when both exist,
 * otherwise from the latest raw ones.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;

import com.bravelio.sprk.model.MagnetometerAccuracy;
import com.bravelio.sprk.model.SensorReading;
import kotlin.collections.CollectionsKt;

public abstract class OrientationBaseActivity extends com.bravelio.sprk.ui.SensorActivity implements SensorEventListener {
    /**
     * Copy of the latest accelerometer values with accuracy of at least 2; null until one arrives.
     */
    public float[] accelReliable;
    public float[] magReliable;
    /**
     * Latest accelerometer values of any accuracy, stored as the event's own array rather than a
     * copy.
     */
    public float[] accelRaw;
    public float[] magRaw;
    public final LazyValue sensorManagerLazy;
    public final LazyValue accelSensorLazy;
    public final LazyValue magSensorLazy;
    public final ArrayList accuracyHistory;
    /**
     * Receivers of every azimuth reading; sensors are registered on resume only when this list is
     * non-empty.
     */
    public final ArrayList listeners;

    public OrientationBaseActivity() {
        this.sensorManagerLazy = new LazyValue(new SensorInitializer(this, (byte) 0));
        this.accelSensorLazy = new LazyValue(new SensorInitializer(this, (byte) 1));
        this.magSensorLazy = new LazyValue(new SensorInitializer(this, (byte) 2));
        // History starts with a single 0, which pulls early averages down until later values push
        // it out.
        this.accuracyHistory = CollectionsKt.arrayListOf(new Integer[]{0});
        this.listeners = new ArrayList();
    }

    // keeps the last ten accuracy values
    public final void recordAccuracy(Integer accuracy) {
        ArrayList history = this.accuracyHistory;
        history.add(accuracy);
        // Removes from the front, so the oldest values go first: with 11 entries, the first one is
        // dropped.
        while (history.size() > 10) {
            history.remove(0);
        }
    }

    /**
     * Averages the history and truncates the result to an int. For example, [0, 3, 3] averages 2.0
     * and gives MEDIUM, while [0, 3] averages 1.5, truncates to 1 and gives LOW. An average of 0,
     * or of anything other than 1 to 3, gives UNRELIABLE.
     */
    public final MagnetometerAccuracy computeReliability() {
        ArrayList arrayList = this.accuracyHistory;
        int size = arrayList.size();
        double d = 0.0d;
        int count = 0;
        int index = 0;
        while (index < size) {
            Object next = arrayList.get(index);
            index++;
            d += ((Number) next).intValue();
            // Guards against the counter wrapping past Integer.MAX_VALUE.
            if (++count < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // An empty history would give NaN, which casts to 0 and so maps to UNRELIABLE.
        int average = (int) (count == 0 ? Double.NaN : d / count);
        if (average == 1) {
            return MagnetometerAccuracy.LOW;
        }
        if (average == 2) {
            return MagnetometerAccuracy.MEDIUM;
        }
        if (average == 3) {
            return MagnetometerAccuracy.HIGH;
        }
        return MagnetometerAccuracy.UNRELIABLE;
    }

    /**
     * If either lazy sensor is null, neither sensor is registered.
     */
    public final void registerSensors() {
        LazyValue lazyValue = this.accelSensorLazy;
        if (((Sensor) lazyValue.getValue()) == null) {
            return;
        }
        LazyValue lazyValue2 = this.magSensorLazy;
        if (((Sensor) lazyValue2.getValue()) == null) {
            return;
        }
        SensorManager sensorManager = (SensorManager) this.sensorManagerLazy.getValue();
        if (sensorManager != null) {
            // Rate 2 is SensorManager.SENSOR_DELAY_UI.
            sensorManager.registerListener(this, (Sensor) lazyValue.getValue(), 2);
        }
        SensorManager sensorManager2 = (SensorManager) this.sensorManagerLazy.getValue();
        if (sensorManager2 != null) {
            sensorManager2.registerListener(this, (Sensor) lazyValue2.getValue(), 2);
        }
    }

    /**
     * Accuracy is read from each event in onSensorChanged, so this callback does nothing.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors the check in registerSensors: unregistering happens only when both sensors
        // exist.
        if (((Sensor) this.accelSensorLazy.getValue()) != null && ((Sensor) this.magSensorLazy.getValue()) != null) {
            SensorManager sensorManager = (SensorManager) this.sensorManagerLazy.getValue();
            if (sensorManager != null) {
                sensorManager.unregisterListener(this);
            }
        }
        com.bravelio.sprk.robot.RobotManager.INSTANCE.removeMagnetometerCalibrateListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.bravelio.sprk.robot.RobotManager.INSTANCE.addRobotMagnetometerCalibrateListener(this);
        // With no listeners there is nobody to consume readings, so the sensors stay off.
        if (!this.listeners.isEmpty()) {
            registerSensors();
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // The Kotlin sensor listeners (compass calibration) hear every reading too.
        super.onSensorChanged(event);
        // Type 1 is Sensor.TYPE_ACCELEROMETER.
        if (event.sensor.getType() == 1) {
            float[] values = this.accelRaw = event.values;
            int accuracy = event.accuracy;
            // Accuracy 2 and 3 (medium and high) count as reliable; the values are cloned, so the
            // reliable copy is independent of the event's array.
            if (accuracy >= 2) {
                this.accelReliable = values.clone();
                recordAccuracy(accuracy);
            }
        }
        // Type 2 is Sensor.TYPE_MAGNETIC_FIELD.
        if (event.sensor.getType() == 2) {
            float[] values = this.magRaw = event.values;
            int accuracy = event.accuracy;
            if (accuracy >= 2) {
                this.magReliable = values.clone();
                recordAccuracy(accuracy);
            }
        }
        float[] gravity = this.accelReliable;
        ArrayList listeners = this.listeners;
        int i = 0;
        // Reliable readings are preferred; the raw ones are used only when either reliable array
        // is still null.
        if (gravity != null) {
            float[] geomagnetic = this.magReliable;
            if (geomagnetic != null) {
                float[] rotation = new float[9];
                // getRotationMatrix returns false when the inputs give no valid matrix, and then
                // no reading is sent.
                if (SensorManager.getRotationMatrix(rotation, new float[9], gravity, geomagnetic)) {
                    float[] orientation = new float[3];
                    SensorManager.getOrientation(rotation, orientation);
                    // azimuth in degrees
                    float f = (float) (-orientation[0] * 360.0f / 6.283185307179586d);
                    int size = listeners.size();
                    // Each listener gets its own SensorReading, with the grade recomputed for each
                    // one from the same history.
                    while (i < size) {
                        Object listener = listeners.get(i);
                        i++;
                        ((SelectionListener) listener).onDataLoaded(new SensorReading(f, computeReliability()));
                    }
                }
                // Returns after the reliable path even when no matrix was produced, so the raw
                // fallback is not tried.
                return;
            }
        }
        float[] rawGravity = this.accelRaw;
        if (rawGravity != null) {
            float[] rawGeomagnetic = this.magRaw;
            if (rawGeomagnetic != null) {
                float[] rotation = new float[9];
                if (SensorManager.getRotationMatrix(rotation, new float[9], rawGravity, rawGeomagnetic)) {
                    float[] orientation = new float[3];
                    SensorManager.getOrientation(rotation, orientation);
                    // Same conversion, using a float approximation of 2π.
                    float f2 = -orientation[0] * 360.0f / 6.28318f;
                    int size = listeners.size();
                    while (i < size) {
                        Object listener = listeners.get(i);
                        i++;
                        ((SelectionListener) listener).onDataLoaded(new SensorReading(f2, computeReliability()));
                    }
                }
            }
        }
    }
}

package unnamed;

import com.bravelio.sprk.dataaccess.sensors.model.AccelerationSensor;
import com.bravelio.sprk.dataaccess.sensors.model.AmbientLightSensor;
import com.bravelio.sprk.dataaccess.sensors.model.AttitudeSensor;
import com.bravelio.sprk.dataaccess.sensors.model.ColorSensor;
import com.bravelio.sprk.dataaccess.sensors.model.GyroscopeSensor;
import com.bravelio.sprk.dataaccess.sensors.model.ISensorData;
import com.bravelio.sprk.dataaccess.sensors.model.LocationSensor;
import com.bravelio.sprk.dataaccess.sensors.model.VelocitySensor;
import com.bravelio.sprk.robot.sensor.RobotSensorDataType;

/**
 * The values a sample gives a sensor chart's series and labels: A, B and C in the order of the
 * type's labels (x/y/z, pitch/roll/yaw, red/green/blue) and the magnitude (total, ambient light).
 * A sample of another kind gives 0.
 */
public final class SensorValues {
    private SensorValues() {
    }

    public static float getDataSetAValue(ISensorData data, RobotSensorDataType type) {
        if (data instanceof AccelerationSensor) return ((AccelerationSensor) data).getX();
        if (data instanceof GyroscopeSensor) return ((GyroscopeSensor) data).getX();
        if (data instanceof VelocitySensor) return ((VelocitySensor) data).getX();
        if (data instanceof LocationSensor) {
            LocationSensor location = (LocationSensor) data;
            return type == RobotSensorDataType.DISTANCE ? location.getTotalDistanceX() : location.getX();
        }
        if (data instanceof AttitudeSensor) return ((AttitudeSensor) data).getPitch();
        if (data instanceof ColorSensor) return ((ColorSensor) data).getRed();
        return 0f;
    }

    public static float getDataSetBValue(ISensorData data, RobotSensorDataType type) {
        if (data instanceof AccelerationSensor) return ((AccelerationSensor) data).getY();
        if (data instanceof GyroscopeSensor) return ((GyroscopeSensor) data).getY();
        if (data instanceof VelocitySensor) return ((VelocitySensor) data).getY();
        if (data instanceof LocationSensor) {
            LocationSensor location = (LocationSensor) data;
            return type == RobotSensorDataType.DISTANCE ? location.getTotalDistanceY() : location.getY();
        }
        if (data instanceof AttitudeSensor) return ((AttitudeSensor) data).getRoll();
        if (data instanceof ColorSensor) return ((ColorSensor) data).getGreen();
        return 0f;
    }

    public static float getDataSetCValue(ISensorData data, RobotSensorDataType type) {
        if (data instanceof AccelerationSensor) return ((AccelerationSensor) data).getZ();
        if (data instanceof GyroscopeSensor) return ((GyroscopeSensor) data).getZ();
        if (data instanceof AttitudeSensor) return ((AttitudeSensor) data).getYaw();
        if (data instanceof ColorSensor) return ((ColorSensor) data).getBlue();
        return 0f;
    }

    public static float getMagnitudeValue(ISensorData data, RobotSensorDataType type) {
        if (data instanceof AccelerationSensor) return ((AccelerationSensor) data).getMagnitude();
        if (data instanceof GyroscopeSensor) return ((GyroscopeSensor) data).getMagnitude();
        if (data instanceof VelocitySensor) return ((VelocitySensor) data).getMagnitude();
        if (data instanceof LocationSensor) return ((LocationSensor) data).getTotalDistance();
        if (data instanceof AmbientLightSensor) return ((AmbientLightSensor) data).getAmbientLight();
        return 0f;
    }
}

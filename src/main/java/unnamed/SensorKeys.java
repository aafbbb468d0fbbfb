/*
 * Picks sensor keys for a robot by the capability interfaces it implements, trims the shared
 * sample list to what the live chart can show, and formats a sensor reading with the unit string
 * for its sensor type. Every member is static, and the only state is the samples list.
 */
package unnamed;

import android.content.Context;

import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableColorDetectionCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetAmbientLightSensorValueCommand;
import com.bravelio.android.convenience.autogen.toys.HasBravelioRVRToy;
import com.bravelio.sprk.R;

import java.util.ArrayList;
import java.util.Collection;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.robot.sensor.RobotSensorDataType;
import com.bravelio.sprk.robot.sensor.LiveSensorDataFragment;
import kotlin.NoWhenBranchMatchedException;

public abstract class SensorKeys {

    /**
     * Shared by every caller; recentSamples returns this very list, not a copy, whenever it does
     * not trim it.
     */
    public static final ArrayList samples = new ArrayList<>();

    /**
     * A null toy fails instanceof, so it gets the empty string just like a toy without the
     * command.
     */
    public static String ambientLightKey(Toy toy) {
        if (!(toy instanceof HasGetAmbientLightSensorValueCommand)) {
            return "";
        }
        return "ambient_light";
    }

    public static String colorDetectionKey(Toy toy) {
        if (!(toy instanceof HasEnableColorDetectionCommand)) {
            return "";
        }
        return "color_detection";
    }

    public static ArrayList recentSamples(RobotSensorDataType sensorType) {
        // Integer division by 100 floors the chart range before scaling: a range of 1050 gives (10
        // + 1) * 7 = 77.
        int i = ((LiveSensorDataFragment.getChartXRange(SprkApplication.getInstance()) / 100) + 1) * 7;
        ArrayList arrayList = SensorKeys.samples;
        // LOCATION data is never trimmed. Example with i = 77 and 200 samples: subList(122, 199)
        // copies indices 122 to 198, which is 77 items, into a new list.
        if (sensorType != RobotSensorDataType.LOCATION && arrayList.size() > i) {
            return new ArrayList<>((Collection) arrayList.subList((arrayList.size() - 1) - i, arrayList.size() - 1));
        }
        return arrayList;
    }

    public static String orientationKey(Toy toy) {
        // Everything that is not a HasBravelioRVRToy, null included, falls through to "attitude".
        if (toy instanceof HasBravelioRVRToy) {
            return "imu";
        }
        return "attitude";
    }

    public static final String formatValue(double value, RobotSensorDataType sensorType, Context context) {
        // A null sensorType makes the enum switch throw NullPointerException; LOCATION and
        // DISTANCE both format with the x_cm string.
        switch (sensorType) {
            case LOCATION: {
                return context.getString(R.string.x_cm, Double.valueOf(value));
            }
            case DISTANCE: {
                return context.getString(R.string.x_cm, Double.valueOf(value));
            }
            case VELOCITY: {
                return context.getString(R.string.x_cm_s, Double.valueOf(value));
            }
            case ORIENTATION: {
                return context.getString(R.string.x_degrees, Double.valueOf(value));
            }
            case ACCELEROMETER: {
                return context.getString(R.string.x_gs, Double.valueOf(value));
            }
            case GYRO: {
                return context.getString(R.string.x_degrees_s, Double.valueOf(value));
            }
            case COLOR: {
                return context.getString(R.string.rgb_value_format, Double.valueOf(value));
            }
            case AMBIENT: {
                return context.getString(R.string.lux_s, Double.valueOf(value));
            }
            default:
                // Reached only by a constant not listed above.
                throw new NoWhenBranchMatchedException();
        }
    }
}

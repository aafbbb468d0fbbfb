/*
 * Describes each kind of robot sensor reading as an enum constant. Each constant carries string
 * resource ids for its title, its per-column labels, its axis labels and its units, plus flags
 * telling which value columns and which total column it has. Each constant turns a list of sensor
 * samples into CSV text. getCSVHeaders writes the header row from the flags and labels. The
 * constant's own getCSVFormattedString then appends one line for each sample of its matching model
 * class, with times in seconds measured from the first matching sample. The label getters resolve
 * resources through a Context and return null or an empty string when none is given.
 */
package com.bravelio.sprk.robot.sensor

import android.content.Context

import androidx.annotation.StringRes

import com.bravelio.sprk.R
import com.bravelio.sprk.dataaccess.sensors.model.AccelerationSensor
import com.bravelio.sprk.dataaccess.sensors.model.AmbientLightSensor
import com.bravelio.sprk.dataaccess.sensors.model.AttitudeSensor
import com.bravelio.sprk.dataaccess.sensors.model.ColorSensor
import com.bravelio.sprk.dataaccess.sensors.model.GyroscopeSensor
import com.bravelio.sprk.dataaccess.sensors.model.ISensorData
import com.bravelio.sprk.dataaccess.sensors.model.LocationSensor
import com.bravelio.sprk.dataaccess.sensors.model.VelocitySensor

import java.util.Locale

/**
 * Constructor arguments come in this order: the description, the labels for values A, B and C (C
 * may be null), the x and y axis labels, the A, B, C and magnitude flags, the minimum y-axis range
 * and the units label. Only the flags decide which columns getCSVHeaders emits, so they must match
 * the values each constant writes per row.
 */
enum class RobotSensorDataType(
    private @StringRes val mSensorDescriptionResId: Int,
    private @StringRes val mDataValueALabelResId: Int,
    private @StringRes val mDataValueBLabelResId: Int,
    private @StringRes val mDataValueCLabelResId: Int?,
    private @StringRes val mXAxisLabelResId: Int,
    private @StringRes val mYAxisLabelResId: Int,
    private val mHasDataValueA: Boolean,
    private val mHasDataValueB: Boolean,
    private val mHasDataValueC: Boolean,
    private val mHasMagnitude: Boolean,
    private val mMinimumYAxisRange: Float,
    private @StringRes val mUnitsLabelResId: Int
) {

    /**
     * The header is time, x, y, and each row takes the x and y position of a LocationSensor
     * sample.
     */
    LOCATION(
        R.string.location, R.string.x, R.string.y, null, R.string.position_x_cm, R.string.position_y_cm,
        true, true, false, false, 0.0f, R.string.cm) {

        override fun getCSVFormattedString(c: Context, sensorData: List<ISensorData>?): String {
            // [time (s),x (cm),y (cm)]
            // [0.25,12.36,0.23]
            val cvsString = StringBuilder()
            // The header row is written before the empty check, so a null or empty list still
            // yields a CSV holding only its header.
            getCSVHeaders(c, cvsString)

            if (sensorData == null || sensorData.isEmpty()) {
                return cvsString.toString()
            }

            // Holds the date of the first matching sample; zero means no baseline has been taken
            // yet.
            var startTime: Long = 0

            for (sensorValue in sensorData) {
                // Samples of any other model class are skipped, so a mixed list yields rows only
                // for this type.
                if (sensorValue is LocationSensor) {
                    if (startTime == 0L) {
                        startTime = sensorValue.date
                    }

                    // Locale.ENGLISH keeps the decimal separator a period so it cannot be confused
                    // with the column comma. Example: a sample dated 1250 after the baseline gives
                    // 1250 / 1000f = 1.25, printed as "1.25".
                    val time: String = String.format(Locale.ENGLISH, "%.2f", (sensorValue.date - startTime) / 1000f)
                    val x: String = String.format(Locale.ENGLISH, "%.2f", sensorValue.x)
                    val y: String = String.format(Locale.ENGLISH, "%.2f", sensorValue.y)

                    // Each row begins with a newline, so the header carries no trailing line break
                    // and the text ends with the last row's trailing comma.
                    cvsString.append("\n", time, ",", x)
                    cvsString.append(",", y, ",")
                }
            }

            return cvsString.toString()
        }
    },

    /**
     * Reads the same LocationSensor samples as LOCATION but writes the accumulated distance along
     * x and y plus the overall total. The magnitude flag adds the total column to the header.
     */
    DISTANCE(
        R.string.distance, R.string.x, R.string.y, R.string.total, R.string.time_seconds,
        R.string.distance_cm, true, true, false, true, 0.0f, R.string.cm) {

        override fun getCSVFormattedString(c: Context, sensorData: List<ISensorData>?): String {

            // [time (s),x (cm),y (cm),total(cm)]
            // [0.25,12.36,0.23,12.36]
            val cvsString = StringBuilder()
            getCSVHeaders(c, cvsString)

            if (sensorData == null || sensorData.isEmpty()) {
                return cvsString.toString()
            }

            var startTime: Long = 0

            for (sensorValue in sensorData) {
                if (sensorValue is LocationSensor) {
                    if (startTime == 0L) {
                        startTime = sensorValue.date
                    }

                    val time: String = String.format(Locale.ENGLISH, "%.2f", (sensorValue.date - startTime) / 1000f)
                    // totalDistanceX, totalDistanceY and totalDistance take the place of the
                    // position x and y that LOCATION writes.
                    val x: String = String.format(Locale.ENGLISH, "%.2f", sensorValue.totalDistanceX)
                    val y: String = String.format(Locale.ENGLISH, "%.2f", sensorValue.totalDistanceY)
                    val total: String = String.format(Locale.ENGLISH, "%.2f", sensorValue.totalDistance)

                    cvsString.append("\n", time, ",", x)
                    cvsString.append(",", y, ",", total)
                    cvsString.append(",")
                }
            }

            return cvsString.toString()
        }
    },

    /**
     * The header is time, x, y, total, because the magnitude flag is set and C is not. Rows read
     * VelocitySensor samples.
     */
    VELOCITY(
        R.string.velocity, R.string.x, R.string.y, null, R.string.time_seconds,
        R.string.velocity_cm_s, true, true, false, true, 20.0f, R.string.cms_s) {

        override fun getCSVFormattedString(c: Context, sensorData: List<ISensorData>?): String {

            // [time (s),x (cm/s),y (cm/s),magnitude(cm/s)]
            // [0.25,5.36,0.23,5.7]
            val cvsString = StringBuilder()
            getCSVHeaders(c, cvsString)

            if (sensorData == null || sensorData.isEmpty()) {
                return cvsString.toString()
            }

            var startTime: Long = 0

            for (sensorValue in sensorData) {
                if (sensorValue is VelocitySensor) {
                    if (startTime == 0L) {
                        startTime = sensorValue.date
                    }

                    val time: String = String.format(Locale.ENGLISH, "%.2f", (sensorValue.date - startTime) / 1000f)
                    val x: String = String.format(Locale.ENGLISH, "%.2f", sensorValue.x)
                    val y: String = String.format(Locale.ENGLISH, "%.2f", sensorValue.y)
                    // magnitude fills the total column that the header announces.
                    val total: String = String.format(Locale.ENGLISH, "%.2f", sensorValue.magnitude)

                    cvsString.append("\n", time, ",", x)
                    cvsString.append(",", y, ",", total)
                    cvsString.append(",")
                }
            }

            return cvsString.toString()
        }
    },

    /**
     * Reads pitch, roll and yaw from AttitudeSensor samples, giving three value columns and no
     * total.
     */
    ORIENTATION(
        R.string.orientation, R.string.pitch, R.string.roll, R.string.yaw, R.string.time_seconds,
        R.string.rotation_degrees, true, true, true, false, 0.0f, R.string.degrees) {

        override fun getCSVFormattedString(c: Context, sensorData: List<ISensorData>?): String {

            // [time (s),pitch (degrees),roll (degrees),yaw(degrees)]
            // [0.25,12.36,0.23,1.76]
            val cvsString = StringBuilder()
            getCSVHeaders(c, cvsString)

            if (sensorData == null || sensorData.isEmpty()) {
                return cvsString.toString()
            }

            var startTime: Long = 0

            for (sensorValue in sensorData) {
                if (sensorValue is AttitudeSensor) {
                    if (startTime == 0L) {
                        startTime = sensorValue.date
                    }

                    val time: String = String.format(Locale.ENGLISH, "%.2f", (sensorValue.date - startTime) / 1000f)
                    val pitch: String = String.format(Locale.ENGLISH, "%.2f", sensorValue.pitch)
                    val roll: String = String.format(Locale.ENGLISH, "%.2f", sensorValue.roll)
                    val yaw: String = String.format(Locale.ENGLISH, "%.2f", sensorValue.yaw)

                    cvsString.append("\n", time, ",", pitch)
                    cvsString.append(",", roll, ",", yaw)
                    cvsString.append(",")
                }
            }

            return cvsString.toString()
        }
    },

    /**
     * The only type with all four flags set, so its columns are x, y, z and total from
     * AccelerationSensor samples.
     */
    ACCELEROMETER(
        R.string.accelerometer, R.string.x, R.string.y, R.string.z, R.string.time_seconds,
        R.string.acceleration_gs, true, true, true, true, 5.0f, R.string.g) {

        override fun getCSVFormattedString(c: Context, sensorData: List<ISensorData>?): String {

            // [time (s),x (gs),y (gs),z(gs), total(gs)]
            // [0.25,12.36,0.23,1.76,12.4]
            val cvsString = StringBuilder()
            getCSVHeaders(c, cvsString)

            if (sensorData == null || sensorData.isEmpty()) {
                return cvsString.toString()
            }

            var startTime: Long = 0

            for (sensorValue in sensorData) {
                if (sensorValue is AccelerationSensor) {
                    if (startTime == 0L) {
                        startTime = sensorValue.date
                    }

                    val time: String = String.format(Locale.ENGLISH, "%.2f", (sensorValue.date - startTime) / 1000f)
                    val x: String = String.format(Locale.ENGLISH, "%.2f", sensorValue.x)
                    val y: String = String.format(Locale.ENGLISH, "%.2f", sensorValue.y)
                    val z: String = String.format(Locale.ENGLISH, "%.2f", sensorValue.z)
                    val total: String = String.format(Locale.ENGLISH, "%.2f", sensorValue.magnitude)

                    cvsString.append("\n", time, ",", x)
                    cvsString.append(",", y, ",", z)
                    cvsString.append(",", total, ",")
                }
            }

            return cvsString.toString()
        }
    },

    /**
     * The header labels the columns pitch, roll and yaw, but each row reads the GyroscopeSensor's
     * x, y and z fields.
     */
    GYRO(
        R.string.gyro, R.string.pitch, R.string.roll, R.string.yaw, R.string.time_seconds,
        R.string.rotation_rate_degress_per_second, true, true, true, false, 100.0f, R.string.degrees_s) {

        override fun getCSVFormattedString(c: Context, sensorData: List<ISensorData>?): String {

            // [time (s),pitch (degree/s),roll (degree/s),yaw(degree/s)]
            // [0.25,1.36,0.23,1.76]
            val cvsString = StringBuilder()
            getCSVHeaders(c, cvsString)

            if (sensorData == null || sensorData.isEmpty()) {
                return cvsString.toString()
            }

            var startTime: Long = 0

            for (sensorValue in sensorData) {
                if (sensorValue is GyroscopeSensor) {
                    if (startTime == 0L) {
                        startTime = sensorValue.date
                    }

                    val time: String = String.format(Locale.ENGLISH, "%.2f", (sensorValue.date - startTime) / 1000f)
                    // x, y and z go under the pitch, roll and yaw headers, in that order.
                    val pitch: String = String.format(Locale.ENGLISH, "%.2f", sensorValue.x)
                    val roll: String = String.format(Locale.ENGLISH, "%.2f", sensorValue.y)
                    val yaw: String = String.format(Locale.ENGLISH, "%.2f", sensorValue.z)

                    cvsString.append("\n", time, ",", pitch)
                    cvsString.append(",", roll, ",", yaw)
                    cvsString.append(",")
                }
            }

            return cvsString.toString()
        }
    },

    /**
     * Rows hold the red, green and blue channels read from ColorSensor samples.
     */
    COLOR(
        R.string.color_sensor, R.string.red, R.string.green, R.string.blue, R.string.time_seconds,
        R.string.rgb_value_label, true, true, true, false, 0.0f, R.string.rgb_value) {

        override fun getCSVFormattedString(c: Context, sensorData: List<ISensorData>?): String {

            // [time (s),red,green,blue]
            // [0.25,100,40,35]
            val cvsString = StringBuilder()
            getCSVHeaders(c, cvsString)

            if (sensorData == null || sensorData.isEmpty()) {
                return cvsString.toString()
            }

            var startTime: Long = 0

            for (sensorValue in sensorData) {
                if (sensorValue is ColorSensor) {
                    if (startTime == 0L) {
                        startTime = sensorValue.date
                    }

                    val time: String = String.format(Locale.ENGLISH, "%.2f", (sensorValue.date - startTime) / 1000f)
                    // "%d" prints the channels with no decimals, unlike the two-decimal format the
                    // other types use.
                    val red: String = String.format(Locale.ENGLISH, "%d", sensorValue.red)
                    val green: String = String.format(Locale.ENGLISH, "%d", sensorValue.green)
                    val blue: String = String.format(Locale.ENGLISH, "%d", sensorValue.blue)

                    cvsString.append("\n", time, ",", red)
                    cvsString.append(",", green, ",", blue)
                    cvsString.append(",")
                }
            }

            return cvsString.toString()
        }
    },

    /**
     * Only the magnitude flag is set here. The header is therefore the time column followed
     * directly by the total label, which gets no leading comma because there is no A column.
     */
    AMBIENT(R.string.ambient, R.string.x, R.string.y, null,
        R.string.time_seconds, R.string.lux_label, false, false,
        false, true, 0f, R.string.lux) {

        override fun getCSVFormattedString(c: Context, sensorData: List<ISensorData>?): String {

            // [time (s),ambient (lux)]
            // [0.25,12.36]
            val cvsString = StringBuilder()
            getCSVHeaders(c, cvsString)

            if (sensorData == null || sensorData.isEmpty()) {
                return cvsString.toString()
            }

            var startTime: Long = 0

            for (sensorValue in sensorData) {
                if (sensorValue is AmbientLightSensor) {
                    if (startTime == 0L) {
                        startTime = sensorValue.date
                    }

                    val time: String = String.format(Locale.ENGLISH, "%.2f", (sensorValue.date - startTime) / 1000f)
                    // "%.1f " keeps one decimal and a trailing space, then appends the localized
                    // lux string to the value itself. For example, 12.36 becomes "12.4 " followed
                    // by that string.
                    val ambient: String = String.format(Locale.ENGLISH, "%.1f ", sensorValue.ambientLight) + c.getString(R.string.lux)

                    cvsString.append("\n", time, ",", ambient)
                    cvsString.append(",")
                }
            }

            return cvsString.toString()
        }
    };

    /**
     * Every constant supplies its own body. Each body starts with getCSVHeaders, returns only the
     * header when the list is null or empty, and otherwise appends one line for each sample of its
     * model class.
     */
    abstract fun getCSVFormattedString(c: Context, sensorData: List<ISensorData>?): String

    @JvmOverloads
    fun getSensorDescription(c: Context?, stripUnits: Boolean = false): String {
        return when {
            // A null Context yields an empty string rather than null, unlike the label getters
            // below.
            c == null -> ""
            stripUnits -> c.getString(mSensorDescriptionResId)
            else -> "${c.getString(mSensorDescriptionResId)} ${c.getString(mUnitsLabelResId)}"
        }
    }

    fun getCSVHeaders(c: Context, sb: StringBuilder) {
        // The header starts with the time column and its comma. The A label follows with no
        // leading comma, while B and C each bring their own, and the total brings one only
        // when an A label precedes it.
        sb.append(c.getString(R.string.time_seconds), ",")

        // The description is taken without units because every column label already ends with the
        // units label.
        val sensorDescription = getSensorDescription(c, true)
        val unitsLabel = getUnitsLabel(c)
        // Each column label follows the pattern description, space-dash-space, value label, space,
        // units label. This String.format uses the default locale, unlike the row formatting.
        val aLabel = String.format("%s - %s %s", sensorDescription, getDataValueALabel(c), unitsLabel)
        val bLabel = String.format("%s - %s %s", sensorDescription, getDataValueBLabel(c), unitsLabel)
        // cLabel is built for every type but appended only when hasDataValueC is set. LOCATION,
        // VELOCITY and AMBIENT have a null C resource id, and all three leave that flag false.
        val cLabel = String.format("%s - %s %s", sensorDescription, getDataValueCLabel(c), unitsLabel)
        val totalLabel = String.format("%s - %s %s", sensorDescription, c.getString(R.string.total), unitsLabel)

        if (hasDataValueA()) {
            sb.append(aLabel)
        }
        if (hasDataValueB()) {
            sb.append(",", bLabel)
        }
        if (hasDataValueC()) {
            sb.append(",", cLabel)
        }
        if (hasMagnitude()) {
            // Example: ACCELEROMETER's header reads time, x, y, z, total. For AMBIENT, which has
            // no A column, the total label follows the time column's comma directly.
            sb.append(if (hasDataValueA()) "," else "", totalLabel)
        }
    }

    fun getDataValueALabel(c: Context?): String? {
        return when (c) {
            null -> null
            else -> c.getString(mDataValueALabelResId)
        }
    }

    fun getDataValueBLabel(c: Context?): String? {
        return when (c) {
            null -> null
            else -> c.getString(mDataValueBLabelResId)
        }
    }

    fun getDataValueCLabel(c: Context?): String? {
        // Returns null either when no Context is given or when the type has no C label resource.
        return when {
            c == null || mDataValueCLabelResId == null -> null
            else -> c.getString(mDataValueCLabelResId)
        }
    }

    fun getMagnitudeLabel(c: Context?): String {
        return when {
            c == null -> ""
            // AMBIENT names its single magnitude value with the ambient string instead of total.
            this == AMBIENT -> c.getString(R.string.ambient)
            else -> c.getString(R.string.total)
        }
    }

    /**
     * The value is 20 for VELOCITY, 5 for ACCELEROMETER, 100 for GYRO and 0 for every other type.
     */
    fun getMinimumYAxisRange(): Float {
        return mMinimumYAxisRange
    }

    /**
     * The label getters return null, not an empty string, when the Context is null. A caller that
     * formats the result with %s will see the text "null".
     */
    fun getUnitsLabel(c: Context?): String? {
        return when (c) {
            null -> null
            else -> c.getString(mUnitsLabelResId)
        }
    }

    fun getXAxisLabel(c: Context?): String? {
        return when (c) {
            null -> null
            else -> c.getString(mXAxisLabelResId)
        }
    }

    fun getYAxisLabel(c: Context?): String? {
        return when (c) {
            null -> null
            else -> c.getString(mYAxisLabelResId)
        }
    }

    /**
     * The four has-flags are fixed per constant, and getCSVHeaders reads them to choose the header
     * columns.
     */
    fun hasDataValueA(): Boolean {
        return mHasDataValueA
    }

    fun hasDataValueB(): Boolean {
        return mHasDataValueB
    }

    fun hasDataValueC(): Boolean {
        return mHasDataValueC
    }

    fun hasMagnitude(): Boolean {
        return mHasMagnitude
    }

    companion object {
        private const val COMMA = ","
        private const val NEWLINE = "\n"
    }
}

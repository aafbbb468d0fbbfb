/*
 * Turns a flat list of sensor readings into a scrolling screen of charts for one recorded session,
 * with a picker that switches between sessions. setData groups the readings into sessions and
 * builds the row list, and addViews fills sensorViewItems with a picker row, a header, the chart
 * rows and a footer for the current session. getItemViewType, onCreateViewHolder and
 * onBindViewHolder then map each row model to a layout and holder and let the model fill that
 * holder. Choosing another session in the picker calls onSessionSelected, which rebuilds the rows
 * and refreshes the list.
 */
package com.bravelio.sprk.robot.sensor.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravelio.sprk.R
import com.bravelio.sprk.dataaccess.sensors.model.ISensorData
import com.bravelio.sprk.permissions.PermissionsActivity
import com.bravelio.sprk.robot.sensor.FullScreenChartListener
import com.bravelio.sprk.robot.sensor.RobotSensorDataType
import com.bravelio.sprk.robot.sensor.RobotSensorDataWrapper
import com.bravelio.sprk.robot.sensor.SensorDataListener
import com.bravelio.sprk.widget.AmbientChartWithAxisLabels
import com.bravelio.sprk.widget.ChartAxisToggleView
import com.bravelio.sprk.widget.ChartAxisToggleView.ChartAxisController
import com.bravelio.sprk.widget.ColorChartWithAxisLabels
import com.bravelio.sprk.widget.DistanceChartWithAxisLabels
import com.bravelio.sprk.widget.LineChartWithAxisLabels
import com.bravelio.sprk.widget.LocationChartWithAxisLabels
import java.text.DateFormat
import java.util.Date

class RobotSensorDataAdapter(val activity: PermissionsActivity, val listener: SensorDataListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Sessions keyed by session index. mutableMapOf keeps insertion order, so the keys stay in the
     * order the sessions first appear in the input.
     */
    internal val mSessions: MutableMap<Long, RobotSensorDataWrapper> = mutableMapOf()
    private val sensorViewItems: MutableList<RobotSensorViewItem> = mutableListOf()
    private lateinit var mClickListener: FullScreenChartListener
    private lateinit var mChartAxisController: ChartAxisController
    /**
     * Key of the session whose charts are shown. It is also the key used for CSV export.
     */
    internal var mCurrentSessionIndex = 0L

    /**
     * Must run before any rows exist, because it also stores the click listener and axis
     * controller that addViews hands to each chart row. Null or empty data leaves both collections
     * empty, so the list shows no rows at all, not even the picker or footer.
     */
    fun setData(data: List<ISensorData>?,
                clickListener: FullScreenChartListener,
                chartAxisController: ChartAxisController) {
        mClickListener = clickListener
        mChartAxisController = chartAxisController
        mSessions.clear()
        sensorViewItems.clear()
        if (!data.isNullOrEmpty()) {
            // Grouping starts from the first reading, and that reading's session becomes the one
            // displayed.
            var currentSessionIndex = data[0].sessionIndex
            var currentProgramName = data[0].programId ?: ""
            mCurrentSessionIndex = currentSessionIndex
            val tempList: MutableList<ISensorData> = mutableListOf()
            // A drop in the session index marks the start of the next session
            data.forEach { sensorData ->
                if (sensorData.sessionIndex < currentSessionIndex) {
                    // The items are copied because tempList is cleared and reused for the next
                    // session. For example, indices 9,9,7,7,4 give sessions 9 (two readings), 7
                    // (two readings) and 4 (one reading). A rise such as 5,3,5 keeps the last 5
                    // inside session 3.
                    mSessions[currentSessionIndex] = RobotSensorDataWrapper(ArrayList(tempList), currentProgramName, currentSessionIndex)
                    currentSessionIndex = sensorData.sessionIndex
                    currentProgramName = sensorData.programId ?: ""
                    tempList.clear()
                }
                tempList.add(sensorData)
            }
            // The last group never sees a drop after it, so it is stored here after the loop.
            mSessions[currentSessionIndex] = RobotSensorDataWrapper(ArrayList(tempList), currentProgramName, currentSessionIndex)
            tempList.clear()
            addViews()
        }
    }

    override fun getItemCount(): Int {
        return sensorViewItems.size
    }

    /**
     * All chart row models share CHART_ITEM, because they use one layout and toggle which chart
     * inside it is visible.
     */
    override fun getItemViewType(position: Int): Int {
        val item = sensorViewItems[position]

        return when {
            item is RobotSensorSessionView -> SESSION_ITEM
            item is RobotSensorChartView -> CHART_ITEM
            item is RobotSensorHeaderView -> HEADER_ITEM
            item is RobotSensorFooterView -> FOOTER_ITEM
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Row order is picker, then header, then charts, then footer. onBindViewHolder depends on this
     * order when it casts each item by the holder type it receives.
     */
    private fun addViews() {
        // Each session key is also read as epoch milliseconds to build the date shown in its
        // picker label.
        val sessions: List<Session> = mSessions.entries.map { entry ->
            Session(activity, entry.key, Date(entry.key))
        }
        sensorViewItems.add(RobotSensorSessionView(sessions,
                mCurrentSessionIndex,
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                        // The picker can report a selection for the entry that is already shown,
                        // for example when it first sets up. The check skips those reports so the
                        // list is not rebuilt for no reason.
                        if (sessions[position].sessionIndex != mCurrentSessionIndex) {
                            onSessionSelected(sessions[position].sessionIndex)
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {
                        // do nothing
                    }
                }))
        // Adds no header or charts if the current key has no stored session. The picker and footer
        // rows are still added.
        mSessions[mCurrentSessionIndex]?.run {
            sensorViewItems.apply {
                add(RobotSensorHeaderView(this@run))
                add(RobotSensorLocationChartView(this@run, mClickListener))
                add(RobotSensorOrientationChartView(this@run, mClickListener, mChartAxisController))
                add(RobotSensorGyroChartView(this@run, mClickListener, mChartAxisController))
                add(RobotSensorAccelerometerChartView(this@run, mClickListener, mChartAxisController))
                add(RobotSensorVelocityChartView(this@run, mClickListener, mChartAxisController))
                add(RobotSensorDistanceChartView(this@run, mClickListener, mChartAxisController))
                // The ambient and colour charts appear only when their data set has entries. The
                // other six rows are always added.
                if (!getDataSet(RobotSensorDataType.AMBIENT).isNullOrEmpty()) {
                    add(RobotSensorAmbientChartView(this@run, mClickListener, mChartAxisController))
                }
                if (!getDataSet(RobotSensorDataType.COLOR).isNullOrEmpty()) {
                    add(RobotSensorColorChartView(this@run, mClickListener, mChartAxisController))
                }
            }
        }
        sensorViewItems.add(RobotSensorFooterView())
    }

    /**
     * Clears and rebuilds every row, then refreshes the whole list. mSessions stays as it is, so
     * only the current key changes.
     */
    fun onSessionSelected(sessionIndex: Long) {
        mCurrentSessionIndex = sessionIndex
        sensorViewItems.clear()
        addViews()
        notifyDataSetChanged()
    }

    /**
     * Exports only the session currently shown, and does nothing if no session is stored under
     * that key.
     */
    fun writeCSVToFileAndShare(c: Context, selectedItems: Array<RobotSensorDataType>) {
        val wrapper = mSessions[mCurrentSessionIndex]
        if (wrapper != null) listener.writeCSVToFileAndShare(wrapper, selectedItems)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        return when (viewType) {
            SESSION_ITEM -> SessionHolder(inflater.inflate(R.layout.sensor_row_session_picker, parent, false))
            HEADER_ITEM -> HeaderHolder(inflater.inflate(R.layout.sensor_row_header, parent, false))
            FOOTER_ITEM -> FooterHolder(inflater.inflate(R.layout.sensor_row_footer, parent, false))
            else -> {
                // Handles CHART_ITEM and any other view type not matched above.
                ChartItemHolder(inflater.inflate(R.layout.sensor_row_chart, parent, false))
            }
        }
    }

    /**
     * FooterHolder gets no binding because its layout is shown as it is.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SessionHolder) {
            (sensorViewItems[position] as RobotSensorSessionView).setVisibility(holder)
        } else if (holder is HeaderHolder) {
            (sensorViewItems[position] as RobotSensorHeaderView).setDurationString(holder)
            // A new listener is set on each bind, replacing the old one on a recycled view. The
            // export continues through SensorDataPermissionCallback, which receives this adapter
            // and the clicked view.
            holder.exportButton.setOnClickListener { view ->
                activity.requestWritePermissionIfNecessary(SensorDataPermissionCallback(this, view))
            }
        } else if (holder is ChartItemHolder) {
            (sensorViewItems[position] as RobotSensorChartView).setChartVisibility(holder)
        }
    }

    class SessionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var sessionPicker: Spinner = itemView.findViewById<View>(R.id.session_picker) as Spinner
        var dropDownCaret: View = itemView.findViewById(R.id.drop_down_caret)
    }

    class HeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var durationTextView: TextView = itemView.findViewById<View>(R.id.duration) as TextView
        var exportButton: Button = itemView.findViewById<View>(R.id.export_button) as Button
    }

    class FooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class ChartItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var typeLabel: TextView = itemView.findViewById<View>(R.id.type_label) as TextView
        var lineChart: LineChartWithAxisLabels = itemView.findViewById<View>(R.id.line_chart) as LineChartWithAxisLabels
        var locationChart: LocationChartWithAxisLabels = itemView.findViewById<View>(R.id.location_chart) as LocationChartWithAxisLabels
        var distanceChart: DistanceChartWithAxisLabels = itemView.findViewById<View>(R.id.distance_chart) as DistanceChartWithAxisLabels
        var ambientChart: AmbientChartWithAxisLabels = itemView.findViewById<View>(R.id.ambient_chart) as AmbientChartWithAxisLabels
        var colorChart: ColorChartWithAxisLabels = itemView.findViewById<View>(R.id.color_chart) as ColorChartWithAxisLabels
        var chartAxisToggle: ChartAxisToggleView = itemView.findViewById<View>(R.id.axis_toggle) as ChartAxisToggleView
    }

    /**
     * One picker entry. toString returns the localized label, so any text shown for a Session is
     * the formatted capture date.
     */
    class Session(context: Context, var sessionIndex: Long, captureDate: Date) {
        /**
         * Formats the date in MEDIUM style and the time in LONG style for the default locale, then
         * inserts the result into the session_label string.
         */
        private var localizedLabel: String = context.getString(R.string.session_label, DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG).format(captureDate))

        override fun toString(): String {
            return localizedLabel
        }
    }

    /**
     * These view-type codes must stay distinct, because getItemViewType and onCreateViewHolder
     * match on them.
     */
    companion object {
        private const val SESSION_ITEM = 0
        private const val HEADER_ITEM = 1
        private const val FOOTER_ITEM = 2
        private const val CHART_ITEM = 3
        /**
         * Lists all eight sensor types in a fixed order and is visible outside this class.
         */
        val robotSensorDataTypes = arrayOf(
                RobotSensorDataType.ACCELEROMETER,
                RobotSensorDataType.COLOR,
                RobotSensorDataType.DISTANCE,
                RobotSensorDataType.GYRO,
                RobotSensorDataType.LOCATION,
                RobotSensorDataType.ORIENTATION,
                RobotSensorDataType.VELOCITY,
                RobotSensorDataType.AMBIENT
        )
    }
}

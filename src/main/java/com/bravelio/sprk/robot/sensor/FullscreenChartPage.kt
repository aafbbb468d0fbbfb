/*
 * Shows one robot sensor data type from a recorded session as a full-screen chart and lets the
 * user share that chart as a PNG image. newInstance stores the sensor type, program id and session
 * index in the argument bundle. onCreateView picks the matching chart widget from the layout, sets
 * its labels and axis toggle, hides the other widgets and asks the view model to load the session.
 * The LiveData observer registered in onCreate hides the spinner and hands the readings to the
 * chart. Sharing runs shareContent, then continueShareAfterFetchingUsername, then postShareAction,
 * which stamps a description on the chart, captures the page to a file, sends it through a
 * FileProvider URI and turns the description off again.
 */
package com.bravelio.sprk.robot.sensor

import com.bravelio.sprk.util.captureViewAsBitmap
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.FileProvider
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider
import com.bravelio.sprk.R
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.base.SPRKFragment
import com.bravelio.sprk.util.getShareDateFormat
import com.bravelio.sprk.util.sendShareIntent
import com.bravelio.sprk.widget.AmbientChartWithAxisLabels
import com.bravelio.sprk.widget.ChartAxisToggleView
import com.bravelio.sprk.widget.ChartWithAxisLabels
import com.bravelio.sprk.widget.ColorChartWithAxisLabels
import com.bravelio.sprk.widget.DistanceChartWithAxisLabels
import com.bravelio.sprk.widget.LineChartWithAxisLabels
import com.bravelio.sprk.widget.LocationChartWithAxisLabels
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Date
import java.util.Locale

class FullscreenChartPage : SPRKFragment() {
    /**
     * Toggle view that is bound to the chart and the host's controller; it is hidden only for
     * LOCATION.
     */
    private lateinit var mAxisToggle: ChartAxisToggleView
    /**
     * Null when the host does not implement ChartAxisController, and also while the page is
     * paused.
     */
    private var mChartAxisController: ChartAxisToggleView.ChartAxisController? = null
    /**
     * Set in onCreateView from whichever chart widget matches the data type; the observer and the
     * share path both use it, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mChart: RobotSensorChart
    /**
     * Root of the inflated layout; captureContentScreenshot renders this whole view, not only the
     * chart, into the shared image.
     */
    private lateinit var mContainer: View
    private lateinit var mLoadingIndicator: ProgressBar

    /**
     * Lazily fetched with this fragment as the store owner, so each page instance keeps its own
     * view model and loaded data.
     */
    private val viewModel: FullscreenChartViewModel by lazy {
        ViewModelProvider(this).get(FullscreenChartViewModel::class.java)
    }

    override fun getFragmentTag(): String {
        return TAG
    }

    /**
     * Returns an empty string when the bundle, the data type key or the context is missing;
     * otherwise it returns a fixed label per type. Because this when is an expression with no
     * else, a new RobotSensorDataType value needs its own branch here.
     */
    override fun getAnalyticsScreenTitle(): String {
        if (arguments == null || !requireArguments().containsKey(KEY_DATA_TYPE) || context == null) {
            return ""
        }

        val dataType = requireArguments().getSerializable(
            KEY_DATA_TYPE
        ) as RobotSensorDataType
        return when (dataType) {
            RobotSensorDataType.COLOR -> "sensor color"
            RobotSensorDataType.AMBIENT -> "sensor ambient"
            RobotSensorDataType.ACCELEROMETER -> "sensor accelerometer"
            RobotSensorDataType.GYRO -> "sensor gyroscope"
            RobotSensorDataType.ORIENTATION -> "sensor orientation"
            RobotSensorDataType.DISTANCE -> "sensor distance"
            RobotSensorDataType.LOCATION -> "sensor location"
            RobotSensorDataType.VELOCITY -> "sensor velocity"
        }
    }

    override fun shouldSelfReportAnalytics(): Boolean {
        return userVisibleHint
    }

    /**
     * The host is kept as the axis controller only if it implements the interface; otherwise the
     * field stays null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ChartAxisToggleView.ChartAxisController) {
            mChartAxisController = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as lifecycle owner, so values arrive only while it is
        // started, which is after onCreateView has assigned mChart and mLoadingIndicator.
        viewModel.getSensorData.observe(this) { sensorData ->
            // Hide the loading indicator
            mLoadingIndicator.visibility = View.GONE

            // Show the sensor data
            if (!sensorData.isNullOrEmpty()) {
                // A null or empty result leaves the chart without data; otherwise the first
                // reading's date is passed alongside the whole list.
                mChart.setData(sensorData, sensorData[0].date)
            }
            // getString needs an attached fragment. The real no-data message replaces the empty
            // text set in onCreateView, so it only appears once loading has finished.
            if (isAdded) {
                mChart.setNoDataText(getString(R.string.no_chart_data_available))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mContainer = inflater.inflate(R.layout.fragment_fullscreen_chart_page, container, false)
        // requireArguments throws if there is no bundle, and the cast throws if the key is absent,
        // so newInstance must be used to create the page.
        val dataType = requireArguments().getSerializable(KEY_DATA_TYPE) as RobotSensorDataType
        // A missing program id becomes an empty string, and a missing session index becomes 0.
        val programId = arguments?.getString(KEY_PROGRAM_ID) ?: ""
        val sessionIndex = arguments?.getLong(KEY_SESSION_INDEX) ?: 0L

        mAxisToggle = mContainer.findViewById(R.id.axis_toggle)
        mLoadingIndicator = mContainer.findViewById(R.id.loading_indicator)
        mAxisToggle.setChartAxisController(mChartAxisController)

        // Loading starts before the chart is chosen; the result is delivered later through the
        // observer registered in onCreate.
        viewModel.loadSensorDataForSession(programId, sessionIndex, dataType)

        // Each branch except LOCATION takes the chart out of its labeled wrapper, sets the
        // starting x-axis range from a resource, applies the labels and binds the visible toggle
        // to the chart. COLOR and the line types also receive the data type; AMBIENT and DISTANCE
        // do not.
        when (dataType) {
            RobotSensorDataType.COLOR -> {
                val colorChart =
                    mContainer.findViewById<ColorChartWithAxisLabels>(R.id.color_chart)
                // Both casts throw ClassCastException if the wrapper's chart is not a
                // RobotSensorLineChart.
                mChart = colorChart.getChart() as RobotSensorChart
                (mChart as RobotSensorLineChart).setDataType(dataType)
                (mChart as RobotSensorLineChart).setStartingRangeForXAxis(
                    resources.getInteger(R.integer.large_chart_x_range)
                )
                setAxisLabels(colorChart, dataType)
                mAxisToggle.visibility = View.VISIBLE
                if (mChartAxisController != null) {
                    mAxisToggle.setChartAxisController(mChartAxisController)
                }
                mAxisToggle.setChart(
                    mChart,
                    dataType,
                    true
                )
            }
            RobotSensorDataType.AMBIENT -> {
                val ambientChart =
                    mContainer.findViewById<AmbientChartWithAxisLabels>(R.id.ambient_chart)
                mChart = ambientChart.getChart() as RobotSensorChart
                (mChart as RobotSensorLineChart).setStartingRangeForXAxis(
                    resources.getInteger(R.integer.large_chart_x_range)
                )
                setAxisLabels(ambientChart, dataType)
                mAxisToggle.visibility = View.VISIBLE
                if (mChartAxisController != null) {
                    mAxisToggle.setChartAxisController(mChartAxisController)
                }
                mAxisToggle.setChart(
                    mChart,
                    dataType, true
                )
            }
            RobotSensorDataType.ACCELEROMETER, RobotSensorDataType.GYRO, RobotSensorDataType.ORIENTATION, RobotSensorDataType.VELOCITY -> {
                val lineChart = mContainer.findViewById<LineChartWithAxisLabels>(R.id.line_chart)
                mChart = lineChart.getChart() as RobotSensorChart
                (mChart as RobotSensorLineChart).setDataType(dataType)
                (mChart as RobotSensorLineChart).setStartingRangeForXAxis(
                    resources.getInteger(R.integer.large_chart_x_range)
                )
                setAxisLabels(lineChart, dataType)
                mAxisToggle.visibility = View.VISIBLE
                if (mChartAxisController != null) {
                    mAxisToggle.setChartAxisController(mChartAxisController)
                }
                mAxisToggle.setChart(
                    mChart,
                    dataType, true
                )
            }
            RobotSensorDataType.DISTANCE -> {
                val distanceChart =
                    mContainer.findViewById<DistanceChartWithAxisLabels>(R.id.distance_chart)
                mChart = distanceChart.getChart() as RobotSensorChart
                (mChart as RobotSensorLineChart).setStartingRangeForXAxis(
                    resources.getInteger(R.integer.large_chart_x_range)
                )
                setAxisLabels(distanceChart, dataType)
                mAxisToggle.visibility = View.VISIBLE
                if (mChartAxisController != null) {
                    mAxisToggle.setChartAxisController(mChartAxisController)
                }
                mAxisToggle.setChart(
                    mChart,
                    dataType, true
                )
            }
            // The location chart gets no x-axis range and no toggle binding; its toggle is hidden
            // instead.
            RobotSensorDataType.LOCATION -> {
                val locationChart =
                    mContainer.findViewById<LocationChartWithAxisLabels>(R.id.location_chart)
                mChart = locationChart.getChart() as RobotSensorChart
                mAxisToggle.visibility = View.GONE
                setAxisLabels(locationChart, dataType)
            }
        }
        // Leaves exactly one of the five chart widgets visible for this data type.
        setChartVisibility(dataType, mContainer)
        // Keeps the spinner showing and the no-data text empty until the observer runs, so the
        // chart does not show a no-data message while the data is still loading.
        mLoadingIndicator.visibility = View.VISIBLE
        mChart.setNoDataText("")
        return mContainer
    }

    /**
     * The controller is cleared here and assigned again in onResume. While paused the toggle
     * has no controller.
     */
    override fun onPause() {
        super.onPause()
        mChartAxisController = null
        mAxisToggle.setChartAxisController(null)
    }

    /**
     * Re-reads the host on every resume to restore the controller that onPause cleared, and hands
     * it to the toggle even when the controller is null.
     */
    override fun onResume() {
        super.onResume()
        val host = context
        if (host is ChartAxisToggleView.ChartAxisController) {
            mChartAxisController = host
        }
        mAxisToggle.setChartAxisController(mChartAxisController)
    }

    /**
     * For AMBIENT only, fetches the ambient chart again from the created view and repeats the
     * range, label and toggle setup from onCreateView; other types are left as onCreateView set
     * them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dataType =
            requireArguments().getSerializable(KEY_DATA_TYPE) as RobotSensorDataType
        when (dataType) {
            RobotSensorDataType.AMBIENT -> {
                val ambientChart =
                    view.findViewById<AmbientChartWithAxisLabels>(R.id.ambient_chart)
                mChart = ambientChart.getChart() as RobotSensorChart
                (mChart as RobotSensorLineChart).setStartingRangeForXAxis(
                    resources.getInteger(R.integer.large_chart_x_range)
                )
                setAxisLabels(ambientChart, dataType)
                mAxisToggle.visibility = View.VISIBLE
                if (mChartAxisController != null) {
                    mAxisToggle.setChartAxisController(mChartAxisController)
                }
                mAxisToggle.setChart(
                    mChart,
                    dataType, true
                )
            }
            else -> {

            }
        }
    }

    /**
     * The label text comes from the data type, resolved with the current context.
     */
    private fun setAxisLabels(chart: ChartWithAxisLabels<*>, dataType: RobotSensorDataType) {
        chart.setXAxisLabel(dataType.getXAxisLabel(context))
        chart.setYAxisLabel(dataType.getYAxisLabel(context))
    }

    /**
     * Every branch sets all five widgets, so the result does not depend on their earlier
     * visibility.
     */
    private fun setChartVisibility(dataType: RobotSensorDataType, view: View) {
        when (dataType) {
            RobotSensorDataType.ACCELEROMETER, RobotSensorDataType.GYRO, RobotSensorDataType.ORIENTATION, RobotSensorDataType.VELOCITY -> {
                view.findViewById<View>(R.id.location_chart).visibility = View.GONE
                view.findViewById<View>(R.id.line_chart).visibility = View.VISIBLE
                view.findViewById<View>(R.id.distance_chart).visibility = View.GONE
                view.findViewById<View>(R.id.color_chart).visibility = View.GONE
                view.findViewById<View>(R.id.ambient_chart).visibility = View.GONE
            }
            RobotSensorDataType.DISTANCE -> {
                view.findViewById<View>(R.id.location_chart).visibility = View.GONE
                view.findViewById<View>(R.id.line_chart).visibility = View.GONE
                view.findViewById<View>(R.id.distance_chart).visibility = View.VISIBLE
                view.findViewById<View>(R.id.color_chart).visibility = View.GONE
                view.findViewById<View>(R.id.ambient_chart).visibility = View.GONE
            }
            RobotSensorDataType.LOCATION -> {
                view.findViewById<View>(R.id.location_chart).visibility = View.VISIBLE
                view.findViewById<View>(R.id.line_chart).visibility = View.GONE
                view.findViewById<View>(R.id.distance_chart).visibility = View.GONE
                view.findViewById<View>(R.id.color_chart).visibility = View.GONE
                view.findViewById<View>(R.id.ambient_chart).visibility = View.GONE
            }
            RobotSensorDataType.COLOR -> {
                view.findViewById<View>(R.id.location_chart).visibility = View.GONE
                view.findViewById<View>(R.id.line_chart).visibility = View.GONE
                view.findViewById<View>(R.id.distance_chart).visibility = View.GONE
                view.findViewById<View>(R.id.color_chart).visibility = View.VISIBLE
                view.findViewById<View>(R.id.ambient_chart).visibility = View.GONE
            }
            RobotSensorDataType.AMBIENT -> {
                view.findViewById<View>(R.id.location_chart).visibility = View.GONE
                view.findViewById<View>(R.id.line_chart).visibility = View.GONE
                view.findViewById<View>(R.id.distance_chart).visibility = View.GONE
                view.findViewById<View>(R.id.color_chart).visibility = View.GONE
                view.findViewById<View>(R.id.ambient_chart).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Chooses the name to print on the shared chart. A signed-in instructor gets the profile
     * screen name, a signed-in student gets the profile name, and a null profile or a signed-out
     * user gives an empty string. The third callback flag is ignored.
     */
    fun shareContent() {

        AccountManager.INSTANCE.isSignedIn { signedIn: Boolean, isInstructor: Boolean, _: Boolean ->
            if (signedIn) {
                // Fetch the matching profile so its name can be put on the chart
                if (isInstructor) {
                    AccountManager.INSTANCE.getInstructorProfile { profile ->
                        continueShareAfterFetchingUsername(profile?.mScreenName ?: "")
                    }
                } else {
                    AccountManager.INSTANCE.getStudentProfile { profile ->
                        continueShareAfterFetchingUsername(profile?.mName ?: "")
                    }
                }
            } else {
                continueShareAfterFetchingUsername("")
            }
        }
    }

    /**
     * Renders the container to a bitmap and writes it as imageName.png. The external cache
     * directory is tried first, then the external pictures directory, and null is returned if
     * neither exists. For example, imageName "x" in directory /d writes /d/x.png and returns
     * Pair("/d", "x.png").
     */
    private fun captureContentScreenshot(imageName: String): Pair<String, String>? {
        // Capture the bitmap
        val contentBitmap = mContainer.captureViewAsBitmap()

        // The try covers both the directory lookup and the write, so any exception is logged and
        // turned into a null result.
        return try {
            // Prepare the directory where the screenshot will go
            var cacheDir = requireContext().externalCacheDir
            if (cacheDir == null) {
                cacheDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                if (cacheDir == null) {
                    return null
                }
            }

            // Write the bitmap to a file
            val fileDesc = cacheDir.path + "/" + imageName + ".png"
            // The stream is closed in the finally block even when compress throws; the exception
            // then reaches the catch below.
            val stream: OutputStream = FileOutputStream(fileDesc)
            try {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                contentBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            } finally {
                stream.close()
            }
            Pair(cacheDir.path, imageName + ".png")
        } catch (e: Exception) {
            Timber.e(e, "Error capturing chart image")
            null
        }
    }

    /**
     * Returns without sharing when no readings have loaded yet. The user name is placed directly
     * in front of the sensor description with no separator, so an empty name with description D
     * gives "D - <date>, <time>".
     */
    fun continueShareAfterFetchingUsername(userName: String) {
        // Add a timestamp to the graph
        val sensorData = viewModel.getSensorData.value
        // The data type is read before the empty-data check, so a missing key throws even when
        // there is nothing to share.
        val dataType =
                arguments?.getSerializable(KEY_DATA_TYPE) as RobotSensorDataType
        if (sensorData == null || sensorData.isEmpty()) {
            return
        }
        // Uses the first reading's timestamp, the same value the observer passed to setData, as
        // epoch milliseconds.
        val date = Date(sensorData[0].date)
        val shortDateFormat = DateFormat.getMediumDateFormat(context).format(date)
        val timeFormat = DateFormat.getTimeFormat(context).format(date)
        val currentDescription = String.format(
                Locale.getDefault(),
                "%s%s - %s, %s",
                userName,
                dataType.getSensorDescription(context),
                shortDateFormat,
                timeFormat
        )
        // The description is turned on and the chart invalidated so the text is drawn onto the
        // chart that is about to be captured.
        mChart.description.text = currentDescription
        mChart.description.isEnabled = true
        mChart.invalidate()

        // Continue with the sharing
        val mainHandler = Handler(Looper.getMainLooper())
        val myRunnable = Runnable { postShareAction(date, this, userName) }
        mainHandler.post(myRunnable)
    }

    /**
     * Holds the bundle keys shared by newInstance, the lifecycle methods and postShareAction.
     */
    companion object {
        const val TAG = "FullscreenChartPage"
        private const val KEY_DATA_TYPE = "key-data-type"
        private const val KEY_PROGRAM_ID = "key-program-id"
        private const val KEY_SESSION_INDEX = "key-session-index"

        /**
         * Fills all three keys that onCreateView and the share path read back.
         */
        fun newInstance(
            dataType: RobotSensorDataType,
            programId: String,
            sessionIndex: Long
        ): FullscreenChartPage {
            val fragment: FullscreenChartPage = FullscreenChartPage()
            val bundle = Bundle()
            bundle.putSerializable(KEY_DATA_TYPE, dataType)
            bundle.putString(KEY_PROGRAM_ID, programId)
            bundle.putLong(KEY_SESSION_INDEX, sessionIndex)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Builds the file name from the user name, the share date prefix and "_" plus the sensor
         * description. Spaces become underscores, and "/" becomes the per string so that no slash
         * is read as a directory separator in the file path. For example, an empty name and the
         * description "Distance X" give "<prefix>_Distance_X".
         */
        private fun postShareAction(
            date: Date,
            fragment: FullscreenChartPage,
            userName: String
        ) {
            val sharePrefix = date.getShareDateFormat()
            var sensorDescription: String = ""
            if (fragment.requireArguments().containsKey(KEY_DATA_TYPE)) {
                val dataType = fragment.requireArguments().getSerializable(
                    KEY_DATA_TYPE
                ) as RobotSensorDataType
                sensorDescription = "_" + dataType.getSensorDescription(fragment.context)
                sensorDescription = sensorDescription.replace(" ", "_")
                sensorDescription = sensorDescription.replace(
                    "/", fragment.requireContext().getString(R.string.per)
                )
            }
            val shareFile = fragment.captureContentScreenshot(
                userName.replace("/", fragment.requireContext().getString(R.string.per)) +
                    sharePrefix + sensorDescription
            )
            // No share intent is sent when the capture returned null or the file is missing.
            if (shareFile != null) {
                val graphFile = File(
                    shareFile.first,
                    shareFile.second
                )
                if (graphFile.exists()) {
                    // The authority must match a FileProvider declared in the manifest, and the
                    // file's directory must be covered by its paths; otherwise getUriForFile
                    // throws IllegalArgumentException.
                    val sharingUri = FileProvider.getUriForFile(
                        fragment.requireContext(),
                        "${fragment.requireContext().packageName}.fileprovider",
                        graphFile
                    )
                    fragment.requireContext().sendShareIntent(
                        sharingUri,
                        fragment.getString(R.string.a_sensor_graph_was_shared_with_you),
                        "",
                        "image/png"
                    )
                }
            }

            // Remove the description from the chart
            fragment.mChart.description.isEnabled = false
            // Clears the share description from the on-screen chart whether or not a share was
            // sent, provided nothing above has thrown.
            fragment.mChart.invalidate()
        }
    }
}

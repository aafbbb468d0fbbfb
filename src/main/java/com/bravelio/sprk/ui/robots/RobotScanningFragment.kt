/*
 * Shows the robots that a Bluetooth scan finds for one robot type and lets the user pick one to
 * connect to. Robot lists from `robotViewModel.robots` go into the `foundRobots` setter. After a
 * one-second hold on the first non-empty batch, that setter pushes copies into
 * `RobotScannerAdapter` and switches between the list and the empty views. Connection states from
 * `robotViewModel.connectionStatus` go to `handleRobotConnectionStatus`, which leaves the screen
 * on `Connected` or `StoppedScanning`. A Bluetooth state receiver is registered in `onResume` and
 * unregistered in `onPause`, and those same callbacks start and stop `RobotManager` scanning.
 */
package com.bravelio.sprk.ui.robots

import android.Manifest
import com.bravelio.sprk.util.enableBluetooth
import com.bravelio.sprk.util.getBluetoothAdapter
import com.bravelio.sprk.util.isBluetoothEnabled
import com.bravelio.sprk.util.showBluetoothSettings
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.base.RobotConnectionResponse
import com.bravelio.sprk.base.RobotConnectionState
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.ScanningRobot
import com.bravelio.sprk.robot.RobotManager
import com.bravelio.sprk.robot.RobotScannerAdapter
import com.bravelio.sprk.robot.RobotType
import com.bravelio.sprk.ui.BaseActivity
import com.bravelio.sprk.util.isNotEmpty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@SuppressLint("MissingPermission")
class RobotScanningFragment : ConnectingBaseFragment() {

    /**
     * These view references are bound in `populateViews`, so until then every safe-call update on
     * them does nothing.
     */
    private var robotScanTitle: TextView? = null
    private var chooseRobotRecyclerView: RecyclerView? = null
    private var bluetoothDisabledView: View? = null
    private var leEmptyView: View? = null
    private var classicEmptyView: View? = null
    private var enableBluetoothButton: Button? = null
    private var enableBluetoothSpinner: ProgressBar? = null
    private var noRobotsLabel: TextView? = null
    /**
     * Stays false until the first delayed push completes; while it is false, later assignments to
     * `foundRobots` only store the set and leave the adapter alone.
     */
    private var exceededInitialTimer: Boolean = false
    /**
     * Lazy, so `robotType` is read on first use; tapping a robot passes its name and device to
     * `RobotManager.selectToyToConnect`.
     */
    private val robotAdapter: RobotScannerAdapter by lazy {
        RobotScannerAdapter(robotType) { RobotManager.selectToyToConnect(it.name, it.device) }
    }
    private var foundRobots: LinkedHashSet<ScanningRobot> = linkedSetOf()
        set(value) {
            // True only on the move from empty to non-empty: old `{}` and new `{A}` gives true,
            // while old `{A}` and new `{A,B}` gives false.
            val startedFiringData = foundRobots.isEmpty() && isNotEmpty(value)
            field = value
            if (startedFiringData) {
                // Give the scan a moment before showing the first results
                CoroutineScope(Dispatchers.Main).launch {
                    // After the delay the block reads the current `foundRobots`, not the set that
                    // started it. If `{A}` and then `{A,B}` arrive within the second, the second
                    // set is only stored, and both robots appear together.
                    delay(FOUND_ROBOTS_DELAY)
                    exceededInitialTimer = true
                    // Handing over a fresh list keeps later changes to the set from reaching the
                    // adapter until the next push.
                    robotAdapter.robots = foundRobots.toMutableList()
                    onDataStateChange()
                }
            } else if (exceededInitialTimer) {
                // Once the timer has run, every assignment is shown at once, including an empty
                // set, which empties the list and brings back the empty view.
                robotAdapter.robots = foundRobots.toMutableList()
                onDataStateChange()
            }
        }

    private val bluetoothReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The intent extras are not parsed; the enabled state is read again instead.
            bluetoothStateChanged(isBluetoothEnabled())
        }
    }

    override fun getAnalyticsScreenTitle(): String = "robot scanning"

    override fun getFragmentTag(): String = TAG

    /**
     * When Bluetooth is on, this undoes the spinner that the enable-button click shows, tries to
     * scan, and lets `onDataStateChange` choose between list and empty view. When it is off, it
     * hides the list, both empty views and the rescan button. The `BOLT_PLUS` title stays visible
     * because it carries the shake-to-wake message.
     */
    private fun bluetoothStateChanged(enabled: Boolean) {
        if (enabled) {
            enableBluetoothSpinner?.visibility = View.GONE
            enableBluetoothButton?.visibility = View.VISIBLE

            startScanningIfPossible()
        }
        chooseRobotRecyclerView?.isEnabled = enabled

        // bluetoothDisabledView is visible if bluetooth is disabled, gone otherwise
        if (enabled) {
            bluetoothDisabledView?.visibility = View.GONE
            onDataStateChange()
        } else {
            bluetoothDisabledView?.visibility = View.VISIBLE
            chooseRobotRecyclerView?.visibility = View.GONE
            robotScanTitle?.visibility =
                if (robotType == RobotType.BOLT_PLUS) View.VISIBLE else View.GONE
            leEmptyView?.visibility = View.GONE
            classicEmptyView?.visibility = View.GONE
            view?.findViewById<Button>(AppResources.id.reScanDevice)?.visibility = View.GONE
        }
    }

    private fun handleRobotConnectionStatus(response: RobotConnectionResponse) {
        Timber.d("handleRobotConnectionStatus (${response.connectionState})")
        // `Failed` and `FailedInCharger` clear the selection and restore the "looking" label.
        // `Connecting` does nothing. Any state not listed only clears the selection.
        when (response.connectionState) {
            RobotConnectionState.Connecting -> {
            }
            RobotConnectionState.Connected -> {
                leaveScanning()
            }
            RobotConnectionState.Failed -> {
                (activity as? BaseActivity)?.runOnUiThread {
                    robotAdapter.selectedRobot = null
                    noRobotsLabel?.setText(AppResources.string.looking_for_robots)
                }
            }
            RobotConnectionState.FailedInCharger -> {
                (activity as? BaseActivity)?.runOnUiThread {
                    robotAdapter.selectedRobot = null
                    noRobotsLabel?.setText(AppResources.string.looking_for_robots)
                }
            }
            RobotConnectionState.Scanning -> {
                activity?.runOnUiThread { noRobotsLabel?.setText(AppResources.string.looking_for_robots) }
            }
            RobotConnectionState.StoppedScanning -> {
                Timber.d("RobotConnectionState changed to no longer scanning")
                leaveScanning()
            }
            else -> {
                activity?.runOnUiThread { robotAdapter.selectedRobot = null }
            }
        }
    }

    /** In driving mode the chooser under this screen opens the drive screen on connect: only this screen goes, not the dialog. */
    private fun leaveScanning() {
        // `commitAllowingStateLoss` avoids the `IllegalStateException` that `commit` throws if the
        // state has already been saved.
        if (robotViewModel.isDrivingMode) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss() else navController.navigateUp()
    }

    private fun onDataStateChange() {
        // Both empty views are hidden first, so only the one for the current transport, BLE or
        // classic, can become visible.
        val emptyView = if (robotType.usesBLE()) leEmptyView else classicEmptyView
        leEmptyView?.visibility = View.GONE
        classicEmptyView?.visibility = View.GONE
        if (robotAdapter.itemCount == 0) {
            emptyView?.visibility = View.VISIBLE
            chooseRobotRecyclerView?.visibility = View.GONE
            robotScanTitle?.visibility = if (robotType == RobotType.BOLT_PLUS) View.VISIBLE else View.GONE
        } else {
            emptyView?.visibility = View.GONE
            chooseRobotRecyclerView?.visibility = View.VISIBLE
            robotScanTitle?.visibility = View.VISIBLE
            // The rescan button is shown only on Android S and newer, where the
            // `BLUETOOTH_CONNECT` permission its click handler checks exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                view?.findViewById<Button>(AppResources.id.reScanDevice)?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Binds the view fields and sets the titles, the help and Bluetooth button handlers, and the
     * grid. It also calls `bluetoothStateChanged` once, so the initial visibility matches the
     * adapter before `onResume` runs.
     */
    private fun populateViews(view: View) {
        val connectionHelpImageView = view.findViewById<ImageView>(AppResources.id.dialog_help)
        robotScanTitle = view.findViewById(AppResources.id.scan_robot_title)
        chooseRobotRecyclerView = view.findViewById(AppResources.id.choose_robot_recycler_view)
        bluetoothDisabledView = view.findViewById(AppResources.id.bt_disabled_label)
        leEmptyView = view.findViewById(AppResources.id.le_empty_view)
        classicEmptyView = view.findViewById(AppResources.id.classic_empty_view)
        noRobotsLabel = view.findViewById(AppResources.id.no_robots_label)
        enableBluetoothButton = view.findViewById(AppResources.id.enable_bt_button)
        enableBluetoothSpinner = view.findViewById(AppResources.id.enable_bt_spinner)
        val noClassicRobotsLabel = view.findViewById<TextView>(AppResources.id.no_classic_robots_label)
        val connectBluetoothButton = view.findViewById<Button>(AppResources.id.find_and_connect_button)

        if (robotType == RobotType.BOLT_PLUS) {
            // Only `BOLT_PLUS` gets a title string built from the shake-to-wake message and the
            // robot's display name.
            robotScanTitle?.text = getString(AppResources.string.scanning_shake_to_wake_scanning_message, robotType.chooseRobotDisplayName)
        }

        view.findViewById<TextView>(AppResources.id.dialog_title).text = getScreenTitle(context)
        connectionHelpImageView.visibility = View.VISIBLE
        connectionHelpImageView.setOnClickListener { showConnectionHelp() }

        enableBluetoothButton?.setOnClickListener {
            // Without a Bluetooth adapter, the click neither hides the button nor shows the
            // spinner.
            if (getBluetoothAdapter() != null) {
                it.visibility = View.INVISIBLE
                enableBluetoothSpinner?.visibility = View.VISIBLE
                // Above S the system enable dialog is requested with code 601; otherwise
                // enableBluetooth() is called. The spinner stays visible until a
                // state-change broadcast reports Bluetooth as enabled.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
                    if (getBluetoothAdapter()?.isEnabled == false) {
                        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        (activity as? BaseActivity)?.startActivityForResult(intent,
                            601, null
                        )
                    }
                } else {
                    enableBluetooth()
                }
            }
        }
        bluetoothStateChanged(isBluetoothEnabled())

        noClassicRobotsLabel.text = getString(AppResources.string.no_paired_robots)
        connectBluetoothButton.setOnClickListener { activity.showBluetoothSettings() }

        // Driving mode uses the column count from resources; otherwise the list is a single
        // column.
        val columnCount = if (robotViewModel.isDrivingMode) {
            resources.getInteger(AppResources.integer.choose_robot_column_count)
        } else {
            1
        }
        chooseRobotRecyclerView?.layoutManager = GridLayoutManager(context, columnCount)
        chooseRobotRecyclerView?.adapter = robotAdapter
        // Switching off change animations stops updated items, such as a changed selection, from
        // being cross-faded.
        chooseRobotRecyclerView?.itemAnimator = object : DefaultItemAnimator() {}
        (chooseRobotRecyclerView?.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    }

    /**
     * `clear()` empties the set in place without calling the setter, so this method does not
     * update the adapter; it resets the empty-state views directly instead. Because `foundRobots`
     * is then empty, the next non-empty list from the view model counts as a first batch again and
     * goes through the one-second hold.
     */
    private fun rescanDevices() {
        CoroutineScope(Dispatchers.Main).launch {
            Timber.d("RobotScanningFragment rescan devices")
            foundRobots.clear()
            if (robotType.usesBLE()) leEmptyView?.visibility = View.VISIBLE else classicEmptyView?.visibility = View.VISIBLE
            chooseRobotRecyclerView?.visibility = View.GONE
            robotScanTitle?.visibility = if (robotType == RobotType.BOLT_PLUS) View.VISIBLE else View.GONE
            view?.findViewById<Button>(AppResources.id.reScanDevice)?.visibility = View.GONE
            delay(FOUND_ROBOTS_DELAY)
        }
    }

    private fun showConnectionHelp() {
        // BLE types open an instructions dialog chosen by type (`OLLIE`, `RVR` or a generic one)
        // and also receive the robot type. Other types open `connectBravelioDialogFragment`. Both
        // bundles carry the mode flags and the dialog's style, gravity and size.
        if (robotType.usesBLE()) {
            val bundle = Bundle().apply {
                putSerializable("key-robot-type", robotType)
                putBoolean("key-is-driving-mode", robotViewModel.isDrivingMode)
                putBoolean("key-is-tutorial-mode", robotViewModel.isTutorialMode)
                putInt("key-style", AppResources.style.DialogAnimationLeft)
                putInt("key-gravity", Gravity.TOP or Gravity.END)
                putInt("key-width", ViewGroup.LayoutParams.WRAP_CONTENT)
                putInt("key-height", ViewGroup.LayoutParams.MATCH_PARENT)
            }
            val dialogFragmentId = when (robotType) {
                RobotType.OLLIE -> AppResources.id.ollieConnectionInstructionsDialogFragment
                RobotType.RVR -> AppResources.id.rvrConnectionInstructionsDialogFragment
                else -> AppResources.id.btLeConnectionInstructionsDialogFragment
            }
            navController.navigate(dialogFragmentId, bundle, null)
        } else {
            val bundle = Bundle().apply {
                putBoolean("key-is-driving-mode", robotViewModel.isDrivingMode)
                putBoolean("key-is-tutorial-mode", robotViewModel.isTutorialMode)
                putInt("key-style", AppResources.style.DialogAnimationLeft)
                putInt("key-gravity", Gravity.TOP or Gravity.END)
                putInt("key-width", ViewGroup.LayoutParams.WRAP_CONTENT)
                putInt("key-height", ViewGroup.LayoutParams.MATCH_PARENT)
            }
            navController.navigate(AppResources.id.connectBravelioDialogFragment, bundle, null)
        }
    }

    private fun startScanningIfPossible() {
        // Scanning starts only when the manager both reports that discovery should start and
        // allows the trigger; otherwise the manager's current scanning state is used. The label
        // reads "looking for robots" while scanning and "connecting to <display name>" otherwise.
        val isScanning: Boolean = if (RobotManager.shouldStartDiscovery() && RobotManager.canFireScanningTrigger) {
            RobotManager.startScanning(robotType)
            true
        } else {
            RobotManager.isInScanningState
        }
        noRobotsLabel?.text = if (isScanning) getString(
            AppResources.string.looking_for_robots
        ) else getString(
            AppResources.string.connecting_to_robot, robotType.displayName
        )
    }

    override fun getScreenTitle(context: Context?): String {
        // With no context the title is an empty string.
        context?.let {
            return context.getString(AppResources.string.available_robot_type, robotType.chooseRobotDisplayName)
        }
        return ""
    }

    override fun shouldSelfReportAnalytics(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flags are copied into the shared view model before any view is built; a missing
        // argument gives false.
        robotViewModel.isDrivingMode = arguments?.getBoolean("key-is-driving-mode", false) == true
        robotViewModel.isTutorialMode = arguments?.getBoolean("key-is-tutorial-mode", false) == true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(AppResources.layout.fragment_robot_scanning, container, false)

    override fun onPause() {
        // Unregistering here pairs with the registration in `onResume`, so the receiver is active
        // only while the fragment is resumed.
        super.onPause()
        (activity as? BaseActivity)?.unregisterReceiver(bluetoothReceiver)
        // If `stopScanning` throws an `IllegalStateException`, the error is logged and the pause
        // goes on.
        try {
            RobotManager.stopScanning()
        } catch (e: IllegalStateException) {
            Timber.e("RobotManager.stopScanning() : ${e.localizedMessage}")
        }
    }

    override fun onResume() {
        super.onResume()
        // Broadcasts sent while paused were not received, so the state is read once more right
        // after registering.
        activity?.registerReceiver(bluetoothReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        bluetoothStateChanged(isBluetoothEnabled())
        startScanningIfPossible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageButton>(AppResources.id.dialog_close)?.setOnClickListener { closeDialog() }
        view.findViewById<Button>(AppResources.id.reScanDevice)?.setOnClickListener {
            // Without `BLUETOOTH_CONNECT` granted, the click is ignored.
            if (ContextCompat.checkSelfPermission(SprkApplication.instance, Manifest.permission.BLUETOOTH_CONNECT)
                == PackageManager.PERMISSION_GRANTED
            ) {
                rescanDevices()
            }
        }

        setupToolbar(view)
        // The view fields are bound here, before the observers below are attached, so their
        // updates find the views in place.
        populateViews(view)

        robotViewModel.robots.observe(viewLifecycleOwner) {
            // Wrapping the list in a new `LinkedHashSet` drops duplicates, keeps the order and
            // runs the setter with a new instance.
            foundRobots = LinkedHashSet(it)
        }

        robotViewModel.connectionStatus.observe(viewLifecycleOwner) {
            handleRobotConnectionStatus(it)
        }
    }

    companion object {
        const val TAG = "robot-scanning-fragment"
        /**
         * The hold in milliseconds before the first batch of results is shown.
         */
        private const val FOUND_ROBOTS_DELAY: Long = 1000
    }
}

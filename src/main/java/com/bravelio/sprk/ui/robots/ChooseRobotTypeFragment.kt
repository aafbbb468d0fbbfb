/*
 * Shows the list of robot types, stores the one the user picks and then starts finding that robot.
 * On Android 12 and later it adds a RobotScanningFragment on top; on older versions it runs
 * companion pairing here with a 10-second timeout, after which a no-robots panel offers help,
 * retry or cancel. The outcome arrives two ways: the activity calls onDeviceFound while this
 * fragment is registered (between onResume and onPause), and the view model's connectionStatus
 * feeds handleRobotConnectionStatus. haveTransitionedToScanning lets only one selection move on
 * until Cancel, Help or a failed connection clears it, and the adapter's isConnectingToRobot
 * mirrors the busy state.
 */
package com.bravelio.sprk.ui.robots

import android.bluetooth.BluetoothAdapter
import com.bravelio.sprk.util.isBluetoothLESupported
import com.bravelio.sprk.util.isLandscapeMode
import com.bravelio.sprk.util.isTablet
import com.bravelio.sprk.util.setFadeView
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravelio.sprk.R
import com.bravelio.sprk.base.RobotConnectionResponse
import com.bravelio.sprk.base.RobotConnectionState
import com.bravelio.sprk.base.RobotViewModel
import com.bravelio.sprk.databinding.FragmentChooseRobotTypeDialogBinding
import com.bravelio.sprk.robot.RobotManager
import com.bravelio.sprk.robot.RobotType
import com.bravelio.sprk.ui.BaseActivity
import com.bravelio.sprk.ui.BaseFragment
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment
import com.bravelio.sprk.util.PrefsManager
import com.bravelio.sprk.util.Util
import com.bravelio.sprk.widget.AlertModal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Acts as the activity's companion pairing listener, but only while resumed, because onResume
 * registers it and onPause removes it.
 */
class ChooseRobotTypeFragment : BaseFragment(),
    BaseActivity.CompanionPairingListener {
    /**
     * Assigned in populateViews during onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialogTitle: TextView
    /**
     * Set in onCreateView. Every later use goes through safe calls, so a callback that finds no
     * binding skips its view update instead of crashing.
     */
    private var binding: FragmentChooseRobotTypeDialogBinding? = null
    private var chooseRobotTypeRecyclerView: RecyclerView? = null
    /**
     * Created in populateViews. Its currentSelectedRobotType and isConnectingToRobot are the
     * selection and busy state that the click handlers, timeout and connection callbacks all read
     * and write.
     */
    var chooseRobotTypeAdapter: ChooseRobotTypeAdapter? = null
    private var mLayoutManager: GridLayoutManager? = null
    /**
     * Gate for transitionToScanningFragment. It is set there and cleared by Cancel, Need help and
     * any connection state other than Connecting or Connected. onSaveInstanceState saves it and
     * onCreate restores it.
     */
    var haveTransitionedToScanning = false
    /**
     * Stays true once the Bluetooth-off alert has been shown, and is saved with the instance
     * state, so the alert shows at most once, even across recreation.
     */
    var hasShownBluetoothWarning = false
    private val robotViewModel: RobotViewModel by viewModels()
    /**
     * Bound to the main looper, so the timeout runnable runs on the UI thread.
     * startCompanionPairing posts the runnable, and every path that ends the wait removes it.
     */
    private val connectionTimeoutHandler = Handler(Looper.getMainLooper())
    private val connectionTimeoutHandlerRunnable = Runnable {
        Timber.d("ChooseRobotTypeFragment connectionTimeoutHandlerRunnable")
        // The runnable can fire up to 10 seconds after posting, so it first checks that the
        // fragment is still attached before it touches views or resources.
        if (isAdded && !isDetached) {
            (activity as? BaseActivity)?.runOnUiThread {
                // Falls back to the view model's robot type when there is no adapter or no
                // selection. Either way the name fills the %s slot of the help string.
                val displayName = chooseRobotTypeAdapter?.currentSelectedRobotType?.displayName
                    ?: robotViewModel.getRobotType().displayName
                // BOLT_PLUS gets its own rescan message, and every other type gets the general
                // connection help message.
                if (chooseRobotTypeAdapter?.currentSelectedRobotType == RobotType.BOLT_PLUS){
                    binding?.noRobotsFoundDescription?.text = this.getString(R.string.rescan_device_bolt_plus, displayName)
                }
                else {
                    binding?.noRobotsFoundDescription?.text =
                        this.getString(R.string.connection_help_message, displayName)
                }
                // Swaps the scanning overlay for the no-robots panel, whose Need help, Retry and
                // Cancel buttons are wired in onViewCreated.
                binding?.scanningForRobots?.visibility = View.GONE
                binding?.noRobotsFound?.visibility = View.VISIBLE
                if (chooseRobotTypeAdapter != null) {
                    chooseRobotTypeAdapter?.isConnectingToRobot = true
                }
            }
        }
    }
    /**
     * Timeout in milliseconds, so 10_000L means the panel appears 10 seconds after
     * startCompanionPairing posts the runnable.
     */
    private val connectionTimeout = 10_000L
    /**
     * Cached in onActivityCreated. Calls made through it before then, such as runOnUiThread or
     * listener registration, are skipped by the safe call.
     */
    var baseActivity: BaseActivity? = null

    override fun getFragmentTag(): String {
        return TAG
    }

    override fun getAnalyticsScreenTitle(): String {
        return "choose robot"
    }

    override fun shouldSelfReportAnalytics(): Boolean {
        return true
    }

    /**
     * Shows exactly one of the two close buttons: closeButton on a Chromebook and dialogClose
     * elsewhere. onViewCreated gives both the same click behaviour.
     */
    private fun setupToolbar() {
        val isChromebook = Util.isChromebook()
        if (isChromebook) {
            binding?.toolbar?.dialogClose?.visibility = View.GONE
            binding?.toolbar?.closeButton?.visibility = View.VISIBLE
        } else {
            binding?.toolbar?.dialogClose?.visibility = View.VISIBLE
            binding?.toolbar?.closeButton?.visibility = View.GONE
        }
    }

    /**
     * On API 28 and later it adds the display cutout's safe top inset to the toolbar's top
     * padding. paddingTop is captured once outside the listener, so repeated inset passes do not
     * stack: with 16 px padding and an 80 px cutout, every pass sets 96, not 96 and then 176.
     * Returns early if the layout has no toolbar view.
     */
    private fun setupToolbar(view: View) {
        val toolbar = view.findViewById<View>(R.id.toolbar) ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val paddingTop = toolbar.paddingTop
            toolbar.setOnApplyWindowInsetsListener { v: View, insets: WindowInsets ->
                val px = (insets.displayCutout?.safeInsetTop ?: 0) + paddingTop
                v.setPadding(v.paddingLeft, px, v.paddingRight, v.paddingBottom)
                insets
            }
        }
        // The student theme gets its own toolbar colour, and every other theme uses the main
        // dialog colour.
        val resId = if (PrefsManager.getAppTheme(requireContext()) == R.style.AppTheme_Student)
            R.color.studentDialogToolbarBackground
        else
            R.color.mainDialogToolbarBackground
        toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), resId))
    }

    /**
     * Does nothing if the host activity is not a BaseActivity.
     */
    fun closeDialog() {
        (activity as? BaseActivity)?.navigationController?.navigateUp()
    }

    private fun showConnectionHelp(robotType: RobotType) {
        // Show driving/creative mode connection help dialog
        if (robotType.usesBLE()){
            // BLE connection instructions
            val args = Bundle()
            // Only the BLE path passes the robot type. The Bravelio path below sends just the two
            // mode flags.
            args.putSerializable("key-robot-type", robotType)
            args.putBoolean(KEY_IS_DRIVING_MODE, robotViewModel.isDrivingMode)
            args.putBoolean(KEY_IS_TUTORIAL_MODE, robotViewModel.isTutorialMode)
            // Both branches pass the bundle to BaseDialogFragment.showRight before navigating, so
            // the destination receives that bundle.
            BaseDialogFragment.showRight(args)
            // Despite its name, this holds the destination id for whichever BLE case applies:
            // OLLIE, RVR, or the generic BLE instructions for any other BLE type.
            val ollieConnectionInstructionsDialogFragment = when (robotType) {
                RobotType.OLLIE -> R.id.ollieConnectionInstructionsDialogFragment
                RobotType.RVR -> R.id.rvrConnectionInstructionsDialogFragment
                else -> R.id.btLeConnectionInstructionsDialogFragment
            }
            getNavController().navigate(ollieConnectionInstructionsDialogFragment, args, null)
        }
        else {
            // BT connection instructions
            val args = Bundle()
            args.putBoolean(KEY_IS_DRIVING_MODE, robotViewModel.isDrivingMode)
            args.putBoolean(KEY_IS_TUTORIAL_MODE, robotViewModel.isTutorialMode)
            BaseDialogFragment.showRight(args)
            getNavController().navigate(R.id.connectBravelioDialogFragment, args, null)
        }
    }

    /**
     * Removes any pending timeout before posting a new one, so a repeated start restarts the
     * 10-second window instead of leaving two timers. The timeout is posted even if the activity
     * is not a BaseActivity, in which case it can still show the no-robots panel.
     */
    private fun startCompanionPairing(robotType: RobotType) {
        connectionTimeoutHandler.removeCallbacks(connectionTimeoutHandlerRunnable)

        (activity as? BaseActivity)?.let { baseActivity ->
            baseActivity.startCompanionPairing(robotType)

            // Shows the scanning overlay, marks the list busy and disables Show more, so the list
            // layout cannot be changed while pairing.
            baseActivity.runOnUiThread {
                binding?.scanningForRobots?.visibility = View.VISIBLE
                chooseRobotTypeAdapter?.isConnectingToRobot = true
                binding?.showMore?.isEnabled = false
            }
        }

        // Set a timer for timeout and show no robots found and allow for retry
        connectionTimeoutHandler.postDelayed(connectionTimeoutHandlerRunnable, connectionTimeout)
    }

    /**
     * On Android 12 (S) and later it adds RobotScanningFragment to fragment_container on top of
     * this fragment, using add rather than replace. Earlier versions pair from here. A detached
     * fragment only logs a warning.
     */
    private fun startScanningForRobots(robotType: RobotType) {
        if (isAdded) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val ft = parentFragmentManager.beginTransaction()
                // Writes the type under the same key the BLE help dialog reads, into the bundle
                // that is handed to the scanning fragment.
                args.putSerializable("key-robot-type", robotType)
                ft.add(
                    R.id.fragment_container,
                    RobotScanningFragment::class.java,
                    args,
                    "robot-scanning-fragment"
                )
                ft.commit()
            } else {
                startCompanionPairing(robotType)
            }
        } else {
            Timber.w("ChooseRobotTypeFragment - startScanningForRobots but not attached to a fragment")
        }
    }

    /**
     * Synchronized because the prefs write callback may arrive off the main thread. Only the first
     * selection moves on (until Cancel or the connection ends), and the flag is saved, so a recreated fragment does not move on again.
     * Retry calls startScanningForRobots directly and is not gated by it.
     */
    @Synchronized
    fun transitionToScanningFragment(robotType: RobotType) {
        // Test-and-set under @Synchronized, so two prefs callbacks cannot both pass the check.
        if (haveTransitionedToScanning) return
        haveTransitionedToScanning = true

        startScanningForRobots(robotType)
    }

    /**
     * Connecting marks the list busy. Connected opens the drive screen in driving mode and closes
     * the dialog otherwise. Any other state clears the busy mark and reopens the scanning gate, so
     * a new selection can move on.
     */
    private fun handleRobotConnectionStatus(robotConnectionState: RobotConnectionResponse) {
        Timber.d("ChooseRobotTypeFragment handleRobotConnectionStatus (${robotConnectionState.connectionState})")

        when (robotConnectionState.connectionState) {
            // Uses the cached baseActivity, so a state that arrives before onActivityCreated
            // updates nothing.
            RobotConnectionState.Connecting -> baseActivity?.runOnUiThread {
                chooseRobotTypeAdapter?.isConnectingToRobot = true
            }

            RobotConnectionState.Connected -> {
                if (robotViewModel.isDrivingMode) {
                    // Load the robot drive fragment
                    // On tablets the parent dialog switches to its drive layout first
                    if (baseActivity.isTablet()) {
                        // The cast is optional, so the drive-layout switch is skipped when the
                        // parent is not a BaseDialogFragment.
                        val robotFragmentContainer = parentFragment as? BaseDialogFragment
                        robotFragmentContainer?.setupUIDrive()
                    }
                    // Show the fragment here
                    val ft = parentFragmentManager.beginTransaction()
                    // Adds DriveFragment over this fragment in the same container, passing it the
                    // same args bundle.
                    ft.add(
                        R.id.fragment_container,
                        DriveFragment::class.java,
                        args,
                        "drive-fragment-tag"
                    )

                    ft.commit()

                } else {
                    closeDialog()
                }
            }

            else -> baseActivity?.runOnUiThread {
                chooseRobotTypeAdapter?.isConnectingToRobot = false
                haveTransitionedToScanning = false
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Cached here because pairing registration and several UI updates go through this field
        // rather than through activity.
        baseActivity = activity as? BaseActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restores the two flags saved in onSaveInstanceState. On a fresh start there is no saved
        // state, so both default to false.
        haveTransitionedToScanning = savedInstanceState?.getBoolean("haveTransitionedToScanning") ?: false
        hasShownBluetoothWarning = savedInstanceState?.getBoolean("hasShownBluetoothWarning") ?: false
        // The == true comparison turns a missing arguments bundle into false for both mode flags.
        robotViewModel.isDrivingMode = arguments?.getBoolean(KEY_IS_DRIVING_MODE, false) == true
        robotViewModel.isTutorialMode = arguments?.getBoolean(KEY_IS_TUTORIAL_MODE, false) == true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root.
        binding = FragmentChooseRobotTypeDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDeviceFound() {
        // A found device ends the wait, so the pending timeout is removed first.
        connectionTimeoutHandler.removeCallbacks(connectionTimeoutHandlerRunnable)
        // Connect or close, depending on if this is drive or choose.
        if (false == robotViewModel.isDrivingMode) {
            // In choose mode finding a device finishes the dialog. In driving mode the controls
            // are restored, and handleRobotConnectionStatus adds the drive fragment once Connected
            // arrives.
            closeDialog()
        } else {
            val activity = activity as? BaseActivity
            activity?.runOnUiThread {
                binding?.showMore?.isEnabled = true
                binding?.scanningForRobots?.visibility = View.GONE
                chooseRobotTypeAdapter?.isConnectingToRobot = false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // A paused fragment neither times out nor receives onDeviceFound. onResume does not post
        // the timer again.
        connectionTimeoutHandler.removeCallbacks(connectionTimeoutHandlerRunnable)
        baseActivity?.removeCompanionPairingListener(this)
    }

    override fun onResume() {
        super.onResume()

        // Pairs with the removal in onPause, so the listener is registered exactly while resumed.
        baseActivity?.addCompanionPairingListener(this)

        // The Bluetooth check runs on IO and the callback runs on Main. Yes asks the system to
        // enable Bluetooth, and No closes the whole dialog.
        shouldShowBluetoothWarning { shouldShowWarning ->
            if ( shouldShowWarning ) {
                // Set before the alert is shown, so the onResume that follows the enable-request
                // screen does not show the alert again.
                hasShownBluetoothWarning = true
                AlertModal.Builder(activity)
                    .setTitle(R.string.bluetooth_disabled)
                    .setBody(R.string.enable_bluetooth_now)
                    .setPositiveButtonText(R.string.yes)
                    .setNegativeButtonText(R.string.no)
                    .setPositiveActionListener {
                        startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                    }
                    .setNegativeActionListener {
                        closeDialog()
                    }
                    .show(parentFragmentManager)
            }
        }

        baseActivity?.runOnUiThread {
            // Re-syncs the busy mark from RobotManager's global state, since connection progress
            // may have changed while this fragment was paused.
            chooseRobotTypeAdapter?.isConnectingToRobot = RobotManager.isConnectingToRobot
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // These keys match the ones onCreate reads.
        outState.putBoolean("haveTransitionedToScanning", haveTransitionedToScanning)
        outState.putBoolean("hasShownBluetoothWarning", hasShownBluetoothWarning)

        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This overload only toggles the close buttons. The view overload further down handles the
        // insets and background colour.
        setupToolbar()

        binding?.apply {
            toolbar.dialogClose.setOnClickListener {
                // Both close buttons cancel the timeout first, so the no-robots panel is not
                // scheduled after the user has left.
                connectionTimeoutHandler.removeCallbacks(connectionTimeoutHandlerRunnable)
                closeDialog()
            }
            toolbar.closeButton.setOnClickListener {
                connectionTimeoutHandler.removeCallbacks(connectionTimeoutHandlerRunnable)
                closeDialog()
            }
            // Cancel undoes startCompanionPairing's UI changes and reopens the scanning gate, so
            // picking a type again can proceed.
            cancelCompanionScan.setOnClickListener {
                connectionTimeoutHandler.removeCallbacks(connectionTimeoutHandlerRunnable)
                binding?.scanningForRobots?.visibility = View.GONE
                binding?.showMore?.isEnabled = true
                chooseRobotTypeAdapter?.isConnectingToRobot = false
                haveTransitionedToScanning = false
            }
            // Resets the busy state and the gate like Cancel, then opens the help for the current
            // selection. With no selection the panel just closes.
            needHelp.setOnClickListener {
                binding?.noRobotsFound?.visibility = View.GONE
                binding?.showMore?.isEnabled = true
                chooseRobotTypeAdapter?.isConnectingToRobot = false
                haveTransitionedToScanning = false
                chooseRobotTypeAdapter?.currentSelectedRobotType?.let { it1 -> showConnectionHelp(it1) }
            }
            noRobotsFoundCancel.setOnClickListener {
                binding?.noRobotsFound?.visibility = View.GONE
                closeDialog()
            }
            noRobotsFoundRetry.setOnClickListener {
                binding?.noRobotsFound?.visibility = View.GONE
                // Retry reuses the current selection. If nothing is selected it only hides the
                // panel.
                chooseRobotTypeAdapter?.currentSelectedRobotType?.let {
                    startScanningForRobots(it)
                }
            }
        }

        setupToolbar(view)

        populateViews(view)

        // Bound to viewLifecycleOwner, so status updates stop once the view is destroyed.
        robotViewModel.connectionStatus.observe(viewLifecycleOwner) { robotConnectionState ->
            handleRobotConnectionStatus(robotConnectionState)
        }
    }

    private fun populateViews(view: View) {
        chooseRobotTypeRecyclerView = view.findViewById(R.id.choose_robot_type_recycler_view)
        dialogTitle = view.findViewById(R.id.dialog_title)

        // Driving mode uses the column count from resources, and other modes use a single column.
        val spanCount = if (robotViewModel.isDrivingMode == true) resources.getInteger(R.integer.choose_robot_column_count) else 1
        mLayoutManager = GridLayoutManager(context, spanCount)
        chooseRobotTypeRecyclerView?.layoutManager = mLayoutManager

        dialogTitle.setText(R.string.choose_robot)

        // When BLE is missing, an alert is shown and the adapter selection goes back to BRAVELIO.
        val robotTypeSelectCallback = robotTypeSelect@{ robotType: RobotType ->
            if (robotType.usesBLE() && !context.isBluetoothLESupported()) {
                // Reached only for a BLE type on a device without Bluetooth LE. After the alert,
                // the selection reverts and the callback returns without saving or scanning.
                AlertModal.Builder(context)
                    .setTitle(R.string.not_supported)
                    .setBody(
                        getString(
                            R.string.your_device_does_not_support_ble,
                            robotType.displayName
                        )
                    )
                    .show(parentFragmentManager)

                // revert back to Bravelio BT
                chooseRobotTypeAdapter?.currentSelectedRobotType = RobotType.BRAVELIO
                return@robotTypeSelect
            }
            // Saving the type comes first, and transitionToScanningFragment runs from the
            // completion callback, whose thread is not fixed here.
            PrefsManager.setLastUsedRobotType(
                requireContext(),
                robotType,
                {
                    // Continue to scanning once the robot type is written to prefs
                    // Only a successful prefs write moves on to scanning. On error the user
                    // stays on the list.
                    transitionToScanningFragment(robotType)
                }
            )
        }

        val robotTypeHelpCallback = { robotType: RobotType ->
            // Show driving/creative mode connection help dialog
            showConnectionHelp(robotType)
        }
        // Both callbacks are handed to the adapter, which calls them when a robot type or its help
        // control is chosen.
        chooseRobotTypeAdapter = ChooseRobotTypeAdapter(true, robotTypeSelectCallback, robotTypeHelpCallback)
        // Toggles the adapter's expanded state, then re-runs the layout and applies the fade to
        // the list.
        binding?.showMore?.setOnClickListener {
            chooseRobotTypeAdapter?.updateShowMore()
            showAndHiddenMoreView()
            chooseRobotTypeRecyclerView?.let { it.setFadeView() }
        }
        chooseRobotTypeRecyclerView?.adapter = chooseRobotTypeAdapter

        // The saved type is read off the main thread, defaulting to RobotType.NONE, and the
        // selection (unless the user picked a type meanwhile) and layout are applied back on Main.
        lifecycleScope.launch(Dispatchers.IO) {
            // The read runs on Dispatchers.IO. RobotType.NONE is returned when no type has been
            // saved.
            val lastUsedRobotType = PrefsManager.getLastUsedRobotTypeSync(
                context,
                RobotType.NONE
            )
            withContext(Dispatchers.Main) {
                if (chooseRobotTypeAdapter?.currentSelectedRobotType == RobotType.NONE)
                    chooseRobotTypeAdapter?.currentSelectedRobotType = lastUsedRobotType
                // Applies the layout after the saved selection is in place, so its scroll targets
                // that type.
                showAndHiddenMoreView()
            }
        }
    }

    private fun shouldShowBluetoothWarning(callback: (shouldShow: Boolean) -> Unit) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Warn once when the device has Bluetooth but it is turned off
            val bluetoothDisabled = BluetoothAdapter.getDefaultAdapter()?.isEnabled == false
            // Reads the flag on the IO thread, while onResume's callback writes it on Main.
            val shouldShow = !hasShownBluetoothWarning && bluetoothDisabled
            withContext(Dispatchers.Main) {
                callback(shouldShow)
            }
        }
    }

    /**
     * Applies one of three layouts. Landscape and the expanded list both fill the space down to
     * the parent's bottom (height 0 with bottomToBottom 0, which is PARENT_ID), with Show more
     * biased to 0.5 and 0.75. The collapsed list wraps its content, with no bottom constraint and
     * a bias of 0. Landscape is checked first, so expanding never changes the bias there. The list
     * then scrolls to the selected type's chooseRobotSortOrder, or to position 0 when nothing is
     * selected.
     */
    fun showAndHiddenMoreView() {
        // lay out the robot list and the show more button
        chooseRobotTypeRecyclerView?.apply {
            val paramsRecyclerView = layoutParams as ConstraintLayout.LayoutParams
            // A null context counts as portrait, because the comparison with true fails.
            if (this@ChooseRobotTypeFragment.context?.let { it.isLandscapeMode() } == true) { // landscape mode
                paramsRecyclerView.height = 0
                paramsRecyclerView.bottomToBottom = 0
                binding?.showMore?.let {
                    val params = it.layoutParams as ConstraintLayout.LayoutParams
                    params.verticalBias = 0.5f
                    it.layoutParams = params
                }
            } else if (chooseRobotTypeAdapter?.showMore == true) { // expanded list
                paramsRecyclerView.height = 0
                paramsRecyclerView.bottomToBottom = 0
                binding?.showMore?.let {
                    val params = it.layoutParams as ConstraintLayout.LayoutParams
                    params.verticalBias = 0.75f
                    it.layoutParams = params
                }
            } else { // collapsed list
                paramsRecyclerView.height = ViewGroup.LayoutParams.WRAP_CONTENT
                paramsRecyclerView.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                binding?.showMore?.let {
                    val params = it.layoutParams as ConstraintLayout.LayoutParams
                    params.verticalBias = 0.0f
                    it.layoutParams = params
                }
            }
            // The list is always pinned below scanRobotTitle when that view exists, and to the
            // parent's start and end edges.
            binding?.scanRobotTitle?.let { paramsRecyclerView.topToBottom = it.id }
            paramsRecyclerView.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            paramsRecyclerView.startToStart = ConstraintLayout.LayoutParams.PARENT_ID

            // The icon and label follow the expanded state even in landscape, where the layout
            // itself does not change.
            if (chooseRobotTypeAdapter?.showMore == true) {
                binding?.showMore?.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_minus,
                    0,
                    0,
                    0
                )
                binding?.showMore?.text = this@ChooseRobotTypeFragment.context?.getString(R.string.hide_legacy_robots)
            } else {
                binding?.showMore?.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_plus,
                    0,
                    0,
                    0
                )
                binding?.showMore?.text = this@ChooseRobotTypeFragment.context?.getString(R.string.show_more_robots)
            }
            // Assigning the same changed params object back makes the RecyclerView lay out again
            // with them.
            layoutParams = paramsRecyclerView
        }

        // scroll to the selected robot type
        chooseRobotTypeRecyclerView?.scrollToPosition(chooseRobotTypeAdapter?.currentSelectedRobotType?.chooseRobotSortOrder
            ?: 0)
    }

    companion object {
        const val TAG: String = "choose-robot-fragment-tag"
        const val COUNT_SHOW_DEFAULT_ITEM = 5
        /**
         * Both mode keys are read from arguments in onCreate and forwarded to the help dialogs.
         */
        const val KEY_IS_DRIVING_MODE: String = "key-is-driving-mode"
        const val KEY_IS_TUTORIAL_MODE: String = "key-is-tutorial-mode"
    }
}

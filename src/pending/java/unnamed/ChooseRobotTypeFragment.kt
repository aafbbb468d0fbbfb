/*
 * Shows a dialog that lists robot types and sends each choice either to a connection-instructions
 * screen or to a scan for nearby robots. Tapping a type calls one of the adapter's two callbacks.
 * The first navigates by type. The second starts a scan: from Android 12 the scan is handed to
 * ScanRobotsFragment, and on earlier versions CompanionDeviceManager is asked to associate with a
 * device whose name fits the type. A main-thread handler runs a 10-second timeout that swaps the
 * scanning view for a no-robots view; it is posted in onResume and on each older-version scan, and
 * removed in onPause. Two flags survive recreation, and updateLayout resizes the list whenever the
 * view model's robot list state changes.
 */
package unnamed

import android.companion.AssociationRequest
import android.companion.BluetoothDeviceFilter
import android.companion.BluetoothLeDeviceFilter
import android.companion.CompanionDeviceManager
import android.companion.DeviceFilter
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bravelio.sprk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.regex.Pattern
import timber.log.Timber
import com.bravelio.sprk.robot.RobotType

class ChooseRobotTypeFragment : BaseFragment() {
    override val title: String = "choose robot"

    /**
     * Scoped to the activity, so fragments of the same activity share this instance and the
     * driving and tutorial flags written in onCreate; the first access is in onCreate, after
     * attachment, so requireActivity does not throw.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[ChooseRobotViewModel::class.java]
    }

    /**
     * Set in onCreateView and null before it, so every use goes through safe calls.
     */
    private var binding: ChooseRobotTypeBinding? = null
    /**
     * Restored in onCreate; while it is false, the timeout swaps the scanning view for the
     * no-robots view.
     */
    private var transitionedToScanning = false

    /**
     * Only saved and restored across recreation within this class.
     */
    private var shownBluetoothWarning = false

    private val handler = Handler(Looper.getMainLooper())

    /**
     * 10000 ms is 10 seconds, which fits in a Short (maximum 32767); it is widened with toLong()
     * wherever it is posted.
     */
    private val scanTimeoutMs: Short = 10000

    /**
     * Runs on the main looper through handler and does nothing once transitionedToScanning is
     * true.
     */
    private val scanTimeoutRunnable = Runnable {
        if (!transitionedToScanning) {
            binding?.scanningForRobots?.visibility = View.GONE
            binding?.noRobotsFound?.visibility = View.VISIBLE
        }
    }

    private var adapter: RobotTypeAdapter? = null
    /**
     * Kept by startScanningForRobots so the retry button can scan again for the same type.
     */
    private var lastRobotType: RobotType? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Assigned in onViewCreated; reading it before then throws.
     */
    private lateinit var dialogTitle: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned view itself.
        val view = inflater.inflate(R.layout.fragment_choose_robot_type_dialog, container, false)
        binding = ChooseRobotTypeBinding.bind(view)

        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is null on first creation, so both flags start false.
        transitionedToScanning = savedInstanceState?.getBoolean(HAVE_TRANSITIONED_TO_SCANNING, false) ?: false
        shownBluetoothWarning = savedInstanceState?.getBoolean(HAS_SHOWN_BLUETOOTH_WARNING, false) ?: false

        // Missing arguments default to false; the values go into the shared view model, and
        // navigateToConnectionInstructions reads them back from there.
        viewModel.isDrivingMode = arguments?.getBoolean("key-is-driving-mode", false) ?: false
        viewModel.isTutorialMode = arguments?.getBoolean("key-is-tutorial-mode", false) ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(HAVE_TRANSITIONED_TO_SCANNING, transitionedToScanning)
        outState.putBoolean(HAS_SHOWN_BLUETOOTH_WARNING, shownBluetoothWarning)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An expired user token swaps the close button for a back button; both buttons end in
        // closeDialog.
        if (isUserTokenExpired()) {
            binding?.toolbar?.closeButton?.visibility = View.GONE
            binding?.toolbar?.backButton?.visibility = View.VISIBLE
        } else {
            binding?.toolbar?.closeButton?.visibility = View.VISIBLE
            binding?.toolbar?.backButton?.visibility = View.GONE
        }

        binding?.toolbar?.closeButton?.setOnClickListener {
            closeDialog()
        }

        binding?.toolbar?.backButton?.setOnClickListener {
            closeDialog()
        }

        binding?.cancelCompanionScan?.setOnClickListener {
            closeDialog()
        }

        binding?.needHelp?.setOnClickListener {
            closeDialog()
        }

        binding?.noRobotsFoundCancel?.setOnClickListener {
            closeDialog()
        }

        binding?.noRobotsFoundRetry?.setOnClickListener {
            binding?.noRobotsFound?.visibility = View.GONE
            // If no type has been scanned yet, the dialog closes instead.
            lastRobotType?.let { startScanningForRobots(it) } ?: closeDialog()
        }

        val toolbar = view.findViewById<View>(R.id.toolbar)
        toolbar?.setBackgroundColor(
            requireContext().getColor(
                if (PrefsManager.getAppTheme(requireContext()) == R.style.AppTheme_Student) R.color.studentDialogToolbarBackground else R.color.mainDialogToolbarBackground
            )
        )

        recyclerView = view.findViewById(R.id.choose_robot_type_recycler_view)
        dialogTitle = view.findViewById<View>(R.id.dialog_title) as TextView
        // Driving mode shows a grid with the column count taken from resources; otherwise the list
        // has one column.
        val layoutManager = androidx.recyclerview.widget.GridLayoutManager(
            context,
            if (viewModel.isDrivingMode) resources.getInteger(R.integer.choose_robot_column_count) else 1
        )
        recyclerView?.layoutManager = layoutManager
        dialogTitle.setText(R.string.choose_robot)

        // The first callback navigates to connection instructions and the second starts a scan.
        adapter = RobotTypeAdapter({ robotType ->
            navigateToConnectionInstructions(robotType)
        }, { robotType ->
            startScanningForRobots(robotType)
        })

        binding?.showMore?.setOnClickListener { updateLayout() }
        recyclerView?.adapter = adapter

        // Loading runs on the IO dispatcher; results arrive through robotListState, whose observer
        // is bound to the view lifecycle and re-runs updateLayout.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.loadRobotTypes()
        }

        viewModel.robotListState.observe(viewLifecycleOwner) {
            updateLayout()
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? BaseActivity)?.pendingItems?.add(this)
        lifecycleScope.launch(Dispatchers.IO) {
            ChooseRobotTypeTask(this@ChooseRobotTypeFragment)
        }

        // Each resume restarts the 10-second timeout, and onPause removes it so it cannot fire
        // while the fragment is paused.
        activity?.runOnUiThread {
            handler.postDelayed(scanTimeoutRunnable, scanTimeoutMs.toLong())
        }

    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(scanTimeoutRunnable)
        (activity as? BaseActivity)?.pendingItems?.remove(this)
    }

    /**
     * Types flagged isTablet get a bundle holding the type itself and go to a screen chosen by
     * type: RVR, OLLIE, or a shared BLE screen for every other type. All other types go to the
     * Bravelio connect screen with only the two mode flags.
     */
    private fun navigateToConnectionInstructions(robotType: RobotType) {
        if (robotType.isTablet) {
            val bundle = Bundle().apply {
                putSerializable("key-robot-type", robotType)
                putBoolean("key-is-driving-mode", viewModel.isDrivingMode)
                putBoolean("key-is-tutorial-mode", viewModel.isTutorialMode)
            }
            NavigationEvents.pendingConnectionArgs.set(bundle, null)
            when (robotType) {
                RobotType.RVR -> findNavController().navigate(
                    R.id.rvrConnectionInstructionsDialogFragment, bundle, null
                )

                RobotType.OLLIE -> findNavController().navigate(
                    R.id.ollieConnectionInstructionsDialogFragment, bundle, null
                )

                else -> findNavController().navigate(
                    R.id.btLeConnectionInstructionsDialogFragment, bundle, null
                )
            }

        } else {
            val bundle = Bundle().apply {
                putBoolean("key-is-driving-mode", viewModel.isDrivingMode)
                putBoolean("key-is-tutorial-mode", viewModel.isTutorialMode)
            }
            NavigationEvents.pendingConnectionArgs.set(bundle, null)
            findNavController().navigate(R.id.connectBravelioDialogFragment, bundle, null)
        }
    }

    private fun closeDialog() {
        (activity as? BaseActivity)?.getNavController()?.m()
    }

    /**
     * Three cases are tested in order: a tablet device, an expanded adapter, then the collapsed
     * default. The tablet case wins even when the adapter is expanded, so on a tablet with
     * expanded true the show-more F is 0.5, not 0.75. The icon and text further down follow
     * expanded alone.
     */
    private fun updateLayout() {
        // The list's constraints depend on the device type and on whether the list is expanded
        val constraintLayoutParams = recyclerView?.let {
            (it.layoutParams as ConstraintLayout.LayoutParams)
        } ?: return

        // context is null once the fragment is detached, and that skips the tablet branch.
        val context = context
        if (context != null && DeviceUtils.isTablet(context)) {
            // A height of 0 in a ConstraintLayout means match constraints, so the list fills the
            // space between its constraints.
            constraintLayoutParams.height = 0
            constraintLayoutParams.l = 0

            val show = binding?.showMore?.let {
                (it.layoutParams as ConstraintLayout.LayoutParams)
            }

            if (show != null) {
                show.F = 0.5f
                binding?.showMore?.layoutParams = show
            }

        } else if (adapter?.expanded == true) {
            constraintLayoutParams.height = 0
            constraintLayoutParams.l = 0

            val show = binding?.showMore?.let {
                (it.layoutParams as ConstraintLayout.LayoutParams)
            }

            if (show != null) {
                show.F = 0.75f
                binding?.showMore?.layoutParams = show
            }

        } else {
            // Collapsed on a non-tablet device, the list is only as tall as its items.
            constraintLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            constraintLayoutParams.k = -1

            val show = binding?.showMore?.let {
                (it.layoutParams as ConstraintLayout.LayoutParams)
            }

            if (show != null) {
                show.F = 0f
                binding?.showMore?.layoutParams = show
            }
        }

        binding?.let {
            constraintLayoutParams.j = it.scanRobotTitle.id
        }
        constraintLayoutParams.v = 0
        constraintLayoutParams.t = 0

        if (adapter?.expanded == true) {
            binding?.showMore?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0)
            binding?.showMore?.text = context?.getString(R.string.hide_legacy_robots)
        } else {
            binding?.showMore?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_plus, 0, 0, 0)
            binding?.showMore?.text = context?.getString(R.string.show_more_robots)
        }

        // Reassigning layoutParams makes the view request a new layout, so the edited constraints
        // take effect.
        recyclerView?.layoutParams = constraintLayoutParams
        // Passes the selected item's column count, or 0 when there is no adapter or no selection.
        recyclerView?.g0(adapter?.let { it.selected?.columnCount() } ?: 0)
    }

    private fun startScanningForRobots(robotType: RobotType) {
        // parentFragmentManager below throws when the fragment is not
        // attached, so a late click only logs a warning.
        if (!isAdded) {
            Timber.w("ChooseRobotTypeFragment - startScanningForRobots but not attached to a fragment")
            return
        }
        // Stored before the version branch, so retry works on both paths.
        lastRobotType = robotType

        // From Android 12, scanning moves to ScanRobotsFragment. The robot type is added to this
        // fragment's own arguments, or to a new bundle when there are none, which are then passed on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            parentFragmentManager.beginTransaction().apply {
                val args = arguments ?: Bundle()
                args.putSerializable("key-robot-type", robotType)
                replace(
                    R.id.fragment_container,
                    ScanRobotsFragment::class.java,
                    args,
                    "robot-scanning-fragment"
                )
            }.commit()
        } else {
            // Cancels any pending timeout, so the one posted after the request starts a full 10
            // seconds from that point.
            handler.removeCallbacks(scanTimeoutRunnable)

            (activity as? BaseActivity)?.let { activity ->

                activity.getRobotViewModel()
                // Clears any previously held toy before the new association request.
                BluetoothConnectionHandler.toy = null

                // The as? cast gives null when the service is unavailable; associate is then
                // skipped, but the scanning view and the timeout still follow.
                val manager: CompanionDeviceManager? =
                    activity.getSystemService(Context.COMPANION_DEVICE_SERVICE) as? CompanionDeviceManager

                // Only devices whose name starts with the robot type's prefix are offered
                val deviceFilter: DeviceFilter<*>
                // Bravelio is matched by the classic Bluetooth filter, and every other type uses the
                // Bluetooth LE filter.
                if (robotType.equals(RobotType.BRAVELIO)) {
                    // With an animationPath of abc, the pattern ^abc- matches abc-01 but not
                    // abcd-01 or xabc-01.
                    deviceFilter = BluetoothDeviceFilter.Builder().setNamePattern(
                        Pattern.compile("^${robotType.animationPath}-")
                    ).build()
                } else {
                    deviceFilter = BluetoothLeDeviceFilter.Builder().setNamePattern(
                        Pattern.compile("^${robotType.animationPath}-")
                    ).build()
                }

                val request = AssociationRequest.Builder()
                    .addDeviceFilter(deviceFilter)
                    .build()

                // A null handler makes the association callbacks run on the main thread.
                manager?.associate(
                    request,
                    CompanionAssociationCallback(activity),
                    null
                )


                activity.runOnUiThread {
                    binding?.scanningForRobots?.visibility = View.VISIBLE
                }
            }
            // Posted whether or not an activity was found, so the no-robots view appears after 10
            // seconds unless transitionedToScanning is set.
            handler.postDelayed(
                scanTimeoutRunnable, scanTimeoutMs.toLong()
            )
        }
    }

    companion object {
        /**
         * Bundle keys for the two saved flags; the first is internal, so other code in the module
         * can read it.
         */
        internal const val HAVE_TRANSITIONED_TO_SCANNING = "haveTransitionedToScanning"
        private const val HAS_SHOWN_BLUETOOTH_WARNING = "hasShownBluetoothWarning"
    }
}

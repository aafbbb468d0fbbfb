/*
 * Abstract base activity that connects screens to the robot service and to robot state shared
 * through RobotData. onResume starts and binds RobotManagerService, and the ServiceConnection
 * callback then registers the activity for robot updates and battery monitoring; onPause removes
 * both. Connection, warning and disconnect events arrive through RobotViewModel LiveData observers
 * set up in onCreate, and become animated dialogs, toasts and connect-button icons. A five-minute
 * countdown started in onPause decides whether a reconnect prompt is offered on the next resume or
 * disconnect. The class also routes deep links and programs to the editor or lesson screens, puts
 * Bluetooth work behind location and BLE permission checks, runs companion-device pairing, and
 * reads managed app restrictions into the vl* fields.
 */
package com.bravelio.sprk.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import android.companion.AssociationRequest
import android.companion.BluetoothDeviceFilter
import android.companion.BluetoothLeDeviceFilter
import android.companion.CompanionDeviceManager
import android.companion.DeviceFilter
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.RestrictionEntry
import android.content.RestrictionsManager
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.gson.reflect.TypeToken
import com.bravelio.android.convenience.autogen.commands.display.DisplayEnums
import com.bravelio.sprk.R
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.account.model.Instructor
import com.bravelio.sprk.account.model.LoginProfileResponse
import com.bravelio.sprk.account.model.Student
import com.bravelio.sprk.account.viewmodels.AccountViewModel
import com.bravelio.sprk.base.BaseConstants
import com.bravelio.sprk.base.GoogleSSOActivity
import com.bravelio.sprk.base.ModalBackCallback
import com.bravelio.sprk.base.ModalDismissCallback
import com.bravelio.sprk.base.RobotConnectionResponse
import com.bravelio.sprk.base.RobotConnectionState
import com.bravelio.sprk.base.RobotViewModel
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver
import com.bravelio.sprk.base.dialogs.AnimatedDialog
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment
import com.bravelio.sprk.base.dialogs.RVRWarningDialog
import com.bravelio.sprk.base.viewmodels.MainViewModel
import com.bravelio.sprk.messaging.models.Message
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.ContentManager
import unnamed.FirmwareVersion
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.ProgramFile
import com.bravelio.sprk.model.ScanningRobot
import com.bravelio.sprk.model.SelectedTab
import com.bravelio.sprk.model.ServerResponse
import com.bravelio.sprk.model.UserMode
import com.bravelio.sprk.model.interfaces.OnServicesRequestedCallback
import com.bravelio.sprk.model.interfaces.ShowLoginListener
import com.bravelio.sprk.model.interfaces.VerifyBLEPermissionsCallback
import com.bravelio.sprk.model.lesson.LessonDetail
import com.bravelio.sprk.model.ProgramRobotTypesKt
import com.bravelio.sprk.robot.RobotBatteryStateListener
import com.bravelio.sprk.robot.RobotControlsListener
import com.bravelio.sprk.robot.RobotData
import com.bravelio.sprk.robot.RobotManager
import com.bravelio.sprk.robot.RobotManagerService
import com.bravelio.sprk.robot.RobotPower
import com.bravelio.sprk.robot.RobotPowerLevel
import com.bravelio.sprk.robot.RobotPowerState
import com.bravelio.sprk.robot.RobotProgramError
import com.bravelio.sprk.robot.RobotType
import com.bravelio.sprk.robot.RobotUpdateListener
import com.bravelio.sprk.robot.RobotWarning
import com.bravelio.sprk.robot.RobotWarningState
import com.bravelio.sprk.ui.classcode.ClassCodeActivity
import com.bravelio.sprk.ui.dialogs.DisplayProtectionChangedDialogFragment
import com.bravelio.sprk.ui.dialogs.FindMyRobotDialogFragment
import com.bravelio.sprk.ui.dialogs.OptionalFirmwareUpdateDialogFragment
import com.bravelio.sprk.ui.dialogs.ReconnectRobotDialogFragment
import com.bravelio.sprk.ui.dialogs.RobotOptionsDialogFragment
import com.bravelio.sprk.ui.dialogs.UpdateFirmwareDialogFragment
import com.bravelio.sprk.ui.editors.EditorActivity
import com.bravelio.sprk.ui.editors.EditorConstants
import com.bravelio.sprk.ui.editors.EditorFragment
import com.bravelio.sprk.ui.landing.MainLandingActivity
import com.bravelio.sprk.ui.landing.SelectAccountTypeFragment
import com.bravelio.sprk.ui.landing.SubscribeToNewsletterFragment
import com.bravelio.sprk.ui.landing.VerifyAccountFragment
import com.bravelio.sprk.ui.lessons.steps.LessonStepsActivity
import com.bravelio.sprk.ui.main.MainActivity
import com.bravelio.sprk.ui.robots.DriveFragment
import com.bravelio.sprk.util.LocalEditorsServerManager
import com.bravelio.sprk.util.PrefsManager
import com.bravelio.sprk.util.ServerManager
import com.bravelio.sprk.util.ThreadManager
import com.bravelio.sprk.util.Util
import com.bravelio.sprk.util.analytics.AnalyticsEvent
import com.bravelio.sprk.util.analytics.AnalyticsService
import com.bravelio.sprk.util.getBluetoothAdapter
import com.bravelio.sprk.util.enableBluetooth
import com.bravelio.sprk.util.getLinkIntent
import com.bravelio.sprk.util.isBluetoothEnabled
import com.bravelio.sprk.util.isDarkMode
import com.bravelio.sprk.util.isDataAvailable
import com.bravelio.sprk.util.isLandscapeMode
import com.bravelio.sprk.util.isNotEmpty
import com.bravelio.sprk.util.let
import com.bravelio.sprk.util.openLink
import com.bravelio.sprk.util.setFadeView
import com.bravelio.sprk.util.showPleaseWaitDialog
import com.bravelio.sprk.util.showToast
import com.bravelio.sprk.widget.AlertModal
import com.bravelio.sprk.widget.AlertModalWithReceiver
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Timer
import java.util.regex.Pattern
import kotlin.concurrent.schedule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Same value as the request code that startCompanionPairing passes for the companion chooser;
 * onActivityResult handles that result under the literal 0.
 */
private const val SELECT_DEVICE_REQUEST_CODE = 0

/**
 * Subclasses supply navigationController and the three navigation-selection methods; everything
 * else is shared. Because the class implements the listener interfaces itself, RobotManager, the
 * alert-dialog result receiver, modals and the Google API client all call straight back into this
 * activity.
 */
abstract class BaseActivity : GoogleSSOActivity(),
    ServiceConnection,
    RobotControlsListener,
    RobotUpdateListener,
    RobotBatteryStateListener,
    AlertDialogResultReceiver.Receiver,
    ShowLoginListener,
    ModalDismissCallback,
    ModalBackCallback,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {
    
    /**
     * Rebuilt by verifyLocationServicesEnabledIfNecessary below Android S, with the previous
     * client disconnected first; onDestroy disconnects the last one.
     */
    private var googleApiClient: GoogleApiClient? = null
    /**
     * Set by each verifyLocationServicesEnabledIfNecessary call and read later by onConnected, the
     * location exception handler and onActivityResult, so only the most recent request's callback
     * hears the answer.
     */
    private var callback: OnServicesRequestedCallback? = null
    private var alwaysShow = false

    /**
     * Saved when the connecting dialog opens so the failure dialog can show the same robot name;
     * when null, the current robot type's display name is used instead.
     */
    private var connectingRobotTypeName: String? = null
    /**
     * The connection-status dialog. Connecting, success, failure and firmware-error views all
     * reuse or replace this one reference, and onPause dismisses it.
     */
    var animatedDialog: AnimatedDialog? = null

    /**
     * Set and cleared through setDialogDriveFromActivity and clearDialogDriveFromActivity;
     * processShowFindMyRobot and dismissFindMyRobot read whether it is visible.
     */
    private var dialogDriveFragment: DriveFragment? = null
    /**
     * Dialog that a fragment registered through setDialogFromActivity. Several methods check its
     * type to avoid showing a second copy or to close a specific dialog; only this class can
     * assign it directly.
     */
    var dialogFragmentCurrent: DialogFragment? = null
        private set
    /**
     * Last reverse flag passed to drive. shutdownAfterRVRWarning reuses it when it stops the
     * robot.
     */
    private var isReverseDrive = false

    /**
     * Wait dialog owned by showProgressDialog and dismissProgressDialog; onPause also dismisses it
     * and clears the reference.
     */
    private var progressDialog: PleaseWaitDialogFragment? = null

    /**
     * All three are activity-scoped view models, so they outlive configuration changes.
     * mainViewModel also holds isServiceBound, which keeps bind and unbind paired when the
     * activity is recreated.
     */
    private val robotViewModel: RobotViewModel by viewModels()
    val mainViewModel: MainViewModel by viewModels()
    open val accountViewModel: AccountViewModel by viewModels()

    /**
     * Lock for the two battery dialogs: each checks its flags, then checks them again inside the
     * lock, so a second caller sees the flag the first one set and does not build a second dialog.
     */
    private val warningDialogLock = Object()
    /**
     * Whether a reconnect prompt may be offered after a disconnect. It starts from
     * RobotData.isConnected and is set true by every new connection. It is set false when the user
     * declines, refuses Bluetooth, Bluetooth turns off, the battery turns critical, or
     * reselectConnectDevice runs.
     */
    var isReconnectRobot: Boolean = RobotData.isConnected
    /**
     * Countdown started by timerReconnectRobot in onPause, cancelled by checkReconnectRobot and
     * onDestroy.
     */
    private var countDownTimerReconnect: CountDownTimer? = null
    /**
     * Set on each countdown tick and cleared on finish or by checkReconnectRobot; while true,
     * onPause does not restart the countdown and onRobotDisconnected does not offer a reconnect.
     */
    private var isRunningCountDown = false
    /**
     * True once the full RECONNECTED_TIMER has elapsed while away; it blocks reconnect prompts
     * until onRobotConnected clears it.
     */
    private var isTimeOutReconnect = false
    /**
     * Mirrors onResume and onPause. A Connected event, the reconnect prompt and firmware progress
     * are only handled while it is true.
     */
    private var isResumed = false

    /**
     * Plain lists with no duplicate check: a listener added twice is notified twice and needs two
     * removals.
     */
    private val firmwareUpdateListeners = ArrayList<FirmwareUpdateListener>()
    private val serviceListeners = ArrayList<ServiceListener>()
    private val companionPairingListeners = ArrayList<CompanionPairingListener>()

    /**
     * Whether to prompt the user to turn on Bluetooth if it is not enabled. True by default.
     */
    open val enableBluetoothPrompt: Boolean = true
    /**
     * When false, a location problem that the system could resolve is reported as not enabled
     * instead of showing the system resolution dialog.
     */
    private var promptOnNegativeResult = true

    /**
     * Last connection state seen by the isRobotConnected observer or the Bluetooth-off receiver.
     * It is used to report a disconnect only on a change from true to false, and it decides
     * whether the disconnect toast appears.
     */
    private var isConnected = false
    abstract val navigationController: NavController

    /**
     * Read by getStartIntent to choose the first screen.
     */
    var isSignedIn = false
    var isInstructor = false

    /**
     * Defaults that apply until resolveRestrictions overwrites them from managed configuration.
     * The booleans switch sign-in and tab features; the strings hold choice toggles and stay empty
     * when no value is set.
     */
    var vlAccountCreation = true
    var vlClassCodeSignIn = true
    var vlCleverSignIn = true
    var vlGoogleSignIn = true
    var vlStandardAccountSignIn = true
    var vlCommunityActivitiesTab = true
    var vlGettingStartedToggle = ""
    var vlFindMyRobotToggle = ""
    var vlActivityTSSToggle = ""

    /**
     * Returns the first child of the NavHostFragment found at idNavHost, but only when that child
     * is a BaseFragment. A host of another type, an empty host or a child of another type all give
     * null. Index 0 is treated as the current destination.
     */
    fun getCurrentBaseFragment(idNavHost: Int): Fragment? {
        val currentFragment = supportFragmentManager.findFragmentById(idNavHost)

        return if (currentFragment is NavHostFragment) {
            val listChildFragment = currentFragment.childFragmentManager.fragments
            if (listChildFragment.isNotEmpty()) {
                val fragmentCurrent = listChildFragment[0]
                if (fragmentCurrent is BaseFragment) {
                    fragmentCurrent
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * Same lookup as getCurrentBaseFragment, without the BaseFragment type filter.
     */
    fun getCurrentFragment(idNavHost: Int): Fragment? {
        val currentFragment = supportFragmentManager.findFragmentById(idNavHost)
        return if (currentFragment is NavHostFragment) {
            val listChildFragment = currentFragment.childFragmentManager.fragments
            if (listChildFragment.isNotEmpty()) {
                listChildFragment[0]
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * Chooses the first screen. Signed-in instructors, and signed-in users with a blank class
     * code, go to MainActivity; a signed-in non-instructor with a stored class code goes to
     * ClassCodeActivity. Signed-out users go to MainActivity in either guest mode and to
     * MainLandingActivity otherwise. Example: signed in, not an instructor, with class code "ABC"
     * stored, gives ClassCodeActivity.
     */
    fun getStartIntent(context: Context): Intent {
        val intent: Intent
        if (isSignedIn) {
            if (isInstructor) {
                intent = Intent(context, MainActivity::class.java)
            } else {
                if (PrefsManager.getClassCode(context).isBlank()) {
                    intent = Intent(context, MainActivity::class.java)
                } else {
                    intent = Intent(context, ClassCodeActivity::class.java)
                }
            }
        } else {
            val userMode = PrefsManager.getUserMode(context)
            when (userMode) {
                UserMode.GUEST_HOME, UserMode.GUEST_CLASSROOM ->
                    intent = Intent(context, MainActivity::class.java)
                else -> {
                    intent = Intent(this, MainLandingActivity::class.java)
                }
            }
        }

        return intent
    }

    /** A guest asks to sign in (e.g. from a details row): the landing screen holds the sign-in choices. */
    override fun showLogin() {
        startActivity(Intent(this, MainLandingActivity::class.java))
    }

    /**
     * onServiceAdded fires at once; onServiceBound comes only when bindRobotService next runs.
     */
    fun addServiceListener(listener: ServiceListener) {
        serviceListeners.add(listener)
        listener.onServiceAdded()
    }

    /**
     * Uses the fragment's class name as its tag.
     */
    private fun <F : Fragment> getFragmentFromBackstack(fragmentClass: Class<F>): F? {
        return getFragmentFromBackstack(fragmentClass.name)
    }

    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> getFragmentFromBackstack(fragmentTag: String): F? {
        if (TextUtils.isEmpty(fragmentTag)) {
            return null
        }
        return supportFragmentManager.findFragmentByTag(fragmentTag) as? F
    }

    /**
     * Treats the top back-stack entry's name as a fragment tag, so it only finds fragments whose
     * tag and back-stack name are the same. An unnamed entry becomes an empty tag and returns
     * null.
     */
    private fun getTopFragmentInBackstack(): Fragment? {
        val backStackCount = supportFragmentManager.backStackEntryCount
        if (backStackCount > 0) {
            val topEntry = supportFragmentManager.getBackStackEntryAt(backStackCount - 1)
            return getFragmentFromBackstack(topEntry.name ?: "")
        }

        return null
    }

    /**
     * Extras of the launching intent, or a new empty Bundle when there are none; writes to that
     * empty bundle are not kept anywhere.
     */
    val args: Bundle get() = intent.extras ?: Bundle()

    /**
     * The dialog itself is not dismissed here, only the reference is dropped.
     */
    open fun clearDialogFromActivity() {
        dialogFragmentCurrent = null
    }

    open fun setDialogFromActivity(dialogFragment: DialogFragment) {
        dialogFragmentCurrent = dialogFragment
    }

    open fun clearDialogDriveFromActivity() {
        dialogDriveFragment = null
    }

    open fun setDialogDriveFromActivity(dialogFragment: DriveFragment) {
        dialogDriveFragment = dialogFragment
    }

    override fun isRobotCalibrating(): Boolean =
        isRobotConnected() && RobotManager.isCalibrating

    /**
     * Each time it finds no robot it also resets the connect-button icon, so every robot-control
     * call below that checks this method refreshes the icon when disconnected.
     */
    override fun isRobotConnected(): Boolean {
            val isConnected = RobotManager.isRobotConnected
            if (!isConnected) {
                updateRobotConnectionDrawable(null)
            }
            return isConnected
        }

    val robotName: String?
        get() = RobotData.currentRobotName()

    val robotFirmwareVersions: List<FirmwareVersion>
        get() = RobotManager.robotFirmwareVersions

    /**
     * Each version's toString joined by commas with no spaces; empty when no versions are known.
     */
    val robotFirmwareVersionStrings: String
        get() = RobotManager.robotFirmwareVersions.joinToString(",") { it.toString() }

    val robotType: RobotType get() = RobotManager.robotType

    private fun getRobotTypeName(): String {
        return robotType.displayName
    }

    /**
     * When true, onPause keeps the robot service bound. onResume and onUnBindService reset it to
     * false.
     */
    open fun isSuspendService(): Boolean {
        return this.isSuspendService
    }

    open fun setSuspendService(isSuspendService: Boolean) {
        this.isSuspendService = isSuspendService
    }

    private var isSuspendService = false

    /**
     * False while the activity is being recreated, finishing or destroyed, when fragment
     * transactions should not be started.
     */
    fun isItOkToSwitchFragments(): Boolean {
        return !isChangingConfigurations && !isFinishing && !isDestroyed
    }

    /**
     * Starts from getStartIntent and adds extras based on the URL's shape. A remixes URL sets the
     * program-details flag and an API URL for that remix; a cwists preview URL sets the
     * lesson-details flag and an activities API URL; a /clever_portal/ URL passes its last path
     * segment as a token; any other URL replaces the intent with the link intent. Example:
     * ".../remixes/123-demo" gives key-item-id equal to baseUrl + "/api/v1/remixes/123".
     */
    fun getDeepLinkIntent(context: Context, urlScheme: String): Intent {
        var intent = getStartIntent(context)

        if (urlScheme.isNotEmpty()) {
            // With find(), this takes the first run of digits after the marker, so text after the
            // number is ignored. With no digits urlId stays null and no extras are added.
            val pattern = Pattern.compile("(\\d+)")
            var urlId: Int?
            if (urlScheme.contains("/remixes/")) {
                val firstItemIndex: Int =
                    urlScheme.indexOf("/remixes/") + "/remixes/".length
                val checkString: String =
                    urlScheme.substring(firstItemIndex)
                with(pattern) {
                    val matcher = this.matcher(checkString)
                    urlId = if (matcher.find()) {
                        (matcher.group(1) ?: "").toInt()
                    } else {
                        null
                    }
                }
                // Extras are added only when an id was found; the item is then addressed by its
                // full API URL rather than by the bare number.
                urlId?.let {
                    intent.putExtra(
                        "key-display-program-details",
                        true
                    )

                    intent.putExtra(
                        "key-item-id",
                        SprkApplication.baseUrl + "/api/v1/remixes/" + urlId
                    )
                }
            } else if (urlScheme.contains("/cwists/preview/")) {
                val firstItemIndex: Int =
                    urlScheme.indexOf("/cwists/preview/") + "/cwists/preview/".length
                val checkString: String =
                    urlScheme.substring(firstItemIndex)
                with(pattern) {
                    val matcher = this.matcher(checkString)
                    urlId = if (matcher.find()) {
                        (matcher.group(1) ?: "").toInt()
                    } else {
                        null
                    }
                }
                urlId?.let {
                    intent.putExtra(
                        "key-display-lesson-details",
                        true
                    )

                    intent.putExtra(
                        "key-item-id",
                        SprkApplication.baseUrl + "/api/v1/activities/" + urlId
                    )
                }
            } else if (urlScheme.contains("/clever_portal/")) {
                // The token is the URL's final path segment.
                val segments = Uri.parse(urlScheme).pathSegments // returns List<String>
                intent.putExtra(
                    "key-bravelio-token",
                    segments.last()
                )
            } else {
                // The !! throws if getLinkIntent returns null. In this branch the start intent and
                // its extras are dropped.
                intent = context.getLinkIntent(urlScheme, true)!!
            }
        }

        // Added in every branch, the link-intent one included.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent
    }

    /**
     * Removes the two flags and the token that getDeepLinkIntent adds; key-item-id stays on the
     * intent.
     */
    fun removeDeepLink() {
        intent.removeExtra("key-display-program-details")
        intent.removeExtra("key-display-lesson-details")
        intent.removeExtra("key-bravelio-token")
    }

    /**
     * A program that already has its file opens the editor at once. Otherwise, with network, it
     * shows a wait dialog, downloads the file on a background thread, gives it the program's
     * cwistId, saves the file and then the program synchronously, and back on the main thread
     * opens the editor or shows an error. Without network it only shows the no-network error.
     */
    fun loadEditor(userProgram: Program, isTutorial: Boolean) {
        if (userProgram.programFile == null) {
            if (this.isDataAvailable()) {

                // Show progress while waiting to retrieve the user program
                val pleaseWaitDialogFragment = supportFragmentManager.showPleaseWaitDialog()

                ThreadManager.runInBackground {
                    // The unchecked cast assumes ServerManager.get returns a ServerResponse of
                    // ProgramFile for this TypeToken.
                    @Suppress("UNCHECKED_CAST")
                    val serverResponse = ServerManager.INSTANCE.get<ProgramFile>(
                        this,
                        userProgram.program,
                        null,
                        object : TypeToken<ProgramFile>() {}.type
                    ) as ServerResponse<ProgramFile>
                    // Nothing is saved on failure; programFile stays null, which selects the error
                    // path below.
                    if (serverResponse.isSuccessful) {
                        val programFile = serverResponse.data
                        if (programFile != null) {
                            // Update the program file cwistId with that of the program itself
                            programFile.identifier = userProgram.cwistId

                            // Save the program file to the database, this then links it to the
                            // program
                            userProgram.programFile =
                                ContentManager.INSTANCE.saveToDbSync(programFile)

                            // Update the program with the newly linked program file
                            ContentManager.INSTANCE.saveToDbSync(userProgram)
                        }
                    }

                    // Cleanup UI
                    val handler = Handler(Looper.getMainLooper())
                    // The code above runs on ThreadManager's background thread, so the dialog and
                    // navigation are posted to the main looper.
                    handler.post {
                        run {
                            /* Dismiss dialog that prevents
                               the user from interacting with the screen while we're loading the
                               program */
                            pleaseWaitDialogFragment.dismiss()
                            // A successful response with no data also leaves programFile null and
                            // ends in the invalid-program error rather than the server message.
                            if (userProgram.programFile != null) {
                                fireLoadEditorDialog(userProgram, isTutorial)
                            } else {
                                if (!serverResponse.isSuccessful) {
                                    AlertModal.Builder(this)
                                        .setTitle(R.string.error)
                                        .setBody(serverResponse.errorMessage)
                                        .show(supportFragmentManager)
                                } else {
                                    AlertModal.Builder(this)
                                        .setTitle(R.string.error)
                                        .setBody(R.string.invalid_program_error_body)
                                        .show(supportFragmentManager)
                                }
                            }
                        }
                    }
                }
            } else {
                AlertModal.Builder(this)
                    .setTitle(R.string.error)
                    .setBody(R.string.error_no_network_try_again)
                    .show(supportFragmentManager)
            }
        } else {
            fireLoadEditorDialog(userProgram, isTutorial)
        }
    }

    /**
     * Same as the two-argument overload with isTutorial false. Does nothing when the program has
     * no file.
     */
    fun fireLoadEditorDialog(userProgram: Program) {
        // Send the user program off to the editor for processing
        val programFile = userProgram.programFile
        if (programFile != null) {
            verifyProgramFileSaved(programFile) { userProgramFileCwistId ->
                val intent = Intent(this, EditorActivity::class.java)
                intent.putExtra(
                    EditorConstants.EXTRA_ROBOT_TYPES,
                    ProgramRobotTypesKt.toIntArray(userProgram.getRobots(false))
                )
                intent.putExtra(
                    EditorConstants.EXTRA_LOAD_TUTORIAL,
                    false
                )
                intent.putExtra(
                    EditorConstants.EXTRA_CANVAS_TYPE,
                    userProgram.canvasType
                )
                intent.putExtra(
                    EditorConstants.EXTRA_USER_PROGRAM_FILE_CWIST_ID,
                    userProgramFileCwistId
                )
                startActivity(intent)
            }
        }
    }

    /**
     * Makes sure the file has a database id, then starts EditorActivity with the program's robot
     * types as an int array, the tutorial flag, the canvas type and the file's identifier. The
     * editor receives the file by identifier, not by content, so the saved copy is the one it
     * loads.
     */
    fun fireLoadEditorDialog(userProgram: Program, isTutorial: Boolean) {
        // Send the user program off to the editor for processing
        val programFile = userProgram.programFile
        if (programFile != null) {
            verifyProgramFileSaved(programFile) { userProgramFileCwistId ->
                val intent = Intent(this, EditorActivity::class.java)
                intent.putExtra(
                    EditorConstants.EXTRA_ROBOT_TYPES,
                    ProgramRobotTypesKt.toIntArray(userProgram.getRobots(false))
                )
                intent.putExtra(
                    EditorConstants.EXTRA_LOAD_TUTORIAL,
                    isTutorial
                )
                intent.putExtra(
                    EditorConstants.EXTRA_CANVAS_TYPE,
                    userProgram.canvasType
                )
                intent.putExtra(
                    EditorConstants.EXTRA_USER_PROGRAM_FILE_CWIST_ID,
                    userProgramFileCwistId
                )
                startActivity(intent)
            }
        }
    }

    /**
     * The challenge extras are optional; a null id or null latest activity id is sent as 0L, so
     * the receiving screen always finds a long.
     */
    fun fireLoadLessonSteps(
        lesson: LessonDetail,
        challenge: Challenge?
    ) {
        val intent = Intent(this, LessonStepsActivity::class.java)
        intent.putExtra("key-style", R.style.DialogAnimationLeft)
        intent.putExtra(
            "key-lesson-id",
            lesson.cwistId
        )
        if (challenge != null) {
            intent.putExtra(
                "key-challenge-id",
                challenge.id ?: 0L
            )
            intent.putExtra(
                "key-latest-lesson-id",
                challenge.latestActivityId ?: 0L
            )
        }

        startActivity(intent)
    }

    /**
     * Dismisses any previous wait dialog first, so only one is tracked at a time.
     */
    fun showProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = supportFragmentManager.showPleaseWaitDialog()
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * A file with id 0 or less counts as unsaved and goes through the asynchronous saveToDb first,
     * so the callback may run later with the saved file's identifier; a saved file calls back at
     * once.
     */
    private fun verifyProgramFileSaved(
        programFile: ProgramFile, callback: (userProgramFileCwistId: String) -> Unit
    ) {
        if (programFile.id <= 0L) {
            ContentManager.INSTANCE.saveToDb(programFile) { file ->
                callback(file.identifier)
            }
        } else {
            callback(programFile.identifier)
        }
    }

    /**
     * Returns null once the program is handed to RobotManager and NO_ROBOT when disconnected; how
     * the program itself runs is not reported here.
     */
    override fun executeProgram(program: String): RobotProgramError? {
        if (isRobotConnected()) {
            RobotManager.executeProgram(program)
        } else {
            return RobotProgramError.NO_ROBOT
        }
        return null
    }

    @JvmOverloads
    fun showConnectRobot(
        isDriveMode: Boolean = false,
        isTutorialMode: Boolean = false,
        callerArgs: Bundle? = null
    ) {
        verifyBLEPermissions(object : VerifyBLEPermissionsCallback() {
            override fun onSuccess() {
                lifecycleScope.launch(Dispatchers.IO) {
                    // Copies callerArgs so the caller's bundle is not changed by the two flags
                    // added here.
                    val connectArgs = Bundle(callerArgs ?: Bundle())
                    connectArgs.putBoolean("key-is-driving-mode", isDriveMode)
                    connectArgs.putBoolean("key-is-tutorial-mode", isTutorialMode)
                    // Returns to the main thread before navigating, because the bundle work ran on
                    // the IO dispatcher and NavController is used from the main thread.
                    withContext(Dispatchers.Main) {
                        navigationController.navigate(R.id.connectRobotDialogFragment, connectArgs)
                    }
                }
            }
        })
    }

    /**
     * On permission failure it navigates up, leaving the screen that asked; on success it opens
     * the robot control dialog in driving mode with the three aim options.
     */
    open fun showDriveFragment(
        forceAimHint: Boolean,
        aimOnlyMode: Boolean,
        isAimManually: Boolean = false
    ) {
        verifyBLEPermissions(object : VerifyBLEPermissionsCallback() {
            override fun onFailure() {
                super.onFailure()
                navigationController.navigateUp()
            }

            override fun onSuccess() {
                lifecycleScope.launch(Dispatchers.IO) {
                    val driveArgs = Bundle()
                    driveArgs.putBoolean("key-is-driving-mode", true)
                    driveArgs.putBoolean("key-force-aim-hint", forceAimHint)
                    driveArgs.putBoolean("key-aim-only-mode", aimOnlyMode)
                    driveArgs.putBoolean("key-is-aim-manually", isAimManually)
                    withContext(Dispatchers.Main) {
                        navigationController.navigate(R.id.robotControlDialogFragment, driveArgs)
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
        }

        window.setFlags(33554560, 33554560)

        // Seeds isConnected so the observer below compares against the state at creation, rather
        // than reporting a disconnect that had already happened.
        isConnected = RobotData.isConnected

        // Makes this activity the target of alert results, such as the Bluetooth prompt's actions,
        // which arrive in onReceiveResult.
        mainViewModel.alertDialogResultReceiver.setReceiver(this)

        // Each warning state is turned into a stop-and-explain dialog by onCreateWarning.
        robotViewModel.warningState.observe(this) { robotWarning ->
            onCreateWarning(robotWarning)
        }

        // True while the portal sign-in request is running: the wait dialog shows for its
        // duration.
        mainViewModel.cleverPortalLogin.observe(this) {
            if (it) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        }

        // On success it routes by profile type and by privacy-policy acceptance: accepted goes to
        // the instructor or student success handler, not accepted goes to the newsletter screen
        // with that profile. A profile of neither type does nothing. A failed response goes to
        // onSsoLoginError.
        mainViewModel.cleverPortalLoginResponse.observe(this) { serverResponse ->
            if (serverResponse.isSuccessful) {
                val loginProfile = serverResponse.data as LoginProfileResponse
                if (loginProfile.profile is Instructor) {
                    if (loginProfile.privacyPolicyAccepted) {
                        onInstructorLoginSuccess()
                    } else {
                        onPrivacyPolicyNotAccepted(
                            loginProfile.profile as Instructor,
                            null
                        )
                    }
                } else if (loginProfile.profile is Student) {
                    if (loginProfile.privacyPolicyAccepted) {
                        onStudentLoginSuccess()
                    } else {
                        onPrivacyPolicyNotAccepted(
                            null,
                            loginProfile.profile as Student
                        )
                    }
                }
            } else {
                onSsoLoginError(serverResponse)
            }
        }

        robotViewModel.connectionStatus.observe(this) { robotConnectionResponse ->
            onCreateConnectionResponse(robotConnectionResponse)
        }

        // Example: emissions true then false call onRobotDisconnected once; a second false is
        // skipped because isConnected is already false.
        robotViewModel.isRobotConnected.observe(this) { isRobotConnected ->
            // We don't need to repeat this if we're already disconnected
            if (!isRobotConnected && isRobotConnected != isConnected) {
                onRobotDisconnected(robotViewModel.robotTypeName)
            }
            isConnected = isRobotConnected
        }
        // Each emission goes through the foundRobots setter, which schedules the delayed refresh
        // only when the set goes from empty to non-empty.
        robotViewModel.robots.observe(this) { robots ->
            foundRobots = LinkedHashSet(robots)
        }

        // Registered for the activity's whole life and removed in onDestroy, unlike the
        // display-protection receiver, which lives only from onResume to onPause.
        registerReceiver(
            mBluetoothReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )

        // Lets other components ask this activity to unbind from the robot service through a local
        // broadcast.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                unBindServiceActivityReceiver,
                IntentFilter("key-unbind-service-activity")
            )
    }

    /**
     * Handles three request codes here and passes any other to super.
     */
    @SuppressLint("MissingPermission")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("BaseActivity.onActivityResult requestCode: $requestCode resultCode: $resultCode")
        when (requestCode) {
            // Result of the companion chooser that startCompanionPairing launched with request
            // code 0.
            0 -> {
                if (resultCode == Activity.RESULT_OK) {

                    var device: BluetoothDevice? = null
                    // The extra may be a BLE ScanResult or a classic BluetoothDevice; either one
                    // becomes RobotData.bluetoothDevice. An OK result holding neither type leaves
                    // the earlier device in place.
                    val deviceToPair: Any? = data?.extras?.get(CompanionDeviceManager.EXTRA_DEVICE)
                    if (deviceToPair is ScanResult) {
                        device =
                            deviceToPair.device
                    } else if (deviceToPair is BluetoothDevice) {
                        device =
                            deviceToPair
                    }

                    device?.let {
                        RobotData.bluetoothDevice = it
                    }
                } else {
                    // A cancelled chooser clears the selected device.
                    RobotData.bluetoothDevice = null
                }
            }
            // Answer from the system location-settings dialog started in
            // handleLocationExceptionResponse.
            REQUEST_CHECK_LOCATION_SETTINGS -> if (resultCode != Activity.RESULT_OK) {
                callback?.onLocationServicesRequested(false)
            } else {
                callback?.onLocationServicesRequested(true)
            }
            // Refusing to turn Bluetooth on also stops automatic reconnect prompts;
            // onResetRobotData clears the refusal on the next connection.
            REQUEST_ENABLE_BLE ->
                if (resultCode == Activity.RESULT_OK) {
                    Timber.d("BaseActivity Success turn on BLE")
                } else {
                    Timber.d("BaseActivity Fail turn on BLE")
                    // Don't reconnect if bluetooth is disable
                    isReconnectRobot = false
                    RobotData.isRejectReConnect = true
                    RobotData.isConnected = false
                }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }

    }

    /**
     * Back is ignored during a firmware update. With two or more back-stack entries one is popped;
     * with exactly one it is popped and the activity finishes; with none the default behaviour
     * runs. A pop after state is saved throws IllegalStateException, which is logged and dropped.
     */
    override fun onBackPressed() {
        if (RobotManager.isUpdatingFirmware) {
            // Disable back button during firmware update
            return
        }
        try {
            // popBackStackImmediate returns whether anything was popped, which is what gets
            // logged.
            if (supportFragmentManager.backStackEntryCount > 1) {
                Timber.d("Dismiss success: ${supportFragmentManager.popBackStackImmediate()}")
            } else if (supportFragmentManager.backStackEntryCount == 1) {
                Timber.d("Dismiss success: ${supportFragmentManager.popBackStackImmediate()}")
                finish()
            } else {
                super.onBackPressed()
            }
        } catch (e: IllegalStateException) {
            Timber.e(e, "Attempted to pop fragment while in the background")
        }
    }

    override fun goBack() {
        onBackPressed()
    }

    /**
     * Leaving the screen opens the reconnect window, unbinds unless suspended, closes dialogs that
     * should not outlive the screen, cancels the pending found-robots refresh and detaches from
     * robot and battery updates, which bindRobotService adds back after the next bind.
     */
    override fun onPause() {
        super.onPause()

        isResumed = false
        // The countdown starts only when reconnect is allowed and no countdown is running or has
        // already expired.
        if (isReconnectRobot && !isRunningCountDown && !isTimeOutReconnect) {
            timerReconnectRobot()
        }

        if (!isSuspendService()) {
            doUnbindService()
        }

        if (animatedDialog != null) {
            animatedDialog?.dismiss()
        }

        batteryNotificationDialog?.dismiss()
        batteryNotificationDialog = null

        progressDialog?.dismiss()
        progressDialog = null

        // Cancels a refresh that the foundRobots setter scheduled, so it cannot fire after the
        // activity is paused.
        foundRobotsHandler.removeCallbacks(foundRobotsRunnable)

        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(displayProtectionChangedReceiver)

        // Undoes the registrations that bindRobotService made.
        RobotManager.removeBatteryStateListener(this)
        RobotManager.stopMonitoringBatteryState()
        RobotManager.removeRobotUpdateListener(this)
    }

    /**
     * Updates the icon and the subclass menu, then reacts to the power state; critical takes
     * precedence over low, and each dialog's own RobotData flag stops it from showing twice in one
     * connection.
     */
    override fun onBatteryStateUpdated(robotPower: RobotPower) {
        updateRobotConnectionDrawable(robotPower.powerLevel)

        onUpdateMenuEditProgram()

        // Any other power state only updates the icon and menu.
        if (robotPower.powerState === RobotPowerState.CRITICAL) {
            showDisconnectionCriticalBatteryDialog()
        } else if (robotPower.powerState === RobotPowerState.LOW) {
            showBatteryLowWarningDialog()
        }
    }

    // State verification prompts

    override fun onConnected(bundle: Bundle?) {
        // Runs once the GoogleApiClient connects: asks the settings client whether location meets
        // a default request, with BLE not required.
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.create())
            .setAlwaysShow(alwaysShow)
            .setNeedBle(false)
        val task =
            LocationServices.getSettingsClient(this).checkLocationSettings(builder.build())
        task.addOnCompleteListener { task1 ->
            try {
                // Reading result throws when the check failed, which is how the failure reaches
                // the handlers below; no exception means location is usable.
                task1.result
                callback?.onLocationServicesRequested(true)
            } catch (exception: ApiException) {
                handleLocationExceptionResponse(exception)
            } catch (exception: RuntimeExecutionException) {
                handleLocationExceptionResponse(exception)
            }
        }
    }

    /**
     * Looks for a ResolvableApiException, directly or as the cause of a RuntimeExecutionException;
     * any other type becomes null through the ClassCastException catch. RESOLUTION_REQUIRED shows
     * the system dialog, or reports not enabled when promptOnNegativeResult is false.
     * SETTINGS_CHANGE_UNAVAILABLE, and every other case including a plain ApiException, reports
     * always denied.
     */
    private fun handleLocationExceptionResponse(locationException: Throwable) {
        val resolvable = try {
            when (locationException) {
                is RuntimeExecutionException -> locationException.cause as ResolvableApiException
                is ApiException -> locationException as ResolvableApiException
                else -> null
            }
        } catch (e: IntentSender.SendIntentException) {
            null
        } catch (e: ClassCastException) {
            null
        }
        // Null whenever no resolvable exception was found, which leads to the final always-denied
        // branch.
        val statusCode = resolvable?.statusCode
        if (statusCode != null && statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            try {
                if (promptOnNegativeResult) {
                    resolvable.startResolutionForResult(
                        this,
                        REQUEST_CHECK_LOCATION_SETTINGS
                    )
                } else {
                    callback?.onLocationServicesRequested(false)
                }
            } catch (e: IntentSender.SendIntentException) {
                Timber.e(e, "Error creating dialog to request location settings be enabled")
            } catch (e: ClassCastException) {
            }
        } else if (statusCode != null && statusCode == LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE) {
            callback?.onLocationServicesAlwaysDenied()
        } else {
            Timber.e(locationException, "Unable to handle RuntimeExecutionException properly")
            callback?.onLocationServicesAlwaysDenied()
        }
    }

    /**
     * A failed client connection is reported as location enabled, so callers still go on to the
     * BLE permission step.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        callback?.onLocationServicesRequested(true)
    }

    override fun onConnectionSuspended(i: Int) {
    }

    fun registerGoogleSsoAccount(
        idToken: String?,
        displayName: String?,
        givenName: String?,
        familyName: String?,
        email: String?
    ) {
        // The two values pass through the imported two-argument let helper, whose block receives
        // them as token and emailAddress for the account-type screen.
        let(idToken, email) { token, emailAddress ->
            navigationController.navigate(
                R.id.selectAccountTypeFragment,
                SelectAccountTypeFragment.newInstanceGoogleSSO(
                    null,
                    token,
                    displayName,
                    givenName,
                    familyName,
                    emailAddress
                ), null
            )
        }
    }

    fun onAccountNotActivated(username: String, password: String, isAdult: Boolean) {
        navigationController.navigate(
            R.id.verifyAccountFragment,
            VerifyAccountFragment.newInstance(username, password, isAdult),
            null
        )
    }

    /**
     * The instructor profile is used when both are passed; with neither, nothing happens.
     */
    fun onPrivacyPolicyNotAccepted(
        instructorProfile: Instructor? = null,
        studentProfile: Student? = null
    ) {
        if (instructorProfile != null) {
            navigationController.navigate(
                R.id.subscribeToNewsletterFragment,
                SubscribeToNewsletterFragment.newInstanceEducator(instructorProfile),
                null
            )
        } else if (studentProfile != null) {
            navigationController.navigate(
                R.id.subscribeToNewsletterFragment,
                SubscribeToNewsletterFragment.newInstanceLearner(studentProfile),
                null
            )
        }
    }

    fun onTokenFoundClever(accessToken: String) {
        mainViewModel.loginCleverSSOPortal(accessToken)
    }

    /**
     * Shows a sign-in prompt that cannot be cancelled, only when the stored token is expired, a
     * token exists and the user has not already been sent through this prompt. Tapping sign-in
     * records that, and when isFinished is true also opens the landing activity and finishes this
     * one.
     */
    fun onVerifyTokenExpired(isFinished: Boolean = true) {
        if (PrefsManager.isUserTokenExpired(this, true) &&
            PrefsManager.getUserToken(this).isNotEmpty() &&
            !PrefsManager.getIgnoredExpiredAuthentication(this)
        ) {
            AlertModal.Builder(this)
                .setTitle(R.string.expired_authentication)
                .setBody(R.string.expired_authentication_des)
                .setPositiveButtonText(R.string.sign_in)
                .setPositiveActionListener {
                    PrefsManager.setIgnoredExpiredAuthentication(this, true)
                    if (isFinished) {
                        navigationController.navigate(R.id.mainLandingActivity, null, null)
                        finish()
                    }
                }
                .show(supportFragmentManager)
                .setCancelable(false)
        }
    }

    /**
     * Commands from the alert-dialog receiver: 8 marks an unviewed message as shown, 9 opens a
     * message's link, and 13, which the Bluetooth prompt sends for yes, checks permissions and
     * then enables Bluetooth. Other commands, including the prompt's no value 3, are ignored.
     */
    override fun onReceiveResult(command: Int, resultData: Bundle?) {
        when (command) {
            8 -> {
                var message: Message? = null
                // On API 33 and above the message is read from resultData with its class. Below
                // that it is read from resultData without a class.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (resultData?.getParcelable("key-message", Message::class.java) != null) {
                        message = resultData.getParcelable("key-message", Message::class.java)
                    }
                } else if (resultData != null && resultData.containsKey("key-message") && resultData.get("key-message") != null) {
                    if (resultData.get("key-message") is Message?) {
                        message = resultData.get("key-message") as Message?
                    }
                }
                if (message != null && !message.isViewed) {
                    mainViewModel.setMessageShown(message)
                }
            }
            9 -> {
                var message: Message? = null
                // Same message extraction as command 8.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (resultData?.getParcelable("key-message", Message::class.java) != null) {
                        message = resultData.getParcelable("key-message", Message::class.java)
                    }
                } else if (resultData != null && resultData.containsKey("key-message") && resultData.get("key-message") != null) {
                    if (resultData.get("key-message") is Message?) {
                        message = resultData.get("key-message") as Message?
                    }
                }
                val link = message?.link
                if (link != null && link.isNotEmpty()) {
                    openLink(supportFragmentManager, link)
                }
            }
            // Bluetooth is enabled only after location and BLE permissions are confirmed.
            13 -> verifyBLEPermissions(object : VerifyBLEPermissionsCallback() {
                override fun onSuccess() {
                    enableBluetoothDevice()
                }
            })
        }
    }

    /**
     * The binder is not used; the bind only means RobotManagerService is running, and RobotManager
     * is then used directly.
     */
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        bindRobotService()
    }

    /**
     * Clears the bound flag, so the next onResume binds again.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        doUnbindService()
    }

    /**
     * First restores UI for work already in progress: the firmware dialog during an update, or the
     * connecting dialog while connecting. When neither applies and no robot is connected, any
     * remembered toy is put away and RobotData is cleared.
     */
    private fun bindRobotService() {
        if (robotViewModel.firmwareUpdating) {
            showUpdateFirmwareFragment()
        } else if (RobotManager.isConnectingToRobot) {
            showConnectionConnectingDialog(RobotManager.robotType.displayName)
        } else if (!RobotManager.isRobotConnected) {
            // ServiceConnection callbacks arrive on the main thread, so runOnUiThread runs this at
            // once and the toy is read before RobotData.clear().
            runOnUiThread {
                RobotData.toy?.let {
                    RobotManager.toyPutAway(it.name)
                }
            }
            RobotData.clear()
        }

        // These registrations are removed again in onPause.
        RobotManager.addRobotUpdateListener(this)
        RobotManager.addBatteryStateListener(this)
        RobotManager.beginMonitoringBatteryState()

        for (listener in serviceListeners) {
            listener.onServiceBound()
        }

        // Still disconnected: tries to connect to a remembered Bluetooth device by its name.
        if (!RobotManager.isRobotConnected) {
            RobotData.bluetoothDevice?.let { bluetoothDevice ->
                val name = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // On Android 12 and later the device name needs BLUETOOTH_CONNECT; without it
                    // the name is null and no connection is tried, the same as for a device with
                    // no name.
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.BLUETOOTH_CONNECT
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        bluetoothDevice.name
                    } else {
                        null
                    }
                } else {
                    bluetoothDevice.name
                }
                if (!name.isNullOrEmpty()) {
                    RobotManager.selectToyToConnect(name, bluetoothDevice)
                }
            }
        }
    }

    /**
     * Pops back to and including the entry named tag, and finishes the activity if that empties
     * the back stack. A null tag pops only the top entry. Skipped while finishing or changing
     * configuration; a pop after state is saved is logged.
     */
    override fun dismiss(tag: String?) {
        if (!isFinishing && !isChangingConfigurations) {
            try {
                supportFragmentManager.popBackStackImmediate(
                    tag,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                if (supportFragmentManager.backStackEntryCount == 0) {
                    finish()
                }
            } catch (e: IllegalStateException) {
                Timber.e(e, "Exception when dismissing fragment from back stack. Was the screen turned off?")
            }
        }
    }

    /**
     * Stores the user's choice in RobotData so checkReconnectRobot keeps reconnect prompts off
     * until the next connection.
     */
    fun setRejectReconnectRobot(isReject: Boolean) {
        RobotData.isRejectReConnect = isReject
        isReconnectRobot = false
    }

    /**
     * Hook for subclasses, called after battery updates and disconnects.
     */
    open fun onUpdateMenuEditProgram() {}

    /**
     * Registered in onCreate and removed in onDestroy for the local key-unbind-service-activity
     * broadcast.
     */
    private val unBindServiceActivityReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onUnBindService()
        }
    }

    /**
     * Clears suspension and unbinds at once; the next onResume binds again.
     */
    open fun onUnBindService() {
        setSuspendService(false)
        try {
            doUnbindService()
        } catch (e: Exception) {
            Timber.e("onUnBindService: ${e.localizedMessage}")
        }
    }

    /**
     * mainViewModel.isServiceBound prevents a second bind. BIND_AUTO_CREATE creates the service if
     * it is not already running.
     */
    private fun doBindService() {
        try {
            if (!mainViewModel.isServiceBound) {
                mainViewModel.isServiceBound = true
                bindService(
                    Intent(this@BaseActivity, RobotManagerService::class.java),
                    this,
                    BIND_AUTO_CREATE
                )
            }
        } catch (e: Exception) {
            Timber.e("doBindService: ${e.localizedMessage}")
        }
    }

    /**
     * Only unbinds when the flag says bound, so repeated calls from onPause, onServiceDisconnected
     * and onUnBindService do nothing after the first.
     */
    private fun doUnbindService() {
        try {
            if (mainViewModel.isServiceBound) {
                mainViewModel.isServiceBound = false
                unbindService(this)
            }
        } catch (e: Exception) {
            Timber.e("doUnbindService: ${e.localizedMessage}")
        }
    }

    /**
     * Order: read restrictions, start the service only when the process is in the foreground,
     * bind, offer a reconnect, prompt for Bluetooth at most once, listen for display-protection
     * changes, then refresh the connect and sign-in labels.
     */
    override fun onResume() {
        super.onResume()

        isResumed = true
        setSuspendService(false)

        // Restrictions may have changed while the activity was stopped, when the onStart receiver
        // was not registered.
        resolveRestrictions()

        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Uses the first running process entry.
        val runningTaskInfoList = manager.runningAppProcesses
        val info = runningTaskInfoList?.firstOrNull()
        val importance = info?.importance

        // An importance at or below 100 lets it start the service; a larger value, or no entry at
        // all, only logs.
        if (importance != null && importance <= 100) {
            Timber.d("Resume activity and start robot service $importance")
            if (!RobotManagerService.running) {
                startService(Intent(this, RobotManagerService::class.java))
            }
        } else {
            Timber.w("Resume activity cannot start robot service $importance")
        }

        // Binding happens even when the service was not started above; BIND_AUTO_CREATE creates it
        // if needed.
        doBindService()

        // Also cancels the countdown started by onPause, so a return within five minutes never
        // lets it expire.
        checkReconnectRobot()

        if (enableBluetoothPrompt && !isBluetoothEnabled()) {
            val prefsManager = PrefsManager
            // The preference is turned off before the alert shows, so the prompt appears once
            // however the user answers.
            if (prefsManager.shouldShowBluetoothPrompt(this)) {
                prefsManager.setShowBluetoothPrompt(this, false)

                runOnUiThread { showBluetoothDisabledAlert() }
            }
        }

        // Removed in onPause, so display-protection changes are only shown while the screen is in
        // front.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                displayProtectionChangedReceiver,
                IntentFilter(BaseConstants.INTENT_DISPLAY_PROTECTION_CHANGED)
            )

        // Both label refreshes depend on orientation; see the methods.
        updateStateNaneRobotConnect()
        updateStateSignIn()
    }

    /**
     * Show an alert asking the user if they want to enable Bluetooth.
     */
    private fun showBluetoothDisabledAlert() {
        // The answer goes through the alert receiver: yes sends 13, which onReceiveResult handles;
        // no sends 3, which it ignores.
        AlertModalWithReceiver.Builder(this).run {
            setTitle(R.string.bluetooth_disabled)
            setBody(R.string.enable_bluetooth_now)
            setPositiveButtonText(R.string.yes)
            setNegativeButtonText(R.string.no)
            setResultReceiver(mainViewModel.alertDialogResultReceiver)
            setPositiveAction(13)
            setNegativeAction(3)
            show(supportFragmentManager)
        }
    }

    /**
     * Enables the bluetooth adapter.
     */
    @Suppress("DEPRECATION")
    @SuppressLint("InlinedApi")
    fun enableBluetoothDevice() {
        // Up to Android 12 (S) the enableBluetooth helper is used. Newer versions show the system
        // enable request, whose answer reaches onActivityResult under REQUEST_ENABLE_BLE. Nothing
        // happens when there is no adapter or it is already on.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
            enableBluetooth()
        } else {
            getBluetoothAdapter()?.let {
                if (!it.isEnabled) {
                    startActivityForResult(
                        Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                        REQUEST_ENABLE_BLE,
                        null
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A new receiver is created on every start and unregistered in onStop, so restriction
        // changes are applied while the activity is visible.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                resolveRestrictions()
            }
        }
        registerReceiver(
            broadcastReceiver,
            IntentFilter(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED)
        )
    }

    override fun onStop() {
        super.onStop()
        broadcastReceiver?.let {
            unregisterReceiver(it)
            broadcastReceiver = null
        }
    }

    /**
     * Undoes the two receivers registered in onCreate, disconnects the location client, cancels
     * the reconnect countdown and stops the local editors server.
     */
    override fun onDestroy() {
        super.onDestroy()

        unregisterReceiver(mBluetoothReceiver)
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(unBindServiceActivityReceiver)
        googleApiClient?.disconnect()
        if (countDownTimerReconnect != null) {
            countDownTimerReconnect?.cancel()
        }
        LocalEditorsServerManager.stop()
    }

    /**
     * When the adapter turns off, it reports a disconnect and blocks reconnect prompts, as a
     * refused enable request does; other adapter states are ignored.
     */
    private val mBluetoothReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            if (BluetoothAdapter.ACTION_STATE_CHANGED == action) {
                val state = intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE,
                    -1
                )
                if (state == BluetoothAdapter.STATE_OFF) {
                    Timber.d("Update Robot BluetoothAdapter.STATE_OFF")
                    // isConnected is set false before onRobotDisconnected, so that call shows no
                    // disconnect toast, and the observer's later false emission is not taken as a
                    // new disconnect.
                    isConnected = false
                    onRobotDisconnected(robotViewModel.robotTypeName)

                    // Don't reconnect if bluetooth is disable
                    isReconnectRobot = false
                    RobotData.isRejectReConnect = true
                    RobotData.isConnected = false
                }
            }
        }
    }

    /**
     * Reads the serialized protection status from the local broadcast; intents without that extra
     * are ignored.
     */
    private val displayProtectionChangedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra("key-protection_changed-status")) {
                onDisplayProtectionChangedDialog(
                    intent.getSerializableExtra(
                        "key-protection_changed-status"
                    ) as DisplayEnums.ProtectionStatuses
                )
            }
        }
    }

    /**
     * Only for a connected BOLT_PLUS while the activity is not finishing, and only when the
     * registered dialog is not already this dialog type.
     */
    fun onDisplayProtectionChangedDialog(status: DisplayEnums.ProtectionStatuses) {
        if (isRobotConnected() && RobotManager.robotType == RobotType.BOLT_PLUS && !isFinishing) {
            if (dialogFragmentCurrent is DisplayProtectionChangedDialogFragment) {
                // Dialog is already showing, no need to queue another one
                return
            }

            DisplayProtectionChangedDialogFragment.show(supportFragmentManager, status)
        }
    }

    /**
     * Assigning a non-empty set while the current one is empty schedules foundRobotsRunnable after
     * FOUND_ROBOTS_DELAY (1000 ms). Example: empty to {A} schedules; {A} to {A, B} does not.
     * Changing the set in place with clear or addAll does not go through the setter.
     */
    private var foundRobots = LinkedHashSet<ScanningRobot>()
        set(value) {
            val shouldPost = field.isEmpty() && value.isNotEmpty()
            field = value
            if (shouldPost) {
                foundRobotsHandler.removeCallbacks(foundRobotsRunnable)
                foundRobotsHandler.postDelayed(foundRobotsRunnable, FOUND_ROBOTS_DELAY)
            }
        }

    /**
     * Main-looper handler, so the runnable runs on the UI thread.
     */
    private val foundRobotsHandler = Handler(Looper.getMainLooper())

    /**
     * Reassigns a copy of the current set. The set is non-empty at that point, so this assignment
     * does not schedule itself again.
     */
    private val foundRobotsRunnable = Runnable {
        foundRobots = LinkedHashSet(foundRobots)
    }

    /**
     * Replaces the set's contents in place, so the setter's delayed refresh does not run. On
     * Android 12 and later the names need BLUETOOTH_CONNECT; without it the set is left unchanged.
     */
    private fun onClassicDevicesFound(devices: List<BluetoothDevice>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                foundRobots.clear()
                foundRobots.addAll(devices.map { ScanningRobot(it.name, it, 0) })
            }
        } else {
            foundRobots.clear()
            foundRobots.addAll(devices.map { ScanningRobot(it.name, it, 0) })
        }
    }

    private fun onRobotUnsupported() {
        AlertModal.Builder(this).run {
            setTitle(R.string.unsupported_bravelio_title)
            setBody(R.string.unsupported_bravelio_message)
            show(supportFragmentManager)
        }
    }

    private fun onFirmwareVersionTooLow() {
        RVRWarningDialog.Builder(this).run {
            setTitle(R.string.critical_firmware_update_header)
            setBody(R.string.critical_firmware_update_text1)
            setTitle2(R.string.how_to_fix)
            setBody2(R.string.critical_firmware_update_text2)
            setPositiveButtonText(R.string.got_it)
            setLearnMoreListener(null)
            show(supportFragmentManager)
        }
    }

    private fun onStartedScanning() {
        // ignore
    }

    /**
     * Cancels any pending refresh and empties the set in place; the next non-empty assignment
     * schedules a new refresh.
     */
    private fun onStoppedScanning() {
        foundRobotsHandler.removeCallbacks(foundRobotsRunnable)
        foundRobots.clear()
    }

    /**
     * Maps each connection state to its handler; unlisted states are ignored.
     */
    private fun onCreateConnectionResponse(robotConnectionResponse: RobotConnectionResponse) {
        Timber.d("robotConnectionResponse (${robotConnectionResponse.connectionState})")
        when (robotConnectionResponse.connectionState) {
            // Acted on only while resumed, so a connection that completes in the background shows
            // no success dialog and skips onRobotConnected's flag updates.
            RobotConnectionState.Connected -> {
                if (isResumed) {
                    onRobotConnected()
                }
            }
            RobotConnectionState.Connecting ->
                onRobotConnecting(robotConnectionResponse.robotNameType)
            RobotConnectionState.Scanning -> onStartedScanning()
            RobotConnectionState.StoppedScanning -> onStoppedScanning()
            RobotConnectionState.Disconnected ->
                onRobotDisconnected(robotConnectionResponse.robotNameType)
            RobotConnectionState.FailedInCharger -> onFailedToConnect(true)
            RobotConnectionState.Failed -> onFailedToConnect(false)
            RobotConnectionState.Unsupported -> onRobotUnsupported()
            RobotConnectionState.FirmwareTooLow -> onFirmwareVersionTooLow()
            else -> {
            }
        }
    }

    private var broadcastReceiver: BroadcastReceiver? = null

    /**
     * create warning robot
     */
    private fun onCreateWarning(robotWarning: RobotWarning) {
        // Each handled warning first stops the robot and any program, then explains the problem in
        // a dialog; other states are ignored.
        when (robotWarning.state) {
            RobotWarningState.EFUSE -> showEfuseWarning()
            RobotWarningState.STALL -> showMotorStallWarning()
            RobotWarningState.FAULT -> showMotorFaultWarning()
            RobotWarningState.THERMAL_WARNING -> showMotorThermalWarning()
            RobotWarningState.THERMAL_CRITICAL -> showMotorThermalCritical()
            else -> {
            }
        }
    }

    /**
     * Entry point for other screens to offer Find My Robot after a connection.
     */
    fun callbackRobotConnected() {
        processShowFindMyRobot()
    }

    /**
     * Skipped for BB8, BB9E, R2D2 and R2Q5. For other types the dialog shows only when the stored
     * preference for the current type says show, the robot is connected, no battery warning is
     * active and the activity is not destroyed.
     */
    private fun processShowFindMyRobot() {
        if (RobotManager.robotType != RobotType.BB8 && RobotManager.robotType != RobotType.BB9E &&
            RobotManager.robotType != RobotType.R2D2 && RobotManager.robotType != RobotType.R2Q5
        ) {
            // The first stored entry whose type matches the connected robot; no entry means the
            // dialog is not shown.
            val findMyRobotData = PrefsManager.getShowFindMyRobot().firstOrNull {
                it.type == RobotManager.robotType
            }
            if (findMyRobotData != null && findMyRobotData.isShow && RobotManager.isRobotConnected) {
                if (!RobotData.isCriticalBattery && !RobotData.isWarningBattery) {
                    if (isDestroyed) {
                        return
                    }
                    // Removes any earlier copy so only one Find My Robot dialog is on the back
                    // stack.
                    supportFragmentManager.popBackStack(
                        FindMyRobotDialogFragment.TAG,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                    val properties = HashMap<String, String>()
                    properties["source"] = "connection"
                    AnalyticsService.track(
                        AnalyticsEvent(SprkApplication.instance, "find my robot popup", properties)
                    )
                    // Tells the dialog whether the editor or the drive screen is showing behind
                    // it.
                    val isEditor = getCurrentBaseFragment(R.id.nav_host_fragment) is EditorFragment
                    val isDriveVisible = dialogDriveFragment?.isVisible == true
                    FindMyRobotDialogFragment.show(
                        supportFragmentManager,
                        isEditor,
                        isDriveVisible
                    ) { _, _ -> }
                }
            }
        }
    }

    /**
     * Handles a Connected event while resumed: counts it, shows the success animation unless a
     * firmware update is running, restarts battery monitoring, resets RobotData flags, refreshes
     * the icon and re-arms reconnect prompts.
     */
    private fun onRobotConnected() {
        RobotData.connectionSuccess = RobotData.connectionSuccess + 1

        // During a firmware update the success dialog is skipped; otherwise any update-firmware
        // dialog, tagged or registered, is closed before the success animation.
        if (!robotViewModel.firmwareUpdating) {
            Timber.d("onRobotConnected - showConnectionSuccessProgressDialog")

            //Dismiss all dialog on background
            val updateFirmwareFragment = supportFragmentManager.findFragmentByTag(
                "update-firmware-fragment-tag"
            ) as? UpdateFirmwareDialogFragment

            updateFirmwareFragment?.let {
                if (!isChangingConfigurations) {
                    updateFirmwareFragment.dismissAllowingStateLoss()
                }
            }
            val current = dialogFragmentCurrent
            if (current is UpdateFirmwareDialogFragment && current.showsDialog) {
                dialogFragmentCurrent?.dialog?.dismiss()
                dialogFragmentCurrent = null
            }

            showConnectionSuccessProgressDialog()
        }

        // The current power state is applied at once, then the battery listener is removed and
        // added again before monitoring restarts.
        onBatteryStateUpdated(RobotData.powerState)
        RobotManager.removeBatteryStateListener(this)
        RobotManager.addBatteryStateListener(this)
        RobotManager.beginMonitoringBatteryState()

        // Clears the battery and refusal flags so warnings and reconnect prompts can show again
        // for this connection.
        onResetRobotData()

        updateRobotConnectionDrawable(null)

        // A new connection resets the reconnect rules: the timeout is cleared and prompts are
        // allowed again.
        isTimeOutReconnect = false
        isReconnectRobot = true
    }

    /**
     * Clears the charger flag that onFailedToConnect set.
     */
    private fun onResetRobotData() {
        RobotData.isConnected = true
        RobotData.isCriticalBattery = false
        RobotData.isWarningBattery = false
        RobotData.isRejectReConnect = false
        RobotData.isInCharger = false
    }

    /**
     * During a firmware update the connecting dialog would cover the update dialog, so it is not
     * shown.
     */
    private fun onRobotConnecting(robotTypeName: String?) {
        if (!robotViewModel.firmwareUpdating) {
            showConnectionConnectingDialog(robotTypeName)
        }
    }

    /**
     * The toast shows only when the connection dialog is not visible and the last known state was
     * connected. The method then resets icons and RobotData.isConnected, closes firmware and Find
     * My Robot dialogs, refreshes the menu and may offer a reconnect.
     */
    private fun onRobotDisconnected(robotTypeName: String?) {
        if (animatedDialog?.isVisible != true && isConnected) {
            showToast(
                getString(
                    R.string.robot_disconnected,
                    robotTypeName ?: getRobotTypeName()
                ),
                0
            )
        }

        findViewById<ImageView>(R.id.student_connect_image)?.apply {
            setImageDrawable(this@BaseActivity.resources.getDrawable(R.drawable.ic_connection, null))
        }

        findViewById<ImageView>(R.id.main_connect_image)?.apply {
            setImageDrawable(this@BaseActivity.resources.getDrawable(R.drawable.ic_connection, null))
        }

        RobotData.isConnected = false

        dismissUpdateFirmwareFragment()

        // Sets the same plain icon again, this time through the path that also refreshes the
        // robot-name label.
        updateRobotConnectionDrawable(null)

        // Make sure to dismiss the Find My Robot dialog when the robot is disconnected
        dismissFindMyRobot()

        onUpdateMenuEditProgram()

        // Timer try to re-connect robot
        if (isReconnectRobot && !isTimeOutReconnect && !isRunningCountDown && isResumed) {
            // Reached only while resumed, with reconnect allowed, no countdown running and the
            // countdown not expired.
            checkReconnectRobot()
        }
    }

    /**
     * Counts the failure and records whether the robot was in its charger, which changes the
     * failure dialog's text and animation.
     */
    private fun onFailedToConnect(isInCharger: Boolean) {
        RobotData.connectionFailed = RobotData.connectionFailed + 1
        RobotData.isInCharger = isInCharger

        showConnectionFailedDialog(isInCharger)
    }

    /**
     * Only while resumed, not finishing and with no update running. showUpdateFirmwareFragment
     * sets firmwareUpdating before the update is forced, so a second call does nothing.
     */
    fun doFirmwareUpdate() {
        if (isResumed && !isFinishing && !robotViewModel.firmwareUpdating) {
            if (isRobotConnected()) {
                Timber.d("onRobotConnected - doFirmwareUpdate")
                showUpdateFirmwareFragment()
                RobotManager.forceUpdateFirmware()
            } else {
                AlertModal.Builder(this)
                    .setTitle(R.string.error)
                    .setBody(R.string.firmware_no_robot)
                    .show(supportFragmentManager)
            }
        }
    }

    /**
     * Marks the update as running and closes the connection dialog.
     */
    private fun showUpdateFirmwareFragment() {
        robotViewModel.firmwareUpdating = true

        dismissConnectionDialog()

        val current = dialogFragmentCurrent
        // Shown when no dialog is registered, or when the registered one is a dialog-style
        // fragment of another type; if the update dialog or a non-dialog fragment is registered,
        // nothing new is shown.
        if (current == null || (current !is UpdateFirmwareDialogFragment && current.showsDialog)) {
            Timber.d("onRobotConnected : Showing UpdateFirmwareDialogFragment")
            UpdateFirmwareDialogFragment.newInstance().show(
                supportFragmentManager,
                "update-firmware-fragment-tag"
            )
        }
    }

    /**
     * Clears the updating flag and closes the tagged update dialog, unless the activity is
     * changing configuration, and any registered update dialog.
     */
    private fun dismissUpdateFirmwareFragment() {
        robotViewModel.firmwareUpdating = false

        val updateFirmwareFragment = supportFragmentManager.findFragmentByTag(
            "update-firmware-fragment-tag"
        ) as? UpdateFirmwareDialogFragment

        updateFirmwareFragment?.let {
            if (!isChangingConfigurations) {
                updateFirmwareFragment.dismissAllowingStateLoss()
            }
        }

        val current = dialogFragmentCurrent

        if (current is UpdateFirmwareDialogFragment && current.showsDialog) {
            dialogFragmentCurrent?.dialog?.dismiss()
            dialogFragmentCurrent = null
        }

        // A registered optional-update dialog is also closed and followed by a back press.
        dialogFragmentCurrent?.let {
            if (it is OptionalFirmwareUpdateDialogFragment && it.showsDialog) {
                dialogFragmentCurrent?.dialog?.dismiss()
                dialogFragmentCurrent = null
                onBackPressed()
            }
        }
    }

    /**
     * Ignored while paused or finishing. On the UI thread the progress goes to the update dialog,
     * which is shown if it is missing, and then to every firmware listener.
     */
    override fun onFirmwareUpdateProgress(progress: Float) {
        if (!isFinishing && isResumed) {
            runOnUiThread {
                run {
                    // Runs pending transactions first so a dialog shown moments ago can already be
                    // found by tag.
                    supportFragmentManager.executePendingTransactions()

                    val updateFirmwareFragment = supportFragmentManager.findFragmentByTag(
                        "update-firmware-fragment-tag"
                    ) as? UpdateFirmwareDialogFragment
                    if (updateFirmwareFragment == null) {
                        Timber.d("onRobotConnected - onFirmwareUpdateProgress fragment == null")
                        showUpdateFirmwareFragment()
                    } else {
                        Timber.d("onRobotConnected - onFirmwareUpdateProgress: $progress")
                        updateFirmwareFragment.onFirmwareUpdateProgress(progress)
                    }
                    for (listener in firmwareUpdateListeners) {
                        listener.onFirmwareUpdateProgress(progress)
                    }
                }
            }
        }
    }

    /**
     * Resets the failure counter so the consecutive-failure message only follows failures in a
     * row; listeners hear of completion before the dialog closes.
     */
    override fun onFirmwareUpdateComplete() {
        robotViewModel.firmwareUpdateFailedAttempts = 0
        robotViewModel.firmwareUpdating = false

        for (listener in firmwareUpdateListeners) {
            listener.onFirmwareUpdateComplete()
        }

        dismissUpdateFirmwareFragment()
    }

    /**
     * The counter grows even while paused; listeners and the error dialog only run while resumed
     * and not finishing.
     */
    override fun onFirmwareUpdateFailed(code: Byte, message: String?) {
        robotViewModel.firmwareUpdateFailedAttempts = robotViewModel.firmwareUpdateFailedAttempts + 1

        if (!isFinishing && isResumed) {
            dismissUpdateFirmwareFragment()

            var finalMessage = message ?: ""

            // From the second failure in a row, when Util.isChromebook() is true, the given
            // message is replaced: the first failure shows the robot's message, the second shows
            // failed_consecutive_firmware_updates.
            if (robotViewModel.firmwareUpdateFailedAttempts >= 2 && Util.isChromebook()) {
                finalMessage = getString(
                    R.string.failed_consecutive_firmware_updates
                )
            }

            for (listener in firmwareUpdateListeners) {
                listener.onFirmwareUpdateFailed(code, finalMessage)
            }

            showFirmwareUpdateFailedDialog(finalMessage)
        }
    }

    /**
     * Only an editor destination has a sensor data fragment to close; errors are logged.
     */
    open fun dismissRobotSensorDataFragment() {
        try {
            val fragmentCurrent = getCurrentBaseFragment(R.id.nav_host_fragment)
            if (fragmentCurrent is EditorFragment) {
                fragmentCurrent.dismissRobotSensorDataFragment()
            }
        } catch (e: Exception) {
            Timber.e(
                e,
                "Could not pop robot sensor data fragment, probably already dismissed"
            )
        }
    }

    /**
     * The editor closes its own drive fragment; anywhere else the robot control dialog is popped
     * from the navigation back stack, itself included.
     */
    open fun dismissDriveFragment() {
        try {
            val fragmentCurrent = getCurrentBaseFragment(R.id.nav_host_fragment)
            if (fragmentCurrent is EditorFragment) {
                fragmentCurrent.dismissDriveFragment()
            } else {
                navigationController.popBackStack(R.id.robotControlDialogFragment, true)
            }
        } catch (e: Exception) {
            Timber.e(
                e,
                "Could not pop drive fragment, probably already dismissed"
            )
        }
    }

    /**
     * Closes a registered Find My Robot or robot options dialog.
     */
    open fun dismissFindMyRobot() {
        val current = dialogFragmentCurrent
        if (current != null &&
            (current is FindMyRobotDialogFragment || current is RobotOptionsDialogFragment) &&
            current.showsDialog
        ) {
            dialogFragmentCurrent?.dialog?.dismiss()
            dialogFragmentCurrent = null
        }
        val fragmentCurrent = getCurrentBaseFragment(R.id.nav_host_fragment)
        // A visible drive dialog restores its display, but only while the robot is still
        // connected.
        if (dialogDriveFragment?.isVisible == true && RobotManager.isRobotConnected) {
            dialogDriveFragment?.onResumeDisplayView()
        }
        // When the current destination is the drive screen itself, a back press leaves it.
        if (fragmentCurrent is DriveFragment) {
            onBackPressed()
        }
    }

    /**
     * Saves the name so a later failure dialog shows the same robot name.
     */
    private fun showConnectionConnectingDialog(robotTypeName: String?) {
        Timber.d("onRobotConnected - showConnectionConnectingDialog")
        connectingRobotTypeName = robotTypeName
        animatedDialog = connectionConnectingDialog(robotTypeName ?: getRobotTypeName())
            .show(supportFragmentManager)
    }

    /**
     * Only while resumed and while the connecting dialog is still attached: the failure is shown
     * by reconfiguring that same dialog. If the connecting dialog is gone, no failure UI appears.
     */
    private fun showConnectionFailedDialog(isInCharger: Boolean) {
        Timber.d("showConnectionFailedDialog isInCharger: $isInCharger")

        if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            if (animatedDialog?.isAdded == true) {
                // The device is moved aside; Retry puts it back and reconnects by the current
                // robot name, Close only dismisses.
                robotViewModel.previousBluetoothDevice = RobotData.bluetoothDevice
                RobotData.bluetoothDevice = null
                this.animatedDialog?.let {
                    restartAnimationFailure(
                        animatedDialog = it,
                        isInCharger = isInCharger,
                        robotTypeName = connectingRobotTypeName ?: getRobotTypeName(),
                        positiveListener = {
                            animatedDialog?.dismiss()
                            RobotData.bluetoothDevice = robotViewModel.previousBluetoothDevice
                            RobotData.currentRobotName()?.let { name ->
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    // On Android 12 and later, retry needs BLUETOOTH_CONNECT;
                                    // without it the retry only closes the dialog.
                                    if (ContextCompat.checkSelfPermission(
                                            this,
                                            Manifest.permission.BLUETOOTH_CONNECT
                                        ) == PackageManager.PERMISSION_GRANTED
                                    ) {
                                        RobotManager.reselectToyToConnect(name)
                                    }
                                } else {
                                    RobotManager.reselectToyToConnect(name)
                                }
                            }
                        },
                        negativeListener = {
                            animatedDialog?.dismiss()
                        },
                        helpListener = {
                            openLink(
                                supportFragmentManager,
                                "https://support.bravelio.com/article/rj0woa4aa2-connection"
                            )
                        },
                        dismissDialogListener = {

                        }
                    )
                }
            }
        }
    }

    /**
     * Clears the updating flag and shows a new connected dialog with no body. When its single
     * animation ends and CONNECTED_ANIMATION_DELAY (1500 ms) has passed, the dialog closes and
     * Find My Robot may appear.
     */
    private fun showConnectionSuccessFWUProgressDialog() {
        robotViewModel.firmwareUpdating = false

        if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {

            animatedDialog = connectionConnectingDialog(getRobotTypeName())
                .setTitleText(
                    getString(
                        R.string.connected_to_robot,
                        getRobotTypeName()
                    )
                )
                .setBodyText("")
                .setRepeatAnimation(false)
                .setAnimationFile(getAnimationFileBaseTheme("connection_connected_animation"))
                .setAnimationEndListener {
                    // Timer callbacks run on the timer's own thread, so the UI work goes through
                    // runOnUiThread. A new timer is created each time the animation ends.
                    val connectedTimer = Timer(
                        "ConnectedTimer",
                        false
                    )
                    connectedTimer.schedule(CONNECTED_ANIMATION_DELAY) {
                        runOnUiThread {
                            dismissConnectionDialog()
                            processShowFindMyRobot()
                        }
                    }
                }.show(supportFragmentManager)
        }
    }

    /**
     * Only while resumed. It keeps the device for later reconnects: previousBluetoothDevice gets
     * the selected device, and bluetoothDeviceTemp gets it or, when none was selected,
     * RobotManager's connected device.
     */
    private fun showConnectionSuccessProgressDialog() {
        if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            robotViewModel.previousBluetoothDevice = RobotData.bluetoothDevice
            // checkReconnectRobot and reselectConnectDevice read bluetoothDeviceTemp later to
            // reconnect.
            RobotData.bluetoothDeviceTemp = if (RobotData.bluetoothDevice == null) {
                RobotManager.robotDeviceBluetooth
            } else {
                RobotData.bluetoothDevice
            }

            // An attached connecting dialog is turned into the success animation; otherwise a new
            // success dialog is shown. Either way, 1500 ms after the animation ends the dialog
            // closes and Find My Robot may appear.
            RobotData.bluetoothDevice = null
            animatedDialog?.takeIf { dialog ->
                dialog.isAdded
            }?.let { dialog ->
                restartAnimationSuccess(
                    animatedDialog = dialog,
                    robotTypeName = getRobotTypeName(),
                    listener = {
                        val connectedTimer = Timer(
                            "ConnectedTimer",
                            false
                        )
                        connectedTimer.schedule(CONNECTED_ANIMATION_DELAY) {
                            runOnUiThread {
                                dismissConnectionDialog()
                                processShowFindMyRobot()
                            }
                        }
                    }
                )
            } ?: run {
                // Used when the connecting dialog was never shown or is no longer attached.
                animatedDialog = connectionSuccessDialog(getRobotTypeName())
                    .setAnimationEndListener {
                        val connectedTimer = Timer(
                            "ConnectedTimer",
                            false
                        )
                        connectedTimer.schedule(CONNECTED_ANIMATION_DELAY) {
                            runOnUiThread {
                                dismissConnectionDialog()
                                processShowFindMyRobot()
                            }
                        }
                    }.show(supportFragmentManager)
            }
        }
    }

    /**
     * Also clears the reference so later checks see no dialog.
     */
    private fun dismissConnectionDialog() {
        animatedDialog?.dismiss()
        animatedDialog = null
    }

    /**
     * Separate from animatedDialog, so a battery dialog and the connection dialog do not replace
     * each other; onPause dismisses it.
     */
    private var batteryNotificationDialog: AnimatedDialog? = null

    /**
     * Shown once per connection: isWarningBattery is set here and cleared by onResetRobotData on
     * the next connection. It is not shown while a critical warning is active.
     */
    private fun showBatteryLowWarningDialog() {
        Timber.d("showBatteryLowWarningDialog isCriticalBattery: ${RobotData.isCriticalBattery} isWarningBattery: ${RobotData.isWarningBattery}")

        val lifeCycleState = this.lifecycle.currentState
        if (lifeCycleState.isAtLeast(Lifecycle.State.RESUMED) && !RobotData.isCriticalBattery && !RobotData.isWarningBattery && RobotData.isConnected) {
            // The state is read again inside the lock, so a second caller that passed the outer
            // check does nothing.
            synchronized(warningDialogLock) {
                if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && !RobotData.isCriticalBattery && !RobotData.isWarningBattery) {
                    batteryNotificationDialog?.dismiss()
                    batteryNotificationDialog = null

                    // A BOLT_PLUS also shows an image on the robot, and Close restores the default
                    // display.
                    if (robotType == RobotType.BOLT_PLUS) {
                        RobotManager.setDisplayImage(LOW_BATTERY_ASSET_ID)
                    }

                    RobotData.isWarningBattery = true
                    batteryNotificationDialog =
                        connectionConnectingDialog(getRobotTypeName())
                            .setTitleText(
                                getString(R.string.battery_low_title)
                            )
                            .setBodyText(
                                getString(
                                    R.string.battery_low_warning_help_message,
                                    getRobotTypeName()
                                )
                            )
                            .setHelpText(
                                getString(R.string.need_help)
                            )
                            .setRepeatAnimation(true)
                            .setPositiveActionListener(null)
                            .setNegativeButtonText(
                                getString(R.string.close)
                            )
                            .setAnimationFile("low_battery_animation.json")
                            .setHelpActionListener {
                                openLink(
                                    supportFragmentManager,
                                    "https://support.bravelio.com/article/rj0woa4aa2-connection"
                                )
                            }.setNegativeActionListener {
                                batteryNotificationDialog?.dismiss()
                                RobotManager.restoreDefaultDisplay()
                            }.setDismissListener {

                            }.show(supportFragmentManager)
                }
            }
        }
    }

    /**
     * Reconnect prompts are blocked at once, even when no dialog ends up showing. The dialog
     * appears once per connection, guarded by isCriticalBattery.
     */
    private fun showDisconnectionCriticalBatteryDialog() {
        RobotData.isRejectReConnect = true
        isReconnectRobot = false

        val lifeCycleState = this.lifecycle.currentState
        if (lifeCycleState.isAtLeast(Lifecycle.State.RESUMED) && !RobotData.isCriticalBattery && RobotData.isConnected) {
            synchronized(warningDialogLock) {
                if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && !RobotData.isCriticalBattery && RobotData.isConnected) {
                    batteryNotificationDialog?.dismiss()
                    batteryNotificationDialog = null
                    RobotData.isCriticalBattery = true
                    batteryNotificationDialog =
                        connectionConnectingDialog(getRobotTypeName())
                            .setTitleText(
                                getString(R.string.battery_critical_title)
                            )
                            .setBodyText(
                                getString(
                                    R.string.battery_critical_help_message
                                )
                            )
                            .setHelpText(
                                getString(R.string.need_help)
                            )
                            .setRepeatAnimation(false)
                            .setPositiveActionListener(null)
                            .setNegativeButtonText(
                                getString(R.string.close)
                            )
                            .setAnimationFile(
                                getAnimationFileBaseTheme(
                                    "connection_fail_animation"
                                )
                            )
                            .setHelpActionListener {
                                openLink(
                                    supportFragmentManager,
                                    "https://support.bravelio.com/article/rj0woa4aa2-connection"
                                )
                            }.setNegativeActionListener {

                                // Close saves the device in previousBluetoothDevice for a later
                                // manual reconnect, removes it from RobotData, blocks automatic
                                // reconnect and disconnects every robot.
                                batteryNotificationDialog?.dismiss()

                                robotViewModel.previousBluetoothDevice = RobotData.bluetoothDevice
                                RobotData.bluetoothDevice = null
                                RobotData.isRejectReConnect = true
                                isReconnectRobot = false

                                RobotManager.disconnectAll()
                            }
                            .show(supportFragmentManager)
                }
            }
        }
    }

    /**
     * Only while resumed; moves the device aside like the failure dialog and shows the error with
     * a Close button.
     */
    private fun showFirmwareUpdateFailedDialog(message:String) {
        if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            robotViewModel.previousBluetoothDevice = RobotData.bluetoothDevice
            RobotData.bluetoothDevice = null

            animatedDialog = connectionConnectingDialog(getRobotTypeName())
                .setTitleText(
                    getString(R.string.error)
                )
                .setBodyText(
                    message
                )
                .setNegativeButtonText(
                    getString(R.string.close)
                )
                .setNegativeActionListener {
                    animatedDialog?.dismiss()
                }
                .setRepeatAnimation(false)
                .setAnimationFile(getAnimationFileBaseTheme("connection_fail_animation"))
                .show(supportFragmentManager)
        }
    }

    /**
     * Turns an attached dialog into the failure view without recreating it. Text and animation
     * depend on the robot name and charger state: a BOLT_PLUS in its charger gets the
     * remove-charger title, text and animation; any other BOLT_PLUS gets its own help text; other
     * robots get the generic text.
     */
    private fun restartAnimationFailure(
        animatedDialog: AnimatedDialog,
        isInCharger: Boolean = false,
        robotTypeName: String,
        positiveListener: () -> Unit,
        negativeListener: () -> Unit,
        helpListener: () -> Unit,
        dismissDialogListener: () -> Unit,
    ) {
        // The robot is recognised by comparing its name with the BOLT_PLUS display name.
        val titleText = if (isInCharger && robotTypeName == (RobotType.BOLT_PLUS).displayName) {
            animatedDialog.getString(
                R.string.remove_charger_to_connect_to_robot)
        } else {
            animatedDialog.getString(
                R.string.failed_to_connect_to_robot)
        }

        animatedDialog.titleTextView.visibility = View.VISIBLE
        animatedDialog.titleTextView.text = titleText

        val bodyText = if (isInCharger && robotTypeName == (RobotType.BOLT_PLUS).displayName) {
            animatedDialog.getString(R.string.connection_remove_charger_help_message_bolt_plus)
        } else if (robotTypeName == (RobotType.BOLT_PLUS).displayName) {
            animatedDialog.getString(R.string.connection_help_message_bolt_plus, robotTypeName)
        } else {
            animatedDialog.getString(R.string.connection_help_message, robotTypeName)
        }
        animatedDialog.bodyTextView.visibility = View.VISIBLE
        animatedDialog.bodyTextView.text = bodyText

        animatedDialog.helpTextView.visibility = View.VISIBLE
        animatedDialog.helpTextView.text = animatedDialog.getString(R.string.need_help)

        animatedDialog.positiveButton.visibility = View.VISIBLE
        animatedDialog.negativeButton.visibility = View.VISIBLE

        animatedDialog.positiveActionListener = positiveListener

        animatedDialog.negativeActionListener = negativeListener

        animatedDialog.helpActionListener = helpListener

        animatedDialog.dismissListener = dismissDialogListener

        val animation =
            if (isInCharger && robotTypeName == (RobotType.BOLT_PLUS).displayName) {
                getAnimationFileBaseTheme("bolt_plus_stop_charging")
            } else {
                getAnimationFileBaseTheme("connection_fail_animation")
            }
        // When isInCharger is true, for any robot, the animation view is resized to the charger
        // dimensions and plays once.
        if (isInCharger) {
            val layoutParams = animatedDialog.lottieAnimationView
                .layoutParams
            layoutParams.height = animatedDialog.resources.getDimensionPixelSize(
                R.dimen.charger_animation_height
            )
            layoutParams.width =
                animatedDialog.resources.getDimensionPixelSize(R.dimen.charger_animation_width)
            animatedDialog.lottieAnimationView.layoutParams = layoutParams
        }

        // The running connecting animation is cancelled before the new file starts.
        with(animatedDialog.lottieAnimationView) {
            cancelAnimation()
            setAnimation(animation)
            // Int.MAX_VALUE repeats make the failure animation loop for as long as the dialog is
            // open.
            repeatCount = if (!isInCharger) Int.MAX_VALUE else 0
            playAnimation()
        }
    }

    /**
     * Turns the connecting dialog into the connected view; the end listener is set before the
     * single play starts, so its end is caught.
     */
    private fun restartAnimationSuccess(
        animatedDialog: AnimatedDialog,
        robotTypeName: String,
        listener: () -> Unit
    ) {
        animatedDialog.titleTextView.visibility = View.VISIBLE
        animatedDialog.titleTextView.text =
            animatedDialog.getString(R.string.connected_to_robot, robotTypeName)
        with(animatedDialog.lottieAnimationView) {
            cancelAnimation()
            animatedDialog.animationEndedListener = listener
            setAnimation(getAnimationFileBaseTheme("connection_connected_animation"))
            repeatCount = 0
            playAnimation()
        }
    }

    /**
     * New connected dialog that plays its animation once; callers add the end listener.
     */
    private fun connectionSuccessDialog(robotTypeName: String): AnimatedDialog.Builder {
        return AnimatedDialog.Builder()
            .setTitleText(
                getString(R.string.connected_to_robot, robotTypeName)
            )
            .setAnimationFile(getAnimationFileBaseTheme("connection_connected_animation"))
            .setRepeatAnimation(false)
    }

    /**
     * Looping connecting dialog; the battery and error dialogs start from it and replace texts and
     * animation.
     */
    private fun connectionConnectingDialog(robotTypeName: String): AnimatedDialog.Builder {
        return AnimatedDialog.Builder()
            .setTitleText(
                getString(R.string.connecting_to_robot, robotTypeName)
            )
            .setAnimationFile(getAnimationFileBaseTheme("connection_connecting_animation"))
            .setRepeatAnimation(true)
    }

    /**
     * Example: "connection_fail_animation" gives connection_fail_animation_dark.json in dark mode
     * and connection_fail_animation.json otherwise.
     */
    private fun getAnimationFileBaseTheme(fileName: String): String {
        return if (applicationContext.isDarkMode()) {
            "$fileName" + "_dark.json"
        } else {
            "$fileName.json"
        }
    }

    /**
     * Both Reset and cancelling the dialog re-enable the efuse; only Reset clears the warning
     * flag.
     */
    private fun showEfuseWarning() {
        shutdownAfterRVRWarning()
        RVRWarningDialog.Builder(this)
            .setTitle(R.string.efuse_warning)
            .setBody(R.string.efuse_warning_text1)
            .setTitle2(R.string.how_to_fix)
            .setBody2(R.string.efuse_warning_text2)
            .setDialogImageResource(R.drawable.ic_rvr_efuse)
            .setPositiveButtonText(R.string.reset_efuse)
            .setPositiveActionListener {
                RobotManager.enableEfuse {}
                robotViewModel.setRVRWarning(false)
            }
            .setOnCancelListener {
                RobotManager.enableEfuse {}
            }
            .setLearnMoreListener {
                openLink(
                    supportFragmentManager,
                    "https://support.bravelio.com/article/55rqhi2yn4-bravelio-rvr-warnings"
                )
            }
            .show(supportFragmentManager)
    }

    /**
     * Same pattern as the other motor warnings: stop first, then explain, and Got it clears the
     * warning flag.
     */
    private fun showMotorStallWarning() {
        shutdownAfterRVRWarning()
        RVRWarningDialog.Builder(this)
            .setTitle(R.string.stall_protection_warning)
            .setBody(R.string.stall_protection_text1)
            .setTitle2(R.string.how_to_fix)
            .setBody2(R.string.stall_protection_text2)
            .setDialogImageResource(R.drawable.ic_rvr_stalled)
            .setPositiveButtonText(R.string.got_it)
            .setPositiveActionListener { robotViewModel.setRVRWarning(false) }
            .setLearnMoreListener {
                openLink(
                    supportFragmentManager,
                    "https://support.bravelio.com/article/55rqhi2yn4-bravelio-rvr-warnings"
                )
            }
            .show(supportFragmentManager)
    }

    private fun showMotorFaultWarning() {
        shutdownAfterRVRWarning()
        RVRWarningDialog.Builder(this)
            .setTitle(R.string.motor_fault_warning)
            .setBody(R.string.motor_fault_warning_text1)
            .setTitle2(R.string.how_to_fix)
            .setBody2(R.string.motor_fault_warning_text2)
            .setDialogImageResource(R.drawable.ic_rvr_stalled)
            .setPositiveButtonText(R.string.got_it)
            .setPositiveActionListener { robotViewModel.setRVRWarning(false) }
            .setLearnMoreListener {
                openLink(
                    supportFragmentManager,
                    "https://support.bravelio.com/article/55rqhi2yn4-bravelio-rvr-warnings"
                )
            }
            .show(supportFragmentManager)
    }

    private fun showMotorThermalWarning() {
        shutdownAfterRVRWarning()
        RVRWarningDialog.Builder(this)
            .setTitle(R.string.overheating_warning)
            .setBody(R.string.overheating_text1)
            .setTitle2(R.string.how_to_fix)
            .setBody2(R.string.overheating_text2)
            .setDialogImageResource(R.drawable.ic_rvr_temp_warning)
            .setPositiveButtonText(R.string.got_it)
            .setPositiveActionListener { robotViewModel.setRVRWarning(false) }
            .setLearnMoreListener {
                openLink(
                    supportFragmentManager,
                    "https://support.bravelio.com/article/55rqhi2yn4-bravelio-rvr-warnings"
                )
            }
            .show(supportFragmentManager)
    }

    private fun showMotorThermalCritical() {
        shutdownAfterRVRWarning()
        RVRWarningDialog.Builder(this)
            .setTitle(R.string.critical_overheating_warning)
            .setBody(R.string.critical_overheating_text1)
            .setTitle2(R.string.how_to_fix)
            .setBody2(R.string.critical_overheating_text2)
            .setDialogImageResource(R.drawable.ic_rvr_critical_temp)
            .setPositiveButtonText(R.string.got_it)
            .setPositiveActionListener { robotViewModel.setRVRWarning(false) }
            .setLearnMoreListener {
                openLink(
                    supportFragmentManager,
                    "https://support.bravelio.com/article/55rqhi2yn4-bravelio-rvr-warnings"
                )
            }
            .show(supportFragmentManager)
    }

    /**
     * Sets the warning flag, stops the robot using the last drive direction and stops any running
     * program.
     */
    private fun shutdownAfterRVRWarning() {
        robotViewModel.setRVRWarning(true)
        RobotManager.stopRobot(isReverseDrive)
        RobotManager.stopProgram()
    }

    /**
     * Five-minute countdown (RECONNECTED_TIMER, 300000 ms) with one-second ticks. Ticks mark it
     * running; finishing marks the reconnect window as expired, which blocks prompts until the
     * next connection.
     */
    private fun timerReconnectRobot() {
        if (countDownTimerReconnect != null) countDownTimerReconnect?.cancel()
        isTimeOutReconnect = false
        this.countDownTimerReconnect = object : CountDownTimer(RECONNECTED_TIMER, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                isRunningCountDown = true
            }

            override fun onFinish() {
                isTimeOutReconnect = true
                isRunningCountDown = false
            }
        }.start()
    }

    private fun checkReconnectRobot() {
        // While connected, seeds the reconnect device from bluetoothDeviceTemp if none is saved
        // yet.
        if (RobotData.isConnected && robotViewModel.previousBluetoothDevice == null) {
            robotViewModel.previousBluetoothDevice = RobotData.bluetoothDeviceTemp
        }
        // A refusal recorded in RobotData turns reconnect prompts off here.
        if (RobotData.isRejectReConnect) {
            isReconnectRobot = false
        }
        // The prompt appears only when disconnected, within the window, allowed, resumed and not
        // already registered as the current dialog.
        if (!RobotData.isConnected && !isTimeOutReconnect && isReconnectRobot && isResumed &&
            dialogFragmentCurrent !is ReconnectRobotDialogFragment
        ) {
            showPopupReconnectRobot()
        }
        // Always stops the countdown, so returning within five minutes cancels it before it
        // expires.
        isRunningCountDown = false
        countDownTimerReconnect?.cancel()
    }

    /**
     * An empty name is passed when RobotData has no current robot name.
     */
    private fun showPopupReconnectRobot() {
        val nameRobot = RobotData.currentRobotName()
        ReconnectRobotDialogFragment.show(
            supportFragmentManager, (nameRobot ?: "")
        ) { value ->
            val isTryToReconnect = (value)
            // Accepting reconnects right away when Bluetooth is on. Otherwise it asks first, and
            // "yes" enables the adapter and then tries the reconnect.
            if (isTryToReconnect) {
                if (isBluetoothEnabled()) {
                    reselectConnectDevice()
                } else {
                    AlertModal.Builder(this).run {
                        setTitle(R.string.bluetooth_disabled)
                        setBody(R.string.enable_bluetooth_now)
                        setPositiveButtonText(R.string.yes)
                        setNegativeButtonText(R.string.no)
                        setPositiveActionListener {
                            enableBluetoothDevice()
                            reselectConnectDevice()
                        }
                        setNegativeActionListener {
                            isReconnectRobot = false
                        }
                        show(supportFragmentManager)
                    }
                }
            } else {
                // Declining also marks RobotData as disconnected and refused.
                isReconnectRobot = false
                // Don't reconnect again after the user declined
                RobotData.isRejectReConnect = true
                RobotData.isConnected = false
            }
        }
    }

    @Suppress("DEPRECATION")
    @SuppressLint("InlinedApi")
    fun reselectConnectDevice() {
        val bluetoothDevice = RobotData.bluetoothDeviceTemp
        if (bluetoothDevice != null) {
            if (robotViewModel.previousBluetoothDevice != bluetoothDevice) {
                robotViewModel.previousBluetoothDevice = bluetoothDevice
            }
        }

        if (robotViewModel.previousBluetoothDevice != null) {
            RobotData.bluetoothDevice = robotViewModel.previousBluetoothDevice

            RobotData.currentRobotName()?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.BLUETOOTH_CONNECT
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        RobotManager.reselectToyToConnect(it)
                    }
                } else {
                    RobotManager.reselectToyToConnect(
                        it
                    )
                }
            }
        }
        // Reconnect prompts are turned off afterwards, whether or not a reconnect was attempted.
        isReconnectRobot = false
    }

    /**
     * Maps a power level to its battery icon; null or any other level gives the plain connection
     * icon.
     */
    private fun updateRobotConnectionDrawable(powerLevel: RobotPowerLevel?) {
        var id: Int = 0
        when (powerLevel) {
            RobotPowerLevel.CHARGING -> id = R.drawable.ic_connection_battery_charging
            RobotPowerLevel.ONE_BAR -> id = R.drawable.ic_connection_battery_1
            RobotPowerLevel.TWO_BAR -> id = R.drawable.ic_connection_battery_2
            RobotPowerLevel.THREE_BAR -> id = R.drawable.ic_connection_battery_3
            RobotPowerLevel.FOUR_BAR -> id = R.drawable.ic_connection_battery_4
            RobotPowerLevel.FIVE_BAR -> id = R.drawable.ic_connection_battery_5
            else -> {
                // No power level known
                id = R.drawable.ic_connection
            }
        }
        val finalId: Int = id
        // runOnUiThread runs at once on the main thread and posts from any other thread.
        runOnUiThread { updateRobotConnectionDrawableNow(finalId) }
    }

    /**
     * Missing views are skipped, since not every screen has both connect buttons.
     */
    private fun updateRobotConnectionDrawableNow(drawable: Int) {
        findViewById<ImageView>(R.id.student_connect_image)?.apply {
            setImageResource(drawable)
        }

        findViewById<ImageView>(R.id.main_connect_image)?.apply {
            setImageResource(drawable)
        }

        updateStateNaneRobotConnect()
    }

    /**
     * In landscape both connect buttons show the connected robot's name or the connect label,
     * fading in the first time the label becomes visible; in portrait the labels are hidden and
     * the backgrounds removed.
     */
    private fun updateStateNaneRobotConnect() {
        if (isLandscapeMode()) {
            val studentRobotName = findViewById<TextView>(R.id.student_robot_name)
            findViewById<LinearLayout>(R.id.student_connect_robot)?.setBackgroundResource(R.drawable.white_border_button_8)

            studentRobotName?.text = if (RobotData.isConnected) {
                RobotData.currentRobotName()
            } else {
                getString(R.string.title_appbar_connect)
            }

            // Fades only when the label was hidden before, so repeated refreshes do not animate
            // again.
            if (studentRobotName != null && studentRobotName.visibility != View.VISIBLE) {
                findViewById<LinearLayout>(R.id.student_connect_robot)?.setFadeView()
            }
            studentRobotName?.visibility = View.VISIBLE

            findViewById<LinearLayout>(R.id.main_connect_robot)?.setBackgroundResource(R.drawable.white_border_button_8)

            studentRobotName?.text = if (RobotData.isConnected) {
                RobotData.currentRobotName()
            } else {
                getString(R.string.title_appbar_connect)
            }

            val mainRobotName = findViewById<TextView>(R.id.main_robot_name)
            if (mainRobotName != null && mainRobotName.visibility != View.VISIBLE) {
                findViewById<LinearLayout>(R.id.main_connect_robot)?.setFadeView()
            }
            mainRobotName?.visibility = View.VISIBLE
            mainRobotName?.text = if (RobotData.isConnected) {
                RobotData.currentRobotName()
            } else {
                getString(R.string.title_appbar_connect)
            }
        } else {
            // Setting the background to null clears the landscape border set above.
            findViewById<LinearLayout>(R.id.main_connect_robot)?.apply {
                background = null // supposed to clear the existing background
            }
            findViewById<LinearLayout>(R.id.student_connect_robot)?.apply {
                background = null // supposed to clear the existing background
            }
            findViewById<TextView>(R.id.student_robot_name)?.apply {
                visibility = View.GONE
            }
            findViewById<TextView>(R.id.main_robot_name)?.apply {
                visibility = View.GONE
            }
        }
    }

    /**
     * In landscape the user name is shown; in portrait the label is hidden and the background
     * removed.
     */
    private fun updateStateSignIn() {
        if (isLandscapeMode()) {
            // The name is read on IO and the views are updated on Main; this scope is not tied to
            // the activity's lifecycle.
            CoroutineScope(Dispatchers.IO).launch {
                val userName = AccountManager.INSTANCE.getUserNameSync()
                withContext(Dispatchers.Main) {
                    findViewById<LinearLayout>(R.id.main_sign_in)?.setBackgroundResource(R.drawable.white_border_button_8)
                    findViewById<TextView>(R.id.main_name_sign_in)?.apply {
                        text = userName
                        visibility = View.VISIBLE
                    }
                }
            }
        } else {
            findViewById<LinearLayout>(R.id.main_sign_in)?.apply {
                background = null // supposed to clear the existing background
            }
            findViewById<TextView>(R.id.main_name_sign_in)?.apply {
                visibility = View.GONE
            }
        }
    }

    /**
     * Goes through the restrictions declared in the manifest. For each known key, a value from
     * managed configuration wins; otherwise the entry's manifest default is used. Unknown keys are
     * ignored.
     */
    @SuppressLint("NewApi")
    private fun resolveRestrictions() {
        val restrictionsManager = getSystemService(RESTRICTIONS_SERVICE) as RestrictionsManager
        val restrictions: Bundle? = restrictionsManager.applicationRestrictions

        // Manifest entries provide the key list and defaults; applicationRestrictions holds only
        // the values actually set.
        val appRestrictions = restrictionsManager.getManifestRestrictions(applicationContext.packageName)

        for (restrictionEntry in appRestrictions) {
            Timber.d("RestrictionsManager key: " + restrictionEntry.key)

            val key = restrictionEntry.key
            if (key != null) {
                when (key) {
                    KEY_ACCOUNT_CREATION -> vlAccountCreation = updateValuesRestriction(restrictionEntry, restrictions, KEY_ACCOUNT_CREATION)
                    KEY_CLASS_CODE_SIGN_IN -> vlClassCodeSignIn = updateValuesRestriction(restrictionEntry, restrictions, KEY_CLASS_CODE_SIGN_IN)
                    KEY_CLEVER_SIGN_IN -> vlCleverSignIn = updateValuesRestriction(restrictionEntry, restrictions, KEY_CLEVER_SIGN_IN)
                    KEY_GOOGLE_SIGN_IN -> vlGoogleSignIn = updateValuesRestriction(restrictionEntry, restrictions, KEY_GOOGLE_SIGN_IN)
                    KEY_STANDARD_ACCOUNT_SIGN_IN -> vlStandardAccountSignIn = updateValuesRestriction(restrictionEntry, restrictions, KEY_STANDARD_ACCOUNT_SIGN_IN)
                    KEY_COMMUNITY_ACTIVITIES_TAB -> vlCommunityActivitiesTab = updateValuesRestriction(restrictionEntry, restrictions, KEY_COMMUNITY_ACTIVITIES_TAB)
                    KEY_FIND_MY_ROBOT_TOGGLE -> vlFindMyRobotToggle = updateValuesChoiceRestriction(restrictionEntry, restrictions, KEY_FIND_MY_ROBOT_TOGGLE)
                    KEY_GETTING_STARTED_TOGGLE -> vlGettingStartedToggle = updateValuesChoiceRestriction(restrictionEntry, restrictions, KEY_GETTING_STARTED_TOGGLE)
                    KEY_ACTIVITY_TSS_TOGGLE -> vlActivityTSSToggle = updateValuesChoiceRestriction(restrictionEntry, restrictions, KEY_ACTIVITY_TSS_TOGGLE)
                }
            }
        }
    }

    /**
     * Example: restrictions holding account_creation=false gives false even when the manifest
     * default is true; without the key, the entry's selectedState is used.
     */
    @SuppressLint("NewApi")
    private fun updateValuesRestriction(restrictionEntry: RestrictionEntry, restrictions: Bundle?, key: String) =
        if (restrictions?.containsKey(key) == true) {
            restrictions.getBoolean(key)
        } else {
            restrictionEntry.selectedState
        }

    /**
     * A null string, whether set or the default, becomes an empty string.
     */
    @SuppressLint("NewApi")
    private fun updateValuesChoiceRestriction(restrictionEntry: RestrictionEntry, restrictions: Bundle?, key: String) =
        if (restrictions?.containsKey(key) == true) {
            restrictions.getString(key)
        } else {
            restrictionEntry.selectedString
        } ?: "" // Default for toggle option

    abstract fun setNavLastSelectedItem()

    abstract fun setNavSelectedItemId(selectedItemId: Int)

    abstract fun setSelectedTab(selectedTab: SelectedTab)

    /**
     * General notice for a feature switched off by managed configuration.
     */
    fun showPopupFeatureManaged() {
        AlertModal.Builder(this).run {
            setTitle(R.string.title_feature_managed)
            setBody(R.string.description_feature_managed)
            setPositiveButtonText(R.string.okay)
            show(supportFragmentManager)
        }
    }

    /**
     * onServiceAdded fires from addServiceListener and onServiceBound from bindRobotService.
     */
    interface ServiceListener {
        fun onServiceAdded()
        fun onServiceBound()
        fun onServiceUnbound()
        fun onServiceRemoved()
    }

    /**
     * Gets the same progress, completion and failure events as the update dialog; failure messages
     * passed here are never null.
     */
    interface FirmwareUpdateListener {
        fun onFirmwareUpdateProgress(progress: Float)
        fun onFirmwareUpdateComplete()
        fun onFirmwareUpdateFailed(code: Byte, message: String)
    }

    /**
     * ********************************* Robot Control Controller ****************************
     */

    /**
     * Drives the robot.
     * @param reverse  A boolean value representing if the robot should drive in reverse
     */
    override fun drive(
        distanceFromCenter: Double,
        angle: Double,
        reverse: Boolean
    ) {
        // Saved even when no robot is connected, so a later warning shutdown uses the last
        // requested direction.
        this.isReverseDrive = reverse
        if (isRobotConnected()) {
            RobotManager.drive(distanceFromCenter, angle, reverse)
        }
    }

    /**
     * Stops the robot from moving.
     * @param reverse  A boolean value representing if the robot should be in reverse.
     */
    override fun stopRobot(reverse: Boolean) {
        // Every control call below checks isRobotConnected first, so with no robot it only
        // refreshes the connect icon.
        if (isRobotConnected()) {
            RobotManager.stopRobot(reverse)
        }
    }

    /**
     * @param percent A value between 0 and 1 representing the desired speed
     */
    override fun setSpeed(percent: Float) {
        if (isRobotConnected()) {
            RobotManager.setSpeedPercentage(percent)
        }
    }

    /**
     * Starts/stops the calibration process to tell the robot which heading you intend it as
     * driving "forward"
     * @param calibrating True if calibrating; otherwise false
     */
    override fun calibrating(calibrating: Boolean) {
        if (isRobotConnected()) {
            RobotManager.calibrating(calibrating)
        }
    }

    /**
     * Stops the execution of the running program.
     */
    override fun stopProgram(isExiting: Boolean) {
        if (isRobotConnected()) {
            RobotManager.stopProgram()
        }
    }

    override fun rotate(angle: Int) {
        if (isRobotConnected()) {
            RobotManager.rotate(angle)
        }
    }

    override fun setRcDriveSpeedAndRotationRate(yawAngularVelocity: Float, linearVelocity: Float) {
        if (isRobotConnected()) {
            RobotManager.setRcDriveSpeedAndRotationRate(yawAngularVelocity, linearVelocity, null)
        }
    }

    override fun setRobotColour(red: Int, green: Int, blue: Int) {
        if (isRobotConnected()) {
            RobotManager.setMainLed(red, green, blue, true)
        }
    }

    /**
     * ********************************* End Robot Control Controller ****************************
     */

    fun verifyLocationServicesEnabledIfNecessary(alwaysShow: Boolean, promptOnNegativeResult: Boolean, callback: OnServicesRequestedCallback?) {
        // Stores the options and the callback for the asynchronous check. Below Android S a new
        // GoogleApiClient is connected and onConnected checks the settings; from S on the check is
        // skipped and the callback hears enabled at once.
        this.alwaysShow = alwaysShow
        this.promptOnNegativeResult = promptOnNegativeResult
        this.callback = callback
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            googleApiClient?.disconnect()
            googleApiClient = GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build()
            googleApiClient?.connect()
        } else {
            callback?.onLocationServicesRequested(true)
        }
    }

    /**
     * Location first, then BLE permissions. Location disabled or denied opens the location
     * explanation and calls onFailure. It always shows the prompt and prompts again after a
     * negative answer.
     */
    fun verifyBLEPermissions(callback: VerifyBLEPermissionsCallback) {
        verifyLocationServicesEnabledIfNecessary(
            true,
            true,
            object : OnServicesRequestedCallback {
                override fun onLocationServicesRequested(enabled: Boolean) {
                    if (enabled) {
                        // The block ignores both values it receives and calls onSuccess.
                        requestBLEPermissionsIfNecessary { _, _ -> callback.onSuccess() }
                    } else {
                        navigationController.navigate(R.id.locationExplanationDialogFragment, null, null)
                        callback.onFailure()
                    }
                }

                override fun onLocationServicesAlwaysDenied() {
                    navigationController.navigate(R.id.locationExplanationDialogFragment, null, null)
                    callback.onFailure()
                }
            })
    }

    /**
     * Clears the selected device and marks companion scanning, then asks the companion manager to
     * associate a device whose name starts with the robot type's prefix and a dash. Nothing
     * happens when the manager is unavailable.
     */
    @SuppressLint("MissingPermission")
    fun startCompanionPairing(robotType: RobotType) {
        robotViewModel.companionScanning = true
        RobotData.bluetoothDevice = null
        val companionManager = this.getSystemService(Context.COMPANION_DEVICE_SERVICE) as? CompanionDeviceManager

        val deviceFilter: DeviceFilter<*> =
            if (robotType == RobotType.BRAVELIO) {
                // The BRAVELIO type pairs through a classic Bluetooth filter, and every other type
                // through a BLE filter. Both match names that start with the type's prefix and a
                // dash: prefix P matches "P-..." but not "xP-...".
                BluetoothDeviceFilter.Builder()
                    .setNamePattern(Pattern.compile("^${robotType.filterPrefix}-"))
                    .build()
            } else {
                BluetoothLeDeviceFilter.Builder()
                    .setNamePattern(Pattern.compile("^${robotType.filterPrefix}-"))
                    .build()
            }

        val pairingRequest = AssociationRequest.Builder()
            .addDeviceFilter(deviceFilter)
            .build()

        // When a device is found, each pairing listener is removed and notified once, then the
        // system chooser opens with request code 0; onActivityResult stores the chosen device.
        companionManager?.associate(
            pairingRequest,
            object : CompanionDeviceManager.Callback() {
                // Called when a device is found. Launch the IntentSender so the user
                // can select the device they want to pair with.
                override fun onDeviceFound(chooserLauncher: IntentSender) {
                    Timber.d("BaseActivity CompanionDeviceManager.onDeviceFound")
                    // toList() copies the list first, because removeCompanionPairingListener
                    // changes it during the loop.
                    companionPairingListeners.toList().forEach {
                        removeCompanionPairingListener(it)
                        it.onDeviceFound()
                    }

                    try {
                        // A chooser that cannot be launched is only logged.
                        startIntentSenderForResult(chooserLauncher, 0, null, 0, 0, 0, null)
                    } catch (e: IntentSender.SendIntentException) {
                        Timber.d("BaseActivity CompanionDeviceManager.SendIntentException $e")
                    }
                }

                override fun onFailure(error: CharSequence?) {
                    Timber.d("BaseActivity CompanionDeviceManager.onFailure $error")
                }
            }, null
        )
    }

    /**
     * Listeners get progress, completion and failure from the handlers above until removed.
     */
    fun addFirmwareUpdateListener(listener: FirmwareUpdateListener) {
        firmwareUpdateListeners.add(listener)
    }

    fun removeFirmwareUpdateListener(listener: FirmwareUpdateListener) {
        firmwareUpdateListeners.remove(listener)
    }

    fun removeServiceListener(listener: ServiceListener) {
        serviceListeners.remove(listener)
    }

    /**
     * Listeners are one-shot: onDeviceFound removes each one before notifying it.
     */
    fun addCompanionPairingListener(listener: CompanionPairingListener) {
        companionPairingListeners.add(listener)
    }

    fun removeCompanionPairingListener(listener: CompanionPairingListener) {
        companionPairingListeners.remove(listener)
    }

    interface CompanionPairingListener {
        fun onDeviceFound()
    }


    /**
     * Request codes, timing values and extra keys shared by this activity and its subclasses.
     */
    companion object {
        private const val REQUEST_CHECK_LOCATION_SETTINGS = 301

        // Request code for enabling Bluetooth.
        const val REQUEST_ENABLE_BLE = 601

        val INTENT_LOCATION_PERMISSION_GRANTED: String =
            BaseActivity::class.java.name + ".INTENT_LOCATION_PERMISSION_GRANTED"

        private const val RECONNECTED_TIMER: Long = 300000L // 5 minutes

        const val LOW_PASS_GAIN = 0.7f

        private const val LOW_BATTERY_ASSET_ID = "9"

        private const val FOUND_ROBOTS_DELAY: Long = 1000L

        private const val CONNECTED_ANIMATION_DELAY: Long = 1500L

        // ACCOUNT VALIDATE
        const val KEY_USERNAME = "key-username"
        const val KEY_PASSWORD = "key-password"
        const val KEY_IS_AGE_OF_CONSENT = "key-is-age-of-consent"
        const val KEY_ACCOUNT_TYPE = "key-account-type"
        const val KEY_IS_ADULT = "key-is-adult"
        const val KEY_DISPLAY_NAME = "key-display-name"
        const val KEY_EMAIL = "key-email"
        const val KEY_EMAIL_ADDRESS = "key-email-address"
        const val KEY_BIRTHDATE = "key-birthdate"
        const val KEY_GOOGLE_SSO_TOKEN = "key-sso-token"
        const val KEY_GIVEN_NAME = "key-given-name"
        const val KEY_FAMILY_NAME = "key-family-name"

        const val KEY_IS_INSTRUCTOR = "key-is-instructor"

        const val KEY_PROFILE = "key-profile"

        /**
         * Matched against the manifest restriction keys in resolveRestrictions; an entry with any
         * other key is ignored.
         */
        const val KEY_ACCOUNT_CREATION = "account_creation"
        const val KEY_CLASS_CODE_SIGN_IN = "class_code_sign_in"
        const val KEY_CLEVER_SIGN_IN = "clever_sign_in"
        const val KEY_GOOGLE_SIGN_IN = "google_sign_in"
        const val KEY_STANDARD_ACCOUNT_SIGN_IN = "standard_account_sign_in"
        const val KEY_COMMUNITY_ACTIVITIES_TAB = "community_activities_tab"

        /**
         * Choice restrictions, read as strings with an empty default.
         */
        const val KEY_GETTING_STARTED_TOGGLE = "getting_started_toggle"
        const val KEY_FIND_MY_ROBOT_TOGGLE = "find_my_robot_toggle"
        const val KEY_ACTIVITY_TSS_TOGGLE = "activity_tss_toggle"
    }

}

/*
 * Hosts a web-page programming editor and connects it to the robot. onViewCreated loads the
 * program file and sets up the web view, which waits for the local editors server and then loads
 * its base URL. When the page finishes loading, initIDE registers this fragment as the page's
 * bridge, pushes the robot type, theme and audio state, and then calls loadProgram. The page
 * reports back through the EditorBridge callbacks, which update the shared ideIsReady and
 * hasLoadedProgram flags on EditorProgramViewModel or forward commands to RobotManager. onResume
 * and onPause add and remove the robot listeners in matching pairs.
 */
package com.bravelio.sprk.ui.editors

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.eclipsesource.v8.V8Array
import com.bravelio.android.convenience.autogen.commands.animatronic.AnimatronicEnums
import com.bravelio.sprk.R
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.javascriptcontroller.CanvasListener
import com.bravelio.sprk.model.ProgramFile
import com.bravelio.sprk.model.ProgramRobot
import com.bravelio.sprk.model.ProgramRobotTypesKt
import com.bravelio.sprk.robot.AmbientLightDetectedListener
import com.bravelio.sprk.robot.ColorDetectedListener
import com.bravelio.sprk.robot.RobotControlsListener
import com.bravelio.sprk.robot.RobotManager
import com.bravelio.sprk.robot.RobotProgramError
import com.bravelio.sprk.robot.RobotProgramListener
import com.bravelio.sprk.ui.BaseActivity
import com.bravelio.sprk.ui.BaseFragment
import com.bravelio.sprk.ui.dialogs.WebBrowserDialogFragment
import com.bravelio.sprk.ui.startLocalEditorsServer
import com.bravelio.sprk.util.LocalEditorsServerManager
import com.bravelio.sprk.util.PrefsManager
import com.bravelio.sprk.util.analytics.AnalyticsEvent
import com.bravelio.sprk.util.analytics.AnalyticsService
import com.bravelio.sprk.util.media.AudioPlayer
import com.bravelio.sprk.util.showToast
import com.bravelio.sprk.viewmodels.EditorProgramViewModel
import com.bravelio.sprk.viewmodels.EditorsViewModel
import com.bravelio.sprk.widget.AlertModal
import com.bravelio.sprk.widget.EditorWebView
import com.bravelio.sprk.widget.RunProgramButton
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.HashMap

/**
 * This is a the `BaseEditorFragment` class the programming editors will extend from,
 * implementing common functionality they share.
 */
abstract class BaseEditorFragment :
    BaseFragment(),
    RobotProgramListener,
    RobotControlsListener,
    EditorBridge,
    ColorDetectedListener,
    AmbientLightDetectedListener,
    CanvasListener {

    companion object {
        const val KEY_PROGRAM_FILE_LOCAL_ID = "key-program-file-local-id"
        const val KEY_PROGRAM_CWIST_ID = "key-program-cwist-id"
        const val KEY_CANVAS_SESSION_TIMESTAMP = "key-canvas-session-timestamp"
    }

    /**
     * Set in onViewCreated. Almost every method here reads it, so none of them may run before the
     * view is created.
     */
    lateinit var baseActivity: BaseActivity
    lateinit var toolbar: Toolbar
    lateinit var startStopButton: RunProgramButton
    /**
     * Bound in onViewCreated and handed to the view model in setupEditorWebView before any page
     * loads.
     */
    private lateinit var editorWebView: EditorWebView

    private var isReverseDrive: Boolean = false
    /**
     * Last low-volume state sent to the page. updateVolumeLevel compares against it so the page is
     * told only when the state changes.
     */
    private var isLowVolume: Boolean = false

    /**
     * The color and ambient-light flags remember what the page last asked for, so onResume and
     * onPause add or remove only the sensor listeners that are on.
     */
    private var colorSensorEnabled: Boolean = false
    private var ambientLightSensorEnabled: Boolean = false

    //region =========== ViewModels ==============

    val editorsViewModel: EditorsViewModel by lazy {
        // Scoped to this fragment through ViewModelProvider(this). The ideIsReady and
        // hasLoadedProgram flags used here live in EditorProgramViewModel.
        ViewModelProvider(this)[EditorsViewModel::class.java]
    }

    val editorProgramViewModel: EditorProgramViewModel by lazy {
        ViewModelProvider(this)[EditorProgramViewModel::class.java]
    }

    //endregion

    //region =========== Overridable Functions ==============

    open fun resetSensorDataPageAndToggles() {}

    /**
     * The parameters are unused in this base version. A subclass that overrides it receives them.
     */
    @Suppress("UNUSED_PARAMETER")
    open fun showConnectRobotInternal(
        isDriveMode: Boolean = false,
        isTutorialMode: Boolean = false
    ) {
    }

    abstract fun dismissStartStopOverlay()

    /**
     * Called with false on stop, on start failure and from didStopProgram. It is called with true
     * only from startStopProgram, when a robot is connected.
     */
    abstract fun setProgramRunning(isRunning: Boolean)

    abstract fun showSensorDataOverlay()

    //endregion

    //region =========== Private Functions ==============

    private fun initIDE() {
        // Repeated onPageFinished calls do nothing until setupEditorWebView clears the flag again.
        if (editorProgramViewModel.ideIsReady) {
            return
        }
        // The bridge is registered before any fire call, so the page's replies to those calls
        // reach this fragment.
        editorProgramViewModel.registerBridge(this)
        editorProgramViewModel.ideIsReady = true
        editorProgramViewModel.fireSetConnectedRobot(baseActivity.robotType)
        editorProgramViewModel.fireSetCurrentTheme()

        // Forced, so a freshly loaded page always gets the audio state, even if isLowVolume
        // already matches the current volume.
        updateVolumeLevel(true)
        // Cleared so that loadProgram passes its guard. onProgramLoaded sets it again once the
        // page reports the program is in.
        editorProgramViewModel.hasLoadedProgram = false
        loadProgram()
    }

    fun isTutorialProgramLoaded(): Boolean {
        // Checks isAdded first, so a detached fragment returns false without reading args.
        return isAdded && args.getBoolean(EditorConstants.EXTRA_LOAD_TUTORIAL, false)
    }

    private fun setupEditorWebView() {
        editorProgramViewModel.setUpEditor(editorWebView)
        // A new page loads in this view (the editor's view is made again on return from a screen
        // that replaced it): initIDE sets it up once it has loaded.
        editorProgramViewModel.ideIsReady = false

        editorWebView.setIsTextEditor(false)
        // Page events drive setup: a finished load runs initIDE. A resource error is only logged,
        // so the editor stays unready.
        editorWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                initIDE()
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                Timber.w(error.toString())
            }
        }

        // Runs in lifecycleScope, so it is cancelled with the fragment. It suspends until
        // serverReady emits true and then loads the page from the server.
        lifecycleScope.launch {
            baseActivity.startLocalEditorsServer()
            // Wait until the local editors server is ready
            LocalEditorsServerManager.serverReady
                .filter { ready -> ready }
                .first()

            // If the URL is still null after the server reports ready, the coroutine fails with
            // IllegalArgumentException and no page is loaded.
            val baseUrl = LocalEditorsServerManager.editorsBaseUrl
                ?: throw IllegalArgumentException("Editors base URL is null; ensure the server is started before loading.")

            editorWebView.loadUrl(baseUrl)
        }
    }

    private fun showRobotProgramErrorDialog(errorMessage: String?) {
        // Posted to the UI thread so that callers on other threads can use it. When errorMessage
        // is null, no dialog is shown.
        baseActivity.runOnUiThread {
            val builder = AlertModal.Builder(requireContext())
                .setTitle(R.string.robot_program_error_title)
            errorMessage?.let {
                builder.setBody(it).show(childFragmentManager)
            }
        }
    }

    private fun updateVolumeLevel(force: Boolean = false) {
        if (isAdded) {
            val audioManager = activity?.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
            if (audioManager != null) {
                val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

                // Example: a current volume of 1 with a maximum of 15 gives 0.067, which counts as
                // low, while 2 of 15 gives 0.133, which does not.
                val isVolumeLessThanTenPercent = (currentVolume.toFloat() / maxVolume.toFloat()) < 0.1F
                // The page is told only when the state crosses the 10% line, or when force is set.
                if (force || isLowVolume != isVolumeLessThanTenPercent) {
                    isLowVolume = isVolumeLessThanTenPercent
                    editorProgramViewModel.fireSetAudioState(isVolumeLessThanTenPercent)
                }
            }
        }
    }

    //endregion

    //region ============= Public Functions ================

    open fun loadProgram(): Boolean {
        // Returns true only when the program was actually handed to the page. Every guard returns
        // false.
        if (!isAdded) {
            return false
        }

        // Stops a second load once the page has confirmed the program. initIDE clears the flag for
        // a new page.
        if (editorProgramViewModel.hasLoadedProgram) {
            return false
        }

        // Subclass hook, run before each new load.
        resetSensorDataPageAndToggles()

        val programFile = editorsViewModel.programFile
        // Needs both the program file from editorsViewModel and a ready page. If either is
        // missing, nothing happens here, and initIDE calls this method again when the page is
        // ready.
        if (programFile != null && editorProgramViewModel.ideIsReady) {
            editorProgramViewModel.loadProgram(programFile, isTutorialProgramLoaded())
            // Records which program is loaded with RobotManager.
            RobotManager.setCurrentLoadedProgramIdentifier(programFile.identifier)

            return true
        }

        return false
    }

    /**
     * Returns false only in the camera case without a robot. Every other path returns true, even
     * when nothing was started.
     */
    fun startStopProgram(fromCamera: Boolean): Boolean {
        // If the button is pressed before a robot is connected, then instead of starting the code,
        // an Alert should appear that tells the user they need to connect a robot.
        if (!baseActivity.isRobotConnected() && fromCamera) {
            // Shown on the UI thread through parentFragmentManager.
            activity?.runOnUiThread {
                AlertModal.Builder(requireContext())
                    .setTitle(R.string.connect_robot)
                    .setBody(R.string.you_need_to_connect_a_robot_to_run_your_program)
                    .setPositiveButtonText(R.string.okay)
                    .show(parentFragmentManager)
            }
            return false
        }

        // Hide the soft input if it's present
        activity?.let { activity ->
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides the keyboard so it does not cover the editor while the program runs.
            inputMethodManager.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
        }

        // A running program is stopped only when a robot is connected. Otherwise, if the page is
        // ready and has the program, the page is asked for its code, and onRequestedCode receives
        // it.
        if (editorProgramViewModel.isRunning() && baseActivity.isRobotConnected()) {
            stopProgram(false)
            // After the first stop of a tutorial program, the sensor data overlay is shown if it
            // has not been seen before.
            if (isTutorialProgramLoaded() && !PrefsManager.hasSensorDataOnboardingAlreadyBeenShown(SprkApplication.instance)) {
                showSensorDataOverlay()
            }
        } else if (editorProgramViewModel.ideIsReady && editorProgramViewModel.hasLoadedProgram) {
            editorProgramViewModel.fireGetProgram()

            if (baseActivity.isRobotConnected()) {
                // Without a robot, the running state is not set. The code still reaches
                // onRequestedCode, which reports a missing robot.
                setProgramRunning(true)
            }
        }

        // Runs on every path that gets past the camera check, including when neither branch acted.
        dismissStartStopOverlay()

        return true
    }

    //endregion

    //region ============= Public Implementations ================

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the host activity is not a BaseActivity.
        baseActivity = activity as BaseActivity
        toolbar = view.findViewById(R.id.toolbar)
        editorWebView = view.findViewById(R.id.editor_web_view)

        // This lets the whole view lay out underneath the status bar
        view.findViewById<View>(R.id.main_content)?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // Keep the toolbar below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(toolbar) { _, insets ->
            val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.topMargin = insets.systemWindowInsetTop
            toolbar.layoutParams = params
            insets
        }

        // The program id and robot types come from the fragment arguments. The converted robot
        // list is cast to List<ProgramRobot>.
        editorsViewModel.loadProgramFile(
            args.getString(EditorConstants.EXTRA_USER_PROGRAM_FILE_CWIST_ID),
            ProgramRobotTypesKt.toRobotTypeList(args.getIntArray(EditorConstants.EXTRA_ROBOT_TYPES)) as List<ProgramRobot>
        )

        // Must follow the findViewById calls, because it uses editorWebView.
        setupEditorWebView()
    }

    override fun onResume() {
        super.onResume()
        // The page's bridge, dropped on pause, is registered again once the page is up.
        if (editorProgramViewModel.ideIsReady) {
            // Only re-registers a bridge for a page that is already set up. A page still loading
            // gets its bridge from initIDE.
            editorProgramViewModel.registerBridge(this)
        }
        RobotManager.addRobotProgramListener(this)
        RobotManager.addCanvasListener(this)
        // Sensor listeners are re-added only if the page had enabled that sensor, matching the
        // removals in onPause.
        if (colorSensorEnabled) {
            RobotManager.addColorDetectedListener(this)
        }
        if (ambientLightSensorEnabled) {
            RobotManager.addAmbientLightDetectedListener(this)
        }
    }

    override fun onPause() {
        super.onPause()

        // The bridge is dropped on pause; onResume registers it again.
        editorProgramViewModel.unregisterBridge()
        RobotManager.removeRobotProgramListener(this)
        RobotManager.removeCanvasListener(this)
        if (colorSensorEnabled) {
            RobotManager.removeColorDetectedListener(this)
        }
        if (ambientLightSensorEnabled) {
            RobotManager.removeAmbientLightDetectedListener(this)
        }
    }

    override fun onEditorScrolled(state: EditorWebView.EditorScrollState) {}

    override fun onProgramLoadError(error: EditorError?) {
        // Both handled errors leave the editor through executeBackButtonPress, on OK or on
        // dismiss. Any other value, including null, is ignored.
        when (error) {
            EditorError.PROGRAM_UNSUPPORTED -> {
                AlertModal.Builder(requireContext())
                    .setTitle(R.string.error)
                    .setBody(getString(R.string.error_newer_program_version, getString(R.string.app_name)))
                    .setPositiveButtonText(R.string.okay)
                    .setPositiveActionListener { executeBackButtonPress() }
                    .setOnDismissListener { _ -> executeBackButtonPress() }
                    .show(parentFragmentManager)
            }

            EditorError.PROGRAM_CORRUPT -> {
                AlertModal.Builder(requireContext())
                    .setTitle(R.string.error)
                    .setBody(R.string.invalid_program_error_body)
                    .setPositiveButtonText(R.string.okay)
                    .setPositiveActionListener { executeBackButtonPress() }
                    .setOnDismissListener { _ -> executeBackButtonPress() }
                    .show(parentFragmentManager)
            }

            else -> {}
        }
    }

    override fun onProgramLoaded() {
        // Reported by the page. It gates loadProgram and the start branch of startStopProgram.
        editorProgramViewModel.hasLoadedProgram = true
    }

    /**
     * A running program's error is shown as a start failure's is.
     */
    override fun onProgramError(lineNumber: Int, columnNumber: Int, errorMessage: String) {
        // The camera editor shows a modal dialog. Other editors send the line and column to the
        // view model to display in the page.
        if (this is EditorCameraFragment) {
            this.showRobotProgramErrorDialog(errorMessage)
        } else {
            editorProgramViewModel.onProgramError(lineNumber, columnNumber, errorMessage)
        }
    }

    override fun onProgramWarning(lineNumber: Int, columnNumber: Int, warning: String) {
        // Warnings take the same path as errors, carrying the warning text.
        editorProgramViewModel.onProgramError(lineNumber, columnNumber, warning)
    }

    override fun onStartProgramSuccess() {}

    override fun onStartProgramFailed(lineNumber: Int, columnNumber: Int, message: String) {
        // The running state is cleared before the error is shown.
        setProgramRunning(false)

        if (this is EditorCameraFragment) {
            this.showRobotProgramErrorDialog(message)
        } else {
            editorProgramViewModel.onProgramError(lineNumber, columnNumber, message)
        }
    }

    override fun didStopProgram() {
        setProgramRunning(false)
    }

    override fun onSaveProgram(programFile: ProgramFile?) {}

    override fun onRequestedCode(code: String) {
        // The start is tracked before execution, so it is logged even if the run then fails.
        AnalyticsService.track(AnalyticsEvent(requireContext(), "program started"))
        val programError = baseActivity.executeProgram(code)
        programError?.let {
            // A missing robot leads into BLE permission checks with a callback that connects a
            // robot. Any other error is shown as a toast with its own message.
            if (it == RobotProgramError.NO_ROBOT) {
                activity?.runOnUiThread {
                    baseActivity.verifyBLEPermissions(ConnectRobotPermissionCallback(this))
                }
            } else {
                activity?.runOnUiThread {
                    requireContext().showToast(it.getMessage(requireContext()), 0)
                }
            }
        }
    }

    override fun onRequestedBack(handled: Boolean) {
        // Only when the page did not handle back does this unload the program and navigate up, on
        // the UI thread.
        if (!handled) {
            activity?.runOnUiThread {
                editorProgramViewModel.unloadProgram()
                navController.navigateUp()
            }
        }
    }

    override fun onRegisterSoftwareButton(buttonNumbers: V8Array?) {
        Timber.d("BaseEditorFragment.onRegisterSoftwareButton: $buttonNumbers length: ${buttonNumbers?.length()}")
    }

    override fun trackAnalyticsEvent(event: String, properties: HashMap<String, String>?) {
        AnalyticsService.track(AnalyticsEvent(SprkApplication.instance, event, properties))
    }

    override fun openUrl(url: String, title: String) {
        activity?.runOnUiThread {
            WebBrowserDialogFragment.newInstance(url, title).show(parentFragmentManager, WebBrowserDialogFragment.TAG)
        }
    }

    override fun executeProgram(program: String): RobotProgramError? {
        // Returns NO_ROBOT without a connection. Otherwise it hands the code to RobotManager and
        // returns null.
        return if (isRobotConnected()) {
            RobotManager.executeProgram(program)
            null
        } else {
            RobotProgramError.NO_ROBOT
        }
    }

    override fun stopProgram(isExiting: Boolean) {
        // The UI leaves the running state even when no robot is connected.
        setProgramRunning(false)

        if (isRobotConnected()) {
            RobotManager.stopProgram()
        }
    }

    override fun setRobotColour(red: Int, green: Int, blue: Int) {
        // These robot commands are dropped silently when no robot is connected.
        if (isRobotConnected()) {
            RobotManager.setMainLed(red, green, blue, true)
        }
    }

    override fun stopRobot(reverse: Boolean) {
        if (isRobotConnected()) {
            RobotManager.stopRobot(reverse)
        }
    }

    override fun setSpeed(percent: Float) {
        if (isRobotConnected()) {
            RobotManager.setSpeedPercentage(percent)
        }
    }

    override fun setRcDriveSpeedAndRotationRate(yawAngularVelocity: Float, linearVelocity: Float) {
        if (isRobotConnected()) {
            RobotManager.setRcDriveSpeedAndRotationRate(yawAngularVelocity, linearVelocity, null)
        }
    }

    override fun drive(distanceFromCenter: Double, angle: Double, reverse: Boolean) {
        // The reverse flag is stored before the connection check, so it is recorded even without a
        // robot.
        isReverseDrive = reverse
        if (isRobotConnected()) {
            RobotManager.drive(distanceFromCenter, angle, reverse)
        }
    }

    override fun drive(isEnabled: Boolean) {
        Timber.d("BaseEditorFragment.drive: $isEnabled")
    }

    override fun calibrating(calibrating: Boolean) {
        if (isRobotConnected()) {
            RobotManager.calibrating(calibrating)
        }
    }

    override fun rotate(angle: Int) {
        if (isRobotConnected()) {
            RobotManager.rotate(angle)
        }
    }

    override fun setColorSensor(enabled: Boolean) {
        // The flag, the listener and the robot's detection are changed together, so the lifecycle
        // handlers stay in step with the page's request.
        colorSensorEnabled = enabled

        if (enabled) {
            RobotManager.addColorDetectedListener(this)
        } else {
            RobotManager.removeColorDetectedListener(this)
        }

        RobotManager.setColorDetection(enabled)
    }

    override fun onColorDetected(index: Short, confidence: Float, red: Short, green: Short, blue: Short) {
        // Each detected color is streamed to the page and also shown on the robot's main LED.
        editorProgramViewModel.fireStreamColorData(red, green, blue)
        RobotManager.setMainLed(red.toInt(), green.toInt(), blue.toInt(), false)
    }

    override fun setAmbientLightSensor(enabled: Boolean) {
        // Handled the same way as the color sensor, through its own flag and listener.
        ambientLightSensorEnabled = enabled

        if (enabled) {
            RobotManager.addAmbientLightDetectedListener(this)
        } else {
            RobotManager.removeAmbientLightDetectedListener(this)
        }

        RobotManager.setAmbientLightDetection(enabled)
    }

    override fun onAmbientLightDetected(ambientLight: Float) {
        editorProgramViewModel.fireStreamAmbientLight(ambientLight)
    }

    override fun turnOffRobotLEDs() {
        RobotManager.turnOffRobotLeds()
    }

    override fun turnOnRobotLEDs() {
        RobotManager.turnOnRobotLeds()
    }

    override fun stopRobotAnimation() {
        // After the animation stops, the legs are set to THREE_LEGS and the LEDs are turned back
        // on.
        RobotManager.stopRobotAnimation()
        RobotManager.performLegAction(AnimatronicEnums.R2LegActions.THREE_LEGS)
        RobotManager.turnOnRobotLeds()
    }

    override fun stopRobotSound() {
        RobotManager.stopRobotSound()
    }

    override fun playRobotAnimation(asset: String) {
        RobotManager.playRobotAnimation(asset)
    }

    override fun setRobotLED(led: String, brightness: Int) {
        // Maps the page's LED names to RobotManager calls. An unknown name is only logged, and
        // nothing is sent.
        when (led) {
            "BACK" -> RobotManager.setBackLedBrightness(brightness)
            "DOME" -> RobotManager.setHeadLedBrightness(brightness)
            "LOGIC_DISPLAY" -> RobotManager.setLogicDisplayBrightness(brightness)
            "HOLO_PROJECTOR" -> RobotManager.setHoloProjectorBrightness(brightness)
            else -> Timber.w("Unhandled LED type: $led")
        }
    }

    override fun setRobotLED(led: String, red: Int, green: Int, blue: Int) {
        // Unlike the brightness overload, the name is passed through unchanged.
        RobotManager.setLed(led, red, green, blue)
    }

    override fun playRobotSound(asset: String) {
        RobotManager.playRobotSound(asset, true)
    }

    override fun playSound(asset: String) {
        // Plays through the phone's AudioPlayer, not the robot, and needs an attached context.
        AudioPlayer.INSTANCE.playSoundEffect(requireContext(), asset, true)
    }

    override fun stopSound() {
        AudioPlayer.INSTANCE.stopPlaying()
    }

    override fun setToolbarState(enabled: Boolean) {}

    override fun isRobotCalibrating(): Boolean {
        // False whenever no robot is connected, whatever the calibration flag holds.
        return (isRobotConnected() && RobotManager.isCalibrating)
    }

    override fun isRobotConnected(): Boolean {
        return RobotManager.isRobotConnected
    }

    override fun persistData(key: String, value: String?) {
        // Delegates to EditorBridge's own implementation of persistData.
        super<EditorBridge>.persistData(key, value)
    }

    //endregion
}

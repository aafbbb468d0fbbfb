package com.bravelio.sprk.ui.editors

import android.content.IntentFilter
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.bravelio.sprk.R
import com.bravelio.sprk.databinding.FragmentEditorBinding
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.ProgramFile
import com.bravelio.sprk.robot.RobotManager
import com.bravelio.sprk.robot.sensor.LiveSensorDataFragment
import com.bravelio.sprk.ui.robots.DriveFragment
import com.bravelio.sprk.widget.AlertModal
import com.bravelio.sprk.widget.RevealLayout
import kotlinx.coroutines.launch
import unnamed.SensorMlLabFragment

/**
 * The program editor that EditorActivity (nav_editor) and LessonStepsFragment show: the web editor
 * served by the local editors server, its toolbar, the start and stop buttons, the live sensor card
 * and the drive-while-programming panel. Programs the editor saves are stored and synced through
 * EditorProgramViewModel.
 */
open class EditorFragment : BaseEditorFragment(), LiveSensorDataFragment.RevealHolder {

    companion object {
        /** The fragment tag of the drive panel shown while programming. */
        const val DRIVE_FRAGMENT_TAG = "drive-while-programming"

        @JvmField
        val SHARED_SET: Set<String> = emptySet()
    }

    lateinit var loadingView: View
    var canvasSessionTimeStamp: Long = 0
    var errorDialog: AlertModal? = null
    var liveSensorCardContainer: RevealLayout? = null
    var liveSensorPager: ViewPager? = null
    var driveSensorPager: ViewPager? = null
    var driveWhileProgrammingContainer: View? = null
    var isUpdatingSoftwareButton = false
    var driveStatus = false
    var isVisibleDriving = false
    private var binding: FragmentEditorBinding? = null
    private val programUploadedReceiver = ProgramUploadedReceiver(this)
    private val editorState = EditorState()

    override fun getFragmentTag(): String = "EditorFragment"

    override fun getAnalyticsScreenTitle(): String = "program editor"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_editor, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentEditorBinding.bind(view as? RelativeLayout ?: view.findViewById(R.id.editor_container))
        this.binding = binding
        loadingView = binding.editorLoadingAnimation
        liveSensorCardContainer = binding.liveSensorContainer
        liveSensorPager = binding.revealContent
        driveWhileProgrammingContainer = binding.driveContainer
        canvasSessionTimeStamp = savedInstanceState?.getLong(KEY_CANVAS_SESSION_TIMESTAMP) ?: 0L

        setupToolbarMenu(toolbar)
        binding.startButton.setOnClickListener { startStopProgram(false) }
        binding.stopButton.setOnClickListener { startStopProgram(false) }
        binding.connectRobotButton.setOnClickListener {
            baseActivity.verifyBLEPermissions(RequestedCodePermissionCallback(this))
        }
        binding.disconnectRobotButton.setOnClickListener {
            baseActivity.setRejectReconnectRobot(true)
            RobotManager.disconnectAll()
            onUpdateToolbar()
        }
        binding.overlay.setOnClickListener { it.visibility = View.GONE }
        // The code keyboard's keys go to the page as keyboard commands.
        binding.keyboardRibbon.setOnSendCommandListener { commandType, command ->
            editorProgramViewModel.sendKeyboardCommand(commandType, command)
        }
        binding.editorWebView.setKeyEventListener(this)
        setProgramRunning(editorProgramViewModel.isRunning())

        editorProgramViewModel.editorProgramLoaded.observe(viewLifecycleOwner) { loaded ->
            CanvasLoadedListener(this).invoke(loaded)
            // The program's file is loaded by now: the toolbar takes its name.
            onUpdateToolbar()
        }
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(programUploadedReceiver, IntentFilter(ContentManager.INTENT_USER_PROGRAMS_UPDATED))
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(programUploadedReceiver)
        binding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(KEY_CANVAS_SESSION_TIMESTAMP, canvasSessionTimeStamp)
    }

    override fun getRevealLayout(): RevealLayout? = liveSensorCardContainer

    /** The editor page hands a program to save: it is stored and synced with the robots it names. */
    override fun onSaveProgram(programFile: ProgramFile?) {
        programFile ?: return
        editorProgramViewModel.editorSaveProgram(programFile, programFile.robotTypes)
    }

    override fun onProgramLoaded() {
        super.onProgramLoaded()
        editorState.isReady = true
        editorProgramViewModel.onProgramLoaded()
    }

    override fun showConnectRobotInternal(isDriveMode: Boolean, isTutorialMode: Boolean) {
        baseActivity.showConnectRobot(isDriveMode, isTutorialMode)
    }

    override fun dismissStartStopOverlay() {
        binding?.overlay?.visibility = View.GONE
    }

    override fun setProgramRunning(isRunning: Boolean) {
        editorProgramViewModel.running = isRunning
        activity?.runOnUiThread {
            val binding = binding ?: return@runOnUiThread
            binding.startButton.visibility = if (isRunning) View.GONE else View.VISIBLE
            binding.stopButton.visibility = if (isRunning) View.VISIBLE else View.GONE
            binding.programRunningAnimation.visibility = if (isRunning) View.VISIBLE else View.GONE
        }
    }

    override fun showSensorDataOverlay() {
        setLiveSensorCardContainerState(RevealLayout.State.EXPANDED)
    }

    override fun didStopProgram() {
        super.didStopProgram()
        setProgramRunning(false)
    }

    /** The page switched the program between JavaScript and Python. */
    override fun languageChanged(language: String) {
        editorsViewModel.updateProgramFileLanguage(language)
    }

    /** The running program switched driving on or off: the drive panel opens beside the editor, or the live sensor card returns. */
    override fun drive(isEnabled: Boolean) {
        driveStatus = isEnabled
        lifecycleScope.launch { if (isEnabled) updateDriveWhileProgramming() else updateLiveSensorCardAfterDelay() }
    }

    override fun setDisplayAnimation(animationId: String) {
        RobotManager.setAnimationIdAndLooping(animationId, false)
    }

    override fun setDisplayImage(imageId: String) {
        RobotManager.setDisplayImage(imageId)
    }

    override fun restoreDisplay() {
        RobotManager.restoreDefaultDisplay()
    }

    /** Only the lesson screen changes its layout for the advanced canvas. */
    override fun setAdvancedCanvas(isAdvanced: Boolean) {}

    fun hideLoadingAnimation() {
        loadingView.animate().alpha(0f).setDuration(300L).setListener(HideLoadingAnimationListener(this))
    }

    fun showDragBlocksOverlay() {
        binding?.overlay?.visibility = View.VISIBLE
    }

    fun setLiveSensorCardContainerState(state: RevealLayout.State) {
        liveSensorCardContainer?.setSheetState(state)
    }

    /** Shows or hides the drive panel under the editor; it holds the drive screen while shown. */
    fun setDriveWhileProgrammingContainerState(show: Boolean) {
        driveWhileProgrammingContainer?.visibility = if (show) View.VISIBLE else View.GONE
        val current = childFragmentManager.findFragmentByTag(DRIVE_FRAGMENT_TAG)
        if (show && current == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.drive_container, DriveFragment::class.java, null, DRIVE_FRAGMENT_TAG)
                .commitAllowingStateLoss()
        } else if (!show && current != null) {
            childFragmentManager.beginTransaction().remove(current).commitAllowingStateLoss()
            isVisibleDriving = false
        }
    }

    fun modifyFieldFromLoadedProgram(fieldName: String, newValue: String) {
        editorProgramViewModel.fireModifyFieldFromLoadedProgram(fieldName, newValue)
    }

    /** Key events the editor page did not take; none is handled here, so the activity gets them. */
    open fun handleKeyboard(event: KeyEvent): Boolean = false

    /** Hardware keys the web view got: the editor's own keyboard handling first. */
    fun handleKeyEvent(event: KeyEvent): Boolean = handleKeyboard(event)

    /** IME back while typing in the page: the page's text field gives up the focus. */
    fun onImeBackPressed() {
        binding?.editorWebView?.clearFocus()
    }

    fun getEditorState(): EditorState = editorState

    /** What the page reported: isReady once its program loaded; consumeMouseButtons keeps mouse clicks from the web view. */
    class EditorState {
        @JvmField var isReady = false
        @JvmField var consumeMouseButtons = false
    }

    fun onUpdateToolbar() {
        toolbar.menu.clear()
        setupToolbarMenu(toolbar)
    }

    /** The toolbar shows the program's title and leaves the editor through the page's own back handling. */
    open fun setupToolbarMenu(toolbar: Toolbar) {
        toolbar.title = editorsViewModel.programFile?.name ?: getString(R.string.app_name)
        toolbar.setNavigationOnClickListener { executeBackButtonPress() }
        toolbar.menu.add(R.string.sensor_ml_lab).setOnMenuItemClickListener { openSensorMlLab(); true }
        binding?.connectRobotButton?.visibility = if (baseActivity.isRobotConnected()) View.GONE else View.VISIBLE
        binding?.disconnectRobotButton?.visibility = if (baseActivity.isRobotConnected()) View.VISIBLE else View.GONE
    }

    /** The sensor ML lab over the editor, for the open program (its models attach to it). */
    fun openSensorMlLab() {
        if (childFragmentManager.findFragmentByTag(SensorMlLabFragment.TAG) == null) {
            SensorMlLabFragment.newInstance(editorsViewModel.programFile?.identifier?.toLongOrNull() ?: 0L).show(childFragmentManager, SensorMlLabFragment.TAG)
        }
    }

    fun onRobotServiceBound() {
        onUpdateToolbar()
    }

    /** A live chart asks for the whole sheet. */
    fun maximizeChart() {
        setLiveSensorCardContainerState(RevealLayout.State.EXPANDED)
    }

    /** A live chart goes back to the minimized card. */
    fun restoreAllCharts() {
        setLiveSensorCardContainerState(RevealLayout.State.COLLAPSED)
    }

    fun dismissRobotSensorDataFragment() {
        setLiveSensorCardContainerState(RevealLayout.State.HIDDEN)
    }

    fun dismissDriveFragment() {
        setDriveWhileProgrammingContainerState(false)
    }
}

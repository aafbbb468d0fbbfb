package com.bravelio.sprk.ui.robots

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.bravelio.sprk.R
import com.bravelio.sprk.databinding.FragmentDriveDialogBinding
import com.bravelio.sprk.robot.RobotControlsListener
import com.bravelio.sprk.robot.RobotManager
import com.bravelio.sprk.robot.RobotType
import com.bravelio.sprk.ui.BaseFragment
import com.bravelio.sprk.ui.dialogs.DisplayAnimationDialogFragment
import com.bravelio.sprk.util.PrefsManager
import com.bravelio.sprk.widget.CalibrationEventListener
import com.bravelio.sprk.widget.CalibrationView
import com.bravelio.sprk.widget.CartesianJoystickView
import com.bravelio.sprk.widget.ColourWheel
import com.bravelio.sprk.widget.DrivingJoystickView
import com.bravelio.sprk.widget.JoystickEventListener
import com.bravelio.sprk.widget.OnColourChangedListener
import com.bravelio.sprk.widget.SliderControl
import com.google.android.material.card.MaterialCardView
import unnamed.DelegateHolder
import unnamed.DriveClickListener
import unnamed.JoystickTouchListener
import unnamed.RobotDriveController
import unnamed.SliderValueChangeListener

/**
 * The drive screen (RobotControlDialogFragment, the drive-while-programming panel): a joystick
 * drives the robot (two throttles on an RVR), the sliders set speed and LED brightness, the colour
 * wheel the LED colour, and the calibration ring turns the robot to aim it. Every command goes to
 * the host activity, the app's RobotControlsListener. Touches reach the joystick, the throttles and
 * the ring through JoystickTouchListener, taps through DriveClickListener (auto aim, the display
 * animation picker, the aim hint, the end of aiming); the ring (CalibrationView) and the colour wheel
 * send their commands themselves.
 */
class DriveFragment : BaseFragment(), JoystickEventListener, OnColourChangedListener,
    CalibrationEventListener {

    /** The joystick bodies that drive the robot; the same code serves the keyboard drive. */
    private val joystickDelegate = DelegateHolder(this, 0.toByte())

    @JvmField var reverseToggle: CompoundButton? = null
    @JvmField var reversed = false
    @JvmField var inputLocked = false
    @JvmField var linearSpeed = 0f
    @JvmField var turnSpeed = 0f
    @JvmField var driveDirty = false
    @JvmField var brightnessSlider: SliderControl? = null
    @JvmField var throttleView: SliderControl? = null
    @JvmField var colorPicker: ColourWheel? = null
    @JvmField var colourCard: MaterialCardView? = null
    @JvmField var previewEnabled = true
    @JvmField var suppressNextColourSelected = false
    @JvmField var calibrationView: CalibrationView? = null
    @JvmField var joystickView: DrivingJoystickView? = null
    @JvmField var rvrSpeedThrottleView: CartesianJoystickView? = null
    @JvmField var rvrRotationRateThrottleView: CartesianJoystickView? = null
    /** The robot's display (a BOLT+'s screen) as it drives: its picture and its animation open the picker. */
    @JvmField var driveRobotImage: ImageView? = null
    @JvmField var displayLottieView: LottieAnimationView? = null
    /** The display follows the LED colour (RobotManager's linked drive display): no picture is picked then. */
    @JvmField var displayLinked = false
    /** Items picked on the screen; a touch outside the controls leaves it only while there are none (nothing picks any here). */
    @JvmField var selectedItems: Any? = null
    @JvmField var calibrationContainer: View? = null
    @JvmField var calibrationStarted = false
    @JvmField var calibrationActive = false
    @JvmField var aimViewLayout: View? = null
    @JvmField var aimLottieView: LottieAnimationView? = null
    @JvmField var closeButton: ImageView? = null
    @JvmField var isKeyboardViewVisible = false
    @JvmField var drivingPaused = false
    @JvmField var keepAimOnResume = false
    @JvmField var aimAngle = 0.0
    @JvmField var aimScale = 1.0
    @JvmField var joystickX = 0f
    @JvmField var joystickY = 0f
    @JvmField var leftShiftPressed = false
    @JvmField var rightShiftPressed = false
    @JvmField var leftAltPressed = false
    @JvmField var rightAltPressed = false
    @JvmField val pressedKeys = LinkedHashSet<Int>()
    @JvmField val aimHandler = Handler(Looper.getMainLooper())
    /** Posted 1.5 s after each key drive (DialogKeyListener): stops the robot once the keys go idle. */
    @JvmField val aimRunnable = Runnable {
        stopAiming(keepAimOnResume)
        getRobotControl()?.setRcDriveSpeedAndRotationRate(0f, 0f)
    }
    private var driving = false
    private var aiming = false
    private var binding: FragmentDriveDialogBinding? = null

    override fun getFragmentTag(): String = "drive-fragment-tag"

    override fun getAnalyticsScreenTitle(): String = "drive"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_drive_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentDriveDialogBinding.bind(view)
        this.binding = binding
        reverseToggle = binding.reverseDriveToggle
        brightnessSlider = binding.brightnessSlider
        throttleView = binding.throttle
        colorPicker = binding.colorWheel
        colourCard = binding.cardImage
        calibrationView = binding.calibrationView
        calibrationContainer = binding.calibrationContainer
        aimViewLayout = binding.aimRobot
        aimLottieView = binding.lottieViewAim
        closeButton = binding.closeButton
        joystickView = binding.joystickView
        rvrSpeedThrottleView = binding.rvrSpeedThrottle
        rvrRotationRateThrottleView = binding.rvrRotationRateThrottle
        driveRobotImage = binding.imgDisplay
        displayLottieView = binding.lottieView
        displayLinked = RobotManager.isLinkedDriveUI()

        binding.calibrationView.setCalibrateButton(binding.calibrateButton)
        binding.controlTouchArea.setOnTouchListener(JoystickTouchListener(this, 3))
        binding.controlTouchArea2?.setOnTouchListener(JoystickTouchListener(this, 2))
        binding.background.setOnTouchListener(JoystickTouchListener(this, 4))
        binding.imgDisplay.setOnClickListener(DriveClickListener(this, 0))
        binding.lottieView.setOnClickListener(DriveClickListener(this, 1))
        binding.aimHintContainer.setOnClickListener(DriveClickListener(this, 2))
        binding.aimCloseButton.setOnClickListener(DriveClickListener(this, 4))
        binding.autoAimButton.setOnClickListener(DriveClickListener(this, 6))
        binding.joystickView.setJoystickEventListener(this)
        binding.rvrSpeedThrottle.setJoystickEventListener(rvrThrottle { _, vertical -> linearSpeed = vertical.toFloat() })
        binding.rvrRotationRateThrottle.setJoystickEventListener(rvrThrottle { horizontal, _ -> turnSpeed = -horizontal.toFloat() })
        binding.colorWheel.setOnColourChangedListener(this)
        binding.calibrationView.calibrationListener = this
        binding.reverseDriveToggle.isChecked = true
        binding.throttle.setPosition((PrefsManager.getSpeedSync(0.65f) * 100).toInt())
        binding.throttle.setValueChangeListener(SliderValueChangeListener { value, _ -> setThrottle(value) })
        binding.brightnessSlider.setPosition(PrefsManager.getRobotBrightnessSync(100))
        binding.brightnessSlider.setValueChangeListener(SliderValueChangeListener { value, _ -> setBrightness(value) })
        binding.closeButton.setOnClickListener { exitRobotSession() }
        onResumeDisplayView()
        joystickDelegate.onDriveScreenShown()
    }

    override fun onDestroyView() {
        stopDriving()
        binding = null
        super.onDestroyView()
    }

    /** Shows the controls the connected robot has: two throttles on an RVR, the joystick on the others. */
    fun onResumeDisplayView() {
        val binding = binding ?: return
        val isRvr = RobotManager.robotType == RobotType.RVR
        binding.joystickView.visibility = if (isRvr) View.GONE else View.VISIBLE
        binding.rvrSpeedThrottle.visibility = if (isRvr) View.VISIBLE else View.GONE
        binding.rvrRotationRateThrottle.visibility = if (isRvr) View.VISIBLE else View.GONE
        binding.controlTouchArea2?.visibility = if (isRvr) View.VISIBLE else View.GONE
    }

    fun getRobotControl(): RobotControlsListener? = activity as? RobotControlsListener

    fun getDriveController(): RobotControlsListener? = getRobotControl()

    fun isDriving(): Boolean = driving

    fun drive(distanceFromCenter: Double, angle: Double, reverse: Boolean) {
        driving = true
        getRobotControl()?.drive(distanceFromCenter, angle, reverse)
    }

    fun stopDriving() {
        driving = false
        linearSpeed = 0f
        turnSpeed = 0f
        getRobotControl()?.stopRobot(reversed)
    }

    /** The toggle shows forward driving: reversed is its unchecked state. */
    fun updateReverse(reversed: Boolean) {
        this.reversed = reversed
        reverseToggle?.isChecked = !reversed
    }

    fun setThrottle(position: Int) {
        throttleView?.setPosition(position)
        val speed = position / 100f
        PrefsManager.setSpeed(context, speed)
        getRobotControl()?.setSpeed(speed)
    }

    fun setBrightness(position: Int) {
        brightnessSlider?.setPosition(position)
        colorPicker?.setBrightness(position)
        PrefsManager.setRobotBrightness(context, position)
        colorPicker?.applyColour()
    }

    fun setPreviewColour(colour: Int) {
        view?.findViewById<View>(R.id.colour_wheel_center_point)?.setBackgroundColor(colour)
    }

    fun onColourSelected() {
        suppressNextColourSelected = false
    }

    /** The wheel sends and keeps the colour itself (ColourWheel.applyColour). */
    override fun onColourChanged(colour: Int) {}

    // The joystick (every robot but the RVR).
    override fun onJoystickBegan() {
        hideAimHint()
        driving = true
    }

    override fun onJoystickMoved(distanceFromCenter: Double, angle: Double) {
        joystickDelegate.onJoystickMoved(distanceFromCenter, angle)
    }

    override fun onJoystickEnded() {
        joystickDelegate.onDriveReleased()
    }

    /** An RVR throttle: the left one sets the linear speed (vertical), the right one the turn rate (horizontal). */
    private fun rvrThrottle(update: (Double, Double) -> Unit) = object : RobotDriveController {
        override fun start() {
            hideAimHint()
            driving = true
        }

        override fun moveTo(horizontal: Double, vertical: Double) {
            if (inputLocked) return
            update(horizontal, vertical)
            driveDirty = true
            getRobotControl()?.setRcDriveSpeedAndRotationRate(turnSpeed, linearSpeed)
        }

        override fun stop() {
            update(0.0, 0.0)
            getRobotControl()?.setRcDriveSpeedAndRotationRate(turnSpeed, linearSpeed)
            driving = turnSpeed != 0f || linearSpeed != 0f
        }
    }

    // The calibration ring (CalibrationView) starts, turns and ends the aim itself.
    override fun onCalibrationBegan() {}

    override fun onCalibrationChanged(angle: Int) {}

    override fun onCalibrationEnded(showCancelled: Boolean) {}

    override fun onTouchCalibration() {}

    fun isAimOnly(): Boolean = args.getBoolean("key-aim-only", false) || args.getBoolean("key-aim-only-mode", false)

    fun isAimMode(): Boolean = aiming

    fun hideAimHint() {
        binding?.aimHintContainer?.visibility = View.GONE
        binding?.aimHintContainerKeyboard?.visibility = View.GONE
    }

    /** Turns the robot by the given step to aim it. */
    fun rotateAim(clockwise: Boolean) {
        aiming = true
        aimAngle = (aimAngle + if (clockwise) 15.0 else 345.0) % 360.0
        getRobotControl()?.rotate(aimAngle.toInt())
    }

    fun calibrateAim(scale: Double, angle: Double, start: Boolean) {
        aimScale = scale
        aimAngle = angle
        if (start && !aiming) {
            aiming = true
            getRobotControl()?.calibrating(true)
        }
        getRobotControl()?.rotate(angle.toInt())
    }

    fun stopAiming(keepAim: Boolean) {
        keepAimOnResume = keepAim
        if (aiming) {
            aiming = false
            getRobotControl()?.calibrating(false)
        }
    }

    fun animateDriveIn() {
        calibrationContainer?.visibility = View.GONE
        binding?.progressbar?.visibility = View.GONE
        binding?.controlsSection?.visibility = View.VISIBLE
    }

    /** A BOLT+ puts its display back when the aim ends: the wait shows until the drive controls return. */
    fun showBoltPlusProgress() {
        if (RobotManager.robotType == RobotType.BOLT_PLUS) binding?.progressbar?.visibility = View.VISIBLE
    }

    /** Picks what the robot's display shows while it drives; the robot shows it at once. */
    fun showRobotPicker() {
        val current = RobotManager.displayManifest
        DisplayAnimationDialogFragment.show(parentFragmentManager, current, current?.position) { item, position ->
            driveRobotImage?.isEnabled = true
            displayLottieView?.isEnabled = true
            if (item != null) {
                item.position = position
                RobotManager.setDisplayManifest(item)
                PrefsManager.setAnimationDisplayDrive(context, item)
                RobotManager.restoreDefaultDisplay()
            }
        }
    }

    /** Leaves the drive screen: the robot stops and the dialog or panel holding it closes. */
    fun exitRobotSession() {
        stopDriving()
        stopAiming(false)
        (parentFragment as? androidx.fragment.app.DialogFragment)?.dismissAllowingStateLoss()
            ?: activity?.onBackPressedDispatcher?.onBackPressed()
    }
}

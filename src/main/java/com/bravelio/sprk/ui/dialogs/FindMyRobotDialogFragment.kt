/*
 * Shows a dialog that helps the user pick out their connected robot. BOLT and BOLT_PLUS robots
 * show a random matrix image, other robots cycle three random LED colours, and a toggle button
 * switches any robot to spinning in place. onAttach builds the image list, onViewCreated wires the
 * close controls and the toggle and starts the first mode, and each mode method cancels the one
 * shared countDownTimer before starting its own. The flags isFindWithPhysical and
 * isCloseForBoltPlus are handed to the view model whenever motion or LEDs are reset. When the
 * fragment is destroyed with a connected BOLT_PLUS, stabilization is turned off and the default
 * display is restored 150 ms later.
 */
package com.bravelio.sprk.ui.dialogs

import android.content.Context
import com.bravelio.sprk.util.getDrawableImage
import com.bravelio.sprk.util.isChromebookTabletMode
import com.bravelio.sprk.util.isLandscapeMode
import com.bravelio.sprk.util.isTablet
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.material.card.MaterialCardView
import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.base.FindMyRobotDialogViewModel
import com.bravelio.sprk.databinding.DialogFindMyRobotBinding
import com.bravelio.sprk.model.DisplayManifest
import com.bravelio.sprk.robot.RobotControlsListener
import com.bravelio.sprk.robot.RobotManager
import com.bravelio.sprk.robot.RobotType
import com.bravelio.sprk.ui.BaseActivity
import com.bravelio.sprk.util.NumberUtils
import com.bravelio.sprk.util.findmyrobot.FindMyRobot
import com.bravelio.sprk.util.setFadeView
import com.bravelio.sprk.util.svg.SvgSoftwareLayerSetter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * Every mode change, close action and dismiss goes through resetColorLed or a mode method, so at
 * most one timer drives the robot at a time.
 */
class FindMyRobotDialogFragment : DialogFragment() {

    /**
     * Shared by all three modes, and each mode overwrites it; pause, close and mode switches
     * cancel it through this field.
     */
    var countDownTimer: CountDownTimer? = null
    private var binding: DialogFindMyRobotBinding? = null

    /**
     * True while the spinning mode is shown. onFindMyRobotWithMatrix reads it to stop the motors,
     * and the view model receives it on every reset.
     */
    private var isFindWithPhysical = false
    /**
     * Set just before a BOLT_PLUS dialog is closed by either close view or the back key, so the
     * view model's reset can tell a user close apart from a mode switch.
     */
    private var isCloseForBoltPlus = false
    /**
     * Set once the view has been torn down, so a later onViewCreated waits 500 ms before starting
     * the matrix mode.
     */
    private var isReloadView = false

    /**
     * Filled in onAttach: for BOLT_PLUS it is replaced by the robot's manifest, otherwise one
     * entry per FindMyRobot matrix is appended. randomMatrixBolt picks from this list.
     */
    private var listImageAssetBoltPlus = ArrayList<DisplayManifest>()
    /**
     * A null fwId marks a plain BOLT image that is tinted and saved to the robot; a non-null fwId
     * marks a BOLT_PLUS firmware animation.
     */
    private var matrixBoltRandom: FindMyRobot.MatrixBolt? = null

    private var isAimManually = false
    /**
     * When true, onDestroy also asks the host BaseActivity to dismiss find-my-robot.
     */
    private var isDisplayDrive = false

    /**
     * Scoped to this fragment, so its state lasts as long as the dialog and not the activity.
     */
    private val viewModel: FindMyRobotDialogViewModel by lazy {
        ViewModelProvider(this)[FindMyRobotDialogViewModel::class.java]
    }
    /**
     * Updated on every tick of whichever timer runs. The colour mode's resume uses it as the
     * length of the new timer.
     */
    private var timeRemaining: Long = 0
    /**
     * Built only for BOLT_PLUS in onAttach; it loads SVGs as PictureDrawable with a cross-fade and
     * a software-layer listener.
     */
    private var requestBuilder: RequestBuilder<PictureDrawable>? = null
    private var codeActivitiesListener: ((Boolean, Any?) -> Any)? = null

    /**
     * Does nothing when the host is not a BaseActivity.
     */
    private fun dismissFragment() {
        val activity = activity as? BaseActivity
        activity?.dismissFindMyRobot()
    }

    /**
     * Null when the host activity does not implement the interface, and then every LED colour call
     * is skipped.
     */
    private val controlsListener: RobotControlsListener? by lazy {
        (activity as? RobotControlsListener)
    }


    companion object {
        @JvmField
        val TAG: String = FindMyRobotDialogFragment::class.java.name

        /**
         * Values go straight into fields, not into the Bundle. The transaction is added to the
         * back stack under TAG, and show() commits it.
         */
        @JvmStatic
        @JvmOverloads
        fun show(
            fm: FragmentManager,
            isAimManually: Boolean = false,
            isDisplayDrive: Boolean = false,
            listener: (Boolean, Any?) -> Any,
        ): FindMyRobotDialogFragment {
            val fragment = FindMyRobotDialogFragment().apply {
                arguments = Bundle()
                this.isAimManually = isAimManually
                this.isDisplayDrive = isDisplayDrive
                this.codeActivitiesListener = listener
            }
            fragment.show(fm.beginTransaction().setReorderingAllowed(true).addToBackStack(TAG), TAG)
            return fragment
        }
    }

    override fun getTheme(): Int = AppResources.style.RoundedCornersDialog

    /**
     * The dialog's window exists by this point, so setHeightPercent can size it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHeightPercent(0.5f)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only BOLT_PLUS needs the Glide SVG builder; other robots get their image list from
        // FindMyRobot's built-in matrices.
        if (RobotManager.robotType == RobotType.BOLT_PLUS) {
            listImageAssetBoltPlus = RobotManager.findMyRobotImageManifest
            val requestBuilderTemp = Glide
                .with(this@FindMyRobotDialogFragment)
                .`as`(PictureDrawable::class.java)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(SvgSoftwareLayerSetter())
            requestBuilder = requestBuilderTemp
        } else {
            FindMyRobot.getListMatrixBolt().forEach {
                listImageAssetBoltPlus.add(DisplayManifest(it))
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFindMyRobotBinding.inflate(inflater, container, false)
        return binding!!.root
    }


    /**
     * When isDisplayDrive is set, closing the dialog also closes the find-my-robot state in the
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isDisplayDrive) {
            dismissFragment()
        }
        if (RobotManager.robotType == RobotType.BOLT_PLUS && RobotManager.isRobotConnected) {
            RobotManager.setStabilizationEnabled(false)
            // The coroutine is not tied to the fragment's lifecycle, so the display restore still
            // runs 150 ms after stabilization is disabled, even once the fragment is gone.
            CoroutineScope(Dispatchers.IO).launch {
                delay(150)
                RobotManager.restoreDefaultDisplay()
            }
        }
    }

    override fun onDestroyView() {
        // With a retained instance, clearing the dismiss message stops the dialog from sending its
        // dismiss callback when only the view is torn down.
        if (dialog != null && retainInstance) dialog!!.setDismissMessage(null)
        super.onDestroyView()
        isReloadView = true
        // Every later view access uses ?. so callbacks that fire after this point touch nothing.
        binding = null
    }

    /**
     * Covers dismissals from any path, so the timer stops and the LEDs are reset even without a
     * close button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        resetColorLed()
    }

    /**
     * Registers this dialog with the host on every resume, including after configuration changes.
     */
    override fun onResume() {
        super.onResume()
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity).setDialogFromActivity(this)
        }

    }

    override fun onViewCreated(viewGroup: View, savedInstanceState: Bundle?) {
        super.onViewCreated(viewGroup, savedInstanceState)

        binding?.closedFindRobot?.setOnClickListener {
            if (RobotManager.robotType == RobotType.BOLT_PLUS) isCloseForBoltPlus = true
            resetColorLed()
            dismiss()
        }
        binding?.dialogClose?.setOnClickListener {
            if (RobotManager.robotType == RobotType.BOLT_PLUS) isCloseForBoltPlus = true
            resetColorLed()
            dismiss()
        }

        // Only BOLT disables stabilization here; for BOLT_PLUS it is turned off in onDestroy.
        if (RobotManager.robotType == RobotType.BOLT || RobotManager.robotType == RobotType.BOLT_PLUS) {
            if (RobotManager.robotType == RobotType.BOLT) RobotManager.setStabilizationEnabled(
                false
            )
            if (isReloadView) {
                // After the view is recreated the matrix command is posted 500 ms later on the
                // main thread rather than sent at once.
                Handler(Looper.getMainLooper()).postDelayed({
                    onFindMyRobotWithMatrix()
                }, 500)
            } else {
                onFindMyRobotWithMatrix()
            }
        } else {
            onFindMyRobotWithColors()
        }
        // The first tap switches to spinning and relabels the button with the mode it will return
        // to; the second tap returns to the matrix or colour mode.
        binding?.btnFindWithPhysical?.setOnClickListener {
            if (!isFindWithPhysical) {
                isFindWithPhysical = true
                binding?.btnFindWithPhysical?.text =
                    if (RobotManager.robotType == RobotType.BOLT_PLUS) getString(AppResources.string.find_robot_with_the_display)
                    else getString(
                        AppResources.string.find_robot_with_led_lights
                    )
                onFindMyRobotWithRotating()
            } else {
                binding?.btnFindWithPhysical?.text =
                    getString(AppResources.string.find_robot_with_physical)
                if (RobotManager.robotType == RobotType.BOLT || RobotManager.robotType == RobotType.BOLT_PLUS)
                    onFindMyRobotWithMatrix()
                else onFindMyRobotWithColors()
                // Cleared only after the mode call, so onFindMyRobotWithMatrix still sees true and
                // stops the motors, and the colour mode passes true to resetMotion.
                isFindWithPhysical = false
            }
        }


        // Without a dialog, for example when embedded as a plain fragment, the window setup below
        // is skipped.
        val dialog = dialog ?: return

        // Not cancelable, so the back key is handled here by hand to make sure the LED reset and
        // timer cancel run before dismiss.
        dialog.setCancelable(false)
        dialog.setOnKeyListener { di, keyCode, event ->
            if (KeyEvent.KEYCODE_BACK == keyCode) {
                if (RobotManager.robotType == RobotType.BOLT_PLUS) isCloseForBoltPlus = true
                resetColorLed()
                dismiss()
                true // pretend we've processed it
            } else false // pass on to be processed as normal
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener { }
        dialog
            .window
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setSoftInputMode(512)
    }

    /**
     * Shows a random matrix image in one random colour on both the screen and the robot, replacing
     * whatever mode ran before.
     */
    private fun onFindMyRobotWithMatrix() {
        countDownTimer?.cancel()
        // Coming back from the spinning mode, the motor and stabilization must be stopped, or the
        // robot keeps turning.
        if (isFindWithPhysical) {
            RobotManager.stopRawMotor()
            RobotManager.setStabilizationEnabled(false)
        }
        binding?.tvFindRobotDetail?.text = getString(
            AppResources.string.title_find_my_robot_matrix_display,
            RobotManager.robotType.chooseRobotDisplayName
        )

        // Null when the fragment has no context; then the whole block below is skipped and only
        // the views change.
        matrixBoltRandom = context?.let { FindMyRobot.randomMatrixBolt(it, listImageAssetBoltPlus) }

        binding?.cardImage?.visibility = View.VISIBLE
        binding?.imgWithRotating?.visibility = View.GONE
        binding?.lnFindWithColor?.visibility = View.GONE
        binding?.btnPause?.visibility = View.GONE

        binding?.cardImage?.setFadeView()


        // One colour is picked, and it is used for the tint, the saved matrix, the card stroke and
        // the LED.
        val listColor = FindMyRobot
            .randomColorMatrixBolt(
                FindMyRobot
                    .getListColorMatrixBolt(
                        RobotManager.robotType
                    ),
                1
            )

        matrixBoltRandom?.let {
            //set for bolt
            if (matrixBoltRandom?.fwId == null) {
                var bitmap = context?.let { it1 ->
                    getColorTheme(
                        it1,
                        listColor[0],
                        matrixBoltRandom!!.nameMatrixImage
                    )
                }

                binding?.imgWithMatrixDisplay?.setPadding(0, 0, 0, 0)
                binding?.imgWithMatrixDisplay?.setImageDrawable(bitmap)
                RobotManager
                    .saveFindRobotBoltMatrix(
                        matrixBoltRandom!!.nameMatrixFile,
                        listColor[0]
                    )
                context?.let { it1 ->
                    binding?.cardImage?.setCardBackgroundColor(
                        it1.getColor(
                            AppResources.color.sprk_surface
                        )
                    )
                }
                binding?.cardImage?.strokeColor = Color.TRANSPARENT
                binding?.cardImage?.strokeWidth = 0
                binding?.cardImage?.cardElevation = 0.0f
                RobotManager.playRobotBoltAnimation()
            } else {
                // BOLT_PLUS path: the drawable name is the file name without folder or extension,
                // for example "assets/heart.svg" gives "heart".
                binding?.imgWithMatrixDisplay?.setPadding(32, 32, 32, 32)
                val field = matrixBoltRandom?.nameMatrixFile
                var urlFile = field?.substring(
                    field.lastIndexOf("/") + 1,
                    field.lastIndexOf(".")
                )
                val nameImageBoltPlus =
                    context?.let { it1 -> it1.getDrawableImage(urlFile) }

                // If no drawable matches the name, the image view keeps its previous image.
                if (nameImageBoltPlus != null) {
                    binding?.imgWithMatrixDisplay?.setImageDrawable(nameImageBoltPlus)
                }
                context?.let { it1 ->
                    binding?.cardImage?.setCardBackgroundColor(
                        it1.getColor(
                            android.R.color.black
                        )
                    )
                }
                binding?.cardImage?.strokeColor = listColor[0]
                context?.let { it1 -> binding?.cardImage?.strokeWidth = NumberUtils.dpToPx(it1, 8) }
                controlsListener?.let {
                    // Splits the packed RGB int into bytes, for example 0xFF8000 gives 255, 128,
                    // 0.
                    it.setRobotColour(
                        listColor[0].shr(16) and 0xff,
                        listColor[0].shr(8) and 0xff,
                        listColor[0].and(0xff)
                    )
                }

                // Starts the firmware animation on the robot by its id.
                matrixBoltRandom?.fwId?.let { RobotManager.playFindMyRobotBoltPlus(it.toLong()) }
            }
        }


    }


    /**
     * Cycles three random colours on the robot's LED every 9 s, highlighting the matching swatch
     * on screen, with a pause button.
     */
    private fun onFindMyRobotWithColors() {
        countDownTimer?.cancel()

        // Stops any motion left over from the spinning mode before the LEDs take over.
        viewModel.resetMotion(isFindWithPhysical, isCloseForBoltPlus)
        val listColor = FindMyRobot
            .randomColorMatrixBolt(
                FindMyRobot.getListColorMatrixBolt(
                    RobotManager.robotType
                ),
                3
            )
        binding?.tvFindRobotDetail?.text = getString(
            AppResources.string.title_find_my_robot_colors,
            RobotManager.robotType.chooseRobotDisplayName
        )
        binding?.cardImage?.visibility = View.INVISIBLE
        binding?.imgWithRotating?.visibility = View.GONE
        binding?.lnFindWithColor?.visibility = View.VISIBLE
        binding?.btnPause?.visibility = View.VISIBLE
        binding?.btnPause?.text = getString(AppResources.string.pause)
        binding?.lnFindWithColor?.setFadeView()
        // These locals are captured by the timer and button lambdas, so pause and resume share the
        // same position in the cycle.
        var timerCurrent = 0.0
        var timePause = false
        var timerTotal: Long = 9000
        // Lights colour one at once; the timer's first tick also runs at 0.0 and sets it again.
        setColorTimer(listColor, timerCurrent)
        binding?.colorOne?.setBackgroundColor(listColor[0])
        binding?.colorTwo?.setBackgroundColor(listColor[1])
        binding?.colorThree?.setBackgroundColor(listColor[2])
        binding?.lnColorOne?.let { setStrokeWidthView(it, listColor[0]) }
        binding?.lnColorTwo?.let { setStrokeWidthView(it, listColor[1]) }
        binding?.lnColorThree?.let { setStrokeWidthView(it, listColor[2]) }
        // Pause cancels the timer but keeps timerCurrent. Resume starts a timer for only
        // timeRemaining, and when it ends a fresh 9000 ms timer takes over and loops.
        binding?.btnPause?.setOnClickListener {
            if (!timePause) {
                timePause = true
                binding?.btnPause?.text = getString(AppResources.string.continue_str)
                countDownTimer?.cancel()
            } else {
                timePause = false
                binding?.btnPause?.text = getString(AppResources.string.pause)

                // For example, pausing with 3500 ms left resumes with a 3500 ms timer that
                // continues from the same timerCurrent.
                timerTotal = timeRemaining
                countDownTimer = object : CountDownTimer(timerTotal, 500) {
                    override fun onTick(millisUntilFinished: Long) {
                        timeRemaining = millisUntilFinished
                        setColorTimer(listColor, timerCurrent)
                        timerCurrent += 0.5
                    }

                    override fun onFinish() {
                        timerCurrent = 0.0
                        timerTotal = 9000
                        countDownTimer?.cancel()
                        countDownTimer = object : CountDownTimer(timerTotal, 500) {
                            override fun onTick(millisUntilFinished: Long) {
                                timeRemaining = millisUntilFinished
                                setColorTimer(listColor, timerCurrent)
                                timerCurrent += 0.5
                            }

                            override fun onFinish() {
                                timerCurrent = 0.0
                                countDownTimer?.start()
                            }
                        }
                        countDownTimer?.start()
                    }
                }.start()
            }
        }


        // 9000 ms in 500 ms steps gives about 18 ticks, so timerCurrent runs from 0.0 to about
        // 8.5. onFinish resets it to 0 and restarts the same timer object, so the loop has no end.
        countDownTimer = object : CountDownTimer(timerTotal, 500) {
            override fun onTick(millisUntilFinished: Long) {
                timeRemaining = millisUntilFinished
                setColorTimer(listColor, timerCurrent)
                timerCurrent += 0.5
            }

            override fun onFinish() {
                timerCurrent = 0.0
                countDownTimer?.start()
            }
        }
        countDownTimer?.start()


    }

    // Steps of 0.5 s: each colour is lit for 2 s, followed by 0.5 s with the LED off
    fun setColorTimer(colorRandom: ArrayList<Int>, timerCurrent: Double) {
        // Exact == is reliable because sums of 0.5 are exact doubles. Between 7.0 and the timer's
        // end the LED stays off, and other values change nothing but the strokes.
        if (timerCurrent == 0.0) {
            setColorLed(colorRandom[0])
            setViewHighLight(binding?.lnColorOne, binding?.imgLight1)
        } else if (timerCurrent == 2.0) {
            setColorLed(Color.rgb(0, 0, 0))
        } else if (timerCurrent == 2.5) {
            setColorLed(colorRandom[1])
            setViewHighLight(binding?.lnColorTwo, binding?.imgLight2)
        } else if (timerCurrent == 4.5) {
            setColorLed(Color.rgb(0, 0, 0))
        } else if (timerCurrent == 5.0) {
            setColorLed(colorRandom[2])
            setViewHighLight(binding?.lnColorThree, binding?.imgLight3)
        } else if (timerCurrent == 7.0) {
            setColorLed(Color.rgb(0, 0, 0))
            setViewHighLight(null, null)
        }
        // Strokes are reapplied on every tick, not only when the colour changes.
        binding?.lnColorOne?.let { setStrokeWidthView(it, colorRandom[0]) }
        binding?.lnColorTwo?.let { setStrokeWidthView(it, colorRandom[1]) }
        binding?.lnColorThree?.let { setStrokeWidthView(it, colorRandom[2]) }
    }

    /**
     * White swatches get a 1 dp outline, and every other colour gets none.
     */
    private fun setStrokeWidthView(viewGroup: MaterialCardView, colorRandom: Int) {
        if (colorRandom == FindMyRobot.white) {
            viewGroup.strokeWidth = NumberUtils.dpToPx(viewGroup.context, 1)
        } else {
            viewGroup.strokeWidth = 0
        }
    }

    /**
     * Clears the highlight on all three swatches first; passing nulls leaves none highlighted and
     * no light icon shown.
     */
    private fun setViewHighLight(view: View?, imgLight: ImageView?) {
        context?.let {
            binding?.lnColorOne?.setBackgroundColor(
                it.getColor(
                    AppResources.color.card_gutter_transparent
                )
            )
        }
        context?.let {
            binding?.lnColorTwo?.setBackgroundColor(
                it.getColor(
                    AppResources.color.card_gutter_transparent
                )
            )
        }
        context?.let {
            binding?.lnColorThree?.setBackgroundColor(
                it.getColor(
                    AppResources.color.card_gutter_transparent
                )
            )
        }
        context?.let {
            view?.setBackgroundColor(
                it.getColor(
                    AppResources.color.bordered_bg_card
                )
            )
        }

        binding?.imgLight1?.visibility = View.GONE
        binding?.imgLight2?.visibility = View.GONE
        binding?.imgLight3?.visibility = View.GONE
        imgLight?.visibility = View.VISIBLE
        imgLight?.setFadeView()
    }


    /**
     * Spins the robot in place by driving the two motors in opposite directions and repeats this
     * until paused or switched away.
     */
    private fun onFindMyRobotWithRotating() {
        resetColorLed()
        binding?.btnPause?.text = getString(AppResources.string.pause)
        binding?.tvFindRobotDetail?.text = getString(
            AppResources.string.title_find_my_robot_rotating_in_a_place,
            RobotManager.robotType.chooseRobotDisplayName
        )
        binding?.cardImage?.visibility = View.INVISIBLE
        binding?.imgWithRotating?.visibility = View.VISIBLE
        binding?.lnFindWithColor?.visibility = View.GONE
        binding?.btnPause?.visibility = View.VISIBLE
        binding?.imgWithRotating?.setFadeView()

        var timePause = false
        // Sends the motor command every 50 ms, about 80 times per 4 s, and restarts the same timer
        // object when it finishes.
        countDownTimer = object : CountDownTimer(4000, 50) {
            override fun onTick(millisUntilFinished: Long) {
                timeRemaining = millisUntilFinished
                RobotManager.setRawMotor(150, -150)
            }

            override fun onFinish() {
                countDownTimer?.start()
            }
        }.start()

        // Replaces the pause listener set by the colour mode. Resume calls start() on the same
        // timer, which begins a full 4000 ms run.
        binding?.btnPause?.setOnClickListener {
            if (!timePause) {
                timePause = true
                binding?.btnPause?.text = getString(AppResources.string.continue_str)
                countDownTimer?.cancel()
                RobotManager.stopRawMotor()
            } else {
                timePause = false
                binding?.btnPause?.text = getString(AppResources.string.pause)
                countDownTimer?.start()

            }
        }
    }


    /**
     * Landscape: width is percentage of the screen width and height fills the screen, for example
     * 1920 px × 0.5 gives 960. Tablet or Chromebook tablet: width is 75% of the screen and height
     * wraps content. Otherwise -1 is passed, which equals MATCH_PARENT.
     */
    private fun setHeightPercent(percentage: Float) {
        val dm = resources.displayMetrics
        var rect = -1
        if (context.isLandscapeMode()) rect =
            (dm.widthPixels * percentage).toInt() else if (context.isTablet() || context.isChromebookTabletMode()
        ) rect = (dm.widthPixels * 0.75f).toInt()
        if (context.isLandscapeMode()) dialog
            ?.window
            ?.setLayout(
                rect,
                ViewGroup.LayoutParams.MATCH_PARENT
            ) else dialog
            ?.window
            ?.setLayout(
                rect,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
    }

    /**
     * Sends the colour as separate red, green and blue bytes; black, as used by setColorTimer,
     * turns the LED off.
     */
    private fun setColorLed(colorRandom: Int) {
        controlsListener?.let {
            it.setRobotColour(
                colorRandom.shr(16) and 0xff,
                colorRandom.shr(8) and 0xff,
                colorRandom.and(0xff)
            )
        }
    }

    /**
     * The timer is cancelled first so no tick can light the LED again after the view model resets
     * it.
     */
    private fun resetColorLed() {
        countDownTimer?.cancel()
        viewModel.resetColorLed(isFindWithPhysical, isCloseForBoltPlus)
    }

    /**
     * Maps one of the FindMyRobot colours to a matrix style, and any other value to the default
     * style. The drawable is resolved with that theme, so theme attributes inside it pick up the
     * colour; resources come from the fragment, not from the context argument.
     */
    private fun getColorTheme(context: Context, colorRandom: Int, resDrawable: Int): Drawable? {
        val getTheme = when (colorRandom) {
            FindMyRobot.white -> AppResources.style.MatrixWhite
            FindMyRobot.red -> AppResources.style.MatrixRed
            FindMyRobot.green -> AppResources.style.MatrixGreen
            FindMyRobot.blue -> AppResources.style.MatrixBlue
            FindMyRobot.teal -> AppResources.style.MatrixCyan
            FindMyRobot.yellow -> AppResources.style.MatrixYellow
            FindMyRobot.pink -> AppResources.style.MatrixPink
            else -> AppResources.style.DefaultMatrixColor
        }
        val contextThemeWrapper =
            ContextThemeWrapper(
                context,
                getTheme
            )
        return ResourcesCompat
            .getDrawable(
                resources,
                resDrawable,
                contextThemeWrapper.theme
            )
    }

}

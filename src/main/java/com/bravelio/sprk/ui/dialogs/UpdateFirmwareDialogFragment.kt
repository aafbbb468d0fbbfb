/*
 * Shows firmware update progress as a circular bar and a percent label, while swapping in a random
 * hint string every eight seconds. The progress and the current hint index live in fields and are
 * saved in the instance state, so onCreate restores them before onCreateView draws them. Progress
 * arrives through the public onFirmwareUpdateProgress, which works before or after the views
 * exist. The back button closes the dialog only while RobotManager reports no update running. Hint
 * cycling runs on a main-looper Handler that is posted in onResume and removed in onPause.
 */
package com.bravelio.sprk.ui.dialogs

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.github.lzyzsd.circleprogress.CircleProgress
import com.bravelio.sprk.R
import com.bravelio.sprk.robot.RobotManager
import com.bravelio.sprk.robot.RobotType
import com.bravelio.sprk.ui.BaseActivity
import java.text.NumberFormat
import java.util.Random
import kotlin.math.ceil
import kotlin.math.min

class UpdateFirmwareDialogFragment : BaseDialogFragment() {

    override val analyticsScreenTitle: String
        get() = "update firmware"

    override val fragmentTag: String
        get() = TAG

    override fun getTheme(): Int = R.style.RoundedCornersDialog

    private var mProgressBar: CircleProgress? = null
    private var mProgressText: TextView? = null
    /**
     * Progress in percent, stored even while no view exists so it can be drawn later and saved.
     */
    private var mProgress = 0f
    private var mFirmwareUpdateTitleText: TextView? = null
    private var lastProgress = 0f
    private lateinit var mMessages: Array<String>
    private var mMessageIndex = 0
    private var mMessageText: TextView? = null
    private lateinit var mMessageHandler: Handler
    private lateinit var mRandom: Random
    /**
     * Each run shows a hint different from the current one and reschedules itself after
     * MESSAGE_DELAY.
     */
    private val cycleMessageRunnable: Runnable = object : Runnable {
        override fun run() {
            var nextIndex = mMessageIndex
            // The hint array needs at least two entries, or no other index exists and this loop
            // never exits.
            while (nextIndex == mMessageIndex) {
                nextIndex = mRandom.nextInt(mMessages.size)
            }

            mMessageIndex = nextIndex
            mMessageText?.text = mMessages[mMessageIndex]
            mMessageHandler.postDelayed(this, MESSAGE_DELAY)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without saved state both progress and hint index start at 0.
        mProgress = savedInstanceState?.getFloat(PROGRESS_KEY) ?: 0f
        mMessages = resources.getStringArray(R.array.firmware_update_hints)
        mMessageIndex = savedInstanceState?.getInt(MESSAGE_STATE) ?: 0
        mMessageHandler = Handler(Looper.getMainLooper())
        mRandom = Random()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            /**
             * Back presses are swallowed while an update is in progress, so the dialog cannot be
             * closed mid-update.
             */
            override fun onBackPressed() {
                if (!RobotManager.isUpdatingFirmware) {
                    super.onBackPressed()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_update_firmware, container, false)
        mMessageText = view.findViewById<View>(R.id.message) as TextView
        mProgressBar = view.findViewById<View>(R.id.progress_bar) as CircleProgress
        mProgressText = view.findViewById<View>(R.id.progress_text) as TextView

        mFirmwareUpdateTitleText = view.findViewById<View>(R.id.firmware_update_title) as TextView

        // Draws the restored progress and hint at once instead of waiting for the next update or
        // cycle.
        onFirmwareUpdateProgress(mProgress)
        mMessageText?.text = mMessages[mMessageIndex]

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The padding is captured once, so each insets pass adds the cutout inset to the
            // original value instead of stacking onto earlier passes.
            val originalPadding = mFirmwareUpdateTitleText?.paddingTop ?: 0
            // Push the title below the display cutout
            mFirmwareUpdateTitleText?.setOnApplyWindowInsetsListener { titleView, windowInsets ->
                val topInset = windowInsets.displayCutout?.safeInsetTop ?: 0
                titleView.setPadding(titleView.paddingLeft, topInset + originalPadding, titleView.paddingRight, titleView.paddingBottom)
                // The insets are returned unchanged so other views still receive them.
                windowInsets
            }
        }

        // The extra message is shown only for BOLT_PLUS robots.
        if (RobotManager.robotType === RobotType.BOLT_PLUS) {
            view.findViewById<View?>(R.id.messageBoltPlus)?.visibility = View.VISIBLE
        }
    }

    fun onFirmwareUpdateProgress(progress: Float) {
        mProgress = progress

        // The bar takes whole numbers and ceil rounds up, so 42.1 shows as 43.
        mProgressBar?.setProgress(ceil(progress.toDouble()).toInt())
        mProgressText?.apply {
            // Add one step of the shown precision, capped at 100%
            val formatter = NumberFormat.getPercentInstance()
            formatter.minimumFractionDigits = 2
            formatter.maximumFractionDigits = 2
            // For example, 42.5 becomes 0.425 + 0.0001 = 0.4251, which formats as 42.51% with two
            // fraction digits. 100 gives 1.0001, which is capped at 1.0 and shown as 100.00%.
            text = formatter.format(min((progress / 100.0f).toDouble() + 0.0001f, 1.0))
        }
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback stops hint changes on a paused screen, and stops onResume from
        // queuing a second copy.
        mMessageHandler.removeCallbacks(cycleMessageRunnable)
    }

    override fun onResume() {
        super.onResume()

        // Registers this dialog with the hosting BaseActivity on each resume.
        if (activity is BaseActivity) {
            (activity as BaseActivity)!!.setDialogFromActivity(this)
        }

        // Resume cycling through update messages
        mMessageHandler.postDelayed(cycleMessageRunnable, MESSAGE_DELAY)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate so progress and hint survive recreation.
        outState.putFloat(PROGRESS_KEY, mProgress)
        outState.putInt(MESSAGE_STATE, mMessageIndex)
    }

    companion object {

        const val TAG: String = "update-firmware-fragment-tag"

        private const val PROGRESS_KEY = "update-firmware-progress-key"
        private const val MESSAGE_STATE = "update-firmware-message-key"
        private const val UPDATE_DELAY = 15000L
        private const val MESSAGE_DELAY = 8000L

        fun newInstance(): UpdateFirmwareDialogFragment = UpdateFirmwareDialogFragment()
    }
}

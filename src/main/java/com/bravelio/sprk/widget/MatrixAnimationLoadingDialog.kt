/*
 * Shows a dialog that cannot be cancelled by the user and tracks matrix animation frames as they
 * load against a total passed in at creation. From onCreate until onDestroy it is registered with
 * RobotManager for program and matrix-animation events. Each frame-loaded event replaces
 * loadingProgress, and its setter pushes the percentage and counts to the views once onViewCreated
 * has bound them. A program failure, error or stop, or the end of loading, calls dismiss(), which
 * resets the counter and closes the dialog; onDismiss then forwards to onDismissListener.
 */
package com.bravelio.sprk.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.github.lzyzsd.circleprogress.CircleProgress
import com.bravelio.sprk.R
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.javascriptcontroller.MatrixAnimationListener
import com.bravelio.sprk.robot.RobotManager
import com.bravelio.sprk.robot.RobotProgramListener
import com.bravelio.sprk.util.showToast

class MatrixAnimationLoadingDialog : DialogFragment(), RobotProgramListener, MatrixAnimationListener {
    private var progressBar: CircleProgress? = null
    private var frameCounter: TextView? = null

    // The views are only updated once they have been bound in onViewCreated
    private var loadingProgress = MatrixLoadingProgress(0)
        set(value) {
            field = value
            val progressBar = this.progressBar ?: return
            val frameCounter = this.frameCounter ?: return
            progressBar.progress = value.currentLoadingPercentage
            frameCounter.text = SprkApplication.instance.getString(R.string.frames_x_of_y, value.currentLoadedFrames, value.totalFrameCount)
        }

    /**
     * Called after the framework's own dismiss handling, whichever event closed the dialog.
     */
    var onDismissListener: ((DialogInterface) -> Unit)? = null

    /**
     * Read from the arguments written by newInstance. It falls back to 0 when they are absent, and
     * the percentage then stays 0.
     */
    private val totalFrameCount: Int
        get() = arguments?.getInt(KEY_TOTAL_FRAME_COUNT, 0) ?: 0

    companion object {
        val TAG: String = MatrixAnimationLoadingDialog::class.java.name
        const val KEY_TOTAL_FRAME_COUNT = "key-total-frames"

        /**
         * Storing the total in arguments rather than a constructor parameter keeps it across
         * fragment recreation.
         */
        fun newInstance(totalFrameCount: Int): MatrixAnimationLoadingDialog {
            return MatrixAnimationLoadingDialog().apply {
                arguments = Bundle().apply {
                    putInt(KEY_TOTAL_FRAME_COUNT, totalFrameCount)
                }
            }
        }
    }

    override fun getTheme(): Int = R.style.RoundedCornersDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_matrix_animation_loading, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke(dialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        RobotManager.removeRobotProgramListener(this)
        RobotManager.removeMatrixAnimationListener(this)
    }

    /**
     * Listeners are registered from creation until destruction, so events that arrive while the
     * dialog is paused are still received.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RobotManager.addRobotProgramListener(this)
        RobotManager.addMatrixAnimationListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.progressBar = view.findViewById(R.id.progress_bar)
        this.frameCounter = view.findViewById(R.id.frame_counter)

        view.findViewById<Button>(R.id.cancel_button).apply {
            // Shows the starting state once the views exist, e.g. a total of 40 displays 0% with 0
            // and 40 in the frame text.
            loadingProgress = MatrixLoadingProgress(totalFrameCount)
            setOnClickListener { this@MatrixAnimationLoadingDialog.context?.showToast("TODO: not yet implemented") }
        }

        // Together with isCancelable, this blocks outside taps and the back button, so the dialog
        // stays open until an event below calls dismiss().
        dialog?.setCanceledOnTouchOutside(false)
        isCancelable = false
    }

    override fun onStartProgramSuccess() {
        // noop
    }

    override fun onStartProgramFailed(lineNumber: Int, columnNumber: Int, message: String) {
        dismiss()
    }

    override fun onProgramWarning(lineNumber: Int, columnNumber: Int, warning: String) {
        // noop
    }

    override fun onProgramError(lineNumber: Int, columnNumber: Int, errorMessage: String) {
        dismiss()
    }

    override fun didStopProgram() {
        dismiss()
    }

    override fun dismiss() {
        // Clears the count in place without going through the setter.
        loadingProgress.reset()

        // Allowing state loss prevents an IllegalStateException when a listener event arrives
        // after the host's state has been saved.
        super.dismissAllowingStateLoss()
    }

    override fun matrixAnimationFrameLoaded(frameIndex: Int) {
        // With a total of 40, going from 9 to 10 frames updates the bar to 25%.
        loadingProgress++
    }

    override fun matrixAnimationLoadComplete(successful: Boolean) {
        // Dismissed whether or not loading succeeded.
        dismiss()
    }

    override fun saveMatrixAnimations(totalAnimationFrames: Int) {
        // do nothing
    }

    override fun saveMatrixAnimationsError(error: String) {
        // do nothing
    }
}

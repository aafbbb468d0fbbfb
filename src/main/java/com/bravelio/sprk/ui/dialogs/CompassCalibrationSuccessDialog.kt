/*
 * Shows a success alert after compass calibration. show() builds its arguments with a title, a
 * positive button, a parcelable result receiver and the command number 1 as the positive action.
 * onViewCreated fills the custom area with the calibration body text and makes this dialog the
 * receiver's target. onReceiveResult acts only on command 1, turning it into an app-local
 * broadcast that other components can listen for.
 */
package com.bravelio.sprk.ui.dialogs

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bravelio.sprk.R
import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver
import com.bravelio.sprk.robot.RobotType
import com.bravelio.sprk.widget.AlertModalWithReceiver

class CompassCalibrationSuccessDialog : AlertModalWithReceiver(), AlertDialogResultReceiver.Receiver {

    companion object {
        val TAG = CompassCalibrationSuccessDialog::class.java.name
        val INTENT_DEVICE_CALIBRATION_COMPLETE = "${CompassCalibrationSuccessDialog::class.java.name}.INTENT_DEVICE_CALIBRATION_COMPLETE"

        /**
         * Text is resolved from c at show time, so the title and button label are stored as plain
         * strings in the arguments.
         */
        fun show(c: Context, fm: FragmentManager): CompassCalibrationSuccessDialog {
            val dialog = CompassCalibrationSuccessDialog()
            val args = Bundle()
            args.putString("key-title", c.getString(R.string.success_bang))
            args.putString("key-positive-button", c.getString(R.string.continue_str))
            args.putParcelable("key-receiver", AlertDialogResultReceiver(Handler(Looper.getMainLooper())))
            args.putInt("key-receiver-positive-action", 1)
            dialog.arguments = args
            dialog.show(fm, TAG)
            return dialog
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.lesson_dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        // Runs after super has created the view; touching outside no longer dismisses the dialog,
        // so it closes through its button.
        dialog?.setCanceledOnTouchOutside(false)
        return v
    }

    override fun onReceiveResult(command: Int, resultData: Bundle?) {
        // Any other command is ignored. Without a context, for example after detaching, no
        // broadcast is sent.
        if (command == 1) {
            val ctx: Context? = context
            ctx?.let {
                LocalBroadcastManager.getInstance(ctx).sendBroadcast(Intent(INTENT_DEVICE_CALIBRATION_COMPLETE))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The extra layout is inflated into customLayout and that container is made visible, since
        // the base layout has it available for custom content.
        val v = LayoutInflater.from(view.context).inflate(R.layout.dialog_compass_calibration_success, customLayout, true)
        customLayout.visibility = View.VISIBLE

        // The body names the BOLT robot type through its display name.
        v.findViewById<TextView>(R.id.body).text = getContext()?.getString(R.string.now_its_robots_turn, RobotType.BOLT.displayName)

        // Results reach onReceiveResult only if a receiver of the right type is found in the
        // arguments; otherwise nothing is registered.
        getAlertDialogReceiver()?.receiver = this
    }

    private fun getAlertDialogReceiver(): AlertDialogResultReceiver? {
        // From API 33, the typed getParcelable is used. Older versions read the value untyped and
        // cast it safely, so a value of another type yields null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (args.containsKey("key-receiver") &&
                    args.getParcelable("key-receiver", AlertDialogResultReceiver::class.java) != null &&
                    args.getParcelable("key-receiver", AlertDialogResultReceiver::class.java) != null) {
                args.getParcelable("key-receiver", AlertDialogResultReceiver::class.java)
            } else null
        } else {
            args.get("key-receiver")?.let { it as? AlertDialogResultReceiver }
        }
    }
}

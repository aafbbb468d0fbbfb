/*
 * Shows a compass calibration prompt the user can't dismiss, whose positive button is enabled only
 * while magnetometer accuracy is HIGH or MEDIUM. While resumed it listens to a SensorActivity
 * host, and each reading sets the accuracy label's text and colour. show() puts the title, button
 * labels and a result receiver into the arguments. onViewCreated points that receiver back at this
 * instance, and a result with command 1 opens CompassCalibrationSuccessDialog.
 */
package com.bravelio.sprk.ui.dialogs

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver
import com.bravelio.sprk.model.MagnetometerAccuracy
import com.bravelio.sprk.model.SensorListener
import com.bravelio.sprk.model.SensorReading
import com.bravelio.sprk.ui.SensorActivity
import com.bravelio.sprk.util.let
import com.bravelio.sprk.widget.AlertModalWithReceiver

import androidx.core.os.BundleCompat

class DeviceCompassCalibrationDialog : AlertModalWithReceiver(), SensorListener,
    AlertDialogResultReceiver.Receiver {

    override fun getLayoutResourceId() = AppResources.layout.dialog_compass_calibration

    private var accuracyLabel: TextView? = null

    /**
     * Read again from args on every access. It yields null when the key is missing or holds
     * something other than an AlertDialogResultReceiver: API 33+ uses the typed BundleCompat
     * lookup, and older versions use an untyped get plus an is-check.
     */
    private val alertDialogReceiver: AlertDialogResultReceiver?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (args.containsKey("key-receiver") && BundleCompat.getParcelable(args, "key-receiver", AlertDialogResultReceiver::class.java) != null) {
                BundleCompat.getParcelable(args, "key-receiver", AlertDialogResultReceiver::class.java)
            } else {
                null
            }
        } else {
            val receiver = args["key-receiver"]
            if (receiver != null && receiver is AlertDialogResultReceiver) receiver else null
        }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Together with isCancelable below, neither an outside tap nor back dismisses the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        this.isCancelable = false
        return view
    }

    override fun onPause() {
        super.onPause()
        (activity as? SensorActivity)?.removeUpdateListener(this)
    }

    /**
     * Registered here and removed in onPause, so readings arrive only while resumed. If the host
     * is not a SensorActivity, no reading ever comes and the label stays unset.
     */
    override fun onResume() {
        super.onResume()
        (activity as? SensorActivity)?.addUpdateListener(this)
    }

    /**
     * Calibration events from the robot are ignored; only onSensorUpdated drives this dialog.
     */
    override fun onRobotMagnetometerCalibrated(northYaw: Int) {
    }

    override fun onSensorUpdated(reading: SensorReading) {
        // Before onViewCreated binds the label, or once there is no context, the reading is
        // dropped and the positive button keeps its last state.
        accuracyLabel?.let { label ->
            context?.let { contextNotNull ->
                label.text = reading.accuracy.toString(contextNotNull)
                label.setTextColor(
                    when (reading.accuracy) {
                        MagnetometerAccuracy.HIGH, MagnetometerAccuracy.MEDIUM ->
                            ContextCompat.getColor(contextNotNull, AppResources.color.compass_reliable)
                        MagnetometerAccuracy.LOW, MagnetometerAccuracy.UNRELIABLE ->
                            ContextCompat.getColor(
                                contextNotNull,
                                AppResources.color.compass_unreliable
                            )
                    }
                )
                // Example: a LOW reading disables the button, and a following MEDIUM reading
                // enables it again.
                positiveButton.isEnabled = when (reading.accuracy) {
                    MagnetometerAccuracy.HIGH, MagnetometerAccuracy.MEDIUM -> true
                    MagnetometerAccuracy.LOW, MagnetometerAccuracy.UNRELIABLE -> false
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With attachToRoot true, inflate returns customLayout itself, so the findViewById below
        // searches the whole custom area.
        val inflatedLayout = LayoutInflater.from(view.context).inflate(
            AppResources.layout.dialog_device_compass_calibration,
            customLayout,
            true
        )

        customLayout.visibility = View.VISIBLE

        accuracyLabel = inflatedLayout.findViewById(AppResources.id.compass_accuracy_label)

        // Routes the receiver's results to onReceiveResult; if the arguments hold no receiver,
        // nothing is wired.
        alertDialogReceiver?.receiver = this
    }

    override fun onReceiveResult(command: Int, resultData: Bundle?) {
        // 1 is the value show() stores as key-receiver-positive-action; other commands are
        // ignored.
        if (command == 1) {
            context?.let { c ->
                CompassCalibrationSuccessDialog.show(
                    c,
                    parentFragmentManager
                )
            }
        }
    }

    companion object {
        val TAG: String = DeviceCompassCalibrationDialog::class.java.name

        fun show(c: Context, fm: FragmentManager): DeviceCompassCalibrationDialog {
            val dialog = DeviceCompassCalibrationDialog()
            val args = Bundle()
            args.putString(
                "key-title",
                c.getString(AppResources.string.first_lets_make_sure_your_device_can_find_north)
            )
            args.putString(
                "key-positive-button",
                c.getString(AppResources.string.continue_str)
            )
            args.putString(
                "key-negative-button",
                c.getString(AppResources.string.close)
            )
            // The receiver is built on a main-looper Handler and travels in the arguments, where
            // alertDialogReceiver reads it back.
            val receiver = AlertDialogResultReceiver(Handler(Looper.getMainLooper()))
            args.putParcelable("key-receiver", receiver)
            args.putInt("key-receiver-positive-action", 1)

            dialog.arguments = args
            dialog.show(fm, TAG)
            return dialog
        }
    }
}

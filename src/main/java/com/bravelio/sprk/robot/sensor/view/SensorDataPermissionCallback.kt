/*
 * Runs after the storage permission request. When permission is granted, it shows a multi-choice
 * dialog listing only the sensor types that have data in the current session. The OK button passes
 * the checked types to the adapter, which writes a CSV and shares it. When permission is denied
 * with "never ask again", the user is pointed to the app settings.
 */
package com.bravelio.sprk.robot.sensor.view

import android.content.DialogInterface
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import com.bravelio.sprk.R
import com.bravelio.sprk.permissions.PermissionsActivity
import com.bravelio.sprk.robot.sensor.RobotSensorDataType

class SensorDataPermissionCallback(
    private val adapter: RobotSensorDataAdapter,
    private val button: View):PermissionsActivity.SinglePermissionCallback{
    override fun onPermissionGranted() {

        // Get a list of sensor data type that have data for this session
        // this list will be used in the multiSelectDialog
        val validSensorDataList = RobotSensorDataAdapter
            .robotSensorDataTypes
            .filter {
                // A type counts only if the current session exists and its data set for that type
                // has at least one entry. A missing session or data set counts as false.
                adapter.mSessions[adapter.mCurrentSessionIndex]?.getDataSet(it)
                    ?.any() ?: false
            }

        val mFilteredSensorDataStringList = validSensorDataList.map {
            it.getSensorDescription(button.context, true)
        }

        val mFilteredSensorDataStringArr =
            mFilteredSensorDataStringList.toTypedArray()

        val mSelectedItems = mutableListOf<RobotSensorDataType>()

        val dialogBuilder = AlertDialog.Builder(adapter.activity,R.style.RoundedCornersAlert)
            .setTitle(R.string.download_csv_data)
            .setIcon(R.drawable.bravelio_blue_small)
            .setMultiChoiceItems(
                mFilteredSensorDataStringArr,
                null
            ) { _, i, b ->
                val sensorDataType = mFilteredSensorDataStringArr[i]
                // Maps the tapped label back to its type by comparing descriptions, so if two
                // types share a description, the first one in robotSensorDataTypes wins.
                val type =
                    RobotSensorDataAdapter
                        .robotSensorDataTypes
                        .find {
                            it.getSensorDescription(button.context, true) ==
                                    sensorDataType
                        }

                // Toggles membership so the selection list mirrors the checked boxes. Unchecking
                // an item that is not in the list does nothing.
                type?.let {
                    if (b) {
                        mSelectedItems.add(it)
                    } else if (mSelectedItems.contains(it)) {
                        mSelectedItems.remove(it)
                    }
                }
            }.setPositiveButton(android.R.string.ok) { _, _ ->
                if (mSelectedItems.isNotEmpty()) {
                    val chartTypesArray = mSelectedItems.toTypedArray()
                    adapter.writeCSVToFileAndShare(
                        button.context,
                        chartTypesArray
                    )
                }
            }
            .setNegativeButton(
                R.string.cancel,
                null
            )
            .setNeutralButton(android.R.string.selectAll, null)
            .create()

        // The neutral button checks every item that is not checked yet
        dialogBuilder.setOnShowListener {
            // The button can only be fetched once the dialog is shown. Setting a click listener
            // here also stops the neutral button from closing the dialog.
            dialogBuilder.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener {
                val list: ListView =
                    dialogBuilder.listView
                val itemCount: Int = list.count
                for (i in 0 until itemCount) {
                    // Already checked rows are skipped because clicking them would uncheck them.
                    // Each click also runs the multi-choice callback, which adds that type to the
                    // selection.
                    if (!list.isItemChecked(i)) {
                        list.performItemClick(
                            list,
                            i,
                            0
                        )
                    }
                }
            }
        }

        dialogBuilder.show()
    }

    override fun onPermissionDenied(neverAskAgainWasChecked: Boolean) {
        // An ordinary denial does nothing; the settings prompt appears only when the system will
        // no longer ask.
        if (neverAskAgainWasChecked) {
            adapter.activity.showGoToSettingsDialog(
                R.string.storage_permission_denied
            )
        }
    }

    override fun onRequestCancelled() {}
}

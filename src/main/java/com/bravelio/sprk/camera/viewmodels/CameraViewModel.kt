/*
 * Keeps one AlertDialogResultReceiver, built with a main-looper Handler, in a ViewModel so it
 * survives configuration changes.
 */
package com.bravelio.sprk.camera.viewmodels

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver

class CameraViewModel: ViewModel() {
    val alertDialogResultReceiver = AlertDialogResultReceiver(Handler(Looper.getMainLooper()))
}

/*
 * Holds one alert-dialog result receiver for the view model's lifetime. The receiver is built on a
 * Handler tied to the main thread's Looper.
 */
package com.bravelio.sprk.ui.dialogs

import android.app.Application
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.AndroidViewModel

import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver

class BaseDialogViewModel(application: Application) : AndroidViewModel(application) {

    val alertDialogResultReceiver = AlertDialogResultReceiver(
            Handler(
                    Looper.getMainLooper()
            )
    )

}

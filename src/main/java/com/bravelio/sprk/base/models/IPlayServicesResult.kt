/*
 * Callback contract for reporting Google Play Services status to a caller.
 */
package com.bravelio.sprk.base.models

import android.app.Dialog

interface IPlayServicesResult {
    fun onPlayServicesNotSupported()

    fun onPlayServicesUpToDate()

    fun onPlayServicesUpdateAvailable(dialog: Dialog)
}

/*
 * Starts background startup work and resolves click-tracking links for the splash screen. At
 * creation it enqueues two independent one-time WorkManager requests. One updates local data from
 * the server and may run only on an unmetered network. The other refreshes the sign-in token with
 * no constraints. The requests are not unique, so each new instance enqueues them again.
 * performSailthru resolves a link's final redirect on IO and posts the link and its result
 * together to sailthruResponse.
 */
package com.bravelio.sprk.viewmodels

import android.app.Application
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver
import com.bravelio.sprk.model.SailthruResponse
import com.bravelio.sprk.services.startup.RefreshTokenService
import com.bravelio.sprk.services.startup.UpdateLocalDataFromServer
import com.bravelio.sprk.util.ServerManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashViewModel(application: Application) : AndroidViewModel(application) {

    val alertDialogResultReceiver: AlertDialogResultReceiver = AlertDialogResultReceiver(Handler(Looper.getMainLooper()))

    /** A click-tracking link and where its redirects end, once resolved. */
    val sailthruResponse = MutableLiveData<SailthruResponse>()

    init {
        // Only the unmetered-network requirement restricts the work. Idle, charging, storage and
        // battery requirements are all off, and no content URI triggers are set.
        val constraints = Constraints(NetworkType.UNMETERED,
                requiresDeviceIdle = false,
                requiresCharging = false,
                requiresStorageNotLow = false,
                requiresBatteryNotLow = false,
                contentTriggerUpdateDelayMillis = -1,
                contentTriggerMaxDelayMillis = -1,
                contentUriTriggers = mutableSetOf<Constraints.ContentUriTrigger>().toSet(),
        )

        val oneTimeUpdateFromServer: OneTimeWorkRequest.Builder? = OneTimeWorkRequest.Builder(UpdateLocalDataFromServer::class.java)
        oneTimeUpdateFromServer?.apply { setConstraints(constraints) }

        WorkManager.getInstance(getApplication<Application>()).apply {
            // The two requests are enqueued separately, with no chain between them, so WorkManager
            // may run them in either order.
            enqueue(oneTimeUpdateFromServer!!.build())
            // The sign-in token is renewed at start when it is about to expire.
            enqueue(OneTimeWorkRequest.Builder(RefreshTokenService::class.java).build())
        }
    }

    fun performSailthru(data: Uri?) {
        viewModelScope.launch(Dispatchers.IO) {
            val deepLinkPath: String = data?.scheme + "://" + data?.host + data?.path
            // The redirect lookup runs on IO inside viewModelScope, so it is cancelled if the view
            // model is cleared first.
            sailthruResponse.postValue(SailthruResponse(deepLinkPath, ServerManager.INSTANCE.getFinalRedirect(SprkApplication.instance, deepLinkPath)))
        }
    }
}

package com.bravelio.sprk.base

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.bravelio.sprk.util.ThreadManager
import com.bravelio.sprk.util.ThreadPoolType

/**
 * Runs each start command on a background pool instead of the main thread; binding is not
 * supported.
 */
abstract class ThreadPoolIntentService(
    private val threadPoolType: ThreadPoolType = ThreadPoolType.NETWORK
) : Service() {

    private var redelivery = false

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    abstract fun onHandleIntent(intent: Intent?)

    /**
     * Setting this to true will make sure that if this object gets destroyed by Android, the
     * intent is delivered again when it returns.
     */
    fun setIntentRedelivery(enabled: Boolean) {
        redelivery = enabled
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Returns at once; onHandleIntent runs later on the chosen pool, and stopSelf(startId) then
        // stops the service unless a later start has come in.
        ThreadManager.runInBackground(threadPoolType) { onHandleIntent(intent); stopSelf(startId) }
        // Redelivery must be enabled before a start for that start to request it.
        return if (redelivery) START_REDELIVER_INTENT else START_NOT_STICKY
    }
}

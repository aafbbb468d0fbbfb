package unnamed

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bravelio.sprk.base.SprkApplication

/**
 * Tells the app, by a local broadcast, that UpdateLocalDataFromServer has refreshed the local data.
 */
object LocalDataUpdateNotifier {
    const val INTENT_LOCAL_DATA_UPDATED = "com.bravelio.sprk.INTENT_LOCAL_DATA_UPDATED"

    fun notifyUpdated() {
        LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(Intent(INTENT_LOCAL_DATA_UPDATED))
    }
}

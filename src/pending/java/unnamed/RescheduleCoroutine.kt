/*
 * Wraps two suspend actions over a context. load resolves the database file path for
 * Database.DATABASE_NAME inside runInterruptible. run enables or disables RescheduleReceiver
 * through ComponentToggler according to the stored flag.
 */
package unnamed

import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import kotlinx.coroutines.runInterruptible

class RescheduleCoroutine(
    private val context: Context,
    private var receiverEnabled: Boolean,
) {

    suspend fun load() =
        runInterruptible {
            context.getDatabasePath(Database.DATABASE_NAME)
        }

    suspend fun run() {
        ComponentToggler.setComponentEnabled(
            context,
            RescheduleReceiver::class.java,
            receiverEnabled
        )
    }

}

/*
 * Sends a user id to account storage, to the store of each Crashlytics subscriber, and to the
 * SensorML model sync.
 */
package unnamed

import android.util.Log
import java.util.Objects
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.account.AccountManager

internal suspend fun setCrashlyticsUserId(userId: String) =
	AccountManager.setUserId(SprkApplication.instance, userId, true)

internal suspend fun updateCrashlyticsUserIds(newId: String) {
	val subscribers = bq1.a.b()
	// Hand the new id to the store of every registered subscriber
	for (subscriber in subscribers.values) {
		val details = ku4(newId)
		Objects.toString(details)
		Log.isLoggable("FirebaseCrashlytics", 3)
		val store = subscriber.b
		// The check and the update share the store's lock, so g26.L runs only when the id changes;
		// repeating the current id does nothing.
		synchronized(store) {
			if (!Objects.equals(store.G, newId)) {
				g26.L(
					store.E as io1,
					store.F as String,
					newId
				)
				store.G = newId
			}
		}
		ju4.CRASHLYTICS.toString()
	}
}

internal suspend fun syncSensorMlModelsForUser(userId: String) =
	ProgramRepository2.sensorMlRepository.useResourceDefault(userId)

/*
 * Fetches a remote sensor ML model by id after a session check, and returns it with the user id,
 * or null on failure.
 */
package unnamed

import com.bravelio.sprk.services.sensorml.SensorMlDTO
import timber.log.Timber

class SensorMlLoader(
    private val sessionStore: ContinuationState3,
    private val userSource: DatabaseSetupCoroutine,
    private val cacheLookup: SensorEventHandler,
    private val sensorMlApi: LoadUserCoroutine
) {

    suspend fun fetchSensorMl(remoteId: Long): FetchedSensorMlModel? {
        val loginResult = userSource.load()
        // With no login result, cacheLookup must accept the session store and the request goes out
        // with a null token; with one, its owner must equal the session store.
        if (loginResult == null) {
            if (!cacheLookup.accepts(sessionStore)) return null
        } else if (loginResult.owner != sessionStore) {
            return null
        }
        val bearerToken = loginResult?.token
        val response = sensorMlApi.fetchModel(bearerToken, remoteId)
        // A failed status or a null body both log a warning and return null.
        val responseModel = if (response.raw.isSuccessful()) response.body as SensorMlDTO? else null
        if (responseModel == null) {
            Timber.w(
                "Sensor ML model %s fetch failed: HTTP %s",
                remoteId,
                response.raw.code
            )
            return null
        }
        return FetchedSensorMlModel(responseModel, loginResult?.userId)
    }
}

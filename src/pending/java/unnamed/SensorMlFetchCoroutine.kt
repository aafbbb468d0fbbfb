/*
 * Two private helpers look up a cached SensorMlDTO by sensor id and pass it to a
 * SensorModelManager, either to ensure freshness or to refresh and then fetch by id.
 */
package unnamed

import com.bravelio.sprk.services.sensorml.SensorMlDTO

private suspend fun saveSensorModel(
    manager: SensorModelManager,
    request: SensorMlRequest2,
    cache: PendingControllerCache
) {
    val cached = cache.entries[request.key.sensorId]
    manager.ensureFresh(request, cached)
}

private suspend fun fetchSensorMlById(
    cache: PendingControllerCache,
    request: SensorMlRequest2,
    manager: SensorModelManager
) {
    val key = request.key
    val cached: SensorMlDTO? = cache.entries[key.sensorId]
    // When nothing is cached, the update is skipped and fetchById receives a null id.
    if (cached != null) {
        manager.updateCache(cached, key.sensorId, null)
    }
    manager.fetchById(key.sensorId, cached?.id)
}

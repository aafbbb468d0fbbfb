package unnamed

/**
 * Runs the request for [key] and [requestId] through [RobotLockRegistry.withMutex].
 */
suspend fun requestWithRobotLock(
    service: RequestService,
    key: String,
    requestId: Long,
): Any? {
    // The service call runs inside the registry's withMutex, and its result is returned unchanged.
    return RobotLockRegistry.withMutex { service.request(key, requestId) }
}

/**
 * Asks the holder's API for the model of the given request parameters and id.
 */
suspend fun requestModelFromApi(clientHolder: ClientHolder, requestParams: RequestParams, requestId: Long): Any? {
    // The cast throws ClassCastException unless the holder's api is a SensorMlApi.
    val api = clientHolder.api as SensorMlApi
    val key = requestParams.key
    return api.getModel(key, requestId)
}

/*
 * Private suspend helpers that hand model work to a store, loader, API or session after unpacking
 * their inputs. The store helpers wrap a store task in an MlScope through withScope. The load
 * helpers build a ModelLoadAction and run it on BackgroundContexts.io through switchContext.
 * linkModel patches a model's fields over the API, and reloadModel updates a session around a
 * provider load and then publishes the loaded record through resultRef.
 */
package unnamed

import com.bravelio.sprk.services.sensorml.SensorMlDTO

private suspend fun openSession(config: SessionConfig, opener: SessionOpener): OpenedSession {
    // The state goes into the callback and also into the returned OpenedSession, and the callback
    // is wrapped with the channel in SessionStream, so both parts share that state.
    val state = SessionState(config)
    val callback = SessionCallback(state)
    val channel = opener.open(callback) as SessionChannel
    return OpenedSession(SessionStream(channel, callback), state)
}

private suspend fun storeSensorModel(
    services: MlServiceBundle,
    dto: SensorMlDTO?,
    request: SensorMlRequest2?,
    scope: MlScope
): Any? {
    val store = services.modelStore as ModelStore
    // A null request gives a null revision, which is passed on rather than rejected.
    val revision = request?.key?.revision
    return store.withScope(scope, StoreModelTask(store, dto, revision, null, 1))
}

private suspend fun loadModelForSensor(
    services: MlServiceBundle,
    selectionRef: ValueRef,
    requestRef: ValueRef,
    scope: MlScope
): Any? {
    val loader = services.modelLoader as ModelLoader
    val selection = selectionRef.value as MlModelInfo
    // The cast throws if requestRef does not hold a SensorMlRequest2.
    val sensorId = (requestRef.value as SensorMlRequest2).key.sensorId
    val action = ModelLoadAction(sensorId, loader, selection, 9)
    return switchContext(BackgroundContexts.io, ScopedTask(scope, action, null, 6))
}

private suspend fun loadModelById(
    services: MlServiceBundle,
    selectionRef: ValueRef,
    modelId: Long?,
    scope: MlScope
): Any? {
    val loader = services.modelLoader as ModelLoader
    val selection = selectionRef.value as MlModelInfo
    val action = ModelLoadAction(loader, selection, modelId, 10)
    return switchContext(BackgroundContexts.io, ScopedTask(scope, action, null, 6))
}

private suspend fun linkModel(
    services: MlServiceBundle,
    record: ModelRecord,
    selectionRef: ValueRef,
    mlModelId: Long?
): Any? {
    val api = services.modelApi as MlModelApi
    val key = record.key
    // The !! throws if the selected model has no id, while mlModelId may still be null and is sent
    // as a null field value.
    val modelId: Long = (selectionRef.value as MlModelInfo).id!!
    val fields = mapOf("ml_model_id" to mlModelId)
    return api.patchModel(key, modelId, fields)
}

private suspend fun storeModelForRequest(
    holder: ModelStoreHolder,
    requestRef: ValueRef,
    dto: SensorMlDTO?,
    manager: SensorModelManager
): Any? {
    val store = holder.store as ModelStore
    val key = (requestRef.value as SensorMlRequest2).key
    val sensorId = key.sensorId
    val revision = key.revision
    val scope = manager.scope as MlScope
    return store.withScope(scope, StoreModelByIdTask(store, sensorId, dto, revision, null))
}

private suspend fun storeSensorModelWithManager(
    holder: ModelStoreHolder,
    dto: SensorMlDTO?,
    request: SensorMlRequest2?,
    manager: SensorModelManager
): Any? {
    val store = holder.store as ModelStore
    val revision = request?.key?.revision
    val scope = manager.scope as MlScope
    return store.withScope(scope, StoreModelTask(store, dto, revision, null, 1))
}

private suspend fun reloadModel(
    session: ModelSession,
    handleRef: ValueRef,
    provider: ModelProvider,
    resultRef: ValueRef
): ModelRecord {
    // handleRef is read afresh before and after the load, so a handle replaced during the load is
    // the one applied second; requireNotNull throws if it was cleared.
    session.update(requireNotNull(handleRef.value) as ModelHandle)
    val record = provider.load() as ModelRecord
    session.update(requireNotNull(handleRef.value) as ModelHandle)
    resultRef.value = record
    return record
}

/*
 * Two suspend extensions on SensorModelViewModel guard their work against a change of the key
 * store's current snapshot, returning a SessionChangedResult with a freshly fetched list whenever
 * it moved. createMlModelCoroutine applies a ModelUpdate to an existing selection and reloads it.
 * createMlModelFromSettings checks that the settings' sensors fit the connected robot's type, then
 * builds a "nn" ModelSelection2 whose JSON string fields describe the robot, the sensor ids, the
 * stabilization mode and fixed hyperparameters. It saves that selection, records analytics and
 * returns a ModelCreatedResult. Results are typed Any?, so callers must match on the concrete
 * result class.
 */
package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import unnamed.JsonObject
import unnamed.JsonPrimitive
import com.bravelio.sprk.robot.RobotType

/**
 * The update runs only if the caller's snapshot is still current; otherwise nothing is written.
 */
internal suspend fun SensorModelViewModel.createMlModelCoroutine(
    userId: String,
    game: ModelSelection2,
    snapshot: ContinuationState3,
    nnTrainingEpochsStr: String,
    updateKind: Byte
): Any? {
    val userIdFinal = game.id
    val currentSnapshot = keyStore.getCurrent()
    if (currentSnapshot != snapshot) {
        val serverNames = fetchServerList(currentSnapshot)
        return SessionChangedResult(currentSnapshot, serverNames)
    }
    updateModel(currentSnapshot, userIdFinal, ModelUpdate(this, userId, nnTrainingEpochsStr, updateKind))
    return loadModelResult(currentSnapshot, userIdFinal)
}

internal suspend fun SensorModelViewModel.createMlModelFromSettings(
    userId: String,
    config: SensorMlModelSettings
): Any? {
    val nnTrainingEpochsStr = config.stabilizationEnabled
    val desiredCsvSensors = config.sensors
    val userIdFinal = keyStore
    val snapshot = userIdFinal.getCurrent()
    // With no current connection it returns UnexpectedResult before any list is fetched.
    val currentSnapshot = connectivity.current() ?: return UnexpectedResult
    val serverNames = fetchServerList(snapshot)
    val modelSelection = userIdFinal.getCurrent()
    // The snapshot is read again after the suspending fetch, because it may have changed
    // meanwhile.
    if (modelSelection != snapshot) {
        val changedNames = fetchServerList(modelSelection)
        return SessionChangedResult(modelSelection, changedNames)
    }
    val serverNamesFinal = eventBuffer
    val serverUsageFinal = serverNames.map { it.name }
    val robotTypeName = currentSnapshot.type
    // An empty sensor list throws IllegalArgumentException, and a sensor the robot type lacks
    // throws IllegalStateException.
    require(desiredCsvSensors.isNotEmpty()) { "Sensor ML models need at least one sensor" }
    check(SensorTypes.supportedSensors(SensorTypes.byName(robotTypeName)).containsAll(desiredCsvSensors)) {
        "The $robotTypeName robot does not support every selected Sensor ML sensor"
    }
    val desiredCsvSensorsArrayObject = SensorTypes.toSerialNumberString(desiredCsvSensors)
    val tcpIpAddress = serverNamesFinal.clock()
    val stabilizationValue = JsonArray()
    // A sensor without an id becomes JsonNull, so array positions still line up with the sensor
    // list.
    desiredCsvSensorsArrayObject.forEach { sensorListFinal ->
        stabilizationValue.add(sensorListFinal.getId()?.let { id -> JsonPrimitive(id) } ?: JsonNull.INSTANCE)
    }
    val nnTrainingEpochsArrayFinal = serverNamesFinal.idGenerator()
    // The name is derived from userId and made unique against the names already in the fetched
    // list.
    val desiredCsvSensorsArray = ModelFactory.uniqueName(userId, serverUsageFinal)
    val robotJson = JsonObject()
    robotJson.addProperty("id", currentSnapshot.id)
    robotJson.addProperty("type", robotTypeName)
    val connectionTypeJsonSafe = serverNamesFinal.gson.toJson(robotJson)
    val algorithmsJsonSafe = serverNamesFinal.gson.toJson(stabilizationValue)
    val csvSensorsArrayFinal = SensorTypes.byName(robotTypeName)
    // Stabilization can only be switched off on Bolt robots
    val algorithmsArray = if (csvSensorsArrayFinal != RobotType.BOLT && csvSensorsArrayFinal != RobotType.BOLT_PLUS || nnTrainingEpochsStr) "on" else "off"
    // && binds tighter than ||, so a BOLT with the flag false gives "off", and any other case
    // gives "on".
    val result = serverNamesFinal.gson.toJson(algorithmsArray)
    val hyperparameters = JsonObject()
    // These hyperparameters are fixed and do not depend on the settings.
    hyperparameters.addProperty("epochs", 50)
    hyperparameters.addProperty("learning_rate", 0.1)
    val tcpServerId = serverNamesFinal.gson.toJson(hyperparameters)
    // The single clock reading fills both of the last two arguments, so those two values start out
    // equal.
    val finalModelSelection2 = ModelSelection2(
        nnTrainingEpochsArrayFinal,
        desiredCsvSensorsArray,
        "nn",
        connectionTypeJsonSafe,
        algorithmsJsonSafe,
        result,
        tcpServerId,
        emptyList(),
        null,
        tcpIpAddress,
        tcpIpAddress,
    )
    saveModelSelection(snapshot, finalModelSelection2)
    analytics.trackMlModelCreated(currentSnapshot, desiredCsvSensors, nnTrainingEpochsStr)
    // The list is fetched again after saving, so the result includes the new model.
    val savedModels = fetchServerList(snapshot)
    val latestSnapshot = userIdFinal.getCurrent()
    // If the snapshot moved during the save, the result reports the newer snapshot instead.
    if (latestSnapshot == snapshot) {
        return ModelCreatedResult(snapshot, savedModels, finalModelSelection2.id)
    }
    val latestNames = fetchServerList(latestSnapshot)
    return SessionChangedResult(latestSnapshot, latestNames)
}

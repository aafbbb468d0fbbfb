package unnamed

/**
 * A sensor ML model as the lab keeps it: the sensor_ml_model row with its classes (each with its
 * recordings) and its trained state, null until trained. The JSON fields hold the settings as the
 * server sends them (sensor_config, robot, stabilization, training_config).
 */
data class LocalModel(
    val id: String,
    val name: String,
    val modelType: String,
    val robotMetadataJson: String,
    val sensorConfigJson: String,
    val stabilizationStateJson: String,
    val trainingConfigJson: String,
    val classes: List<SensorMlClass>,
    val state: SensorMlModelState?,
    val createdAt: Long,
    val updatedAt: Long,
    val portableSourceId: String? = null,
    val untrainedChangeId: String? = null,
)

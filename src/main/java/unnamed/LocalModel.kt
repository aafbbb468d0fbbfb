package unnamed

/**
 * A sensor ML model as the lab keeps it: the sensor_ml_model row with its classes (each with its
 * recordings) and its trained state, null until trained. The JSON fields hold the settings as the
 * server sends them (sensor_config, robot, stabilization, training_config).
 */
data class LocalModel(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val modelType: String,
    @JvmField val robotMetadataJson: String,
    @JvmField val sensorConfigJson: String,
    @JvmField val stabilizationStateJson: String,
    @JvmField val trainingConfigJson: String,
    @JvmField val classes: List<SensorMlClass>,
    @JvmField val state: SensorMlModelState?,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val portableSourceId: String? = null,
    @JvmField val untrainedChangeId: String? = null,
)

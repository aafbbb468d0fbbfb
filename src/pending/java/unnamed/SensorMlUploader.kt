/*
 * Suspend extensions on SensorMlUploader that upload models through its API client or save sensor
 * ML data through its sensor repository.
 */
package unnamed

import com.bravelio.sprk.services.sensorml.SensorMlDTO
import java.util.LinkedHashSet

suspend fun SensorMlUploader.uploadModel(
    model: LocalModel,
    target: LocalModel,
    context: ModelSelection2,
    pendingNames: LinkedHashSet<String>
): Unit {
    val result = apiClient.upload(model.name, target.name, context.entity)

    // An uploaded model is no longer pending
    if (result == UploadResult2.UPLOAD) {
        pendingNames.remove(model.name)
    }
}

suspend fun SensorMlUploader.uploadSensorModel(
    name: String,
    entry: SensorModelEntry,
    dto: SensorMlDTO,
    context: ModelSelection2
): Any? {
    val repository = sensorRepository
    // The request carries the repository itself plus the entry's metadata id.
    return repository.saveSensorMl(
        context.entity,
        SensorMlRequest2(repository, name, dto, entry.metadata.id, null)
    )
}

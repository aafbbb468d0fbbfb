/*
 * Turns a program's pending Sensor ML payload into a local model, imports it into the model store
 * and then marks the program as resolved by clearing the payload. The owner passed to the store
 * depends on whether both a session and a view are present. The program is changed only after the
 * import returns, so a failed import leaves its payload in place.
 */
package unnamed

import com.bravelio.sprk.model.SensorMlProgram
import kotlinx.coroutines.CancellationException

class LocalModelResolver(
    val modelStore: SensorMlRepository,
    val session: RobotLifecycle?,
) {
    val nameSupplier: Task = RobotTask(28.toByte())
    val timeSupplier: Task = RobotTask(29.toByte())

    suspend fun resolve(
        program: SensorMlProgram,
        view: ContinuationState3?,
        name: String? = null,
        surrogate: String? = null,
        onResolved: ModelIdCallback = PlaceholderTransferImpl(1.toByte()),
        attributeUuid: Long? = null,
        returnUuid: Boolean = true
    ): LocalModel? {
        // A program without a payload yields null and nothing is changed.
        val payload = program.sensorMlPayload ?: return null

        val name = name ?: nameSupplier.get() as String
        val now = (timeSupplier.get() as Number).toLong()
        val local = try {
            // One timestamp serves as both creation times and as the ID when no attributeUuid is
            // given.
            payload.createModel(attributeUuid ?: now, now, name)
                .copy(
                    remoteId = payload.remoteId?.takeIf { returnUuid }
                        ?.getAsPrimitive()
                        ?.let { primitive ->
                            when (primitive.value) {
                                is String -> primitive.getAsString()
                                is Number -> runCatching {
                                    // A number with a fraction or outside the Long range makes
                                    // this throw, so the remote ID becomes null. For example, 12.5
                                    // gives null.
                                    primitive.getAsBigNumber().longValueExact().toString()
                                }.getOrNull()
                                else -> null
                            }
                        }
                )
                .let { if (surrogate != null) it.copy(name = surrogate) else it }
        } catch (e: CancellationException) {
            // Cancellation is rethrown unchanged so it is never wrapped as a model error.
            throw e
        } catch (e: InvalidSensorMlModelException) {
            throw e
        } catch (e: IllegalArgumentException) {
            throw InvalidSensorMlModelException("Invalid Sensor ML model", e)
        } catch (e: IllegalStateException) {
            throw InvalidSensorMlModelException("Invalid Sensor ML model", e)
        }

        val session = this.session
        // A revalidating owner is used only when both a session and a view exist.
        val owner: ModelOwner = if (session != null && view != null) {
            SessionRevalidator(session, view, 1.toByte())
        } else {
            ResultFactory
        }
        // The callback gets the ID before the import happens.
        onResolved.onResult(local.id)

        modelStore.importModel(local, owner)

        program.sensorMlModelId = local.id
        program.sensorMlModelState = ModelIdUnknown
        program.sensorMlPayload = null

        return local
    }

    companion object {
        suspend fun resolveModel(resolver: LocalModelResolver, program: SensorMlProgram): LocalModel? {
            val view = resolver.session?.getCurrent()
            return resolver.resolve(program, view)
        }
    }

}

/*
 * Runs one training attempt for a sensor ML model on behalf of a SensorModelViewModel: it checks
 * the sensors, finishes training, stores the model and emits refresh events. Blocking steps run on
 * the trainer's dispatcher through withContext, and after most of them
 * isCurrentGeneration(sessionId) is checked, so a superseded session stops before touching
 * view-model state. If the sensors or the stored model report a model other than sensorInfo, the
 * job shows that model's samples and returns without training. Each exception type is mapped to
 * its own event or error state.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * sessionId is the generation this job belongs to. retryOnFailure only decides whether
 * ContinueEvent is emitted after a LoadedModel completion.
 */
internal class SensorMlTrainingJob(
    private val trainer: SensorModelViewModel,
    private val sessionId: Long,
    private val sensorInfo: ContinuationState3,
    private val request: LocalModel,
    private val retryOnFailure: Boolean,
    private val config: ModelRecord,
) {
    suspend fun run() {
        val dispatcher = trainer.dispatcher
        val keyStore = trainer.keyStore
        val refreshSignal = trainer.refreshSignal
        val syncRepository = trainer.syncRepository
        val label = request.label

        try {
            val checked = withContext(dispatcher) {
                trainer.checkSensorsPhase()
            }

            // A newer session may have started while the sensors were being checked on the
            // dispatcher.
            if (!trainer.isCurrentGeneration(sessionId)) return

            keyStore.put(checked.model)

            // The sensors report another model: sync and show that model's samples instead of training
            if (checked.model != sensorInfo) {
                syncRepository.refresh()
                if (!trainer.isCurrentGeneration(sessionId)) return
                trainer.pendingSave = null
                val samples = withContext(dispatcher) {
                    trainer.loadSessionSamples(checked)
                }
                if (trainer.isCurrentGeneration(sessionId)) {
                    trainer.applyRefreshedModel(SessionChangedEvent(checked.model, samples))
                }
                return
            }

            // A non-null result from completeModelMatch clears the error, emits ErrorStatus and
            // ends the job. A null result falls through to training.
            checked.mismatch?.let { mismatch ->
                SensorModelViewModel.completeModelMatch(request, mismatch)?.let { result ->
                    trainer.setError(null)
                    refreshSignal.emit(ErrorStatus(result))
                    return
                }
            }

            trainer.logger.log("ml model trained", null)
            withContext(dispatcher) {
                trainer.completeTraining(sensorInfo, request, config)
            }

            // sensorInfo is written to the key store before each generation check, so the store
            // records it even when the job then stops as stale.
            keyStore.put(sensorInfo)
            if (!trainer.isCurrentGeneration(sessionId)) return
            syncRepository.store(sensorInfo, label)

            keyStore.put(sensorInfo)
            if (!trainer.isCurrentGeneration(sessionId)) return
            val currentModel = withContext(dispatcher) {
                trainer.readCurrentModel()
            }

            if (!trainer.isCurrentGeneration(sessionId)) return
            keyStore.put(currentModel)

            // The stored model changed meanwhile: show its samples
            if (currentModel != sensorInfo) {
                val samples = withContext(dispatcher) {
                    trainer.loadModelSamples(currentModel)
                }
                if (trainer.isCurrentGeneration(sessionId)) {
                    trainer.pendingSave = null
                    trainer.applyRefreshedModel(SessionChangedEvent(currentModel, samples))
                }
                return
            }

            val completion = withContext(dispatcher) {
                trainer.collectTrainingResult(sensorInfo, request)
            }
            if (!trainer.isCurrentGeneration(sessionId)) return
            trainer.pendingSave = null

            // The pendingSave field was cleared above, so every branch starts with no pending
            // save.
            when (completion) {
                is SessionChangedEvent -> {
                    trainer.applyRefreshedModel(completion)
                    return
                }
                is LoadedModel -> {
                    trainer.applyLoadedModel(completion, label)
                    refreshSignal.emit(StartEvent)
                }
                // The IllegalStateException thrown here is caught by the generic Exception
                // handler, which sets its message as the error.
                UnexpectedResult -> {
                    error("Unexpected robot result while completing training")
                }
            }

            // This point is reached only after a LoadedModel completion, because the
            // SessionChangedEvent branch returns.
            if (retryOnFailure && trainer.isCurrentGeneration(sessionId)) {
                refreshSignal.emit(ContinueEvent)
            }
        } catch (e: CancellationException) {
            // The exception is rethrown if this coroutine itself was cancelled or the session is
            // stale. Otherwise the cancellation came from inside, and the run ends with
            // CompletedEvent.
            if (!currentCoroutineContext().isActive || !trainer.isCurrentGeneration(sessionId)) {
                throw e
            }
            Timber.w(e, "Sensor ML training became stale")
            trainer.setError(null)
            refreshSignal.emit(CompletedEvent)
        } catch (e: SensorMlException) {
            // This and the next handlers act only if the session is still current. Otherwise the
            // failure is dropped silently.
            if (trainer.isCurrentGeneration(sessionId)) {
                trainer.setError(null)
                refreshSignal.emit(TrainingAbortedEvent)
            }
        } catch (e: FirmwareException) {
            if (trainer.isCurrentGeneration(sessionId)) {
                trainer.setError(null)
                trainer.J()
            }
        } catch (e: Exception) {
            if (trainer.isCurrentGeneration(sessionId)) {
                // This is the only handler that keeps an error message, and it may be null.
                Timber.e(e, "Failed to train Sensor ML model")
                trainer.setError(e.message)
                refreshSignal.emit(CompletedEvent)
            }
        }
    }
}

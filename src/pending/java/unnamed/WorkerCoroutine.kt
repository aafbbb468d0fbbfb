/*
 * Runs the syncer's worker on its workerContext and turns failures into results.
 * WorkStoppedException becomes HomeWorkFailure with its reason, cancellation becomes
 * FailureResult, and anything else becomes a logged FailureResult. The result is then passed to
 * handleResult inside a Callable given to the database's q.
 */
package unnamed

import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class WorkerCoroutine(
    private val sensorMlSyncer: SensorMlSyncer,
) {

    suspend fun runSync(): ResultBase =
        sensorMlSyncer.runWorker()

    suspend fun runWork(): Any {
        val result: ResultBase = try {

            withContext(sensorMlSyncer.workerContext) {
                runSync()
            }

        } catch (e: WorkStoppedException) {

            HomeWorkFailure(e.reason)

        } catch (e: CancellationException) {

            FailureResult()

        } catch (t: Throwable) {

            LogSettings.get()
                .error(
                    WorkerWrapperTag.TAG,
                    "Unexpected error in WorkerWrapper",
                    t
                )

            FailureResult()

        }

        return sensorMlSyncer.database.q(
            Callable { sensorMlSyncer.handleResult(result) }
        )
    }

}

/*
 * Acts as a no-argument suspending function that runs one startup task chosen by the mode byte.
 * Modes 0 and 3 run their work and return Unit, and modes 2 and 4 return their call's result. Any
 * other value, negative ones included, falls through to LocalProgramRepository.runSyncTask.
 */
package unnamed

import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.dataaccess.AppDatabase
import kotlin.Unit
import kotlinx.coroutines.CoroutineDispatcher
import com.bravelio.sprk.account.AccountManager

class DatabaseSetupCoroutine(private val mode: Byte) : suspend () -> Any? {
    // Each mode runs a different startup task
    override suspend fun invoke(): Any? {
        when (mode) {
            0.toByte() -> {
                val application = SprkApplication.instance
                val db = AppDatabase.getInstance(application)
                val repo = SensorMlRepository(db)
                RobotLockRegistry.withMutex(SensorMlRepositoryTask(repo, null, 0))
            }
            1.toByte() -> {
                throw NullPointerException()
            }
            2.toByte() -> {
                return CoroutineLauncher.withContext(CoroutineDispatcher, ToyActionCoroutine(2, null, 2))
            }
            3.toByte() -> {
                // Unlike mode 2, the withContext result is dropped here, so this mode yields Unit.
                CoroutineLauncher.withContext(CoroutineDispatcher, StartupSequence(2, null, 4))
            }
            4.toByte() -> {
                return AccountManager.load()
            }
            else -> {
                return LocalProgramRepository.runSyncTask()
            }
        }
        return Unit
    }
}

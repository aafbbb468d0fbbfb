package unnamed

import androidx.room.withTransaction
import com.bravelio.sprk.dataaccess.AppDatabase
import kotlin.concurrent.withLock
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The staged imports of sensor ML models that .lab program files carry (LocalProgramRepository.importSavedLab), moved out
 * of SensorMlRepository: they need a staged-import file store and staging database that no file holds, and nothing in
 * the build calls them. Not built (README).
 */
class SensorMlStagedImports(
    private val database: AppDatabase,
    private val fileStore: ProgramUtil = AppScopeHolder.programUtil,
) {
    private val stagingLock = SensorMlModelConverter()

    suspend fun deleteStagedImport(remoteId: String, resource: SuspendFetcher = SuspendFetcher.NONE): Boolean {
        // The fetched resource stays open for the whole exclusive call and is closed on return or
        // throw.
        resource.fetch().use {
            return RobotLockRegistry.runExclusive { fileStore.deleteStagedImport(remoteId) }
        }
    }

    suspend fun completeStagedImport(remoteId: String, overwrite: Boolean): Boolean {
        val staged = database.withTransaction { database.sensorMlSyncDao.hasStagedImport(remoteId) }
        // Nothing staged means nothing is committed and no files are touched.
        if (!staged) {
            return false
        }
        fileStore.clearStagedFiles(remoteId, false)
        // Set inside the IO block, so an error raised after the commit returned, such as
        // cancellation seen while leaving withContext, does not drop the pending entry.
        var committed = false
        try {
            return withContext(BackgroundContexts.io) {
                fileStore.commitStagedImport(remoteId, overwrite).also { committed = true }
            }
        } catch (error: Throwable) {
            // Forget the pending import unless the commit already finished.
            if (!committed) {
                RobotLockRegistry.pendingImports.remove(remoteId)
            }
            throw error
        }
    }

    suspend fun importRecording(remoteId: String, expectedVersion: String, resource: SuspendFetcher): Boolean {
        resource.fetch().use {
            return RobotLockRegistry.runExclusive { fileStore.importRecording(remoteId, expectedVersion) }
        }
    }

    suspend fun replaceStagedImport(remoteId: String, expectedVersion: String, resource: ExclusiveAccess): Boolean {
        resource.acquire().use {
            return database.withTransaction { fileStore.replaceStagedImport(remoteId, expectedVersion) }
        }
    }

    suspend fun recoverStagedImports() {
        val stagedIds = database.withTransaction { database.sensorMlSyncDao.getStagedImportIds() }
        for (candidate in stagedIds) {
            // Skip imports that are already being handled elsewhere.
            if (!RobotLockRegistry.blockedNames.add(candidate)) {
                continue
            }
            // A failure other than cancellation is logged and the loop moves on to the next id.
            try {
                val abandoned = database.withTransaction { database.sensorMlSyncDao.isStagedImportAbandoned(candidate) }
                if (abandoned) {
                    val hasStagedFiles = RobotLockRegistry.lock.withLock {
                        AppScopeHolder.stagingDatabase.stagedImportDao().hasStagedImport(candidate)
                    }
                    // Abandoned imports with staged files are restored if possible, and deleted
                    // otherwise.
                    if (hasStagedFiles) {
                        val restored = database.withTransaction { fileStore.restoreStagedImport(candidate) }
                        if (!restored) {
                            deleteStagedImport(candidate)
                        }
                    } else {
                        deleteStagedImport(candidate)
                    }
                }
            } catch (error: Throwable) {
                if (error is CancellationException) {
                    throw error
                }
                Timber.e(error, "Unable to recover abandoned staged Sensor ML import %s", candidate)
            } finally {
                // Releases the claim whether recovery succeeded, failed or found nothing
                // abandoned.
                RobotLockRegistry.remove(candidate)
            }
        }
    }
}

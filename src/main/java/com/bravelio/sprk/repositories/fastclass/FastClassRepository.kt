/*
 * Keeps the locally stored fast class in step with the server and exposes it as LiveData.
 * refreshFastClassInfo fetches a class by its code on the IO dispatcher, reports progress and a
 * result through two LiveData streams, then replaces the stored class and inserts its learners.
 * fastClassInfo and fastClassInfoWithLearners map whatever the DAO's LiveData emits into domain
 * models. shareProgram reads the stored class code, so it sends nothing until a class has been
 * stored, and it writes the program's local sharing flags only after the server accepts the share.
 */
package com.bravelio.sprk.repositories.fastclass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.bravelio.sprk.dataaccess.AppDatabase
import com.bravelio.sprk.dataaccess.SprkAppDatabase
import com.bravelio.sprk.dataaccess.fastclass.FastClassInfoEntity
import com.bravelio.sprk.model.FastClassInfo
import com.bravelio.sprk.model.FastClassInfoResponse
import com.bravelio.sprk.model.FastClassShareProgram
import com.bravelio.sprk.services.fastclass.FastClassApi
import com.bravelio.sprk.services.fastclass.asDomainModel
import com.bravelio.sprk.services.fastclass.asEntity
import com.bravelio.sprk.util.SingleLiveEvent
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class FastClassRepository(
    private val appDatabase: AppDatabase,
    private val sprkAppDatabase: SprkAppDatabase,
    private val fastClassApi: FastClassApi,
) {

    /**
     * Built once, when the repository is created. It is null if the DAO returns no LiveData, and a
     * null entity maps to a null value rather than an error.
     */
    val fastClassInfo: LiveData<FastClassInfo?>? =
        appDatabase.fastClassDao.getFastClassInfo()?.let { input ->
            input.map { fastClassInfoEntity ->
                fastClassInfoEntity?.asDomainModel()
            }
        }

    /**
     * This is a getter, so each read calls the DAO again instead of keeping the first result.
     */
    val fastClassId get() = appDatabase.fastClassDao.getFastClassId()

    val fastClassInfoWithLearners =
        appDatabase.fastClassDao.getFastClassWithLearners()?.let { input ->
            input.map {
                it?.asDomainModel()
            }
        }

    /**
     * Set to true when a refresh starts and to false on every exit path of refreshFastClassInfo.
     * postValue is used because those writes happen on an IO thread.
     */
    private val _fastClassProgress = MutableLiveData<Boolean>()
    val fastClassProgress: LiveData<Boolean> = _fastClassProgress


    /**
     * Failures are logged and swallowed, so a caller can't tell whether the table was cleared.
     */
    suspend fun clearFastClassInfo() {
        withContext(Dispatchers.IO) {
            try {
                appDatabase.fastClassDao.removeAll()
            } catch (t: Throwable) {
                Timber.e(t, "FastClassRepository.clearFastClassInfo Error: ${t.message}")
            }
        }
    }


    /**
     * Carries the outcome of each refreshFastClassInfo call: true with the class on success, or
     * false with null for any failure.
     */
    private var _getFastClassInfoResponse = SingleLiveEvent<FastClassInfoResponse?>()
    val getFastClassInfoResponse: LiveData<FastClassInfoResponse?> = _getFastClassInfoResponse
    suspend fun refreshFastClassInfo(classCode: String) {
        withContext(Dispatchers.IO) {
            _fastClassProgress.postValue(true)
            try {
                val getFastClassInfoResponse = fastClassApi.getFastClassInfoAsync(classCode)
                if (getFastClassInfoResponse.isSuccessful) {
                    // A successful response with a null body, or one whose asDomainModel gives
                    // null, falls through to the run branch below and is reported as a failure.
                    getFastClassInfoResponse.body()?.asDomainModel()?.let { fastClassInfo ->
                        _fastClassProgress.postValue(false)
                        // Progress and the success result are posted before the database writes.
                        // Observers may therefore see success while the old class is still stored.
                        // If a write then throws, the Throwable catch also posts a failure result.
                        _getFastClassInfoResponse.postValue(FastClassInfoResponse(true, fastClassInfo))

                        // The old class is removed first, so after a refresh only this one class
                        // is stored; learner rows stay in their own table (see removeAll).
                        appDatabase.fastClassDao.removeAll()

                        appDatabase.fastClassDao.insertFastClassInfo(
                            FastClassInfoEntity(
                                fastClassInfo.classCode,
                                fastClassInfo.name,
                                fastClassInfo.id
                            )
                        )
                        // Learner rows are keyed by the new class code, not the one passed in.
                        appDatabase.fastClassDao.insertLearners(
                            fastClassInfo.learners.asEntity(fastClassInfo.classCode)
                        )
                    } ?: run {
                        _fastClassProgress.postValue(false)
                        _getFastClassInfoResponse.postValue(FastClassInfoResponse(false, null))
                        Timber.e("FastClassRepository.refreshFastClassInfo empty body returned from server")
                    }
                } else {
                    _fastClassProgress.postValue(false)
                    _getFastClassInfoResponse.postValue(FastClassInfoResponse(false, null))
                    Timber.e("FastClassRepository.refreshFastClassInfo error returned from server ${getFastClassInfoResponse.errorBody()}")
                }
            } catch (t: SocketTimeoutException) {
                _fastClassProgress.postValue(false)
                _getFastClassInfoResponse.postValue(FastClassInfoResponse(false, null))
                Timber.e(t, "FastClassRepository.refreshFastClassInfo SocketTimeoutException: ${t.message}")

            } catch (t: Throwable) {
                _fastClassProgress.postValue(false)
                _getFastClassInfoResponse.postValue(FastClassInfoResponse(false, null))
                Timber.e(t, "FastClassRepository.refreshFastClassInfo Error: ${t.message}")
            }
        }
    }

    /**
     * Not wrapped in withContext or try, so it runs on the caller's dispatcher and any exception
     * from the DAO or API reaches the caller.
     */
    suspend fun shareProgram(cwistId: String, fastClassShareProgram: FastClassShareProgram) {
        val fastClassCode = appDatabase.fastClassDao.getFastClassCode()
        // The code comes from the class stored by the last refresh. If none is stored, nothing is
        // sent and nothing is written.
        if (fastClassCode.isNullOrBlank()) {
            Timber.e("Failed to share Fast Class Program (no fast class code): $cwistId WithTeacher: ${fastClassShareProgram.sharedWithTeacher} WithClassmates: ${fastClassShareProgram.sharedWithClassmates}")
            return
        }
        val getShareProgramResponse = fastClassApi.shareProgramToFastClassAsync(fastClassCode, cwistId, fastClassShareProgram)
        if (!getShareProgramResponse.isSuccessful) {
            Timber.e("Failed to share Fast Class Program: $cwistId WithTeacher: ${fastClassShareProgram.sharedWithTeacher} WithClassmates: ${fastClassShareProgram.sharedWithClassmates}")
            return
        }

        // The local sharing flags are written only once the server call succeeded.
        sprkAppDatabase.programDao.updateProgramSharing(cwistId, fastClassShareProgram.sharedWithClassmates, fastClassShareProgram.sharedWithTeacher)
    }
}

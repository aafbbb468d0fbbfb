/*
 * Fetches further pages of programs from the server when the paged list has no more local rows,
 * and writes them into the database through programDAO. The next page number lives in PrefsManager
 * under pagingKey. Each successful response stores the page number from its "next" link, or clears
 * it. onItemAtEndLoaded requests only when that stored number is above lastRequestedPage, and
 * onZeroItemsLoaded starts again from page 1. Failures go to networkErrors instead of being
 * thrown, and isRequestInProgress stops a second request from starting while one is running.
 */
package com.bravelio.sprk.repositories.program

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.dataaccess.program.ProgramDAO
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.services.program.ProgramApi
import com.bravelio.sprk.services.program.asEntity
import com.bravelio.sprk.ui.classcode.programs.ProgramRequest
import com.bravelio.sprk.ui.classcode.programs.ProgramRequestType
import com.bravelio.sprk.util.PrefsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * This boundary callback gets notified when user reaches to the edges of the list such that the
 * database cannot provide any more data.
 * <p>
 * The boundary callback might be called multiple times for the same direction so it does its own
 * rate limiting using the lastRequestedPage variable.
 */
class ProgramBoundaryCallback(private val programRequest: ProgramRequest,
                              val programApi: ProgramApi, val programDAO: ProgramDAO, private val scope: CoroutineScope)
    : PagedList.BoundaryCallback<Program>() {

    /**
     * The key includes the request type's ordinal, so MY, CLASSMATES and TEACHERS each keep their
     * own stored page.
     */
    val pagingKey = "PROGRAM_PAGING_KEY_${programRequest.programType.ordinal}"
    var isRequestInProgress = false
    /**
     * This is the page number that requestAndSaveData sends. It is set to the stored token before
     * each end-of-list request.
     */
    var lastRequestedPage = 1

    private val _networkErrors = MutableLiveData<String>()

    val networkErrors: LiveData<String>
        get() = _networkErrors

    override fun onItemAtEndLoaded(itemAtEnd: Program) {
        val pagingToken = PrefsManager.getPagingToken(pagingKey)
        // Example: if the stored token is 3 and lastRequestedPage is 2, page 3 is requested.
        // Further calls while the token is still 3 do nothing, because 3 is not greater than 3.
        if (pagingToken > lastRequestedPage){
            Timber.d("onItemAtEndLoaded: $pagingToken")
            lastRequestedPage = pagingToken
            requestAndSaveData(programRequest)
        }
    }

    private fun requestAndSaveData(programRequest: ProgramRequest) {
        // When a request is already running, this returns at once. lastRequestedPage keeps any
        // value the caller has just set.
        if (isRequestInProgress) return

        val userToken = PrefsManager.getUserToken(SprkApplication.instance)
        // Without a non-blank user token, no request is made and nothing is posted to
        // networkErrors.
        if (userToken != null && userToken.isNotBlank()) {
            isRequestInProgress = true
            // The request runs on the IO dispatcher inside the supplied scope, so cancelling that
            // scope cancels the request.
            scope.launch(Dispatchers.IO) {
                try {
                    val response = when (programRequest.programType) {
                        ProgramRequestType.MY -> {
                            programApi.myProgramsAsync(lastRequestedPage)
                        }
                        ProgramRequestType.CLASSMATES -> {
                            programApi.classmatesProgramsAsync(programRequest.classCode, lastRequestedPage)
                        }
                        ProgramRequestType.TEACHERS -> {
                            programApi.teachersProgramsAsync(programRequest.classCode, lastRequestedPage)
                        }
                    }
                    if (response.isSuccessful) {

                        response.body()?.let {
                            // Example: a next link ending in "?page=4" stores 4. A missing, blank,
                            // non-numeric or zero page, or a null body, clears the stored page.
                            if (it.next.isNullOrBlank()){
                                PrefsManager.clearPagingToken(pagingKey)
                            } else {
                                val uri = Uri.parse(it.next)
                                val pageString = uri.getQueryParameter("page")
                                val page: Int = pageString?.toIntOrNull() ?: 0
                                if (page > 0) {
                                    PrefsManager.setPagingToken(pagingKey, page)
                                } else {
                                    PrefsManager.clearPagingToken(pagingKey)
                                }
                            }
                        } ?: PrefsManager.clearPagingToken(pagingKey)

                        response.body()?.results?.let {
                            if (it.isNotEmpty()) {
                                // Each entity is tagged with the request type before the upsert.
                                // An empty or null results list writes nothing.
                                val programs = it.asEntity()
                                programs.forEach { program ->
                                    program.programRequestType = programRequest.programType
                                }
                                programDAO.upsert(programs)
                            }
                        }
                    } else {
                        _networkErrors.postValue("Error code: ${response.code()} error: ${response.errorBody()?.string()}")
                        isRequestInProgress = false
                    }
                } catch (throwable: Throwable) {
                    // Cancellation is rethrown so the coroutine can end normally. The finally
                    // block still resets the flag.
                    if (throwable is CancellationException) throw throwable
                    Timber.e(throwable, "Error getting Fast Class Programs ${programRequest.programType.name}")
                    _networkErrors.postValue(throwable.message)
                } finally {
                    // This runs on every path, including errors and cancellation, so a new request
                    // can always start afterwards.
                    isRequestInProgress = false
                }
            }
        }
    }

    override fun onZeroItemsLoaded() {
        Timber.d("onZeroItemsLoaded")
        // The stored token is raised to 1 only when it is 1 or lower; a higher stored page is
        // kept. The request made here always asks for page 1.
        lastRequestedPage = 1
        if (PrefsManager.getPagingToken(pagingKey) <= 1) {
            PrefsManager.setPagingToken(pagingKey, 1)
        }
        requestAndSaveData(programRequest)
    }
}

/*
 * Fetches the user's own programs page by page from the API and upserts them into the DAO under
 * the MY request type, which observePrograms then streams. loadInitialItems resets paging and
 * fetches page one at most once every five minutes unless forced. loadNextItems then advances one
 * page per call until a page has no next link or a request fails.
 */
package com.bravelio.sprk.repositories.program

import com.bravelio.sprk.dataaccess.program.ProgramDAO
import com.bravelio.sprk.services.program.ProgramApi
import com.bravelio.sprk.services.program.asEntity
import com.bravelio.sprk.ui.classcode.programs.ProgramRequestType
import com.bravelio.sprk.util.PrefsManager
import java.util.concurrent.TimeUnit
import timber.log.Timber

class MyProgramRepository(
    private val api: ProgramApi,
    private val programDAO: ProgramDAO,
    )  {

    /**
     * Read from preferences, so the five-minute throttle holds across instances; 0 means no call
     * has been recorded.
     */
    private var lastCallTimestamp = PrefsManager.getLastServerUpdate(UPDATE_KEY)
    private var currentPage = 1
    private var isLastPage = false

    val shouldMakeApiCall : Boolean
        get() = System.currentTimeMillis().let {
            // Example: a call at time T blocks the next one until T plus 300000 ms.
            lastCallTimestamp == 0L || it - lastCallTimestamp >= updateInterval
        }

    private suspend fun fetchAndStorePage(clearAll: Boolean) {
        Timber.d("MyProgramRepository.fetchAndStorePage page: $currentPage clearAll: $clearAll")
        val pageableProgramsDTO = api.myProgramsAsync(currentPage)
        if (!pageableProgramsDTO.isSuccessful) {
            // The stored programs are kept. As with a missing body, paging stops here rather than
            // skip this page on the next call.
            isLastPage = true
            return
        }
        val programEntities = pageableProgramsDTO.body()?.results?.map { it.asEntity() } ?: emptyList()
        // clearAll is true only for the first page requested by loadInitialItems.
        programDAO.upsert(programEntities, ProgramRequestType.MY.ordinal, clearAll)
        isLastPage = pageableProgramsDTO.body()?.next.isNullOrEmpty()
        if (isLastPage) Timber.d("MyProgramRepository.fetchAndStorePage last page detected")
    }

    suspend fun loadInitialItems(forceRefresh: Boolean) {
        currentPage = 1
        isLastPage = false
        if (forceRefresh || shouldMakeApiCall) {
            // The time is saved before the fetch, so a failed fetch still starts the wait.
            lastCallTimestamp = System.currentTimeMillis()
            PrefsManager.setLastServerUpdate(UPDATE_KEY, lastCallTimestamp)
            fetchAndStorePage(clearAll = true)
        }
    }

    suspend fun loadNextItems() {
        if (!isLastPage) {
            currentPage++
            fetchAndStorePage(clearAll = false)
        }
    }

    /**
     * Rows are keyed by the enum ordinal, so reordering ProgramRequestType changes which stored
     * rows match.
     */
    fun observePrograms() = programDAO.observePrograms(ProgramRequestType.MY.ordinal)

    companion object {
        private val updateInterval = TimeUnit.MINUTES.toMillis(5)
        val UPDATE_KEY: String = "${MyProgramRepository::class.java.name}-last-server-update"
    }
}

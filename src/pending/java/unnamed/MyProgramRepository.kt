/*
 * Loads programs from a paged service into ProgramRepository under the MY filter, and throttles
 * server refreshes with a timestamp kept in memory and in preferences.
 */
package unnamed

import android.content.Context

import com.bravelio.sprk.services.program.PageableProgramsDTO
import timber.log.Timber

class MyProgramRepository(
    private val pageService: RepositoryApi,
    private val sessionStore: InstructorDao
) {
    private val shouldFetchFromServer: (Context) -> Boolean = SettingsProvider::shouldFetchFromServer

    private val signInGate: suspend () -> Any = { SignInScreenObserverConfig.signInGate() }

    private var pageIndex = 1

    private var isLastPage = false

    /**
     * The value is read from preferences on first access and then cached in the field. Setting it
     * only updates the field, which is why refreshFromServer also writes the preference.
     */
    private var lastServerUpdate: Long? = null
        get() = field ?: PrefsManager.getLongPref(
            "com.bravelio.sprk.repositories.program.MyProgramRepository-last-server-update")
            .also { field = it }

    suspend fun fetchAndStorePage(shouldClear: Boolean) {
        Timber.i("MyProgramRepository.fetchAndStorePage page: $pageIndex clearAll: $shouldClear")

        val pageableProgramsResponse = pageService.fetchPage(pageIndex)
        val pageableProgramsDTO: PageableProgramsDTO? = pageableProgramsResponse.body
        // A missing body gives an empty list, and that list is still passed to
        // updateProgramsStatus together with shouldClear.
        val programs = (pageableProgramsDTO?.results ?: emptyList()).map { it.toProgram() }

        ProgramRepository.updateProgramsStatus(programs, ProgramFilter.MY, shouldClear)

        // no next page reference means this was the last page
        isLastPage = pageableProgramsDTO?.next.isNullOrEmpty()

        if (isLastPage) {
            Timber.i("MyProgramRepository.fetchAndStorePage last page detected")
        }
    }

    suspend fun refreshFromServer(force: Boolean, signInContext: Context) {
        pageIndex = 1
        isLastPage = false
        if (!force) {
            val now = System.currentTimeMillis()
            // Unless forced, a refresh within 300000 ms of the last one returns early. With a last
            // update at 1,000,000 and now at 1,200,000 the gap is 200,000, so nothing is fetched.
            // A stored 0 skips this check.
            if (lastServerUpdate != 0L && now - lastServerUpdate!! < 300000L) {
                return
            }
        }
        if (!shouldFetchFromServer(signInContext)) {
            Timber.i("MyProgramRepository: skipping server fetch (signed out or NUD)")
            return
        }
        signInGate()
        // The time is recorded before the fetch, so a fetch that throws still counts toward the
        // throttle.
        lastServerUpdate = System.currentTimeMillis()
        PrefsManager.putLongPref(lastServerUpdate!!,
                "com.bravelio.sprk.repositories.program.MyProgramRepository-last-server-update")
        fetchAndStorePage(true)
    }

}

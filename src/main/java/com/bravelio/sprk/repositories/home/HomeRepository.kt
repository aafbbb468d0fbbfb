/*
 * Builds the home screen feed. A network refresh runs on request, after five minutes since the
 * last stored update, or when the sample-program or lesson sort settings differ from their
 * defaults; it starts five repository updates in parallel and waits for them. The feed sections
 * are then read from the local DAOs. The last update time is kept in a field and in PrefsManager
 * under UPDATE_KEY, so the five-minute window carries over to a new instance.
 */
package com.bravelio.sprk.repositories.home

import com.bravelio.sprk.dataaccess.challenge.ChallengeDAO
import com.bravelio.sprk.dataaccess.lesson.GettingStartedDAO
import com.bravelio.sprk.dataaccess.lesson.LessonDAO
import com.bravelio.sprk.dataaccess.program.ProgramDAO
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.DataManipulationSortOptions
import com.bravelio.sprk.model.DataManipulationType
import com.bravelio.sprk.model.HomeFeedResponse
import com.bravelio.sprk.repositories.activities.GettingStartedRepository
import com.bravelio.sprk.repositories.activities.BravelioLessonsRepository
import com.bravelio.sprk.repositories.challenges.ChallengesRepository
import com.bravelio.sprk.repositories.program.MainProgramRepository
import com.bravelio.sprk.services.activity.ActivityApi
import com.bravelio.sprk.services.program.ProgramApi
import com.bravelio.sprk.util.PrefsManager
import com.bravelio.sprk.util.datamanipulation.DataManipulation
import com.bravelio.sprk.util.datamanipulation.DataQuery
import com.bravelio.sprk.util.datamanipulation.SortByType
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class HomeRepository(private val lessonDAO: LessonDAO,
                     private val programDAO: ProgramDAO,
                     private val challengeDAO: ChallengeDAO,
                     private val gettingStartedDAO: GettingStartedDAO,
                     private val programApi: ProgramApi,
                     private val activityApi: ActivityApi) {

    companion object {
        /**
         * Built from the fully qualified class name plus a suffix, so the key stays the same
         * across runs; it is public, so code outside this class can reach the same stored
         * timestamp.
         */
        val UPDATE_KEY = HomeRepository::class.java.name + "-last-server-update"
        /**
         * Five minutes is 300000 ms, and shouldPerformNetworkUpdate needs strictly more than this
         * since the last update.
         */
        private val updateInterval = TimeUnit.MINUTES.toMillis(5)
    }

    /**
     * Read once at construction; after that only shouldPerformNetworkUpdate changes it, writing
     * the field and prefs together.
     */
    private var lastNetworkUpdate = PrefsManager.getLastServerUpdate(UPDATE_KEY)

    /**
     * Built on first access and then reused; getHomeFeed touches the sub-repositories only when an
     * update runs.
     */
    internal val mainProgramRepository by lazy { MainProgramRepository(programDAO, programApi) }

    internal val bravelioLessonsRepository by lazy {
        BravelioLessonsRepository(
                lessonDAO,
                activityApi)
    }

    internal val challengesRepository by lazy {
        ChallengesRepository(
                challengeDAO,
                activityApi)
    }

    internal val gettingStartedRepository by lazy {
        GettingStartedRepository(gettingStartedDAO, activityApi)
    }

    /**
     * Helper function to the data manipulation object for all interaction with workbook content
     */
    internal val dataManipulation: DataManipulation
        get() = ContentManager.INSTANCE.getDataManipulations(DataManipulationType.WORKBOOK) ?: defaultDataManipulation

    /**
     * Helper function to return a new basic data manipulation instance with default values.
     *
     * @return DataManipulation - Returns a DataManipulation object with all default values.
     */
    private val defaultDataManipulation: DataManipulation
        get() = DataManipulation(
                SortByType.getMyLessonTypes()[0],
                null, null, false, -1, null, false, "", null, null, null, null)

    /**
     * A new instance is built on each access from the first BRAVELIO_LESSONS sort option; first()
     * throws on an empty list, and the cast throws if that option is not a SortByType.
     */
    internal val defaultDataManipulationBravelioActivities: DataManipulation
        get() = DataManipulation(
                DataManipulationSortOptions.sortOptions(DataManipulationType.BRAVELIO_LESSONS).first() as SortByType,
                null, null, false, -1, null, false, "", null, null, null, null)

    internal val defaultDataManipulationBravelioPrograms: DataManipulation
        get() = DataManipulation(
                DataManipulationSortOptions.sortOptions(DataManipulationType.BRAVELIO_PROGRAMS).first() as SortByType,
                null, null, false, -1, null, false, "", null, null, null, null)

    /**
     * When the answer is yes, it records now as the last update before any request is made, so a
     * failed update still starts a new five-minute window.
     */
    private fun shouldPerformNetworkUpdate(refresh: Boolean): Boolean {
        // Example: a last update at 1,000,000 ms and now at 1,200,000 gives 200,000, not above
        // 300,000, so there is no timed update; at 1,400,000 the gap of 400,000 triggers one.
        var performUpdate = refresh || (System.currentTimeMillis() - lastNetworkUpdate) > updateInterval
        // A stored BRAVELIO_PROGRAMS or BRAVELIO_LESSONS manipulation that differs from its default,
        // including a null one, forces an update even inside the interval, because getHomeFeed
        // then resets both to their defaults.
        if (!performUpdate && (ContentManager.INSTANCE.getDataManipulations(DataManipulationType.BRAVELIO_PROGRAMS) != defaultDataManipulationBravelioPrograms || ContentManager.INSTANCE.getDataManipulations(DataManipulationType.BRAVELIO_LESSONS) != defaultDataManipulationBravelioActivities)) {
            performUpdate = true
        }

        if (performUpdate) {
            lastNetworkUpdate = System.currentTimeMillis()
            PrefsManager.setLastServerUpdate(UPDATE_KEY, lastNetworkUpdate)
        }

        return performUpdate
    }

    fun getHomeFeed(userLimit: Int, featuredLimit: Int, refresh: Boolean = false): HomeFeedResponse {
        if (shouldPerformNetworkUpdate(refresh)) {
            // The caller is blocked until every child job ends, and the jobs run concurrently; if
            // one fails, its exception cancels the rest, so getHomeFeed throws instead of
            // returning.
            runBlocking(Dispatchers.IO) {
                // Sample Pathways
                val samplePathwaysJob = async {
                    mainProgramRepository.updateSamplePrograms(DataQuery(defaultDataManipulationBravelioPrograms, emptyList(), true))
                }
                // Storing the default here means the next shouldPerformNetworkUpdate check no
                // longer sees a difference; the query above already uses the default regardless.
                ContentManager.INSTANCE.setDataManipulations(DataManipulationType.BRAVELIO_PROGRAMS, defaultDataManipulationBravelioPrograms)

                // Bravelio Lessons
                val bravelioLessonsJob = async {
                    bravelioLessonsRepository.updateLessons(DataQuery(defaultDataManipulationBravelioActivities, emptyList(), true))
                }
                ContentManager.INSTANCE.setDataManipulations(DataManipulationType.BRAVELIO_LESSONS, defaultDataManipulationBravelioActivities)

                // Getting Started bravelio activities
                val gettingStartedJob = async { gettingStartedRepository.updateLessons(true) }

                // My pathways
                val myProjectsJob = async { mainProgramRepository.updateMyPrograms(true) }

                // My Activities / Challenges
                val myActivitiesJob = async { challengesRepository.updateChallenges(dataManipulation, true) }

                // Wait for all of the jobs to complete
                gettingStartedJob.await()
                // The await order does not change the timing; the total wait is set by the slowest
                // job.
                samplePathwaysJob.await()
                bravelioLessonsJob.await()
                myProjectsJob.await()
                myActivitiesJob.await()
            }
        }

        // Build the response from the local data
        val featuredLessons = lessonDAO.getTopFeatured(featuredLimit)
        // Featured sections use featuredLimit, the user's own challenges and programs use
        // userLimit, and getting-started content has no limit.
        val featuredPrograms = programDAO.getTopSamplePrograms(featuredLimit)
        val myActivities = challengeDAO.getRecentChallenges(userLimit)
        val myProjects = programDAO.getRecentPrograms(userLimit)
        val gettingStarted = gettingStartedDAO.get()

        // The response always comes from local storage, so when no update ran it reflects whatever
        // the last update saved.
        return HomeFeedResponse(
                gettingStarted,
                featuredLessons,
                featuredPrograms,
                myActivities,
                myProjects)
    }

}

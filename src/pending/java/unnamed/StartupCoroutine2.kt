/*
 * Runs one of four startup jobs chosen by type, each casting target to the class it needs. Type 0
 * opens the program screen from a BaseActivity. Type 1 refreshes MainActivity state and the
 * activities tab. Type 2 refreshes and loads home data for a HomeViewModel, and any other type
 * fetches programs through a MyProgramRepository. tutorialMode and started are reused as flags
 * whose meaning differs per branch, and a target of the wrong class makes the cast throw
 * ClassCastException.
 */
package unnamed

import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import com.bravelio.sprk.ui.main.MainActivity
import com.bravelio.sprk.ui.main.activities.ActivitiesTabFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import com.bravelio.sprk.robot.RobotType

class StartupCoroutine2(
    private val type: Int,
    private val target: Any,
    private val tutorialMode: Boolean,
    private val started: Boolean = false,
) {

    suspend fun run() {
        when (type) {

            0 -> {
                val activity = target as BaseActivity

                val lastConnectedRobotType =
                    ProgramNameProvider.getLastConnectedRobotType(
                        activity,
                        RobotType.NONE
                    )
                val extras = Bundle()
                extras.putBoolean("key-is-driving-mode", false)
                extras.putBoolean("key-is-tutorial-mode", tutorialMode)
                ProgramActivity.putLaunchExtras(extras, null)
                // The robot type is added only when one was recorded, so NONE is never passed on
                // in the extras.
                if (lastConnectedRobotType != RobotType.NONE) {
                    extras.putSerializable("key-robot-type", lastConnectedRobotType)
                }
                withContext(Dispatchers.Main) {
                    activity.openProgram(extras)
                }
            }

            1 -> {
                val activity = target as MainActivity

                // In this branch started sets drive visibility and tutorialMode sets guest mode,
                // both before the UI is updated.
                activity.isDriveVisible = started
                activity.isGuest = tutorialMode

                activity.updateUi()
                activity.refreshMyPrograms()

                // The tab work applies only on the activities tab; either failed cast below ends
                // run without selecting anything.
                if (activity.currentTab == LessonType.ACTIVITIES) {
                    val activitiesTabFragment =
                        activity.currentFragment() as? ActivitiesTabFragment
                            ?: return

                    activitiesTabFragment.updateTabBarVisibility()

                    val mainActivity =
                        activitiesTabFragment.activity as? MainActivity
                            ?: return

                    if (mainActivity.isDriveVisible &&
                        activitiesTabFragment.getViewModel().category == ProgramCategory.COMMUNITY_ACTIVITIES
                    ) {
                        // A pending refresh picks the primary button, otherwise the secondary one;
                        // a missing button skips the selection.
                        val homeSelectedTab =
                            if (mainActivity.pendingRefresh) {
                                activitiesTabFragment.tabViews?.primaryButton as AppCompatButton?
                            } else {
                                activitiesTabFragment.tabViews?.secondaryButton as AppCompatButton?
                            }

                        if (homeSelectedTab != null) {
                            activitiesTabFragment.selectTab(homeSelectedTab)
                        }
                    }
                }
            }

            2 -> {

                val viewModel = target as HomeViewModel
                val homeRepository = viewModel.homeRepository

                // Refresh when in tutorial mode or when the last update is over 300,000 ms (five
                // minutes) old; for example, an update 400,000 ms ago triggers a refresh.
                var shouldRefresh = tutorialMode ||
                    System.currentTimeMillis() - homeRepository.lastServerUpdate > 300_000L

                // Also refresh when the stored data formats are outdated.
                if (!shouldRefresh) {
                    val store = DataManipulationStore.INSTANCE
                    val programsUpToDate =
                        store.manipulationFor(DataType.BRAVELIO_PROGRAMS) == HomeRepository.programsManipulation()
                    val lessonsManipulation = store.manipulationFor(DataType.BRAVELIO_LESSONS)
                    // Stays false only when both the programs and the lessons manipulations match
                    // the current ones.
                    shouldRefresh =
                        !(programsUpToDate && lessonsManipulation == HomeRepository.lessonsManipulation())
                }

                if (shouldRefresh) {
                    // The time is stored in memory and persisted before the fetch starts.
                    homeRepository.lastServerUpdate = System.currentTimeMillis()
                    ProgramNameProvider.putLong(
                        homeRepository.lastServerUpdate,
                        "com.bravelio.sprk.repositories.home.HomeRepository-last-server-update"
                    )
                    // runBlocking holds this coroutine's thread until the refresh on the IO
                    // dispatcher has finished.
                    runBlocking(Dispatchers.IO) {
                        homeRepository.refreshFromServer()
                    }
                }

                // These reads happen only after any refresh has finished.
                val lessons = homeRepository.lessonDao.getLessons()
                val programs = homeRepository.programDao.getPrograms()
                val challenges = homeRepository.challengeDao.getChallenges()
                val recentPrograms = homeRepository.programDao.getRecentPrograms()
                val gettingStarted = homeRepository.gettingStartedDao.getGettingStarted()
                viewModel.homeData.j(
                    HomeData(gettingStarted, lessons, programs, challenges, recentPrograms)
                )

                // SUCCESS is set one second after the home data.
                delay(1_000)

                viewModel.networkState.j(NetworkState.SUCCESS)
            }

            else -> {

                // Any type other than 0, 1 or 2 lands here.
                val myProgramRepository = target as MyProgramRepository
                val state = myProgramRepository.networkState
                try {
                    myProgramRepository.isLoading = true
                    state.j(NetworkState.RUNNING)
                    myProgramRepository.remoteDataSource
                        .fetchPrograms(
                            tutorialMode,
                            myProgramRepository.application
                        )

                } finally {

                    // The finally block clears isLoading and sets SUCCESS even when the fetch
                    // throws; the exception still propagates.
                    myProgramRepository.isLoading = false
                    state.j(NetworkState.SUCCESS)
                }
            }

        }
    }

}

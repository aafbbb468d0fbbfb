package unnamed

import com.bravelio.sprk.ui.classcode.programs.MyProgramsFragment
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.bravelio.sprk.robot.RobotType

suspend fun showProgramDialogForRobot(fragment: MyProgramsFragment) {
    val context = fragment.requireContext()
    // Falls back to BOLT when no robot type has been saved.
    val robotType = PrefsManager.getLastConnectedRobotType(context, RobotType.BOLT)

    withContext(Dispatchers.IO) { fragment.showProgramDialog(robotType) }
}

suspend fun collectClassPrograms(fragment: MyProgramsFragment) {
    val programs = fragment.getClassProgramsModel().programs
    programs.source.collect(ClassProgramsCollector(fragment, 3))
}

suspend fun observeClassProgramsWhileStarted(fragment: MyProgramsFragment) {
    val container = fragment.getMultiSelectToolbarContainer()
    // The container is initialized before collection starts. Collection then runs only while the
    // lifecycle is started.
    container.initialize()
    runWhileStarted(container.lifecycleScope) { collectClassPrograms(fragment) }
}

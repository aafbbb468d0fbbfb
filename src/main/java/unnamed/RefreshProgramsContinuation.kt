package unnamed

import com.bravelio.sprk.ui.classcode.programs.MyProgramsFragment
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.bravelio.sprk.robot.RobotType
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import kotlin.coroutines.Continuation

/**
 * Kind 0 shows the program dialog for the last robot, kind 1 collects the class programs and kind
 * 2 collects them while the view is started.
 */
class RefreshProgramsContinuation(private val fragment: MyProgramsFragment, completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = when (kind.toInt()) {
        0 -> showProgramDialogForRobot(fragment)
        1 -> collectClassPrograms(fragment)
        else -> observeClassProgramsWhileStarted(fragment)
    }
}

suspend fun showProgramDialogForRobot(fragment: MyProgramsFragment) {
    val context = fragment.requireContext()
    // Falls back to BOLT when no robot type has been saved.
    val robotType = PrefsManager.getLastConnectedRobotType(context, RobotType.BOLT)

    withContext(Dispatchers.Main) { fragment.showProgramDialog(robotType) }
}

suspend fun collectClassPrograms(fragment: MyProgramsFragment) {
    val programs = fragment.getClassProgramsModel().programsFlow
    programs.collect(ResultHandler(fragment, 3))
}

suspend fun observeClassProgramsWhileStarted(fragment: MyProgramsFragment) {
    val container = fragment.viewLifecycleOwner
    // Collection runs only while the view's lifecycle is started.
    container.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { collectClassPrograms(fragment) }
}

/*
 * Runs as a suspend lambda for a LessonStepsFragment, collecting the editors view model's results
 * into a ResultHandler only while the fragment's view lifecycle is at least STARTED, so collection
 * is cancelled when the view stops and restarted when it starts again.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import kotlin.coroutines.Continuation

class LessonStepsCoroutine(private val fragment: LessonStepsFragment, completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = observeLifecycle()

    suspend fun collectResults() {
        fragment.editorsViewModel.results.collect(ResultHandler(fragment, 2))
    }

    suspend fun observeLifecycle() {
        val owner = fragment.viewLifecycleOwner
        val lifecycle = owner.lifecycle
        // repeatOnLifecycle suspends until the lifecycle is destroyed, so invoke returns only at
        // that point.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { collectResults() }
    }
}

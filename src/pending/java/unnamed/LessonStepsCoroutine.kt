package unnamed

import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment

class LessonStepsCoroutine(private val fragment: LessonStepsFragment) {

    /**
     * Suspends while results are collected, passing each one to a ResultHandler.
     */
    suspend fun collectResults() {
        fragment.viewModel.results.collect(ResultHandler(fragment, 2))
    }

    suspend fun observeLifecycle() {
        val owner = fragment.K0()
        owner.b()
        val lifecycle = owner.H
        dz5.L(lifecycle) { collectResults() }
    }
}

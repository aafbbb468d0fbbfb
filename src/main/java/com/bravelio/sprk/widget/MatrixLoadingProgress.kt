/*
 * Counts loaded frames against a fixed total and turns them into a whole-number percentage.
 */
package com.bravelio.sprk.widget

internal data class MatrixLoadingProgress(val totalFrameCount: Int) {
    var currentLoadedFrames: Int = 0
        private set

    val currentLoadingPercentage: Int
        get() = when (totalFrameCount) {
            0 -> 0
            else -> {
                // 7 of 40 gives 17.5, which truncates to 17; a total of 0 returns 0 instead of
                // dividing.
                val percent = (currentLoadedFrames.toFloat() / totalFrameCount.toFloat()) * 100f

                percent.toInt()
            }
        }

    /**
     * Returns a new object, because `++` on a property assigns the result back.
     */
    operator fun inc(): MatrixLoadingProgress = MatrixLoadingProgress(totalFrameCount).also {
        it.currentLoadedFrames = currentLoadedFrames + 1
    }

    operator fun plus(value: Int) {
        currentLoadedFrames += value
    }

    fun reset() {
        currentLoadedFrames = 0
    }
}

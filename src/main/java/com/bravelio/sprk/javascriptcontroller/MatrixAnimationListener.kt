/*
 * Callback contract for matrix animation loading: one call per frame, a completion flag, and save
 * results or errors.
 */
package com.bravelio.sprk.javascriptcontroller

import androidx.annotation.Keep

@Keep
interface MatrixAnimationListener {
    fun matrixAnimationFrameLoaded(frameIndex: Int)
    fun matrixAnimationLoadComplete(successful: Boolean)
    fun saveMatrixAnimations(totalAnimationFrames: Int)
    fun saveMatrixAnimationsError(error: String)
}

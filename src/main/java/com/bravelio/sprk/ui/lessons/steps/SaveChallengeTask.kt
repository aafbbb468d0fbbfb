/*
 * Writes a non-null challenge to the database synchronously; a null challenge is ignored.
 */
package com.bravelio.sprk.ui.lessons.steps

import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.ContentManager

internal fun saveChallengeTask(challenge: Challenge?) {
    challenge?.let {
        ContentManager.INSTANCE.saveToDbSync(challenge)
    }
}

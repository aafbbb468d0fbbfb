/*
 * Gives Gson a ChallengeAnswer type to deserialize into, through a TypeToken subclass.
 */
package com.bravelio.sprk.ui.lessons.steps

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.model.ChallengeAnswer

internal class CompleteStepRetryAnswerTypeToken : TypeToken<ChallengeAnswer>()

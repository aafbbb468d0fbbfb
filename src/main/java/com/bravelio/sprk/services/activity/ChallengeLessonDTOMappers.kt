/*
 * Maps ChallengeLessonDTO into ChallengeLesson, copying all six fields under the same names. The
 * list version converts each element in order, so an empty list stays empty.
 */
@file:JvmName("ChallengeLessonDTOKt")

package com.bravelio.sprk.services.activity

import com.bravelio.sprk.model.ChallengeLesson

@JvmName("asModel")
fun ChallengeLessonDTO.asModel(): ChallengeLesson =
        ChallengeLesson(
                activityUrl = this.activityUrl,
                latestActivityId = this.latestActivityId,
                originalActivityId = this.originalActivityId,
                answersUrl = this.answersUrl,
                order = this.order,
                stepsUrl = this.stepsUrl
        )

@JvmName("asModel")
fun List<ChallengeLessonDTO>.asModel(): List<ChallengeLesson> = map { it.asModel() }

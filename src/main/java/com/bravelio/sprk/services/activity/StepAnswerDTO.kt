/*
 * Moshi's generated adapter reads step-answer JSON into StepAnswerDTO, and asDomain copies its
 * five fields by position into a StepAnswer.
 */
package com.bravelio.sprk.services.activity

import com.bravelio.sprk.model.lesson.StepAnswer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

fun StepAnswerDTO.asDomain(): StepAnswer {
    return StepAnswer(
        this.answerType,
        this.choices,
        this.correctAnswer,
        this.wrongAnswers,
        this.question
    )
}

/**
 * Keeps list order; an empty list maps to an empty list.
 */
fun List<StepAnswerDTO>.asDomain() = this.map { it.asDomain() }

/**
 * The Json names map snake_case keys to these properties; every field is nullable, and nulls reach
 * StepAnswer unchanged.
 */
@JsonClass(generateAdapter = true)
data class StepAnswerDTO(
    @Json(name = "answer_type") @JvmField val answerType: String? = null,
    @Json(name = "choices") @JvmField val choices: List<String>?,
    @Json(name = "correct_answer") @JvmField val correctAnswer: String? = null,
    @Json(name = "wrong_answers") @JvmField val wrongAnswers: List<String>?,
    @Json(name = "question") @JvmField val question: String? = null
)

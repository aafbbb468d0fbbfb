package com.bravelio.sprk.services.activity

import com.bravelio.sprk.model.lesson.StepAnswer

/**
 * Maps field for field by name; no defaults are filled in.
 */
fun StepAnswerDTO.asDomain(): StepAnswer {
    return StepAnswer(
        answerType = this.answerType,
        choices = this.choices,
        correctAnswer = this.correctAnswer,
        wrongAnswers = this.wrongAnswers,
        question = this.question
    )
}

fun List<StepAnswerDTO>.asDomain() = this.map { it.asDomain() }

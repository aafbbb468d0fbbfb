/*
 * Names each kind of row that a lesson step list can contain.
 */
package com.bravelio.sprk.ui.lessons.steps

enum class StepRowType {

    DESCRIPTION,
    HINT,
    VIDEO,
    IMAGE,
    FILES_HEADER,
    FILE,
    QUIZ_HEADER,
    QUIZ_OPTION, CHECKBOX, TEXT_ANSWER, UPLOAD_ANSWER, AI_ASSISTANT
}

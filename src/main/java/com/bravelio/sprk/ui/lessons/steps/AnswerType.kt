/*
 * Maps a one-letter code, case-insensitively, to an answer kind; "M", "T" and "P" give QUIZ, TEXT
 * and MEDIA, anything else CHECKBOX.
 */
package com.bravelio.sprk.ui.lessons.steps

enum class AnswerType {
    CHECKBOX,
    TEXT,
    QUIZ,
    MEDIA;

    companion object {
        @JvmStatic
        fun fromString(input: String): AnswerType = when {
            input.equals("M", ignoreCase = true) -> QUIZ
            input.equals("T", ignoreCase = true) -> TEXT
            input.equals("P", ignoreCase = true) -> MEDIA
            else -> CHECKBOX
        }
    }
}

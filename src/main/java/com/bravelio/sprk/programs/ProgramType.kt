/*
 * Names nine program kinds as plain constants with no fields or methods.
 */
package com.bravelio.sprk.programs

enum class ProgramType {
    USER_PROGRAM,
    SAMPLE_PROGRAM,
    EXPLORE_PROGRAM,
    REMIX,
    LESSON,
    EXPLORE_MEDIA,
    ASSIGNMENT_PROGRAM,
    TEACHER_PROGRAM,
    CLASSMATES_PROGRAM
}

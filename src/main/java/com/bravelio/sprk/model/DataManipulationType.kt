/*
 * Lists the kinds of program and lesson collections that data operations work on.
 */
package com.bravelio.sprk.model

enum class DataManipulationType {
    MY_PROGRAMS,
    BRAVELIO_PROGRAMS,
    COMMUNITY_PROGRAMS,
    WORKBOOK,

    BRAVELIO_LESSONS,

    COMMUNITY_LESSONS,

    CSF_LESSONS,
}

/*
 * The seven sub-tabs a selection can name, from workbook to community programs.
 */
package com.bravelio.sprk.model

enum class SelectedSubTab {
    WORKBOOK,
    BRAVELIO_ACTIVITIES,
    COMMUNITY_ACTIVITIES,
    CSF_ACTIVITIES,
    PROGRAMS,
    BRAVELIO_PROGRAMS,
    COMMUNITY_PROGRAMS
}

/*
 * Enumerates four edit-row kinds: media, robot types, title and description.
 */
package com.bravelio.sprk.programs.adapters

enum class EditRowType {
    MEDIA,
    ROBOT_TYPES,
    TITLE,
    DESCRIPTION
}

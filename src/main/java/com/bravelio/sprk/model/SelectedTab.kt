/*
 * The five top-level tabs a selection can name, from home to classmates.
 */
package com.bravelio.sprk.model

enum class SelectedTab {
    HOME,
    ACTIVITIES,
    PROGRAMS,
    TEACHERS,
    CLASSMATES
}

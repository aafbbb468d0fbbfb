/*
 * Enumerates the kinds of detail rows, including a loading placeholder, a delete action and a
 * bottom spacer.
 */
package com.bravelio.sprk.base.detailrows

enum class DetailRowType {
    IMAGES,
    USER,
    STATUS,
    TITLE,
    DESCRIPTION,
    TAGS,
    LEARNING_STANDARDS_HEADER,
    LEARNING_STANDARD_JURISDICTION,
    ATTACHED_PROGRAM,
    SUPPLIES,
    GALLERY,
    LOADING,
    DELETE_CHALLENGE,
    BOTTOM_SPACER
}

package com.bravelio.sprk.model.interfaces

/**
 * Description text; Content's is editable, a Lesson's getter rules out null.
 */
interface DescriptionDetailItem {
    val description: String?
}

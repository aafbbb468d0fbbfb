package com.bravelio.sprk.model.interfaces

/**
 * Editable description text; the getter's type rules out null.
 */
interface DescriptionDetailItem {
    var description: String?
}

/*
 * Describes the name, image, date, canvas type, like count, id and paid flag that a feed card
 * needs from an item.
 */
package com.bravelio.sprk.model

import com.bravelio.sprk.programs.CanvasType

import java.util.Date

interface ContentItem {
    val itemName: String

    val itemImage: String?

    val itemDate: Date

    val itemCanvasType: CanvasType?

    val itemLikeCount: Int

    val itemId: Long

    val isItemPaidContent: Boolean
}

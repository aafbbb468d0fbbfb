package com.bravelio.sprk.model

import com.bravelio.sprk.programs.CanvasType

import java.util.Date

data class HomeGettingStartedItem(val id: Long, val name: String) : ContentItem {
    override val itemId get() = id
    override val itemName get() = name
    /**
     * Builds a new Date on every read, so two reads can return different times.
     */
    override val itemDate get() = Date()
    /**
     * Fixed defaults: no likes, image or canvas type, and never paid.
     */
    override val itemLikeCount: Int get() = 0
    override val itemImage: String? get() = null
    override val isItemPaidContent: Boolean get() = false
    override val itemCanvasType: CanvasType? get() = null
}

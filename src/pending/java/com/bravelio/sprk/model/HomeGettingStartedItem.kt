package com.bravelio.sprk.model

import com.bravelio.sprk.programs.CanvasType

import java.util.Date

data class HomeGettingStartedItem(val id: Long, val name: String) : ContentItem {
    override fun getItemId() = id
    override fun getItemName() = name
    /**
     * Builds a new Date on every call, so two calls can return different times.
     */
    override fun getItemDate() = Date()
    /**
     * Fixed defaults: no likes, image or canvas type, and never paid.
     */
    override fun getItemLikeCount(): Int = 0
    override fun getItemImage(): String? = null
    override fun isItemPaidContent(): Boolean = false
    override fun getItemCanvasType(): CanvasType? = null
}

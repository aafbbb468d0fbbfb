/*
 * Callbacks that a content grid of items of type T sends back: paging checks and loads, item
 * clicks and long clicks, page reload, QR code and share actions.
 */
package com.bravelio.sprk.ui

import android.content.Context
import android.view.View

interface ActivitiesContentGridListener<T> {
    fun onLoadMore(c: Context?): Boolean
    fun canLoadMore(c: Context?): Boolean
    fun onContentLongClicked(itemData: T?, itemView: View?, position: Int): Boolean
    fun onContentClicked(itemData: T?, itemView: View?)
    fun onReloadPageClicked(itemView: View?)
    fun qrCodeClicked(itemView: View?)
    fun shareItem(itemData: T, itemView: View)
}

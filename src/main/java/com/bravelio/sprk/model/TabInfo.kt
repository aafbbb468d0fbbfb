/*
 * Maps a SelectedTab to three integer ids for its menu, icon and text view.
 */
package com.bravelio.sprk.model

data class TabInfo(
    val id: SelectedTab,
    val menuId: Int,
    val iconId: Int,
    val textviewId: Int
)

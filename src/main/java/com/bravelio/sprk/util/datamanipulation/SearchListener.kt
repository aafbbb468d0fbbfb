/*
 * Callbacks that show or hide a search overlay and run or clear a query.
 */
package com.bravelio.sprk.util.datamanipulation

interface SearchListener {
    fun showSearchOverlay()
    fun dismissSearchOverlay()
    fun executeSearch(query: String)
    fun clearSearch()
}

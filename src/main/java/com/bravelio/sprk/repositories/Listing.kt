/*
 * Bundles a LiveData paged list with separate LiveData load and refresh network states, plus a
 * refresh callback that takes a DataManipulation.
 */
package com.bravelio.sprk.repositories

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.bravelio.sprk.util.datamanipulation.DataManipulation

data class Listing<T : Any>(
        val pagedList: LiveData<PagedList<T>>,
        val networkState: LiveData<NetworkState>,
        val refreshState: LiveData<NetworkState>,
        val refresh: (DataManipulation) -> Unit
)

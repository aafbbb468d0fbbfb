/*
 * Bundles a LiveData of paged items of any type with a LiveData of network state, so both can be
 * observed together.
 */
package com.bravelio.sprk.model

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.bravelio.sprk.repositories.NetworkState

data class GettingStartedResult(val data: LiveData<PagedList<*>>, val networkState: LiveData<NetworkState>)

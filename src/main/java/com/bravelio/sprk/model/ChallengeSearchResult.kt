/*
 * Pairs a LiveData of paged items with a LiveData of NetworkState for observers.
 */
package com.bravelio.sprk.model

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.bravelio.sprk.repositories.NetworkState

data class ChallengeSearchResult(
    val data: LiveData<PagedList<*>>,
    val networkState: LiveData<NetworkState>
)

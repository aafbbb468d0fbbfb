package com.bravelio.sprk.model

import androidx.lifecycle.LiveData
import androidx.paging.v_2
import com.bravelio.sprk.repositories.NetworkState

/**
 * Pairs the paged data with the network state of loading it.
 */
data class ProgramSearchResult(
    val data: LiveData<v_2>,
    val networkState: LiveData<NetworkState>
)

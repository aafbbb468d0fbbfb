/*
 * Paged program results as LiveData, with a LiveData of their network state.
 */
package com.bravelio.sprk.model

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.bravelio.sprk.repositories.NetworkState

data class ProgramSearchResult(
    val data: LiveData<PagedList<Program>>,
    val networkState: LiveData<NetworkState>
)

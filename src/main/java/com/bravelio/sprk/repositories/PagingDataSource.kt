/*
 * Base for positional paged sources that serve rows from a local database and fetch more from the
 * network when a stored paging token is ahead. updatePagingToken saves the next page number under
 * pagingKey, and getNextPage compares it with lastRequestedPage to decide whether to fetch and
 * re-read.
 */
package com.bravelio.sprk.repositories

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource

import com.bravelio.sprk.util.PrefsManager
import com.bravelio.sprk.util.datamanipulation.DataManipulation

abstract class PagingDataSource<T : Any>(private val updateKey: String, private val pagingKey: String) :
    PositionalDataSource<T>() {

    abstract fun requestAndSaveData(clearExisting: Boolean)

    abstract fun loadFromDatabase(startPosition: Int, loadSize: Int): List<T>

    var isRequestInProgress = false

    private var lastDataManipulation: DataManipulation? = null

    /**
     * Starts at 1, so a stored token of 1 or less never triggers a fetch.
     */
    var lastRequestedPage = 1

    val networkStateLiveData = MutableLiveData<NetworkState>()

    val networkState: LiveData<NetworkState>
        get() = this.networkStateLiveData

    fun getNextPage(items: List<T>, params: PositionalDataSource.LoadRangeParams) : List<T> {
        var finalResponse = items
        // With a token of 3 and lastRequestedPage 2, page 3 is recorded and requested, and the
        // same range is re-read from the database. With a token of 2, the given items come back
        // untouched.
        val pagingToken = PrefsManager.getPagingToken(pagingKey)

        // Attempt to load the next page
        if (pagingToken > lastRequestedPage) {
            lastRequestedPage = pagingToken

            requestAndSaveData(false)
            finalResponse = loadFromDatabase(params.startPosition, params.loadSize)
        }

        return finalResponse
    }


    fun updatePagingToken(pageToken: String?) {
        if (!pageToken.isNullOrBlank()) {
            // A token such as "...?page=4" stores 4. A null or blank token, a missing or
            // non-numeric page, or a page of 0 or below clears the stored value.
            val page = Uri.parse(pageToken).getQueryParameter("page")?.toIntOrNull() ?: 0

            if (page > 0) {
                PrefsManager.setPagingToken(pagingKey, page)
            } else {
                PrefsManager.clearPagingToken(pagingKey)
            }
        } else {
            PrefsManager.clearPagingToken(pagingKey)
        }
    }
}

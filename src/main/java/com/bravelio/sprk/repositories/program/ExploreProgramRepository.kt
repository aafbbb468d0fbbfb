/*
 * Loads public programs from the remixes endpoint page by page and keeps them in one shared paged
 * store. The store calls update to fetch and canLoadMore to decide on paging. update either builds
 * a first-page query or follows the saved next URL, then writes the results back into the same
 * store through the replace and metadata helpers. Whether the store is empty for the current
 * search decides which of the two requests is made.
 */
package com.bravelio.sprk.repositories.program

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.Content
import com.bravelio.sprk.model.datastores.PageableModel
import com.bravelio.sprk.model.datastores.PagedContentStore
import com.bravelio.sprk.util.ServerManager
import com.bravelio.sprk.util.StringUtils
import com.bravelio.sprk.util.isDataAvailable
import timber.log.Timber

object ExploreProgramRepository {

    private val mProgramsByCommunityStore = object : PagedContentStore<Content>() {
        // Two entries count as the same program when their cwistId values are equal.
        override fun match(left: Content, right: Content) = left.cwistId == right.cwistId
        override fun update(
            c: Context,
            model: PageableModel<Content>,
            filter: String,
            searchQuery: String,
            forceUpdate: Boolean
        ) = ExploreProgramRepository.update(model, filter, searchQuery, forceUpdate)

        // As for lessons: with a network, when nothing is loaded yet or a next page exists.
        override fun canLoadMore(c: Context, model: PageableModel<Content>, filter: String, searchQuery: String) =
            c.isDataAvailable() && (noDataOrPullToRefresh(false, searchQuery) || !nextPageIsEmpty(model.next))
    }

    private fun getAllExplorePrograms(filter: String?, searchQuery: String?, c: Context?): List<Content> =
        mProgramsByCommunityStore.getAllItems(c, filter, searchQuery)

    private fun nextPageIsEmpty(nextPageUrl: String?) = TextUtils.isEmpty(nextPageUrl)
    /**
     * True on a pull-to-refresh or when the store holds nothing for this search query; these are
     * the cases that start again from the first page.
     */
    private fun noDataOrPullToRefresh(forceUpdate: Boolean, searchQuery: String?) =
        forceUpdate || getAllExplorePrograms(null, searchQuery, null).isEmpty()

    fun update(
        savedPrograms: PageableModel<Content>,
        filter: String?,
        searchQuery: String?,
        forceUpdate: Boolean
    ): Boolean {

        if (!SprkApplication.instance.isDataAvailable()) return false

        // When data is already stored and there is no next URL, every page has been loaded, so
        // nothing is fetched and false is returned.
        if (!noDataOrPullToRefresh(forceUpdate, searchQuery) && nextPageIsEmpty(savedPrograms.next)) return false

        val url: String
        var parameters: String?

        if (noDataOrPullToRefresh(forceUpdate, searchQuery)) {
            url = "${SprkApplication.baseUrl}/api/v1/remixes/"
            // The filter is appended directly after kind=program, so it must bring its own
            // separator: "&level=2" gives "kind=program&level=2".
            parameters = if (TextUtils.isEmpty(filter)) {
                "kind=program"
            } else {
                "kind=program$filter"
            }
            if (!searchQuery.isNullOrEmpty()) {
                parameters = "$parameters&keyword=${Uri.encode(searchQuery)}"
            }
        } else {
            if (nextPageIsEmpty(if (forceUpdate) null else savedPrograms.next)) {
                return false
            }
            // Later pages request the saved next URL as it is, with no extra parameters.
            url = savedPrograms.next ?: return false
            parameters = null
        }

        // Try to fetch some data
        val pageableResponse = ServerManager.INSTANCE.get<PageableModel<Content>>(
            SprkApplication.instance,
            url,
            parameters,
            object : TypeToken<PageableModel<Content>>() {}.type
        )

        if (pageableResponse.isSuccessful) {
            pageableResponse.data.results.forEach {
                it.title = StringUtils.getTrimmedContentTitle(it.title, SprkApplication.instance)
            }
            // Clearing happens only after a successful response, so a failed refresh keeps the old
            // list, and clearing first makes a refresh replace the list instead of merging into
            // it.
            if (forceUpdate) {
                removeAllExplorePrograms()
            }
            val newRemixes = pageableResponse.data
            updateExploreMetadata(newRemixes)
            newRemixes.results.forEach {
                replaceExploreProgram(it)
            }
        } else {
            Timber.e("Error fetching Public programs: %s", pageableResponse.errorMessage)
        }
        // True means a request was sent, including one that failed and only logged its error.
        return true
    }

    fun getExploreProgram(id: String?): Content? {
        if (id.isNullOrEmpty()) return null
        // Scans every stored program in turn, ignoring any filter or search query.
        getAllExplorePrograms(null, null, null).forEach { content ->
            if (content.cwistId == id) return content
        }
        return null
    }

    fun replaceExploreProgram(program: Content?) {
        mProgramsByCommunityStore.replaceItem(program)
    }

    fun removeAllExplorePrograms() = mProgramsByCommunityStore.removeAllItems()

    fun updateExploreMetadata(pageableModel: PageableModel<Content>?) = mProgramsByCommunityStore.updateMetadata(pageableModel)
}

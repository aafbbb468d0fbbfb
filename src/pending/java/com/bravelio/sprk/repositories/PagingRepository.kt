package com.bravelio.sprk.repositories

/**
 * Paging defaults: pages of 20 items, and the next load starts when ten items remain.
 */
abstract class PagingRepository {
    open fun getInitialLoadSizeHint(): Int {
        return 20
    }

    open fun getPageSize(): Int {
        return 20
    }

    open fun getPrefetchDistance(): Int {
        return 10
    }
}

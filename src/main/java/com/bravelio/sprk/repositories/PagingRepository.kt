/*
 * Supplies default paging sizes of 20 items for the first load and per page, and a prefetch
 * distance of 10; subclasses may override each one.
 */
package com.bravelio.sprk.repositories

abstract class PagingRepository {
    open val initialLoadSizeHint: Int
        get() = 20

    open val pageSize: Int
        get() = 20

    open val prefetchDistance: Int
        get() = 10
}

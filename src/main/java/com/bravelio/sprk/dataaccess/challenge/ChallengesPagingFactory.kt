/*
 * Builds a fresh paging source for one fixed raw query over CHALLENGE each time paging
 * invalidates, using the DAO's database.
 */
package com.bravelio.sprk.dataaccess.challenge

import androidx.paging.DataSource
import androidx.sqlite.db.SupportSQLiteQuery
import com.bravelio.sprk.model.Challenge

class ChallengesPagingFactory(
    val dao: ChallengeDAO_Impl,
    private val query: SupportSQLiteQuery
) : DataSource.Factory<Int, Challenge>() {
    override fun create(): DataSource<Int, Challenge> {
        return ChallengesPagingSource(this, dao.__db, query, false, true, "CHALLENGE")
    }

}

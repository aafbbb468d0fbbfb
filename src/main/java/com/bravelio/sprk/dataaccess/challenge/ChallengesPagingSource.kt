/*
 * Pages challenge rows with LIMIT and OFFSET over a raw query and turns each row into a Challenge
 * through the DAO's entity converter, reached via the factory.
 */
package com.bravelio.sprk.dataaccess.challenge

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import com.bravelio.sprk.model.Challenge

class ChallengesPagingSource(
    private val factory: ChallengesPagingFactory,
    db: RoomDatabase,
    sqliteQuery: SupportSQLiteQuery,
    inTransaction: Boolean,
    registerObserverImmediately: Boolean,
    vararg tableNames: String
) : androidx.room.paging.LimitOffsetDataSource<Challenge>(db, sqliteQuery, inTransaction, registerObserverImmediately, *tableNames) {
    /**
     * The list is sized to cursor.count and filled by advancing the cursor, so each remaining row
     * is read once.
     */
    override fun convertRows(cursor: Cursor): List<Challenge> {
        val challenges = ArrayList<Challenge>(cursor.count)
        while (cursor.moveToNext()) {
            challenges.add(factory.dao.__entityCursorConverter_comBravelioSprkModelChallenge(cursor))
        }
        return challenges
    }
}

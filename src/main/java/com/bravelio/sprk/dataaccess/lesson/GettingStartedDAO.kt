/*
 * Stores getting-started rows through Room. The list upsert inserts with IGNORE, which reports -1
 * for rows whose key already exists, and then sends only those rows to update. Updates use ABORT,
 * so a constraint clash throws instead of overwriting. With clearExisting the table is emptied
 * first, so every row is freshly inserted.
 */
package com.bravelio.sprk.dataaccess.lesson

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.bravelio.sprk.dataaccess.activities.GettingStartedEntity

@Dao
abstract class GettingStartedDAO {

    /**
     * Returns the new row id, or -1 when a row with that key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(gettingStartedEntity: GettingStartedEntity): Long

    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(gettingStartedEntities: MutableList<GettingStartedEntity>): List<Long>

    @Update(onConflict = OnConflictStrategy.ABORT)
    abstract fun update(gettingStartedEntity: GettingStartedEntity)

    @Transaction
    @Update(onConflict = OnConflictStrategy.ABORT)
    abstract fun update(gettingStartedEntities: MutableList<GettingStartedEntity>)

    /**
     * Example: for three entities where insert returns [4, -1, 9], only the second entity is
     * passed to update.
     */
    open fun upsert(gettingStartedEntities: MutableList<GettingStartedEntity>, clearExisting: Boolean = false) {
        if (clearExisting) {
            deleteAll()
        }
        val insertResult = insert(gettingStartedEntities)
        val updateList = ArrayList<GettingStartedEntity>()
        for (i in insertResult.indices) {
            if (insertResult[i] == -1L) {
                updateList.add(gettingStartedEntities[i])
            }
        }
        if (updateList.isNotEmpty()) {
            update(updateList)
        }
    }

    @Delete
    abstract fun delete(gettingStartedEntity: GettingStartedEntity): Int

    @Query("DELETE FROM GETTING_STARTED")
    abstract fun deleteAll(): Int

    /**
     * Callers supply the whole SQL; the result is a one-off list, not an observed stream.
     */
    @RawQuery(observedEntities = [GettingStartedEntity::class])
    abstract fun find(query: SupportSQLiteQuery): List<GettingStartedEntity>

    /**
     * The LiveData re-emits the whole table whenever GETTING_STARTED changes.
     */
    @Query("SELECT * FROM GETTING_STARTED")
    abstract fun get(): LiveData<List<GettingStartedEntity>>

}

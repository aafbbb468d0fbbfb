/*
 * Room DAO for the EDU_STANDARDS table: reads all rows, bulk-inserts with conflicting rows
 * replaced, and can empty the table before inserting.
 */
package com.bravelio.sprk.dataaccess.activities

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class EduStandardDAO {

    @Query("SELECT * FROM EDU_STANDARDS")
    abstract fun get(): List<EduStandardEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(standards: List<EduStandardEntity>): List<Long>

    /**
     * When clearExisting is true, the table is emptied first, so it ends up holding only the given
     * standards.
     */
    open fun insert(standards: List<EduStandardEntity>, clearExisting: Boolean = false): List<Long> {
        if (clearExisting) {
            deleteAll()
        }

        return insert(standards)
    }

    @Query("DELETE FROM EDU_STANDARDS")
    abstract fun deleteAll()

}

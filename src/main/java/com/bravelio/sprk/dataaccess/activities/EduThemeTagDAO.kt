/*
 * Room DAO for the EDU_THEME_TAGS table: reads all rows, bulk-inserts with conflicting rows
 * replaced, and can empty the table before inserting.
 */
package com.bravelio.sprk.dataaccess.activities

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class EduThemeTagDAO {

    @Query("SELECT * FROM EDU_THEME_TAGS")
    abstract fun get(): List<EduThemeTagEntity>

    /**
     * Returns the row IDs that Room reports, one per inserted entity, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(themeTags: List<EduThemeTagEntity>): List<Long>

    open fun insert(themeTags: List<EduThemeTagEntity>, clearExisting: Boolean = false): List<Long> {
        if (clearExisting) {
            deleteAll()
        }

        return insert(themeTags)
    }

    @Query("DELETE FROM EDU_THEME_TAGS")
    abstract fun deleteAll()

}

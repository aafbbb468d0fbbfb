/*
 * Room DAO for the EDU_LANGUAGES table: reads all rows, bulk-inserts with conflicting rows
 * replaced, and can empty the table before inserting.
 */
package com.bravelio.sprk.dataaccess.activities

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class EduLanguageDAO {

    @Query("SELECT * FROM EDU_LANGUAGES")
    abstract fun get(): List<EduLanguageEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(languages: List<EduLanguageEntity>): List<Long>

    open fun insert(languages: List<EduLanguageEntity>, clearExisting: Boolean = false): List<Long> {
        if (clearExisting) {
            deleteAll()
        }

        // Kotlin resolves this to the generated one-argument insert rather than this overload, so
        // it does not recurse.
        return insert(languages)
    }

    @Query("DELETE FROM EDU_LANGUAGES")
    abstract fun deleteAll()

}

/*
 * Stores lessons through Room and splits them into three groups by column values: featured rows
 * without a CSF tag, rows with a CSF tag, and unfeatured rows without one. Each group has its own
 * upsert. That upsert can first delete only its own group, then runs the shared list upsert, so
 * refreshing one group leaves the other two in place. Upserts insert with IGNORE and then update
 * the elements whose insert reported -1; updates use ABORT.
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
import com.bravelio.sprk.dataaccess.activities.LessonEntity

@Dao
abstract class LessonDAO {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(lesson: LessonEntity): Long

    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(lessons: MutableList<LessonEntity>): List<Long>

    @Update(onConflict = OnConflictStrategy.ABORT)
    abstract fun update(lesson: LessonEntity)

    @Transaction
    @Update(onConflict = OnConflictStrategy.ABORT)
    abstract fun update(lessons: MutableList<LessonEntity>)

    /**
     * Example: a stored lesson with id 12 gets -1 from insert, is updated, and 12 is returned; a
     * new lesson returns its assigned row id.
     */
    open fun upsert(lesson: LessonEntity): Long {

        var id = insert(lesson)
        val uid = if (id == -1L) {
            update(lesson)
            lesson.id
        } else {
            id
        }

        return uid
    }

    /**
     * insertResult is in the same order as lessons, so index i points at the element the insert
     * skipped.
     */
    open fun upsert(lessons: MutableList<LessonEntity>) {
        val insertResult = insert(lessons)
        val updateList = ArrayList<LessonEntity>()
        for (i in insertResult.indices) {
            if (insertResult[i] == -1L) {
                updateList.add(lessons[i])
            }
        }
        if (!updateList.isNullOrEmpty()) {
            update(updateList)
        }
    }

    /**
     * clearExisting only removes lessons whose partnerName is 'bravelio', leaving csf and community
     * rows in place.
     */
    open fun upsertBravelioLessons(lessons: MutableList<LessonEntity>, clearExisting: Boolean = false) {
        if (clearExisting) {
            deleteAllBravelioLessons()
        }
        upsert(lessons)
    }

    /**
     * clearExisting removes every lesson with a non-null CSF_TAG, whatever FEATURED holds.
     */
    open fun upsertCSFLessons(lessons: MutableList<LessonEntity>, clearExisting: Boolean = false) {
        if (clearExisting) {
            deleteAllCSFLessons()
        }
        upsert(lessons)
    }

    open fun upsertCommunityLessons(lessons: MutableList<LessonEntity>, clearExisting: Boolean = false) {
        if (clearExisting) {
            deleteAllCommunityLessons()
        }
        upsert(lessons)
    }

    @Delete
    abstract fun delete(lesson: LessonEntity): Int

    /**
     * Rows carrying a CSF tag are excluded here and are left to deleteAllCSFLessons.
     */
    @Query("DELETE FROM LESSON WHERE FEATURED = 1 AND CSF_TAG IS NULL")
    abstract fun deleteAllBravelioLessons(): Int


    @Query("DELETE FROM LESSON WHERE CSF_TAG IS NOT NULL")
    abstract fun deleteAllCSFLessons(): Int

    @Query("DELETE FROM LESSON WHERE FEATURED = 0 AND CSF_TAG IS NULL")
    abstract fun deleteAllCommunityLessons(): Int

    @RawQuery(observedEntities = [LessonEntity::class])
    abstract fun findLessons(query: SupportSQLiteQuery): List<LessonEntity>

    /**
     * Uses the same filter as deleteAllBravelioLessons; with no ORDER BY, SQLite's scan order
     * decides which rows fill the limit.
     */
    @Query("SELECT * FROM LESSON WHERE FEATURED = 1 AND CSF_TAG IS NULL LIMIT :limit")
    abstract fun getTopFeatured(limit: Int): LiveData<List<LessonEntity>>


    /**
     * Returns null when no lesson has that ID.
     */
    @Query("SELECT * FROM LESSON WHERE ID = :lessonId")
    abstract fun getLesson(lessonId: Long): LessonEntity?
}

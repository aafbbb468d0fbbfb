/*
 * Room data access for instructors, students and file download records: insert, list, count and
 * bulk-delete rows.
 */
package com.bravelio.sprk.dataaccess

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import com.bravelio.sprk.account.model.Instructor
import com.bravelio.sprk.account.model.Student
import com.bravelio.sprk.model.FileDownload

@Dao
abstract class SprkDatabaseDAO {

    /**
     * Returns the new row id.
     */
    @Insert
    abstract fun insert(student: Student): Long

    @Insert
    abstract fun insert(instructor: Instructor): Long

    @Query("SELECT * FROM INSTRUCTOR")
    abstract fun getInstructors(): List<Instructor>

    @Query("SELECT * FROM STUDENT")
    abstract fun getStudents(): List<Student>

    /**
     * Deletes every row and returns how many were removed, zero if the table was empty.
     */
    @Query("DELETE FROM INSTRUCTOR")
    abstract fun deleteAllInstructor(): Int

    @Query("DELETE FROM STUDENT")
    abstract fun deleteAllStudent(): Int

    /**
     * COUNT(ID) counts only rows whose ID is not null.
     */
    @Query("SELECT COUNT(ID) FROM INSTRUCTOR")
    abstract fun countInstructors(): Int

    @Query("SELECT COUNT(ID) FROM STUDENT")
    abstract fun countStudents(): Int

    /**
     * Returns an empty list when no row matches; more than one row may match.
     */
    @Query("SELECT * FROM FILE_DOWNLOAD WHERE URL = :url")
    abstract fun getFileDownloadByUrl(url: String): List<FileDownload>

    @Insert
    abstract fun insert(fileDownload: FileDownload): Long

    @Delete
    abstract fun deleteFileDownload(fileDownload: FileDownload): Int
}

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

    @Insert
    abstract fun insert(student: Student): Long

    @Insert
    abstract fun insert(instructor: Instructor): Long

    /**
     * Only rows whose id is 1 are returned, so an empty list means none.
     */
    @Query("SELECT * FROM Instructor WHERE id = 1")
    abstract fun getInstructors(): List<Instructor>

    @Query("SELECT * FROM Student WHERE id = 1")
    abstract fun getStudents(): List<Student>

    @Query("DELETE FROM Instructor")
    abstract fun deleteAllInstructor(): Int

    @Query("DELETE FROM Student")
    abstract fun deleteAllStudent(): Int

    /**
     * COUNT(id) ignores rows with a null id.
     */
    @Query("SELECT COUNT (id) FROM Instructor")
    abstract fun countInstructors(): Int

    @Query("SELECT COUNT (id) FROM Student")
    abstract fun countStudents(): Int

    /**
     * The url is matched against the args column; every matching row is returned.
     */
    @Query("SELECT * FROM FileDownload WHERE args = :url")
    abstract fun getFileDownloadByUrl(url: String): List<FileDownload>

    @Insert
    abstract fun insert(fileDownload: FileDownload): Long

    @Delete
    abstract fun deleteFileDownload(fileDownload: FileDownload): Int
}

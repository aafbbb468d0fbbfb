/*
 * Room access to the fastclass table, read as one row, and to its learners. Inserts replace on a
 * key conflict. getFastClassWithLearners pairs the first class with the learners that share its
 * class_code.
 */
package com.bravelio.sprk.dataaccess.fastclass

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface FastClassDAO {
    @Query("SELECT * FROM fastclass LIMIT 1")
    fun getFastClassInfo(): LiveData<FastClassInfoEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFastClassInfo(fastClass: FastClassInfoEntity)

    @Query("SELECT id FROM fastclass LIMIT 1")
    fun getFastClassId(): Long?

    @Query("SELECT class_code FROM fastclass LIMIT 1")
    fun getFastClassCode(): String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLearners(learners: List<FastClassLearnerEntity>)

    /**
     * Room fills the class and its learners with separate queries, so the transaction keeps both
     * reads consistent. removeAll below deletes only fastclass rows; learner rows are left in
     * place.
     */
    @Transaction
    @Query("SELECT * FROM fastclass LIMIT 1")
    fun getFastClassWithLearners(): LiveData<FastClassWithLearners?>

    @Query("DELETE FROM fastclass")
    fun removeAll(): Int
}

/*
 * Room access to the message table, keyed by id. Inserts replace on a key conflict. Reads return
 * LiveData or blocking lists, deletes return the number of rows removed, and markAllViewed sets
 * is_viewed on every row.
 */
package com.bravelio.sprk.dataaccess.messaging

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MessageDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(messages: List<MessageEntity>)

    @Query("SELECT * FROM message")
    fun getAll(): LiveData<List<MessageEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessage(message: MessageEntity)

    @Query("SELECT * FROM message")
    fun get(): List<MessageEntity>

    @Query("SELECT * FROM message WHERE id = :id")
    fun get(id: Long): MessageEntity

    @Query("DELETE FROM message")
    fun removeAll(): Int

    /**
     * An empty idList matches nothing, so nothing is deleted and the result is 0.
     */
    @Query("DELETE FROM message WHERE id in (:idList)")
    fun remove(idList: List<Long>): Int

    @Query("UPDATE message SET is_viewed = 1")
    fun markAllViewed()
}

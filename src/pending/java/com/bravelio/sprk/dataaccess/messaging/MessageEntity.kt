package com.bravelio.sprk.dataaccess.messaging

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id is the key that REPLACE inserts and the delete-by-list query match on.
 */
@Entity(tableName = "message_entity")
data class MessageEntity(@PrimaryKey val id: Long, val date: Long, val title: String, val body: String, val link: String, val is_viewed: Boolean)

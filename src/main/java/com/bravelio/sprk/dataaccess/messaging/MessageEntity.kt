/*
 * Stores message rows keyed by id and maps lists of them, field by field, to Message domain
 * objects, with is_viewed becoming isViewed.
 */
package com.bravelio.sprk.dataaccess.messaging

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.annotation.Keep
import com.bravelio.sprk.messaging.models.Message

@Entity(tableName = "message")
data class MessageEntity(@PrimaryKey val id: Long, val date: Long, val title: String, val body: String, val link: String, val is_viewed: Boolean)

@Keep
fun List<MessageEntity>.asDomainModel(): List<Message> {
    return map {
        Message(
            id = it.id,
            date = it.date,
            title = it.title,
            body = it.body,
            link = it.link,
            isViewed = it.is_viewed
        )
    }
}

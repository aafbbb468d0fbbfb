package com.bravelio.sprk.dataaccess.messaging

import androidx.annotation.Keep
import com.bravelio.sprk.messaging.models.Message

/**
 * Maps field for field in list order; an empty list gives an empty list.
 */
@Keep
fun List<MessageEntity>.asDomainModel(): List<Message> {
    return map {
        Message(
            id = it.id,
            date = it.date,
            title = it.title,
            body = it.body,
            link = it.link,
            is_viewed = it.is_viewed
        )
    }
}

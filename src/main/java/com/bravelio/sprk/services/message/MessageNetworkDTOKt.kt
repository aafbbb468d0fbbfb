/*
 * Maps messages from the network DTO to the database entity and the domain model, and from the
 * domain model back to the entity. Each conversion copies the same six fields.
 */
package com.bravelio.sprk.services.message

import com.bravelio.sprk.dataaccess.messaging.MessageEntity
import com.bravelio.sprk.messaging.models.Message

/**
 * Extension functions to convert network models to database and domain models
 */
fun MessageNetworkDTO.asDatabaseModel() : MessageEntity {
    // The DTO's date is reduced to its time value. Message.date holds the same form, so
    // Message.asEntity copies it without conversion.
    return MessageEntity(
        id = this.id,
        date = this.date.time,
        title = this.title,
        body = this.body,
        link = this.link,
        is_viewed = this.isViewed
    )
}

fun MessageNetworkDTO.asDomainModel() : Message {
    return Message(
        id = this.id,
        date = this.date.time,
        title = this.title,
        body = this.body,
        link = this.link,
        isViewed = this.isViewed
    )
}

/**
 * The list converters repeat the field mapping inline rather than calling the single-item
 * converters. A field added to one mapping has to be added to all four.
 */
fun List<MessageNetworkDTO>.asDatabaseModel() : List<MessageEntity> {
    return map {
        MessageEntity(
            id = it.id,
            date = it.date.time,
            title = it.title,
            body = it.body,
            link = it.link,
            is_viewed = it.isViewed
        )
    }
}

fun List<MessageNetworkDTO>.asDomainModel() : List<Message> {
    return map {
        Message(
            id = it.id,
            date = it.date.time,
            title = it.title,
            body = it.body,
            link = it.link,
            isViewed = it.isViewed
        )
    }
}

/**
 * Extension function to convert a model to an entity
 */
fun Message.asEntity() : MessageEntity {
    // This is the inverse of the domain mapping, with isViewed stored as is_viewed.
    return MessageEntity(
        id = this.id,
        date = this.date,
        title = this.title,
        body = this.body,
        link = this.link,
        is_viewed = this.isViewed
    )
}

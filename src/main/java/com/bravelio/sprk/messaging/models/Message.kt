package com.bravelio.sprk.messaging.models

import java.io.Serializable
import java.text.DateFormat
import java.util.Date

/**
 * An announcement as the app shows it (MessageEntity is its row in the "message" table); date is in
 * epoch milliseconds.
 */
data class Message(
    val id: Long,
    val date: Long,
    val title: String,
    val body: String,
    val link: String,
    val isViewed: Boolean
) : Serializable {
    /** The date as the message list shows it, in the device's medium date format. */
    val displayDate: String get() = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(date))
}

/*
 * Keeps a local message table in step with a remote messaging API and exposes it as LiveData,
 * together with one message to show and a loading flag. The messages list is derived from the
 * DAO's observed table, so refreshMessages and markMessageViewed change it by writing rows rather
 * than posting values. Each network call runs on the IO dispatcher, logs and swallows any
 * Throwable, and publishes with postValue because it runs off the main thread. A message counts as
 * viewed once either the server or the local row says so.
 */
package com.bravelio.sprk.repositories.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.bravelio.sprk.dataaccess.AppDatabase
import com.bravelio.sprk.dataaccess.messaging.MessageEntity
import com.bravelio.sprk.dataaccess.messaging.asDomainModel
import com.bravelio.sprk.messaging.models.Message
import com.bravelio.sprk.services.message.MessageNetworkDTO
import com.bravelio.sprk.services.message.MessagingApi
import com.bravelio.sprk.services.message.asDatabaseModel
import com.bravelio.sprk.services.message.asDomainModel
import com.bravelio.sprk.services.message.asEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class MessageRepository (
    private val database: AppDatabase,
) {
    private val messageApi = MessagingApi.create()

    val messages: LiveData<List<Message>> =
        database.messageDao.getAll().map {
            // Newest ids come first, for example ids 3, 7, 5 become 7, 5, 3.
            it.asDomainModel().sortedByDescending {announcement ->
                announcement.id
            }
        }

    private val _showMessage = MutableLiveData<Message>()
    val showMessage: LiveData<Message> get() = _showMessage

    private val _loadingMessages = MutableLiveData<Boolean>()
    val loadingMessages: LiveData<Boolean> get() = _loadingMessages

    /**
     * Only the first announcement of a non-empty body is posted, and nothing is written to the
     * database here; a null or empty body leaves showMessage unchanged.
     */
    suspend fun checkForNewMessage() = withContext(Dispatchers.IO) {
        try {
            val response = messageApi.checkForNewMessageAsync()
            response.body()?.let { body ->
                val announcements = body.asDomainModel()
                if (announcements.isNotEmpty()) {
                    val announcement = announcements.first()
                    val dbAnnouncement = database.messageDao.get(announcement.id)
                    // A missing local row counts as not viewed.
                    val isAlreadyViewed = announcement.isViewed || (dbAnnouncement?.is_viewed ?: false)
                    _showMessage.postValue(
                        announcement.copy(isViewed = isAlreadyViewed)
                    )
                }
            }
        } catch (t : Throwable) {
            Timber.e(t, "Error getting new announcements")
        }
    }

    suspend fun markMessageViewed(message: Message) = withContext(Dispatchers.IO) {
        try {
            // The local row and showMessage change only after the server confirms, so a failed
            // request leaves both as they were.
            val response = messageApi.markViewedAsync(message.id)
            if (response.isSuccessful) {
                val viewedAnnouncement = message.copy(isViewed = true)
                // Writing the row lets the messages list pick up the viewed state through the
                // observed table.
                database.messageDao.insertMessage(viewedAnnouncement.asEntity())
                _showMessage.postValue(viewedAnnouncement)
            } else {
                Timber.e("MessageRepository: error marking message viewed ${message.id}")
            }
        } catch (t: Throwable) {
            Timber.e(t, "Error marking announcement viewed")
        }
    }

    suspend fun refreshMessages() = withContext(Dispatchers.IO) {
        try {
            // Set inside the try so that the finally block resets it to false even when the
            // request throws.
            _loadingMessages.postValue(true)
            val messagesResponse = messageApi.getMessagesAsync()
            // This snapshot is used both to carry over local viewed flags and to find rows the
            // server no longer returns.
            val dbMessages = database.messageDao.get()
            if (messagesResponse.isSuccessful) {
                messagesResponse.body()?.apply {
                    val entities = mutableListOf<MessageEntity>()
                    forEach { message ->
                        val dbMessage = dbMessages.firstOrNull {
                            it.id == message.id
                        }
                        if (dbMessage != null) {
                            // Server false and local true gives true, so a view recorded locally
                            // is never undone by a refresh.
                            val messageWithLocalViewed = MessageNetworkDTO(message.id, message.date, message.title, message.body, message.link,
                                message.isViewed || dbMessage.is_viewed
                            )
                            entities.add(messageWithLocalViewed.asDatabaseModel())
                        } else {
                            entities.add(message.asDatabaseModel())
                        }
                    }
                    // Any local row whose id is missing from the response is stale; an empty but
                    // successful response makes every local row stale.
                    val missingMessages = dbMessages.filter { dbMessage ->
                        entities.firstOrNull { // check if message in db still exists in response
                            it.id == dbMessage.id
                        } == null
                    }
                    val removeIds = missingMessages.map{it.id}
                    // New and merged rows are written before stale ones are removed.
                    database.messageDao.insertAll(entities)
                    // remove stale messages (messages exist in db but not in response)
                    if (removeIds.isNotEmpty()) database.messageDao.remove(removeIds)
                }
            }
        } catch (t : Throwable) {
            Timber.e(t, "Error getting my announcements")
        } finally {
            _loadingMessages.postValue(false)
        }
    }

    /**
     * Unlike the other functions this has no try, so a database failure reaches the caller.
     */
    suspend fun removeMessages() = withContext(Dispatchers.IO) {
        val result = database.messageDao.removeAll()
        Timber.d("Deleted all messages: $result")
    }
}

/*
 * Two ViewModel extension functions pull announcements from messageRemote. One publishes a single
 * announcement through newAnnouncement. The other mirrors the remote list into the messageDao
 * table and sets loading around the request. Both log and swallow every Throwable, so callers
 * never see a failure.
 */
package unnamed

import timber.log.Timber

internal suspend fun ActivitiesTabViewModel.fetchNewAnnouncements() {
    try {
        val result = messageRemote.getNewAnnouncements()
        // A null body ends the call quietly, and an empty list also leaves newAnnouncement
        // unchanged.
        val messages = result.b?.toDomainModels() ?: return
        if (messages.isNotEmpty()) {
            val latestRemote = messages.latest()
            val latestLocal =
                appDatabase.messageDao().get(latestRemote.id)
            // Read is sticky: remote read=false with local read=true gives read=true, and a
            // missing local row falls back to the remote flag.
            newAnnouncement.value = latestRemote.copy(read = latestRemote.read || latestLocal?.read == true)
        }
    } catch (e: Throwable) {
        Timber.e(e, "Error getting new announcements")
    }
}

internal suspend fun ActivitiesTabViewModel.fetchMyAnnouncements() {
    try {
        // Signal that the request has started
        loading.value = true

        val result = messageRemote.getMyAnnouncements()

        // Local rows are loaded before the status check so they can be matched by id against the
        // server list.
        val allLocalMessages = appDatabase.messageDao().getAll()

        // The local table changes only when result.a.i() holds and the body is non-null; otherwise
        // stored rows stay as they are.
        if (result.a.i()) {
            val remoteMessages = result.b
            if (remoteMessages != null) {
                val networkEntities =
                    remoteMessages.map { networkMessage ->
                        val local = allLocalMessages.find { it.id == networkMessage.id }

                        // The same OR rule as fetchNewAnnouncements, so a message marked read on
                        // the device is never reset to unread by a sync.
                        val isRead =
                            if (local != null) {
                                // Set if either the server or the local copy has it set
                                networkMessage.read || local.read
                            } else {
                                // New record from server.
                                networkMessage.read
                            }

                        networkMessage.toEntity(isRead)
                    }

                // 2. List for DELETION: Calculate records no longer on server
                val deletedMessages =
                    allLocalMessages.filter { localMessage ->
                        networkEntities.none { it.id == localMessage.id }
                    }
                // Any local id missing from the server response is removed, e.g. local {1,2,3}
                // against remote {2,3,4} deletes only 1.
                val deletedIds = deletedMessages.map { it.id }

                // 3. Perform Database Sync
                appDatabase.messageDao().insertAll(networkEntities)
                // The insert runs first, and the delete call is skipped when no local row is
                // stale.
                if (deletedIds.isNotEmpty()) {
                    appDatabase.messageDao().deleteByIds(deletedIds)
                }
            }
        }
    } catch (e: Throwable) {
        Timber.e(e, "Error getting my announcements")
    } finally {
        // Signal completion on both success and failure
        loading.value = false
    }
}

/*
 * Reconciles and lists model records through the repository's database, with each read or write
 * going through CoroutineFactory.runInDatabase. syncRecords needs both keyed records to exist and
 * reports whether Chronology.matches accepts the local remoteId against the local key's sync
 * entry. loadModels filters models by their sync entries.
 */
package unnamed

class PairedRecordSyncCoroutine(private val repository: SensorMlRepository) {
    suspend fun syncRecords(localKey: String, serverKey: String): Boolean {
        val db = repository.database
        val dao = db.modelDao()

        val localEntry = dao.findById(localKey) ?: return false
        val serverEntry = dao.findById(serverKey) ?: return false
        val remoteId = localEntry.remoteId

        val keyEntry =  db.modelSyncDao().findByModelId(localKey)

        if (Chronology.matches(remoteId, keyEntry)) {
            if (serverEntry.remoteId == null) {
                val updatedEntry = serverEntry.copy(remoteId = remoteId)
                // Only a server record that has no remoteId receives the local one, so an existing
                // value is never overwritten; true is returned either way once the match holds.
                CoroutineFactory.runInDatabase(dao.database, false, true, ModelUpdateBlock(dao, updatedEntry, 0))
            }
            return true
        }

        return false
    }

    suspend fun loadModels(): List<ModelSelection2> {
        val db = repository.database

        val remoteIdKeys = CoroutineFactory.runInDatabase(db.modelSyncDao().database, true, false, MappingDispatcher(6))
        val localRemoteIds = remoteIdKeys.filter { it.uploadedAt == 0L }.toSet()

        // A model is left out when any of its sync entries has uploadedAt 0. For example, entries
        // for A at 0 and B at 5 drop only model A.
        val nonUploadedLocalIds = localRemoteIds.map { it.modelId }.toSet()
        val models = CoroutineFactory.runInDatabase(db.modelDao().database, true, false, MappingDispatcher(2))
            .filter {
                !nonUploadedLocalIds.contains(it.id)
            }
            .map { repository.getModel(it) }

        return models
    }
}

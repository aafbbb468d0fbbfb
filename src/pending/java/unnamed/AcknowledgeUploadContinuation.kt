/*
 * Applies the server's reply to a model upload to the sync queue entry for that upload id, and
 * resets an entry whose uploaded revision matches the current one. Both functions read the entry
 * from the same sync state store and write back a copyWith replacement.
 */
package unnamed

import com.bravelio.sprk.services.sensorml.SensorMlDTO

internal suspend fun acknowledgeUpload(
	repository: SensorMlRepository,
	uploadId: String,
	uploadedRevision: Long,
	dto: SensorMlDTO
): Boolean? {
	val syncStateDao: SyncStateDao = repository.database.syncState()
	val value: WriteQueue? = syncStateDao.backgroundState(uploadId)
	if (value == null) {
		return false
	}
	val dtoUuid: String = dto.uuid
	val dtoRevision: Long = dto.updatedAt
	val dtoId: Long = dto.id
	// Null marks a malformed acknowledgement, unlike false, which means no queue entry exists; the
	// acknowledged revision must lie in 1..value.revision.
	if (dtoUuid != uploadId || dtoId <= 0L || dtoRevision < 0L) {
		Logger5.log("Invalid upload acknowledgement identity")
		return null
	} else if (uploadedRevision < 1L || uploadedRevision > value.revision) {
		Logger5.log("Invalid acknowledged revision")
		return null
	} else {
		// The acknowledged revision only moves forward: stored 5 with uploaded 3 keeps 5.
		repository.database.syncState().store(
			WriteQueue.copyWith(
				value,
				dtoId,
				0L,
				Math.max(value.acknowledgedRevision, uploadedRevision),
				dtoRevision,
				false,
				101
			)
		)
		return true
	}
}

internal suspend fun clearAcknowledgedModel(
	repository: SensorMlRepository,
	uploadId: String,
	uploadedRevision: Long
): WriteQueue? {
	val syncStateDao: SyncStateDao = repository.database.syncState()
	val value: WriteQueue? = syncStateDao.backgroundState(uploadId)
	// Null for a missing or deleted entry, one without a remoteId, or one edited since the upload;
	// otherwise the entry as read is returned, whether or not it was rewritten.
	return if (value != null && !value.isDeleted) {
		if (value.remoteId == null) {
			null
		} else if (value.revision != uploadedRevision) {
			null
		} else {
			if (value.revision != value.acknowledgedRevision) {
				repository.database.syncState().store(
					WriteQueue.copyWith(
						value,
						null,
						0L,
						0L,
						null,
						false,
						77
					)
				)
				value
			} else {
				value
			}
		}
	} else {
		null
	}
}

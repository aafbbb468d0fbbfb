/*
 * Reads the stored rating in a transaction: none gives false, one updated since creation gives
 * true, and an unchanged one returns runImportScript's result.
 */
package unnamed

suspend fun Repository.validateSession(modelIDs: String, modelSet: Long): Boolean {
        val localRatings = runInTransaction(database) {
            database.modelRatingDao().find(
                modelIDs,
                modelSet
            )
        }
        return if (localRatings != null) {
            if (localRatings.createdAt == localRatings.updatedAt) {
                runImportScript(modelIDs, false)
            } else {
                true
            }
        } else {
            false
        }
    }

/*
 * Fetches the server list for the given result's model.
 */
package unnamed

suspend fun SensorModelViewModel.loadSession(preloadHierarchyId: ModelResult): Map<String, SensorModelEntity?> {
        return fetchServerList(preloadHierarchyId.model)
    }

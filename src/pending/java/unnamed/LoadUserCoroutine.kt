/*
 * Fetches one model by id and hierarchy through the API.
 */
package unnamed

suspend fun loadUser(id: String, hierarchyId: Long): ModelRate<Any> {
        return ApiClient.apiService.create(SensorMlApi::class.java).getModel(id, hierarchyId)
    }

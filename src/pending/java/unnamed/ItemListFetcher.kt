package unnamed

/**
 * The mode is fixed per instance, so each kind of list needs its own fetcher.
 */
class ItemListFetcher(private val repository: SensorMlRepository, private val mode: Byte) : suspend () -> List<Any?> {

    // Mode 0 lists the models; any other mode lists the names of keys whose timestamp is 0
    override suspend fun invoke(): List<Any?> {
        return when (mode.toInt()) {
            0 -> {
                val models = repository.database.modelDao().getAll()
                models.map { it.model }
            }

            else -> {
                val keys = repository.database.keyDao().getAll()
                keys.filter { it.timestamp == 0L }.map { it.name }
            }
        }
    }
}

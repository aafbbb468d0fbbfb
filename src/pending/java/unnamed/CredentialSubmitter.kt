/*
 * Wraps recording import as a suspend function of two strings, passing the held converter along
 * with them.
 */
package unnamed

class CredentialSubmitter(private val repository: SensorMlRepository, private val source: DelegatingConverter) : suspend (String, String) -> Any? {

    override suspend fun invoke(accountName: String, accountToken: String): Any? {
        return repository.importRecording(accountName, accountToken, source)
    }
}

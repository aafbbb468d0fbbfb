/*
 * Suspend function object that ignores its scope and returns the view model's server list for the
 * stored device state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CoroutineCase(
    val viewModel: SensorModelViewModel,
    val resolvedDeviceName: ContinuationState3,
    val relayToJDDex: Byte
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return viewModel.fetchServerList(resolvedDeviceName)
    }
}

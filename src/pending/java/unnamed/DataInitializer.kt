/*
 * Applies a sign-in action to the held value under a lock, only before initialization is complete,
 * and runs the transformer on a changed result before storing it.
 */
package unnamed

class DataInitializer(
    @JvmField val dataStore: DataLock,
    @JvmField val initState: BooleanFlag,
    @JvmField val dataHolder: ValueHolder,
    @JvmField val transformer: Transformer,
) {

    suspend fun initialize(action: SignInAction): Any? {
        dataStore.lock()
        try {
            if (initState.value) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }

            val current = dataHolder.value
            val updated = action.invoke(current)

            // Compares with the holder's current value, so an unchanged result skips both the
            // transformer and the write.
            if (updated != dataHolder.value) {
                transformer.invoke(updated)
                dataHolder.value = updated
            }

            return dataHolder.value
        } finally {
            dataStore.unlock(null)
        }
    }
}

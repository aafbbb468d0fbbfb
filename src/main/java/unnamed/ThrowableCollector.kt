/*
 * Gathers throwables from blocks run through runSafely or awaitSafely instead of letting them
 * propagate, so throwIfAny can later rethrow what the shared errors list holds.
 */
package unnamed

class ThrowableCollector {
    val errors: MutableList<Throwable> = ArrayList<Throwable>()

    fun addError(error: Throwable) {
        errors.add(error)
    }

    fun runSafely(safely: () -> Any?) {
        try {
            safely()
        } catch (throwable: Throwable) {
            addError(throwable)
        }
    }

    suspend fun awaitSafely(safelyAsync: suspend () -> Any?) {
        try {
            safelyAsync()
        } catch (throwable: Throwable) {
            addError(throwable)
        }
    }

    @Throws(Throwable::class)
    fun throwIfAny() {
        val firstException = if (errors.isEmpty()) null else errors.first()
        if (firstException == null) return
        // One error is rethrown as is; with two or more, the first is wrapped below as the cause.
        if (errors.size == 1) throw firstException
        val toThrow = IllegalStateException(
            firstException.message,
            firstException
        )
        for (e in errors) toThrow.addSuppressed(e)

        throw toThrow
    }
}

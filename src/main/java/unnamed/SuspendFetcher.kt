package unnamed

/**
 * Acquires what a repository call needs for its duration (a session, a lock); the repository closes
 * what fetch returns when the call ends.
 */
fun interface SuspendFetcher {
    suspend fun fetch(): AutoCloseable

    companion object {
        /** Needs nothing. */
        @JvmField
        val NONE = SuspendFetcher { AutoCloseable {} }
    }
}

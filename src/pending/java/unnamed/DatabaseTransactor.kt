/*
 * Wraps a Database so that prepared statements and transactions are always cleaned up.
 * runWithConnection closes its statement on every path. runTransaction opens the session, starts
 * work according to the FetchMode, runs the body, commits on success and closes the session in all
 * cases.
 */
package unnamed

class DatabaseTransactor(@JvmField val database: Database): DatabaseAccess, ValueSource {

    override fun getDatabase(): Database {
        return database
    }

    /**
     * The statement is closed whether the callback returns or throws; on failure the throwable is
     * handed to the close call and then rethrown unchanged.
     */
    override suspend fun runWithConnection(sql: String, block: ResultCallback2): Any? {
        val statement = database.prepare(sql)
        val result: Any?
        try {
            result = block.onResult(statement)
        } catch (t: Throwable) {
            Chronology.closeSuppressed(statement, t)
            throw t
        }
        Chronology.closeSuppressed(statement, null)
        return result
    }

    suspend fun getSession(): Any? {
        return database.session.open()
    }

    /**
     * Delegates to runTransaction, with the result typed as Any?.
     */
    suspend fun runTransactionOn(mode: FetchMode, block: suspend TransactionBody.() -> Any?): Any? {
        return runTransaction(mode, block)
    }

    suspend fun <T> runTransaction(mode: FetchMode, block: suspend TransactionBody.() -> T): T {
        return with(database.session){
            open()

            // Only AUTO uses beginTransaction. NONE begins through reflected methods when both
            // were found and otherwise calls rollback, as SYNC does.
            when(mode){
                FetchMode.NONE -> {
                    // Begins through the reflected methods when both could be looked up
                    if (MethodCache.beginTransactionMethod.value != null
                        && MethodCache.sessionMethod.value != null
                    ) {
                        val beginMethod = MethodCache.beginTransactionMethod.value!!
                        val sessionMethod = MethodCache.sessionMethod.value!!
                        val session = sessionMethod.invoke(sqliteDatabase)
                        if (session != null) {
                            // The reflected begin is called on the object returned by the session
                            // method, with the arguments 0, null, 0, null.
                            beginMethod.invoke(session, 0, null, 0, null)
                        } else {
                            illegalState("Required value was null.")
                        }
                    } else {
                        rollback()
                    }
                }
                FetchMode.AUTO -> {
                    beginTransaction()
                }
                FetchMode.SYNC -> {
                    rollback()
                }
            }
            try {
                // If the body throws, commit is skipped and the finally block still closes the
                // session.
                val result = block(TransactionBody(this@DatabaseTransactor))
                commit()
                result
            }
            finally {
                close()
                if (!open()) {
                }
            }
        }
    }
}

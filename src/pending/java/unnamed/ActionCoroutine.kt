package unnamed

suspend fun actionCoroutine(
    database: SprkDatabase,
    action: ConsentCheckAction,
    variant: Byte,
    transactor: DbConnection
): Any? {
    // Outside of a transaction, bring the tracker up to date before writing and
    // notify its observers once the transaction is done.
    if (!transactor.isInTransaction()) {
        database.getTracker().sync()
    }

    val result = transactor.runTransaction(
        TransactionMode.IMMEDIATE,
        ContinuationActionJob(null, action, variant)
    )
    // Checked again after the transaction, so observers are notified only by the outermost call
    // and never from inside an enclosing transaction.
    if (!transactor.isInTransaction()) {
        val tracker = database.getTracker()
        tracker.getInternalTracker().notifyObservers(tracker.getObserverMap(), tracker.getOnNotified())
    }
    return result
}

/*
 * Holds two identical suspend blocks, each running the wrapped action's execute and returning its
 * result.
 */
package unnamed

class ContinuationActionJob internal constructor(
    private val action: ExportItem
) {
    val firstBlock: suspend ActionScope.() -> Any? = {
        action.execute()
    }

    val secondBlock: suspend ActionScope.() -> Any? = {
        action.execute()
    }

}

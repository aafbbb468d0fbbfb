/*
 * Offers four suspend extensions on CoroutineScope, so they can only be called inside a scope.
 * Each runs one restore, update or refresh step on the session held by owner and returns the
 * result untyped. None of them depends on another having run first.
 */
package unnamed

import com.bravelio.sprk.base.SprkApplication
import kotlinx.coroutines.CoroutineScope
import com.bravelio.sprk.account.AccountManager

class AuthSyncContinuation(
    val owner: AccountManager,
) {

    suspend fun CoroutineScope.runVariantZero(): Any? {
        val application = SprkApplication.instance
        // The id reference and lambdas are read when the store calls them, not now. The store
        // therefore sees the id and keys current at that moment, and clearing data happens only if
        // the store invokes it.
        val restoredSession = AccountManager.accountStore(owner).restoreAuthenticatedState(
            owner::currentAuthenticatedCwistId,
            { application.currentSekPublicKey() },
            { application.currentSekKey() },
            { application.clearAllData() },
        )
        return restoredSession
    }

    suspend fun CoroutineScope.runVariantOne(): Any? {
        val authenticatedCwistId = owner.restoreSession()
        return authenticatedCwistId
    }

    suspend fun CoroutineScope.runVariantTwo(): Any? {
        // The identity lambda returns the store's value unchanged.
        val authenticatedCwistId = AccountManager.accountStore(owner).update(
            SyncMode.DEFAULT,
            { owner.currentAuthenticatedCwistId() },
            { it },
        )
        return authenticatedCwistId
    }

    suspend fun CoroutineScope.runDefault(): Any? {
        val sekKey = owner.refreshSession()
        return sekKey
    }

}

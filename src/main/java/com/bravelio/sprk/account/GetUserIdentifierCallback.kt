/*
 * Looks up the user identifier synchronously on the thread that invokes this, then hands it to the
 * callback on the main looper.
 */
package com.bravelio.sprk.account

import android.content.Context
import android.os.Handler
import android.os.Looper

internal class GetUserIdentifierCallback (val context: Context, private val callback: (String) -> Unit) : Function0<Unit> {
    override fun invoke() {
        val userIdentifier: String = AccountManager.getUserIdentifierSync(context)
        // Deliver the identifier on the main thread
        Handler(Looper.getMainLooper()).post { callback(userIdentifier) }
    }
}

/*
 * Logs the result of a feedback send, giving codes 0 to 3 the names in their messages and any
 * other code as its number; the throwable is not logged.
 */
package com.bravelio.sprk.util.configurations

import feedback.FindByIdRunnable
import timber.log.Timber

class Callback : FindByIdRunnable {
    override fun onResult(state: Int, throwable: Throwable?) {
        when (state) {
            0 -> Timber.d("ErrorReporter : KeyedAppStatesCallback status: SUCCESS ")
            1 -> Timber.d("ErrorReporter : KeyedAppStatesCallback status: UNKNOWN_ERROR ")
            2 -> Timber.d("ErrorReporter : KeyedAppStatesCallback status: TRANSACTION_TOO_LARGE_ERROR ")
            3 -> Timber.d("ErrorReporter : KeyedAppStatesCallback status: EXCEEDED_BUFFER_ERROR ")
            else -> Timber.d("ErrorReporter : KeyedAppStatesCallback status: $state ")
        }
    }
}

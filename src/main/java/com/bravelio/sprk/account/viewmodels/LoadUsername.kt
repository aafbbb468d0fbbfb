package com.bravelio.sprk.account.viewmodels

import androidx.lifecycle.LiveDataScope
import com.bravelio.sprk.account.AccountManager

/**
 * Emits one value once getUserName returns; nothing further is emitted.
 */
suspend fun LiveDataScope<String>.loadUsername() {
    val usernames = AccountManager.INSTANCE.getUserName()
    // A guest has no name; the username is then empty.
    emit(usernames.orEmpty())
}

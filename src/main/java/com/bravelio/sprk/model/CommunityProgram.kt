/*
 * Models a program owned by the current user: the init block marks each new instance private,
 * non-public, non-tutorial, synced and of the MY request type. getUserName tries the superclass
 * name, then the signed-in account name, then the given default. getUserNameAsync runs that lookup
 * on the IO dispatcher and posts the result to the main looper, so the callback runs on the main
 * thread.
 */
package com.bravelio.sprk.model

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.bravelio.sprk.ui.classcode.programs.ProgramRequestType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import com.bravelio.sprk.account.AccountManager

open class CommunityProgram : Program() {
    override fun getUserNameAsync(defaultName: String, callback: (String) -> Unit) {
        // Resolves the name off the main thread, then reports it on the main thread
        CoroutineScope(Dispatchers.IO).launch {
            val displayName = getUserName(defaultName)
            Handler(Looper.getMainLooper()).post { callback(displayName) }
        }
    }

    /**
     * The fallback order is the superclass name, then the AccountManager name, then defaultName. Null
     * and empty both count as missing.
     */
    override fun getUserName(defaultName: String): String {
        var displayName = super.getUserName(defaultName)
        if (TextUtils.isEmpty(displayName)) {
            // A null account name becomes empty, so the check below falls through to defaultName.
            displayName = AccountManager.INSTANCE.getUserNameSync() ?: ""
            if (TextUtils.isEmpty(displayName)) {
                displayName = defaultName
            }
        }
        return displayName
    }

    /**
     * Runs after Program's own initialisation, so these values override any the superclass sets.
     */
    init {
        status = Status.PRIVATE
        isTutorial = false
        isPublic = false
        syncState = SyncState.SYNCED
        programRequestType = ProgramRequestType.MY
    }

    companion object {
        const val LOCAL_ID = "local_id"
        const val ID = "sample_program_id"
        const val COL_CWIST_ID = "CWIST_ID"
        const val RANK = "rank"
        const val COL_RANK = "RANK"
        const val COL_SYNC_STATE = "SYNC_STATE"
        const val SYNC_STATE = "sync_state"
        const val IS_TUTORIAL = "is_tutorial"
        const val IS_SAMPLE = "is_sample"
    }
}

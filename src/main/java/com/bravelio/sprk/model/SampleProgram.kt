/*
 * Gives Program a second name for the Java screens. It adds owner resolution that falls back to
 * the signed-in account's user name and delivers the result on the main thread, plus robot-list
 * and thumbnail helpers.
 */
package com.bravelio.sprk.model

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import com.bravelio.sprk.account.AccountManager

/**
 * The name the Java screens give Program (the same fields; see Program.kt).
 */
open class SampleProgram : Program {

    constructor() : super()

    constructor(program: Content) : super(program)

    companion object {
        const val LOCAL_ID = "local_id"
        const val ID = "sample_program_id"
        const val IS_VIRTUAL = "virtual_env"
        const val IS_TUTORIAL = "is_tutorial"
        const val IS_SAMPLE = "is_sample"
        const val RANK = "rank"
        const val SYNC_STATE = "sync_state"
        const val SEARCH_RANK = "search_rank"

        const val COL_RANK = "RANK"
    }

    /**
     * Returns a new ArrayList copied from robots, so callers can change it without touching this
     * program.
     */
    fun getRobotArrayList(): ArrayList<ProgramRobot> {
        val robots = ArrayList(this.robots)
        return if (robots.isEmpty()) ArrayList() else robots
    }

    /**
     * The parent returns an empty value only when defaultOwner is empty, so the account name is
     * consulted only when kidOrParent and creatorName are blank and defaultOwner is empty.
     */
    final override fun getDisplayOwner(defaultOwner: String): String {
        var displayOwner: String? = super.getDisplayOwner(defaultOwner)
        if (TextUtils.isEmpty(displayOwner)) {
            displayOwner = AccountManager.INSTANCE.getUserNameSync()
            if (TextUtils.isEmpty(displayOwner)) {
                return defaultOwner
            }
        }

        return displayOwner!!
    }

    fun getThumbnailUrl(): String {
        // Unlike getItems, this looks only at regular URLs and takes the first image that has one,
        // so an image with only a small URL is skipped.
        return images?.firstOrNull{ it.regular?.url != null }?.regular?.url ?: ""
    }

    fun isDownloadable(): Boolean {
        return false
    }

    final override fun loadDisplayOwnerAsync(defaultOwner: String, callback: (String?) -> Unit
    ) {
        // Resolve the owner in the background, then deliver it on the main thread
        CoroutineScope(Dispatchers.IO).launch {
            val displayOwner = getDisplayOwner(defaultOwner)

            Handler(Looper.getMainLooper()).post {
                callback.invoke(displayOwner)
            }
        }
    }
}

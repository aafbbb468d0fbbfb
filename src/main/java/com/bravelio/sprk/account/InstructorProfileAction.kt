/*
 * Run as a no-argument function: the instructor lookup happens on whichever thread invokes it, and
 * only the callback is posted to the main looper. The callback receives null when no instructor
 * profile is returned.
 */
package com.bravelio.sprk.account

import android.os.Handler
import android.os.Looper
import com.bravelio.sprk.account.model.Instructor

internal class InstructorProfileAction(private val accountManager: AccountManager, private val callback: (Instructor?) -> Unit) : () -> Unit {
    override fun invoke() {
        val instructor = accountManager.getInstructorProfileSync()
        Handler(Looper.getMainLooper()).post { deliverInstructorProfile(callback, instructor) }
    }

    companion object {
        fun deliverInstructorProfile(c: (Instructor?) -> Unit, i: Instructor?) {
            c(i)
        }
    }

}

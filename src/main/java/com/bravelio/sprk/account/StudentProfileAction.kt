/*
 * Run as a no-argument function: the student lookup happens on whichever thread invokes it, and
 * only the callback is posted to the main looper. The callback may receive null.
 */
package com.bravelio.sprk.account

import android.os.Handler
import android.os.Looper
import com.bravelio.sprk.account.model.Student

internal class StudentProfileAction(private val accountManager: AccountManager, private val callback: (Student?) -> Unit) : () -> Unit {
    override fun invoke() {
        val student = accountManager.getStudentProfileSync()
        Handler(Looper.getMainLooper()).post { deliverStudentProfile(callback, student) }
    }

    companion object {
        fun deliverStudentProfile(c: (Student?) -> Unit, s: Student?) {
            c(s)
        }
    }

}

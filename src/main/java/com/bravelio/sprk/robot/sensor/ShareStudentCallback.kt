/*
 * Turns a fetched student into a username prefix and resumes the page's share flow with it.
 */
package com.bravelio.sprk.robot.sensor

import com.bravelio.sprk.account.model.Student

private class ShareStudentCallback(private val page: FullscreenChartPage) :
    (Student?) -> Unit {

    override fun invoke(student: Student?) {
        // A null student or username gives an empty prefix; "abc" becomes "abc_".
        val usernamePrefix = student?.mUsername?.let { it + "_" } ?: ""
        page.continueShareAfterFetchingUsername(usernamePrefix)
    }
}

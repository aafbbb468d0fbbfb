/*
 * Turns a fetched instructor into a screen-name prefix and resumes the page's share flow with it.
 */
package com.bravelio.sprk.robot.sensor

import com.bravelio.sprk.account.model.Instructor

private class ShareInstructorCallback(private val page: FullscreenChartPage) :
    (Instructor?) -> Unit {

    override fun invoke(instructor: Instructor?) {
        // A null instructor or screen name gives an empty prefix; "abc" becomes "abc_".
        val screenNamePrefix = instructor?.mScreenName?.let { it + "_" } ?: ""
        page.continueShareAfterFetchingUsername(screenNamePrefix)
    }
}

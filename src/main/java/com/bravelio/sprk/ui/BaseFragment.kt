package com.bravelio.sprk.ui

import android.content.Context
import android.os.Bundle

/**
 * Base of the Kotlin screens: the app's fragment base with the tag and analytics title each
 * screen names. Screens that report their own screen views return true from
 * shouldSelfReportAnalytics.
 */
abstract class BaseFragment : unnamed.BaseFragment() {

    abstract fun getFragmentTag(): String

    abstract fun getAnalyticsScreenTitle(): String

    open fun shouldSelfReportAnalytics(): Boolean = true

    /** The title the screen shows, e.g. in its search hint; none by default. */
    open fun getScreenTitle(context: Context?): String = ""

    override fun getPageName(): String = getAnalyticsScreenTitle()

    override fun isAnalyticsEnabled(): Boolean = super.isAnalyticsEnabled() && shouldSelfReportAnalytics()

    /** The arguments, or an empty Bundle when none were set. */
    val args: Bundle
        get() = getSafeArguments()

    /** Leaves the screen as the back button would. */
    fun executeBackButtonPress() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}

/*
 * Base fragment that reports a screen view on each resume and swallows clicks on its root view.
 * Subclasses supply a tag and an analytics title, and can turn off the self-reporting.
 */
package com.bravelio.sprk.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.bravelio.sprk.R
import com.bravelio.sprk.util.analytics.AnalyticsScreen
import com.bravelio.sprk.util.analytics.AnalyticsService

abstract class SPRKFragment : Fragment() {
    open fun getScreenTitle(context: Context?): String {
        // Falls back to an empty string when the fragment has no context.
        return context?.getString(R.string.canvas) ?: ""
    }

    abstract fun getFragmentTag(): String
    abstract fun getAnalyticsScreenTitle(): String

    open fun shouldSelfReportAnalytics(): Boolean = true

    /**
     * Never null: if no arguments were set, it hands back a fresh, empty Bundle, so changes made
     * to it are not kept.
     */
    val args: Bundle get() = arguments ?: Bundle()

    override fun onResume() {
        super.onResume()
        if (shouldSelfReportAnalytics()) {
            AnalyticsService.track(AnalyticsScreen(activity, getAnalyticsScreenTitle()))
        }
        // A click listener makes the root view clickable, so taps on its empty areas stop here
        // instead of reaching views underneath.
        view?.setOnClickListener {
            // Do nothing but swallow click events
        }
    }

    fun hideKeyboard(view: View?) {
        // Does nothing if the view is null or the fragment has no activity.
        view?.apply {
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(windowToken, 0)
        }
    }
}

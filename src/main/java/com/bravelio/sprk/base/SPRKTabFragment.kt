/*
 * Base for tab fragments that answers false, turning off self-reported screen analytics.
 */
package com.bravelio.sprk.base

import com.bravelio.sprk.ui.BaseFragment

abstract class SPRKTabFragment : BaseFragment() {
    override fun shouldSelfReportAnalytics(): Boolean = false
}

/*
 * Callback that hands a link string off to be navigated to.
 */
package com.bravelio.sprk.widget

interface TextViewAutoLinkListener {
    fun requestNavigateToLink(link: String)
}

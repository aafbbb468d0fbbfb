/*
 * Pairs a start URL string with a FinalRedirectResult in one immutable value.
 */
package com.bravelio.sprk.model

import com.bravelio.sprk.util.FinalRedirectResult

data class SailthruResponse(
    val startUrl: String,
    val finalRedirectResult: FinalRedirectResult
)

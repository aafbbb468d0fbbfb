package com.bravelio.sprk.util

import com.bravelio.sprk.util.serverresponses.AbsServerError

/** Where a URL's redirects end; on failure an empty url and the error. */
data class FinalRedirectResult @JvmOverloads constructor(val url: String, val error: AbsServerError? = null)

package com.bravelio.sprk.account.serverresponses

/**
 *
 * Each error will have a specific code and message as to what went wrong.
 */
data class ServerError(val code: Int, val message: String?)

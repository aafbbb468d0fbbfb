package com.bravelio.sprk.account.serverresponses

/**
 * Stores a list of server error responses
 */
data class ErrorBody(val errors: List<ServerError>)

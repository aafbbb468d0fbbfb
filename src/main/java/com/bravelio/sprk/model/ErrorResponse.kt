/*
 * Holds an error's code, HTTP status and a nullable message together.
 */
package com.bravelio.sprk.model

data class ErrorResponse(val code: Int, val httpStatus: Int, val message: String?)

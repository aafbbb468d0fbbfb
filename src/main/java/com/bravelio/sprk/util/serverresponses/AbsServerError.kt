/*
 * Contract for a server error carrying a numeric code and a message.
 */
package com.bravelio.sprk.util.serverresponses

interface AbsServerError {
    val code: Int
    val message: String
}

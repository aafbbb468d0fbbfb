/*
 * Pairs a token string with a kind string, neither nullable.
 */
package com.bravelio.sprk.model

data class FastClassToken(val token: String, val kind: String)

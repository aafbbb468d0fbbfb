/*
 * Single-method callback invoked to show login; implementers decide how.
 */
package com.bravelio.sprk.model.interfaces

interface ShowLoginListener {
    fun showLogin()
}

/*
 * Exposes an item's program status, mutable flag, favourite and like state, and a not-signed-in
 * message built from a Context.
 */
package com.bravelio.sprk.model.interfaces

import android.content.Context
import com.bravelio.sprk.model.Content

interface StatusDetailItem {

    val programStatus: Content.Status
    fun getNotSignedInMessage(context: Context): String
    var isFlagged: Boolean
    var isFavourite: Boolean
    var likeCount: Int
    val cwistId: String
}

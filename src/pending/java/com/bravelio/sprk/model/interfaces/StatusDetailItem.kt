package com.bravelio.sprk.model.interfaces

import android.content.Context
import com.bravelio.sprk.model.Content

/**
 * Status, flag, favourite and like state; only getCwistId may return null.
 */
interface StatusDetailItem {

    fun getProgramStatus(): Content.Status
    fun getNotSignedInMessage(context: Context): String
    fun isFlagged(): Boolean
    fun setFlagged(isFlagged: Boolean)
    fun isFavourite(): Boolean
    fun setFavourite(isFavourite: Boolean)
    fun getLikeCount(): Int
    fun setLikeCount(likeCount: Int)
    fun getCwistId(): String?
}

/*
 * Maps each robot model to its name string, raw video and poster image, and builds
 * android.resource URIs for them in the calling app's package. A null Context yields a null URI or
 * an empty name.
 */
package com.bravelio.sprk.explodedview

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

import com.bravelio.sprk.R

enum class RevealContent(private val nameResourceId: Int, private val contentResId: Int,
                         private val posterResId: Int) {
    RVR(R.string.rvr, R.raw.inside_rvr, R.raw.inside_rvr_poster),
    BRAVELIO(R.string.bravelio, R.raw.inside_sprk, R.raw.inside_sprk_poster),
    OLLIE(R.string.ollie, R.raw.inside_ollie, R.raw.inside_ollie_poster),
    BOLT(R.string.bolt, R.raw.inside_bolt, R.raw.inside_bolt_poster),
    MINI(R.string.mini, R.raw.inside_mini, R.raw.inside_mini_poster),
    BOLT_PLUS(R.string.bolt_plus, R.raw.inside_bolt_plus, R.raw.inside_bolt_plus_poster);

    fun getContentUri(c: Context?): Uri? {
        return c?.let {
            return Uri.parse(
                    ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                            + it.packageName + "/" + this.contentResId
            )
        }
    }

    /**
     * Same URI form as getContentUri, but for the poster image.
     */
    fun getImageUri(c: Context?): Uri? {
        return c?.let {
            return Uri.parse(
                    ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                            + it.packageName + "/" + this.posterResId
            )
        }
    }

    /**
     * Get the bot's name based on the given context
     */
    fun getName(c: Context?): String {
        // A null context falls back to an empty string instead of null.
        return c?.getString(this.nameResourceId) ?: ""
    }
}

/*
 * Gson reads the set_email_digest JSON flag into autoCheckNewsletter.
 */
package com.bravelio.sprk.account.model

import com.google.gson.annotations.SerializedName

data class AutoCheckNewsletterResponse(
    @SerializedName("set_email_digest")
    val autoCheckNewsletter: Boolean
)

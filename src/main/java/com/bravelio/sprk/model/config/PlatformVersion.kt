/*
 * Wraps the Version that Gson reads from the JSON key "android".
 */
package com.bravelio.sprk.model.config

import com.google.gson.annotations.SerializedName

data class PlatformVersion(
        @SerializedName("android") val platformVersion: Version
)

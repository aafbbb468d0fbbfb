/*
 * Gson model of the config payload: version, video length, animation frame limits, and optional
 * categories and platform settings.
 */
package com.bravelio.sprk.model.config

import com.google.gson.annotations.SerializedName

data class ConfigResponse(
        @SerializedName("version") val version : PlatformVersion,
        @SerializedName("video_length") val videoLength: Int,
        @SerializedName("matrix_anim_total_frame_limit") val totalFrameLimit: Int,
        @SerializedName("matrix_anim_frame_limit") val animationFrameLimit: Int,
        @SerializedName("csfoundations") val csFoundations: List<CSFoundationsCategory>?,
        @SerializedName("platform") val platformConfig: PlatformConfig?
)

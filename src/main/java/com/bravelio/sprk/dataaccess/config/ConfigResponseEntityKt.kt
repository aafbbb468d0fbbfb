/*
 * Maps a ConfigResponse to a MOBILE_CONFIG row by copying each field; id keeps its default, so
 * each stored response becomes a new row.
 */
@file:JvmName("ConfigResponseEntityKt")

package com.bravelio.sprk.dataaccess.config

import com.bravelio.sprk.model.config.ConfigResponse

fun ConfigResponse.asEntity(): ConfigResponseEntity {
    return ConfigResponseEntity(
        version = this.version,
        videoLength = this.videoLength,
        totalFrameLimit = this.totalFrameLimit,
        animationFrameLimit = this.animationFrameLimit,
        csFoundations = this.csFoundations,
        platformConfig = this.platformConfig
    )
}

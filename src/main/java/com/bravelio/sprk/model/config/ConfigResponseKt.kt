/*
 * Maps the ConfigResponseEntity data-access record onto the ConfigResponse domain model by copying
 * its six fields.
 */
@file:JvmName("ConfigResponseKt")

package com.bravelio.sprk.model.config

import com.bravelio.sprk.dataaccess.config.ConfigResponseEntity

fun ConfigResponseEntity.asDomain(): ConfigResponse {
    // Arguments are positional, so their order must follow ConfigResponse's constructor.
    return ConfigResponse(
            version,
            videoLength,
            totalFrameLimit,
            animationFrameLimit,
            csFoundations,
            platformConfig
    )
}

/*
 * Copies a fast-class token DTO's token and kind into the domain model.
 */
package com.bravelio.sprk.services.fastclass

import com.bravelio.sprk.model.FastClassToken

fun FastClassTokenDTO.asDomainModel() : FastClassToken {
    return FastClassToken(
        token = this.token,
        kind = this.kind
    )
}

/*
 * Maps each Content.Status to the string and color resources used to display it, so a status's
 * label text and color are defined in one place.
 */
package com.bravelio.sprk.model

import com.bravelio.sprk.R

enum class StatusStyle (
    val status: Content.Status,
    val textResId: Int,
    val colorResId: Int
)
{
    PUBLIC(Content.Status.PUBLIC, R.string.public_status, R.color.sprk_green),
    PRIVATE(Content.Status.PRIVATE, R.string.private_status, R.color.sprk_status_private),
    IN_REVIEW(Content.Status.IN_REVIEW, R.string.in_review_status, R.color.sprk_status_pending),
    REJECTED(Content.Status.REJECTED, R.string.rejected_status, R.color.sprk_status_rejected);

    companion object
}

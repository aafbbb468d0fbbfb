/*
 * Result of a QR scan, with a success flag, an optional program or lesson, and the raw text.
 */
package com.bravelio.sprk.camera

import com.bravelio.sprk.model.Content
import com.bravelio.sprk.model.lesson.Lesson

data class QRCodeScanResponse(
    val success: Boolean,
    val program: Content?,
    val lesson: Lesson?,
    val rawValue: String?

)

/*
 * Minimal lesson view: a numeric id, an optional regular image, and cwistId.
 */
package com.bravelio.sprk.model.lesson

import com.bravelio.sprk.model.Image

interface LessonDetail {
    val id: Long
    val regularImage: Image?
    val cwistId: String
}

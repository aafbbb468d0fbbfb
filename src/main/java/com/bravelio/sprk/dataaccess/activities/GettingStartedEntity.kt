/*
 * Wraps a getting-started record as both a lesson detail and a content item, turning its nullable
 * fields into the non-null values those interfaces read.
 */
package com.bravelio.sprk.dataaccess.activities

import com.bravelio.sprk.model.ContentItem
import com.bravelio.sprk.model.Image
import com.bravelio.sprk.model.Tag
import com.bravelio.sprk.model.lesson.LessonDetail
import com.bravelio.sprk.programs.CanvasType
import java.util.Date

data class GettingStartedEntity (
	var gettingStartedId: Long,

    override var id: Long,

    var name: String?,

    var description: String?,

    var createdDate: Date?,

    var modifiedDate: Date?,

    var minimumGrade: String?,

    var maximumGrade: String?,

    var author: String?,

    var isFeatured: Boolean?,

    var likeCount: Int?,

    var image: String?,

    var thumbnail: String?,

    var url: String?,

    var tags: List<Tag>?,

    var paidContent: Boolean?
) : LessonDetail, ContentItem {

    /**
     * The numeric id is rendered as decimal text, so id 42 yields "42".
     */
    override val cwistId: String get() = id.toString()

    override val itemId get() = id

    override val itemImage: String? get() = image

    override val itemCanvasType: CanvasType? get() = null

    /**
     * Missing counts, names and paid flags fall back to 0, an empty string and false.
     */
    override val itemLikeCount get() = likeCount ?: 0

    /**
     * A missing modifiedDate falls back to the current time at each read, so repeated reads can
     * differ.
     */
    override val itemDate: Date get() = modifiedDate ?: Date()

    override val itemName get() = name ?: ""

    override val isItemPaidContent: Boolean get() = paidContent ?: false

    override val regularImage: Image?
        get() {
            // No image gives null; otherwise the image string becomes the url of the regular size,
            // and thumbnail is not used.
            return if (image == null) {
                null
            } else {
                Image().apply {
                    regular = image?.let { Image.ImageSize().apply { url = it } }
                }
            }
        }


}

/*
 * Holds one lesson record with nullable fields and adapts it to LessonDetail and ContentItem,
 * replacing nulls with defaults: zero likes, an empty name, not paid, and the current time for a
 * missing modified date.
 */
package com.bravelio.sprk.dataaccess.activities

import com.bravelio.sprk.model.ContentItem
import com.bravelio.sprk.model.Image
import com.bravelio.sprk.model.Tag
import com.bravelio.sprk.model.lesson.LessonDetail
import com.bravelio.sprk.programs.CanvasType
import java.util.Date

data class LessonEntity(
		var lesson_id: Long,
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
		var paidContent: Boolean?,
		var csfTag: String? = null
) : LessonDetail, ContentItem {
	override val cwistId: String
		get() = id.toString()

	override val itemCanvasType: CanvasType?
		get() = null

	/**
	 * When modifiedDate is null, each read creates a new Date, so two reads of the same item can
	 * return different values.
	 */
	override val itemDate: Date
		get() = modifiedDate ?: Date()

	override val itemId: Long
		get() = id

	override val itemImage: String?
		get() = image

	override val itemLikeCount: Int
		get() = likeCount ?: 0

	override val itemName: String
		get() = name ?: ""

	/**
	 * Builds an ImageSize whose url is the image string and sets it as the regular size of a new
	 * Image; a null image yields no Image.
	 */
	override val regularImage: Image?
		get() = if (image == null) {
			null
		} else {
			Image.ImageSize()
					.apply { url = image }
					.let { Image().apply { regular = it} }
		}

	override val isItemPaidContent: Boolean
		get() = paidContent ?: false
}

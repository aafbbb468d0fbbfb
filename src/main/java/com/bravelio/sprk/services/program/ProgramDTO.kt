package com.bravelio.sprk.services.program

import com.bravelio.sprk.model.Content
import com.bravelio.sprk.model.ImageRenditions
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.ProgramRobot
import com.bravelio.sprk.programs.CanvasType
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import java.util.Date

/**
 * id, robots and images have no @Json name, unlike every other field. Several properties
 * differ from their keys: isFavourite reads is_liked, canvasType reads program_type, and isVirtual
 * reads virtual_env. An omitted date argument defaults to the moment the object is built. An
 * omitted status falls back to PUBLIC and an omitted canvasType to BLOCK.
 */
@JsonClass(generateAdapter = true)
data class ProgramDTO(
    @JvmField val id: Long = 0L,
    @Json(name = "is_tutorial")
    @JvmField val isTutorial: Boolean = false,
    @Json(name = "shared_with_teacher")
    @JvmField val sharedWithTeacher: Boolean = false,
    @Json(name = "shared_with_classmates")
    @JvmField val sharedWithClassmates: Boolean = false,
    @Json(name = "rank")
    @JvmField val rank: Int? = 0,
    @Json(name = "search_rank")
    @JvmField val searchRank: Float = 0F,
    @Json(name = "kid_or_parent")
    @JvmField val kidOrParent: String = "",
    @Json(name = "public")
    @JvmField val isPublic: Boolean = false,
    @Json(name = "created_date")
    @JvmField val createdDate: Date? = Date(),
    @Json(name = "modified_date")
    @JvmField val modifiedDate: Date? = Date(),
    @Json(name = "parent_image_url")
    @JvmField val parentImageUrl: String = "",
    @Json(name = "title")
    @JvmField val title: String = "",
    @Json(name = "description")
    @JvmField val description: String? = "",
    @Json(name = "media")
    @JvmField val media: String? = "",
    @Json(name = "media_content_type")
    @JvmField val mediaContentType: String? = "",
    @Json(name = "is_liked")
    @JvmField val isFavourite: Boolean = false,
    @Json(name = "is_featured")
    @JvmField val isFeatured: Boolean = false,
    @Json(name = "program")
    @JvmField val program: String? = "",
    @Json(name = "youtube_id")
    @JvmField val youtubeId: String? = "",
    @Json(name = "external_media_url")
    @JvmField val externalMediaUrl: String = "",
    @Json(name = "status")
    @JvmField val status: Content.Status? = Content.Status.PUBLIC,
    @Json(name = "is_flagged")
    @JvmField val isFlagged: Boolean = false,
    @Json(name = "creator_name")
    @JvmField val creatorName: String = "",
    @Json(name = "like_count")
    @JvmField val likeCount: Int = 0,
    @Json(name = "program_type")
    @JvmField val canvasType: CanvasType = CanvasType.BLOCK,
    @Json(name = "by_partner")
    @JvmField val isByPartner: Boolean = false,
    @Json(name = "virtual_env")
    @JvmField val isVirtual: Boolean = false,
    @JvmField val robots: List<ProgramRobot>? = null,
    @JvmField val images: List<ImageRenditions>? = null
)

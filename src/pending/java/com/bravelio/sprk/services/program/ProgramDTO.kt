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
    val id: Long = 0L,
    @Json(name = "is_tutorial")
    val isTutorial: Boolean = false,
    @Json(name = "shared_with_teacher")
    val sharedWithTeacher: Boolean = false,
    @Json(name = "shared_with_classmates")
    val sharedWithClassmates: Boolean = false,
    @Json(name = "rank")
    val rank: Int? = 0,
    @Json(name = "search_rank")
    val searchRank: Float = 0F,
    @Json(name = "kid_or_parent")
    val kidOrParent: String = "",
    @Json(name = "public")
    val isPublic: Boolean = false,
    @Json(name = "created_date")
    val createdDate: Date? = Date(),
    @Json(name = "modified_date")
    val modifiedDate: Date? = Date(),
    @Json(name = "parent_image_url")
    val parentImageUrl: String = "",
    @Json(name = "title")
    val title: String = "",
    @Json(name = "description")
    val description: String? = "",
    @Json(name = "media")
    val media: String? = "",
    @Json(name = "media_content_type")
    val mediaContentType: String? = "",
    @Json(name = "is_liked")
    val isFavourite: Boolean = false,
    @Json(name = "is_featured")
    val isFeatured: Boolean = false,
    @Json(name = "program")
    val program: String? = "",
    @Json(name = "youtube_id")
    val youtubeId: String? = "",
    @Json(name = "external_media_url")
    val externalMediaUrl: String = "",
    @Json(name = "status")
    val status: Content.Status? = Content.Status.PUBLIC,
    @Json(name = "is_flagged")
    val isFlagged: Boolean = false,
    @Json(name = "creator_name")
    val creatorName: String = "",
    @Json(name = "like_count")
    val likeCount: Int = 0,
    @Json(name = "program_type")
    val canvasType: CanvasType = CanvasType.BLOCK,
    @Json(name = "by_partner")
    val isByPartner: Boolean = false,
    @Json(name = "virtual_env")
    val isVirtual: Boolean = false,
    val robots: List<ProgramRobot>? = null,
    val images: List<ImageRenditions>? = null
)

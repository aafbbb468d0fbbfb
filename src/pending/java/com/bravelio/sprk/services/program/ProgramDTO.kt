package com.bravelio.sprk.services.program

import com.bravelio.sprk.model.ImageRenditions
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.ProgramRobot
import unnamed.CanvasType
import unnamed.GenerateAdapter
import unnamed.PropertyOption
import java.util.Date

/**
 * id, robots and images have no PropertyOption name, unlike every other field. Several properties
 * differ from their keys: isFavourite reads is_liked, canvasType reads program_type, and isVirtual
 * reads virtual_env. An omitted date argument defaults to the moment the object is built. An
 * omitted status falls back to PUBLIC and an omitted canvasType to BLOCK.
 */
@GenerateAdapter(generateAdapter = true)
data class ProgramDTO(
    val id: Long = 0L,
    @PropertyOption(name = "is_tutorial")
    val isTutorial: Boolean = false,
    @PropertyOption(name = "shared_with_teacher")
    val sharedWithTeacher: Boolean = false,
    @PropertyOption(name = "shared_with_classmates")
    val sharedWithClassmates: Boolean = false,
    @PropertyOption(name = "rank")
    val rank: Int? = 0,
    @PropertyOption(name = "search_rank")
    val searchRank: Float = 0F,
    @PropertyOption(name = "kid_or_parent")
    val kidOrParent: String = "",
    @PropertyOption(name = "public")
    val isPublic: Boolean = false,
    @PropertyOption(name = "created_date")
    val createdDate: Date? = Date(),
    @PropertyOption(name = "modified_date")
    val modifiedDate: Date? = Date(),
    @PropertyOption(name = "parent_image_url")
    val parentImageUrl: String = "",
    @PropertyOption(name = "title")
    val title: String = "",
    @PropertyOption(name = "description")
    val description: String? = "",
    @PropertyOption(name = "media")
    val media: String? = "",
    @PropertyOption(name = "media_content_type")
    val mediaContentType: String? = "",
    @PropertyOption(name = "is_liked")
    val isFavourite: Boolean = false,
    @PropertyOption(name = "is_featured")
    val isFeatured: Boolean = false,
    @PropertyOption(name = "program")
    val program: String? = "",
    @PropertyOption(name = "youtube_id")
    val youtubeId: String? = "",
    @PropertyOption(name = "external_media_url")
    val externalMediaUrl: String = "",
    @PropertyOption(name = "status")
    val status: Program.Status2? = Program.Status2.PUBLIC,
    @PropertyOption(name = "is_flagged")
    val isFlagged: Boolean = false,
    @PropertyOption(name = "creator_name")
    val creatorName: String = "",
    @PropertyOption(name = "like_count")
    val likeCount: Int = 0,
    @PropertyOption(name = "program_type")
    val canvasType: CanvasType = CanvasType.BLOCK,
    @PropertyOption(name = "by_partner")
    val isByPartner: Boolean = false,
    @PropertyOption(name = "virtual_env")
    val isVirtual: Boolean = false,
    val robots: List<ProgramRobot>? = null,
    val images: List<ImageRenditions>? = null
)

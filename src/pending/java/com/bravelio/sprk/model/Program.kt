package com.bravelio.sprk.model

import com.bravelio.sprk.R
import com.bravelio.sprk.util.StringUtils
import java.util.Date
import java.util.UUID
import unnamed.ActionLambda
import com.bravelio.sprk.programs.CanvasType
import unnamed.CoroutineLauncher
import unnamed.Entity
import com.google.gson.annotations.SerializedName
import unnamed.MediaInfo
import unnamed.ProgramKind
import unnamed.ProgramSummary
import unnamed.RobotItem
import unnamed.StatusInfo
import unnamed.TagListTypeToken

open class Program : RobotItem, ProgramSummary, StatusInfo, MediaInfo, Entity
{
    companion object
    {
        const val ID = "id"
        const val TITLE = "title"
        const val DESCRIPTION = "description"
        const val MEDIA = "media"
        const val EXTERNAL_MEDIA_URL = "external_media_url"
        const val MEDIA_CONTENT_TYPE = "media_content_type"
        const val PROGRAM = "program"
        const val PARENT_IMAGE_URL = "parent_image_url"
        const val KID_OR_PARENT = "kid_or_parent"
        const val CREATED_DATE = "created_date"
        const val MODIFIED_DATE = "modified_date"
        const val IS_FEATURED = "is_featured"
        const val IS_FLAGGED = "is_flagged"
        const val IS_BY_PARTNER = "by_partner"
        const val IS_FAVORITE = "is_liked"
        const val LIKE_COUNT = "like_count"
        const val YOUTUBE_ID = "youtube_id"
        const val CREATOR_NAME = "creator_name"
        const val CANVAS_TYPE = "program_type"
        const val IMAGES = "images"
        const val ROBOTS = "robots"
        const val STATUS = "status"
        const val PUBLIC = "public"

        const val COL_LIKES_COUNT = "LIKE_COUNT"
        const val COL_FEATURED = "IS_FEATURED"
        const val COL_MODIFIED_DATE = "MODIFIED_DATE"
    }

    enum class Status
    {
        @SerializedName("private")
        PRIVATE,

        @SerializedName("in review")
        IN_REVIEW,

        @SerializedName("public")
        PUBLIC,

        @SerializedName("rejected")
        REJECTED
    }

    // The setters here mirror the value into programFile when one is attached. Without one, only
    // this object changes.
    var cwistId: String = UUID.randomUUID().toString()
        set(value) {
            field = value
            programFile?.identifier = value
        }

    var title: String = ""
        set(value) {
            field = value
            programFile?.name = value
        }

    // Reads never return null: a stored null reads as "", and programFile receives "" too.
    final override var description: String? = ""
        get() = field ?: ""
        set(value) {
            field = value
            programFile?.summary = description ?: ""
        }

    var media: String = ""

    var externalMediaUrl: String = ""

    var mediaContentType: String = ""

    var program: String = ""

    var parentImageUrl: String = ""

    var kidOrParent: String = ""

    var createdDate: Date? = Date()

    final override var modifiedDate: Date? = Date()
        set(value) {
            field = value
            programFile?.modifiedOn = value
        }

    var isFeatured: Boolean = false

    var isFavourite: Boolean = false

    var likeCount: Int = 0

    var isPublic: Boolean = false

    final override var youtubeId: String = ""

    var isFlagged: Boolean = false

    var creatorName: String = ""

    val isPartnerProgram: Boolean
        get() = isByPartner

    var canvasType: CanvasType = CanvasType.BLOCK

    var isByPartner: Boolean = false

    // Each set bit is one RobotType bitmask. For example, types with masks 1 and 4 give 5, and
    // getRobots lists both.
    var robotsMask: Long = 0L

    var imagesJson: String = "[]"

    var status: Status = Status.PUBLIC

    final override val programStatus: Status
        get() = status

    val displayTitle: String
        get() = title

    // True only when every character of cwistId is a digit, as judged by StringUtils.isAllDigits.
    val isUuidAllDigits: Boolean get() = StringUtils.isAllDigits(cwistId)
    final override fun getMediaPath(): String = media
    final override fun isEnabled(): Boolean {
        // True only for a content type containing "video", e.g. "video/mp4".
        return mediaContentType.isNotBlank() && mediaContentType.contains("video")
    }

    // Picks the best available rendition of each image and drops images without any URL
    final override fun getItems(): List<String> {
        // A null images value yields an empty list, never null.
        val renditions = images ?: return emptyList()
        return renditions
            .map { rendition ->
                val regularUrl = rendition.regular?.url
                val smallUrl = rendition.small?.url
                val thumbnailUrl = rendition.thumbnail?.url
                val largeUrl = rendition.large?.url
                // Order of preference: regular, small, thumbnail, large. A rendition whose URLs
                // are all null or empty maps to "" and is then filtered out.
                when {
                    !regularUrl.isNullOrEmpty() -> regularUrl
                    !smallUrl.isNullOrEmpty() -> smallUrl
                    !thumbnailUrl.isNullOrEmpty() -> thumbnailUrl
                    !largeUrl.isNullOrEmpty() -> largeUrl
                    else -> ""
                }
            }
            .filter { url -> url.isNotEmpty() }
    }

    // Every read parses imagesJson again, so editing a returned list changes nothing until it is
    // assigned back through this setter.
    var images: List<ImageRenditions>?
        get() = CoroutineLauncher.createGson(null, false).fromJson<List<ImageRenditions>>(
            imagesJson, TagListTypeToken().type
        )
        set(value) {
            imagesJson = CoroutineLauncher.createGson(null, false).toJson(value)
        }

    // The result follows RobotType.entries order, not the order robots were set in.
    final override fun getRobots(): MutableList<ProgramRobot> = Unit.let {
        val _robots: MutableList<ProgramRobot> = mutableListOf()
        ProgramRobot.RobotType.entries.forEach { r ->
            val bitmask = r.bitmask
            if (robotsMask and bitmask != 0L) {
                _robots.add(r.toProgramRobot())
            }
        }

        return@let _robots
    }

    fun setRobots(value: List<ProgramRobot>) {
        // Clears the mask before adding, so it replaces rather than merges. Duplicates set the
        // same bit once, and an empty list leaves 0.
        robotsMask = 0
        value.forEach { robot ->
            robotsMask =  robotsMask or robot.robotType.bitmask
        }
    }

    var isMediaLocal = false

    var mProgramFileId: String? = null

    // Marked transient so it stays out of serialized data. mProgramFileId keeps its id, or null
    // when it is unset.
    @Transient
    var programFile: ProgramFile? = null
        set(value) {
            field = value
            mProgramFileId = field?.id?.toString()
        }

    val hasProgramFile: Boolean
        get() = programFile != null

    @Transient
    var type: ProgramKind? = null
        get() = field ?: ProgramKind.EXPLORE_PROGRAM
        private set

    // Runs the callback synchronously, before this method returns.
    override fun loadDisplayOwnerAsync(defaultOwner: String, callback: ActionLambda<String?>) {
        callback.invoke(getDisplayOwner(defaultOwner))
    }

    // Precedence is kidOrParent, then creatorName, then defaultOwner. Blank strings count as
    // absent.
    open fun getDisplayOwner(defaultOwner: String): String {
        if (kidOrParent.isBlank()) {
            if (creatorName.isBlank()) {
                return defaultOwner
            }
            return creatorName
        }
        return kidOrParent
    }

    val firstImageUrl: String
        get() = getItems().firstOrNull() ?: ""

    fun getCanvasKind(): CanvasType = canvasType
    // These whens cover every CanvasType, so a new type needs a branch in each.
    fun getCanvasIconRes(): Int = when (canvasType) {
        CanvasType.BLOCK -> R.drawable.sprk_ic_js
        CanvasType.DRAW -> R.drawable.sprk_ic_pencil
        CanvasType.TEXT -> R.drawable.sprk_ic_shape
    }

    fun getCanvasThumbnailRes(): Int = when (canvasType) {
        CanvasType.BLOCK -> R.drawable.ic_run_cube
        CanvasType.DRAW -> R.drawable.ic_run_draw
        CanvasType.TEXT -> R.drawable.ic_run_shapes
    }

    @Suppress("unused")
    fun applyMetaData(creatorName: String) {
        // A blank name is ignored and the existing creatorName is kept.
        if (creatorName.isNotBlank()) {
            this.creatorName = creatorName
        }
    }
}

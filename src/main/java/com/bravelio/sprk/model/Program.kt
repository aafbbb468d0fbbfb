/*
 * Holds one program's shared Content fields plus local-only state, and derives display values from
 * them: owner name, image URL list, canvas icons and whether the media is video. A Program is
 * built empty, with the init block resetting status and flags. It can also be copied from any
 * Content through the secondary constructor, which runs that init block first and then overwrites
 * status and visibility with the source's values. loadDisplayOwnerAsync here calls getDisplayOwner
 * on the caller's thread, and subclasses may override both.
 */
package com.bravelio.sprk.model

import com.bravelio.sprk.R
import com.bravelio.sprk.util.StringUtils
import java.util.Date
import java.util.UUID
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.bravelio.sprk.programs.CanvasType
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.ui.classcode.programs.ProgramRequestType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A program: Content (the shared fields, stored in the PROGRAM table and the program JSON) plus the
 * local state below (id, rank, sync state, ...). SampleProgram is the same class under the name the
 * Java screens use.
 */
open class Program() : Content()
{
    /**
     * Lowercase values are keys of the program JSON, and a key can differ from its constant's
     * name: IS_FAVORITE is "is_liked" and CANVAS_TYPE is "program_type". The COL_ constants are
     * the upper-case column names.
     */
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

    /**
     * Defaults to 0, and the copy constructor does not copy it, so a copied program starts with id
     * 0, rank 0 and the default sync state.
     */
    var id = 0L
    var rank = 0

    var sampleProgram = false
    var sharedWithClassmates = false
    var sharedWithTeacher = false

    var programRequestType: ProgramRequestType = ProgramRequestType.MY
    var isTutorial: Boolean = false
    /**
     * Nullable, so readers must handle null even though it starts as SYNCED.
     */
    var syncState : SyncState? = SyncState.SYNCED
    var searchRank: Float = 0f

    val sampleId: Long
        get() = id

    // The local row id under the name the JSON ("local_id") and the screens use.
    val localId: Long
        get() = id

    /**
     * Overrides Content's defaults: a new program starts PRIVATE and not public.
     */
    init {
        isTutorial = false
        isPublic = false
        syncState = SyncState.SYNCED
        searchRank = 0f
        status = Status.PRIVATE
        isTutorial = false
    }

    /**
     * Copies only the Content fields listed. The local fields (id, rank, sync state, sharing
     * flags, request type) keep their defaults, and isMediaLocal is always reset to false.
     */
    constructor(program: Content) : this() {
        cwistId = program.cwistId
        kidOrParent = program.kidOrParent
        isPublic = program.isPublic
        createdDate = program.createdDate
        modifiedDate = program.modifiedDate
        parentImageUrl = program.parentImageUrl
        title = program.title
        description = program.description
        media = program.media
        isFavourite = program.isFavourite
        isFeatured = program.isFeatured
        // this. is required here because the parameter named program shadows the property of the
        // same name.
        this.program = program.program
        youtubeId = program.youtubeId
        externalMediaUrl = program.externalMediaUrl
        status = program.status
        isFlagged = program.isFlagged
        creatorName = program.creatorName
        likeCount = program.likeCount
        canvasType = program.canvasType
        isByPartner = program.isByPartner
        robots = program.robots
        images = program.images
        mediaContentType = program.mediaContentType
        isMediaLocal = false
        isTutorial = false
        searchRank = 0f
    }

    val isPartnerProgram: Boolean
        get() = isByPartner

    val displayTitle: String
        get() = title

    // True only when every character of cwistId is a digit, as judged by StringUtils.isAllDigits.
    val isUuidAllDigits: Boolean get() = StringUtils.isAllDigits(cwistId)
    fun getMediaPath(): String = media
    /**
     * True only when the type mentions video: "video/mp4" gives true, while "image/png" or a blank
     * type gives false.
     */
    fun isEnabled(): Boolean {
        return mediaContentType.isNotBlank() && mediaContentType.contains("video")
    }

    // Picks the best available rendition of each image and drops images without any URL
    fun getItems(): List<String> {
        // Example: one rendition with regular null and small "s.jpg", and one whose URLs are all
        // null or empty, yield ["s.jpg"]. A null images list yields an empty list.
        val renditions = images ?: return emptyList()
        return renditions
            .map { rendition ->
                val regularUrl = rendition.regular?.url
                val smallUrl = rendition.small?.url
                val thumbnailUrl = rendition.thumbnail?.url
                val largeUrl = rendition.large?.url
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

    /**
     * Checks only that programFile is set, not that anything exists behind it.
     */
    val hasProgramFile: Boolean
        get() = programFile != null

    open fun loadDisplayOwnerAsync(defaultOwner: String, callback: (String?) -> Unit) {
        callback.invoke(getDisplayOwner(defaultOwner))
    }

    /**
     * Tries kidOrParent, then creatorName, then defaultOwner, skipping blank or whitespace-only
     * values. Example: kidOrParent "" and creatorName "X" gives "X".
     */
    open fun getDisplayOwner(defaultOwner: String): String {
        if (kidOrParent.isBlank()) {
            if (creatorName.isBlank()) {
                return defaultOwner
            }
            return creatorName
        }
        return kidOrParent
    }

    /**
     * Uses the same rendition preference as getItems, so this can be a small URL when regular is
     * missing. It is an empty string when no image has a URL.
     */
    val firstImageUrl: String
        get() = getItems().firstOrNull() ?: ""

    fun getCanvasKind(): CanvasType = canvasType
    /**
     * The when has no else branch, so adding a CanvasType value stops this and
     * getCanvasThumbnailRes from compiling until both map the new value.
     */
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
        // A blank name leaves the current creatorName unchanged.
        if (creatorName.isNotBlank()) {
            this.creatorName = creatorName
        }
    }
}

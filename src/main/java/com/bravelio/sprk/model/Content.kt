/*
 * Holds one program or content record and links it to the rest of the app: it is stored with Gson,
 * shown as a detail and feed item, and searched. Setting cwistId, title, description or
 * modifiedDate also writes the same value to the attached programFile, so attach the file first if
 * it should follow later edits. Images are kept only as a JSON string and decoded again on every
 * read. Robots are kept only as a bitmask and rebuilt on every read. updateFieldsFromProgramFile
 * fills these fields from a file.
 */
package com.bravelio.sprk.model

import android.content.Context
import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.R
import com.bravelio.sprk.model.interfaces.DescriptionDetailItem
import com.bravelio.sprk.model.interfaces.ImagesDetailItem
import com.bravelio.sprk.model.interfaces.StatusDetailItem
import com.bravelio.sprk.model.interfaces.UserDetailItem
import com.bravelio.sprk.programs.CanvasType
import com.bravelio.sprk.programs.ProgramType
import com.bravelio.sprk.programs.interfaces.Searchable
import com.bravelio.sprk.util.StringUtils
import com.bravelio.sprk.util.Util
import java.util.Date
import java.util.UUID

open class Content : UserDetailItem, DescriptionDetailItem, ImagesDetailItem, StatusDetailItem, Searchable, ContentItem {

    override var isFavourite: Boolean = false
    override var likeCount: Int = 0
    /**
     * Backing store for robots: the bitmask of each chosen RobotType ORed together, so types with
     * masks 0x2 and 0x4 give 0x6.
     */
    var robotsMask: Long = 0x0
    @Transient
    private var type: ProgramType? = null

    constructor()

    /**
     * The initializer stores the UUID directly without running the setter; later assignments also
     * update programFile.identifier.
     */
    final override var cwistId: String = UUID.randomUUID().toString()
        set(value) {
            field = value
            programFile?.identifier = value
        }
    var kidOrParent = ""
    var createdDate: Date? = Date()
    override var modifiedDate: Date? = Date()
        set(value) {
            field = value
            programFile?.modifiedOn = value
        }
    var parentImageUrl = ""
    var title = ""
        set(value) {
            field = value
            programFile?.name = value
        }
    /**
     * The getter turns a stored null into "". The setter reads through that getter, so
     * programFile.summary never receives null.
     */
    final override var description: String? = ""
        get() = field ?: ""
        set(value) {
            field = value
            programFile?.summary = description ?: ""
        }
    var media: String = ""
    var mediaContentType: String = ""
    var program: String = ""
    final override var youtubeId: String = ""
    var externalMediaUrl: String = ""
    var status: Status = Status.PUBLIC

    override val programStatus: Status
        get() {
            return status
        }

    var creatorName: String = ""
    var canvasType: CanvasType = CanvasType.BLOCK

    /**
     * The when has no else, so any new CanvasType value must be added here and in
     * canvasTypeIconForCard.
     */
    val canvasTypeIcon: Int
        @DrawableRes
        get() = when (canvasType) {
            CanvasType.BLOCK -> R.drawable.view_button_icon_block
            CanvasType.TEXT -> R.drawable.view_button_icon_text
            CanvasType.DRAW -> R.drawable.view_button_icon_draw
        }

    val canvasTypeIconForCard: Int
        @DrawableRes
        get() = when (canvasType) {
            CanvasType.BLOCK -> R.drawable.canvas_type_card_icon_block
            CanvasType.TEXT -> R.drawable.canvas_type_card_icon_text
            CanvasType.DRAW -> R.drawable.canvas_type_card_icon_draw
        }
    /**
     * Defaults to an empty JSON array. Assigning null to images stores "null", which decodes back
     * to null.
     */
    var imagesJson: String = "[]"
    /**
     * Each read decodes a new list, so changing an element does nothing unless the list is
     * assigned back.
     */
    var images: List<Image>?
        get() = Util.buildGson().fromJson(imagesJson, object : TypeToken<List<Image?>?>() {}.type)
        set(value) {
            imagesJson = Util.buildGson().toJson(value)
        }
    var isByPartner: Boolean = false
    var isPublic: Boolean = false
    var isFeatured: Boolean = false
    override var isFlagged: Boolean = false

    override fun getNotSignedInMessage(context: Context): String {
        return when (getType()) {
            // Program-like types get the programs message, LESSON gets the activities message, and
            // every other type gets the content message.
            ProgramType.USER_PROGRAM, ProgramType.SAMPLE_PROGRAM, ProgramType.EXPLORE_PROGRAM, ProgramType.REMIX -> context.getString(
                R.string.you_must_be_logged_in_to_interact_with_programs
            )

            ProgramType.LESSON -> context.getString(R.string.you_must_be_logged_in_to_interact_with_activities)
            ProgramType.EXPLORE_MEDIA -> context.getString(R.string.you_must_be_logged_in_to_interact_with_content)
            else -> context.getString(R.string.you_must_be_logged_in_to_interact_with_content)
        }
    }

    // First non-empty url in the order regular, small, thumbnail, large
    override val imageUrls: List<String> get() {
        // For an image with regular url null, small "" and thumbnail "t", the result is "t". An
        // image with no usable url becomes "" and the filter drops it.
        return images?.map {
            listOf(it.regular?.url, it.small?.url, it.thumbnail?.url, it.large?.url).firstOrNull { !it.isNullOrEmpty() }
                ?: ""
        }?.filter { it.isNotEmpty() } ?: emptyList()
    }

    /** The reverse of ProgramFile.updateFieldsFromProgram (an imported file becomes a program's fields). */
    fun updateFieldsFromProgramFile(file: ProgramFile) {
        // The property setters still run here, so if this file is already the attached
        // programFile, the values are written back into it.
        cwistId = file.identifier
        title = file.name
        description = file.summary
        canvasType = file.canvasType
        modifiedDate = file.modifiedOn
        images = file.images
        media = file.mediaUrl ?: ""
        mediaContentType = file.mediaContentType ?: ""
        // Goes through the robots setter, which turns the list into robotsMask.
        robots = file.robotTypes
    }

    fun setRegularImageUrl(url: String) {
        // Decodes the images, edits the first one, then assigns the list back so imagesJson is
        // encoded again. Nothing changes if there are no images or the first image has no regular
        // url.
        images = images?.apply {
            firstOrNull()?.regular?.url = url
        }
    }

    val prioritizedImageUrl: String get() {
        return imageUrls.firstOrNull() ?: ""
    }

    override var robots: List<ProgramRobot>
        get() {
            // Returns every type whose bitmask shares a bit with robotsMask, in enum order. Input
            // order and duplicates are not kept.
            return ProgramRobot.RobotType.entries
                .filter {
                    robotsMask and it.bitmask != 0L
                }
                .map {
                    it.toProgramRobot()
                }
        }
        set(value) {
            // ORs the bitmasks together, so an empty list gives 0.
            robotsMask = value.fold(0x0L) { acc, robotType ->
                acc or robotType.robotType.bitmask
            }
        }

    /**
     * The robots without the ones no screen shows (NONE, VIRTUAL_MINI: bit 1 stands for both) unless
     * includeHidden.
     */
    fun getRobots(includeHidden: Boolean): List<ProgramRobot> =
        robots.filter { includeHidden || it.robotType.showInDisplay }

    open fun getType(): ProgramType {
        return type ?: ProgramType.EXPLORE_PROGRAM
    }

    open fun setType(type: ProgramType?) {
        this.type = type
    }

    override fun getUserImageUrl(): String {
        return parentImageUrl
    }

    /**
     * Prefers kidOrParent, then creatorName, then defaultValue. A blank value counts as missing.
     */
    override fun getUserName(defaultValue: String): String {
        return if (kidOrParent.isNotBlank()) {
            kidOrParent
        } else if (creatorName.isNotBlank()) {
            creatorName
        } else {
            defaultValue
        }
    }

    override fun getUserNameAsync(defaultValue: String, callback: (String) -> Unit) {
        // The callback is called at once, on the caller's thread.
        callback.invoke(getUserName(defaultValue))
    }

    override fun getVideoUrl(): String {
        return media
    }

    fun guestAccessible(): Boolean {
        return isByPartner
    }

    override fun mediaIsVideo(): Boolean {
        // Matches any content type that contains "video", such as "video/mp4".
        return mediaContentType.isNotBlank() && mediaContentType.contains("video")
    }

    /**
     * Gson skips this field, but the setter copies the file's id into the serialized
     * mProgramFileId. Setting null clears that id.
     */
    @Transient
    var programFile: ProgramFile? = null
        set(value) {
            field = value
            mProgramFileId = value?.id?.toString()
        }

    var mProgramFileId: String? = null
    var isMediaLocal: Boolean = false

    fun hasProgramFile(): Boolean {
        return programFile != null
    }

    fun isUploaded(): Boolean {
        return StringUtils.isUploadedCwistId(cwistId)
    }

    override fun matchesSearchQuery(searchQuery: String): Boolean {
        // A case-insensitive substring match on title, description or display name, so an empty
        // query matches every record.
        return title.lowercase().contains(searchQuery.lowercase())
                || description?.lowercase()?.contains(searchQuery.lowercase()) == true
                || getUserName("").lowercase().contains(searchQuery.lowercase())
    }

    fun setUserName(userName: String) {
        // Blank names are ignored, so an existing creatorName stays.
        if (userName.isNotBlank()) {
            creatorName = userName
        }
    }

    /**
     * The SerializedName values are the strings Gson reads and writes, such as "in review" for
     * IN_REVIEW.
     */
    enum class Status {
        @SerializedName("private")
        PRIVATE, @SerializedName("in review")
        IN_REVIEW, @SerializedName("public")
        PUBLIC, @SerializedName("rejected")
        REJECTED
    }

    // ContentItem: how a program shows as a home feed card.
    override val itemName: String get() = title
    override val itemImage: String? get() = prioritizedImageUrl
    /**
     * A null modifiedDate shows as the current time.
     */
    override val itemDate: Date get() = modifiedDate ?: Date()
    override val itemCanvasType: CanvasType? get() = canvasType
    override val itemLikeCount: Int get() = likeCount
    /**
     * A cwistId that is not a number, such as the default UUID, gives 0.
     */
    override val itemId: Long get() = cwistId.toLongOrNull() ?: 0L
    override val isItemPaidContent: Boolean get() = false

    /**
     * Key names for the fields. Some differ from the property names: CANVAS_TYPE is "program_type"
     * and IS_FAVORITE is "is_liked". The COL_ keys are upper-case column names.
     */
    companion object {
        const val CREATED_DATE = "created_date"
        const val MODIFIED_DATE = "modified_date"
        const val TITLE = "title"
        const val DESCRIPTION = "description"
        const val MEDIA_CONTENT_TYPE = "media_content_type"
        const val MEDIA = "media"
        const val EXTERNAL_MEDIA_URL = "external_media_url"
        const val YOUTUBE_ID = "youtube_id"
        const val PROGRAM = "program"
        const val ROBOTS = "robots"
        const val PUBLIC = "public"
        const val LIKE_COUNT = "like_count"
        const val ID = "id"
        const val STATUS = "status"
        const val IS_FAVORITE = "is_liked"
        const val KID_OR_PARENT = "kid_or_parent"
        const val PARENT_IMAGE_URL = "parent_image_url"
        const val CREATOR_NAME = "creator_name"
        const val CANVAS_TYPE = "program_type"
        const val IMAGES = "images"
        const val IS_BY_PARTNER = "by_partner"
        const val IS_FEATURED = "is_featured"
        const val IS_FLAGGED = "is_flagged"
        const val COL_FEATURED = "IS_FEATURED"
        const val COL_LIKES_COUNT = "LIKE_COUNT"
        const val COL_MODIFIED_DATE = "MODIFIED_DATE"
    }
}

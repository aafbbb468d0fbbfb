/*
 * Models a lesson as Gson reads it from JSON with snake_case keys, and adapts it to the search and
 * detail-screen interfaces it implements. Nullable private backing fields hold the raw JSON
 * values, and public properties turn missing values into empty strings, empty lists, zero or
 * false, so callers never handle null. Derived views (cover image, media URLs, standards grouped
 * by jurisdiction, default program details) are recomputed on every read. The setters for name,
 * images, likes, flag and favourite write back to the backing fields, so local changes show in
 * later reads.
 */
package com.bravelio.sprk.model.lesson

import android.text.TextUtils
import com.bravelio.sprk.R
import com.bravelio.sprk.model.Duration
import com.bravelio.sprk.model.ImageRenditions
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.SampleProgram
import com.bravelio.sprk.model.Tag
import com.bravelio.sprk.util.StringUtils
import java.util.Date
import java.util.regex.Pattern
import android.content.Context
import com.bravelio.sprk.model.Content
import com.google.gson.annotations.SerializedName
import com.bravelio.sprk.model.ProgramRobot
import com.bravelio.sprk.model.ProgramRobotGson
import com.bravelio.sprk.model.asDomain
import com.bravelio.sprk.programs.interfaces.Searchable
import com.bravelio.sprk.model.interfaces.DescriptionDetailItem
import com.bravelio.sprk.model.interfaces.ImagesDetailItem
import com.bravelio.sprk.model.interfaces.StatusDetailItem
import com.bravelio.sprk.model.interfaces.UserDetailItem

/**
 * Backing fields are nullable because Gson fills them by reflection and can leave any of them null
 * when the JSON omits a key, so each is read through a defaulting property below.
 */
data class Lesson (
    @field:SerializedName("id") var id: Long,
    @field:SerializedName("name") private var _name: String?,
    @field:SerializedName("description") private var _description: String?,
    @field:SerializedName("created") private var createdDate: Date?,
    @field:SerializedName("modified") override var modifiedDate: Date?,
    @field:SerializedName("minimum_grade") private val _minimumGrade: Int?,
    @field:SerializedName("maximum_grade") private val _maximumGrade: Int?,
    @field:SerializedName("language") private val language: String?,
    @field:SerializedName("owner_name") private val _ownerName: String?,
    @field:SerializedName("owner_image_url") private val userImageUrl: String?,
    @field:SerializedName("is_featured") private val _isFeatured: Boolean?,
    @field:SerializedName("images") private var _images: List<ImageRenditions>?,
    @field:SerializedName("url") private val url: String?,
    @field:SerializedName("is_liked") private var _isFavourite: Boolean?,
    @field:SerializedName("things_you_need") var thingsYouNeed: String?,
    @field:SerializedName("robots") private val _robots: List<ProgramRobotGson>?,
    @field:SerializedName("score") private val _score: Float?,
    @field:SerializedName("like_count") private var _likeCount: Int?,
    @field:SerializedName("steps") private val _steps: List<Step>?,
    @field:SerializedName("is_flagged") private var _isFlagged: Boolean?,
    @field:SerializedName("duration") val duration: Duration?,
    @field:SerializedName("theme_tags") private val _themeTags: List<Tag>?,
    @field:SerializedName("class_tags") private val _classTags: List<Tag>?,
    @field:SerializedName("subject_tags") private val _subjectTags: List<Tag>?,
    @field:SerializedName("default_program") var defaultProgram: Program?,
    @field:SerializedName("latest_public_id") var latestPublicId: Long?,
    @field:SerializedName("edu_standards") private val _jurisdictions: MutableList<Jurisdiction>?,
    @field:SerializedName("can_be_shared") val canBeShared: Boolean?,
    @field:SerializedName("paid_content") private var _paidContent: Boolean?,
    @field:SerializedName("paid_content_purchased") private var _paidContentPurchased: Boolean?
) : Searchable, ImagesDetailItem, UserDetailItem, DescriptionDetailItem, StatusDetailItem {

    companion object {
        /**
         * A pattern with a quoted literal space between the date and the 24-hour time, rather than
         * an ISO 'T'.
         */
        const val DATE_FORMAT = "yyyy-MM-dd' 'HH:mm:ss"
        /**
         * Caps how many URLs imageUrls gathers, the cover included.
         */
        const val MAX_LESSON_DETAILS_IMAGE_COUNT = 5
    }

    // True when the default program's identifier is purely numeric
    val hasDefaultProgram: Boolean
        get() {
        // No default program, or one without a cwistId, counts as having none.
        val uuid = defaultProgram?.cwistId ?: return false
        return StringUtils.isAllDigits(uuid)
    }

    // Fixed for every lesson, whatever the server sends; the default program has its own status in
    // defaultProgramStatus.
    override val programStatus: Content.Status = Content.Status.PUBLIC

    var images : List<ImageRenditions>
    get() = _images ?: listOf()
    set(value) {_images = value }

    // Only the first image can be the cover. If it lacks a regular rendition the result is null,
    // and later images are not tried.
    val coverImage: ImageRenditions?
        get() {
        if (images.isNotEmpty()) {
            val coverImage = images.firstOrNull()
            return if (coverImage?.regular != null) coverImage else null
        } else {
            return null
        }
    }

    // Lessons report no video, matching mediaIsVideo and the empty youtubeId.
    override fun getVideoUrl(): String = ""

    override val youtubeId: String = ""

    // Converts the Gson robot records to domain objects on each read; a missing list gives an
    // empty one.
    override val robots: List<ProgramRobot>
        get() = if (_robots != null) _robots.asDomain().toList() else listOf()

    val idAsString: String
        get() = id.toString()

    // Calls action at once, on the caller's thread, with the owner name, or with s when the owner
    // name is null or empty.
    override fun getUserNameAsync(s: String, action: (String) -> Unit) {
        var s = s
        if (!TextUtils.isEmpty(_ownerName ?: "")) {
            s = _ownerName ?: ""
        }
        action(s)
    }

    override val imageUrls: List<String>
        get() {
            // Entries stay nullable here because the cover's regular URL is added unchecked;
            // filterNotNull at the end removes a null one.
            val mediaUrls = ArrayList<String?>()

            // The cover URL goes first whenever the first image has a regular rendition, even when
            // steps supply more media.
            images.firstOrNull()?.regular?.let { regular ->
                mediaUrls.add(regular.url)
            }

            var i = 0
            // Collection stops at MAX_LESSON_DETAILS_IMAGE_COUNT. Example: a cover plus one step
            // with 3 video previews and 4 images gives the cover, the 3 previews and image index
            // 0. That makes 5, so the rest are dropped.
            while (i < steps.size && mediaUrls.size < MAX_LESSON_DETAILS_IMAGE_COUNT) {
                // Steps are walked in order, and within a step previews come before images, so
                // earlier steps fill the slots first.
                val step = steps[i]
                // videos first
                var j = 0
                while (j < step.videos.size && mediaUrls.size < MAX_LESSON_DETAILS_IMAGE_COUNT) {
                    val video = step.videos[j]
                    // TextUtils.isEmpty also treats a null preview as empty, so missing previews
                    // are skipped without using a slot.
                    if (!TextUtils.isEmpty(video.preview)) {
                        mediaUrls.add(video.preview)
                    }

                    j+=1
                }
                // images next
                var k = 0
                // Only images with a regular rendition URL count.
                while (k < step.images.size && mediaUrls.size < MAX_LESSON_DETAILS_IMAGE_COUNT) {
                    val image = step.images[k]
                    if (image.regular != null && image.regular!!.url != null) {
                        mediaUrls.add(image.regular!!.url)
                    }

                    k+=1
                }
                i+=1
            }

            return mediaUrls.filterNotNull()
        }

    val isEnabled: Boolean
        get() = false

    var name: String
    get() = _name ?: ""
    set(value) { _name = value }

    // The lesson's id as the text key other screens and the challenge sync use.
    override val cwistId: String
        get() = id.toString()

    // Case-insensitive substring match on the name or the description, like Content's.
    override fun matchesSearchQuery(query: String): Boolean =
        name.lowercase().contains(query.lowercase()) || description.lowercase().contains(query.lowercase())

    override val description: String
        get() {
            return _description ?: ""
        }

    val defaultProgramName: String?
        get() = defaultProgram?.title

    val defaultProgramImageUrl: String?
        get() {
            return defaultProgram?.firstImageUrl
        }

    val defaultProgramModifiedDate: Date?
        get() = defaultProgram?.modifiedDate

    val defaultProgramFileUrl: String?
        get() = defaultProgram?.program

    // Falls back to PRIVATE when the lesson has no default program.
    val defaultProgramStatus: Content.Status
        get() = defaultProgram?.status ?: Content.Status.PRIVATE

    // Falls back to the rosette drawable when there is no default program; the view icon below
    // falls back to the download container in the same way.
    val defaultProgramCardCanvasIconResId: Int
        get() = defaultProgram?.getCanvasIconRes() ?: R.drawable.rosette

    val defaultProgramViewCanvasIconResId: Int
        get() = defaultProgram?.getCanvasThumbnailRes() ?: R.drawable.container_download

    // Missing grade bounds read as 0, so callers can't tell an absent bound from grade 0.
    val maximumGrade: Int
        get() = _maximumGrade ?: 0

    val minimumGrade: Int
    get() {
        return _minimumGrade ?: 0
    }

    val isPaidContent: Boolean
    get() {
        // A null flag reads as false, so content is only paid when the server says so.
        return if (_paidContent == null) false else _paidContent!!
    }

    val isPaidContentPurchased: Boolean
    get(){
        return if(_paidContentPurchased == null) false else _paidContentPurchased!!
    }

    val subjectTags: List<Tag>
    get(){
        if(_subjectTags == null) return listOf()
        return _subjectTags
    }

    val themeTags: List<Tag>
    get(){
        if (_themeTags == null) return listOf()
        return _themeTags
    }

    val classTags: List<Tag>
    get(){
        if (_classTags == null) return listOf()
        return _classTags
    }

    val steps: List<Step>
    get() {
        if (_steps == null) return listOf()
        return _steps
    }

    // Builds a fresh map on each read, keyed by jurisdiction abbreviation in alphabetical order,
    // each mapped to its standards sorted by notation.
    val standardsByJurisdiction: LinkedHashMap<String, List<Standard>>
    get(){
        val standardsByJurisdiction = LinkedHashMap<String, List<Standard>>()

        if (_jurisdictions == null || _jurisdictions.isEmpty()) {
            return standardsByJurisdiction
        }

        // This is the same list object as the backing field, so the sort below reorders the
        // lesson's own stored jurisdictions.
        val sortedJurisdictions = _jurisdictions
        sortedJurisdictions.sortWith(compareBy { it.getAbbreviationOrEmpty() })

        // Strips every whitespace character from notations, so "MATH 1.OA.1" becomes "MATH1.OA.1".
        // Each standard is changed in place, and stripping twice gives the same text, so repeated
        // reads agree.
        val p = Pattern.compile("\\s")
        for (jurisdiction in sortedJurisdictions) {
            val standards = jurisdiction.getStandardSetsOrEmpty()
                .flatMap { it.getStandardsOrEmpty() }
                .map { standard ->
                    val m = p.matcher(standard.getNotationOrEmpty())
                    standard.notation = m.replaceAll("")
                    standard
                }

            val standardList = ArrayList(standards)
            // Notations are compared after the whitespace is removed, as plain strings, so
            // "1.OA.10" sorts before "1.OA.2".
            standardList.sortWith(compareBy { it.getNotationOrEmpty() })

            // Jurisdictions whose standard sets hold no standards are left out of the map
            // entirely.
            if (!standardList.isEmpty()) {
                // If two jurisdictions share an abbreviation, the later one's list replaces the
                // earlier one's but keeps the first one's place in the order.
                standardsByJurisdiction[jurisdiction.getAbbreviationOrEmpty()] = standardList
            }
        }

        return standardsByJurisdiction
    }

    // Missing counts and flags read as 0 or false, and setting one writes the backing field, so a
    // local like or flag shows until the lesson is reloaded.
    override var likeCount: Int
        get() = _likeCount ?: 0
        set(value) { _likeCount = value }

    override var isFlagged: Boolean
        get() = _isFlagged ?: false
        set(value) { _isFlagged = value }

    override var isFavourite: Boolean
        get() = _isFavourite ?: false
        set(value) { _isFavourite = value }

    // The owner's name, or defaultValue when the lesson has none (as getUserNameAsync).
    override fun getUserName(defaultValue: String): String =
        if (!TextUtils.isEmpty(_ownerName ?: "")) _ownerName ?: "" else defaultValue

    // An empty string means the owner has no image.
    override fun getUserImageUrl(): String = userImageUrl ?: ""

    override fun mediaIsVideo(): Boolean = false

    // Lessons always use the activities wording for the sign-in prompt.
    override fun getNotSignedInMessage(context: Context): String =
        context.getString(R.string.you_must_be_logged_in_to_interact_with_activities)

}

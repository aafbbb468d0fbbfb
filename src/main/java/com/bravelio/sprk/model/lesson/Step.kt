/*
 * Models one lesson step that Gson reads from JSON and that travels between Android components as
 * a Parcelable, together with its nested Video list and its StepAnswer. Every stored field is
 * nullable, and the public getters replace null with an empty string, an empty list, 0 or false.
 * Step, Video and StepAnswer each write their fields to a Parcel in a fixed order, and their
 * Creator classes must read them back in exactly that order. A nullable number, flag, list or
 * answer is written as an int marker first: 0 means absent, and 1 means the value follows.
 * statusSpeaking is runtime-only state that is kept out of the parcel and out of equality.
 */
package com.bravelio.sprk.model.lesson

import android.os.Parcel
import android.os.Parcelable
import com.bravelio.sprk.model.ImageRenditions
import com.google.gson.annotations.SerializedName
import com.bravelio.sprk.lessons.StepDescriptionItem

/**
 * Callers never see null from the getters, so a step whose JSON lacks a key still gives defaults.
 * equals, hashCode and the parcel still work on the raw nullable fields.
 */
class Step(
    @SerializedName("id")
    private var _id: Long? = null,
    @SerializedName("order")
    private var _sortOrder: Int?,
    @SerializedName("description")
    private var _stepDescription: String?,
    @SerializedName("hint")
    private val _hint: String?,
    @SerializedName("title")
    private var _title: String?,
    @SerializedName("url")
    private var _url: String?,
    @SerializedName("images_add_sizes")
    private var _images: List<ImageRenditions>?,
    @SerializedName("videos")
    private var _videos: List<Video>?,
    @SerializedName("answer")
    private var answer: StepAnswer?,
    @SerializedName("others")
    private var _others: List<String>?,
    @SerializedName("include_program")
    private var _includeProgram: Boolean? = null,
    @SerializedName("prompt_button_label")
    private var _promptButtonLabel: String? = null,
    @SerializedName("prompt_id")
    private var _promptId: Long? = null

) : Parcelable, StepDescriptionItem {

    /**
     * These are status codes for setStatusSpeaking. The setter stores any int it is given and does
     * not check it against these values.
     */
    companion object {
        const val STATUS_VIEW = 0
        const val STATUS_PLAY = 1
        const val STATUS_PLAYING = 2
        const val STATUS_STOP = 3
        @JvmField
        val CREATOR: Parcelable.Creator<Step> = StepCreator()
    }

    /**
     * This starts at 0, the same value as STATUS_VIEW. It is not written to the parcel and not
     * compared in equals, so a Step rebuilt from a parcel always comes back as 0.
     */
    private var statusSpeaking: Int = 0
    val includeProgram: Boolean get() = _includeProgram ?: false
    val promptId get() = _promptId
    fun getAnswer(): StepAnswer? = answer
    fun getCorrectAnswer(): String? = answer?.getCorrectAnswer()
    override val hint: String get() = _hint ?: ""
    /**
     * A missing id is returned as 0L, so callers cannot tell an absent id apart from a real id of
     * 0.
     */
    fun getId(): Long = _id ?: 0L
    override fun describeContents(): Int = 0
    val images: List<ImageRenditions> get() = _images ?: emptyList()
    fun getOthers(): List<String> = _others ?: emptyList()
    fun getPromptButtonLabel(): String = _promptButtonLabel ?: ""
    fun getQuestion(): String? = answer?.getQuestion()
    fun getSortOrder(): Int = _sortOrder ?: 0
    fun getStatusSpeaking(): Int = statusSpeaking
    override val stepDescription: String get() = _stepDescription ?: ""
    fun getTitle(): String = _title ?: ""
    val videos: List<Video> get() = _videos ?: emptyList()
    fun setStatusSpeaking(status: Int) {
        statusSpeaking = status
    }

    /**
     * Reads fields in the same order that writeToParcel writes them. Each nullable value has a
     * marker int in front of it. For example, _id = 42 is stored as 1 followed by 42L, while a
     * null _id is stored as a single 0 with nothing after it.
     */
    class StepCreator : Parcelable.Creator<Step> {
        override fun createFromParcel(parcel: Parcel): Step {
            val resultId = parcel.readInt()
            val id = if (resultId == 0)
                null
            else
                parcel.readLong()

            val resultOrder = parcel.readInt()
            val sortOrder = if (resultOrder == 0)
                null
            else
                parcel.readInt()

            val stepDescription = parcel.readString()
            val hint = parcel.readString()
            val title = parcel.readString()
            val url = parcel.readString()
            // The layout is the marker, then the element count, then each ImageRenditions read
            // back through Java serialization, which mirrors writeSerializable.
            val images = if (parcel.readInt() == 0)
                null
            else {
                val resultSize = parcel.readInt()
                java.util.ArrayList<ImageRenditions>(resultSize).apply {
                    repeat(resultSize) {
                        (add(parcel.readSerializable() as ImageRenditions))
                    } }
            }
            // Each Video is rebuilt by Video.CREATOR, which reads the five values that
            // Video.writeToParcel wrote.
            val videos = if (parcel.readInt() == 0)
                null
            else {
                val resultSize = parcel.readInt()
                java.util.ArrayList<Video>(resultSize).apply {
                    repeat(resultSize) {
                        (add(Video.CREATOR.createFromParcel(parcel)))
                    } }
            }
            val answer = if (parcel.readInt() == 0)
                null
            else
                StepAnswer.CREATOR.createFromParcel(parcel)
            // There is no marker here, because writeStringList and createStringArrayList encode a
            // null list on their own.
            val others = parcel.createStringArrayList()
            // A Boolean takes two ints, the presence marker and then 1 or 0. For example, false is
            // stored as 1 then 0.
            val includeProgram = if (parcel.readInt() == 0)
                null
            else
                parcel.readInt() != 0
            val promptButtonLabel = parcel.readString()
            val promptId = if (parcel.readInt() == 0)
                null
            else
                parcel.readLong()
            // The arguments are passed by position, so they must follow the constructor's
            // parameter order. includeProgram, promptButtonLabel and promptId are the last three
            // parameters.
            return Step(id, sortOrder, stepDescription, hint, title, url, images, videos, answer, others,
                    includeProgram, promptButtonLabel, promptId)
        }

        override fun newArray(size: Int): Array<Step?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Compares the raw nullable fields, not the getter results, so a null _others and an empty
     * _others are not equal even though getOthers returns the same thing. statusSpeaking is left
     * out.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Step) return false
        if (_id != other._id) return false
        if (_sortOrder != other._sortOrder) return false
        if (_stepDescription != other._stepDescription) return false
        if (_hint != other._hint) return false
        if (_title != other._title) return false
        if (_url != other._url) return false
        if (_images != other._images) return false
        if (_videos != other._videos) return false
        if (answer != other.answer) return false
        if (_others != other._others) return false
        if (_includeProgram != other._includeProgram) return false
        if (_promptButtonLabel != other._promptButtonLabel) return false
        if (_promptId != other._promptId) return false
        return true
    }

    /**
     * Uses the same fields as equals, combined with the usual 31 multiplier. _sortOrder is added
     * as its int value, and null counts as 0.
     */
    override fun hashCode(): Int {
        var result = _id?.hashCode() ?: 0
        result = 31 * result + (_sortOrder ?: 0)
        result = 31 * result + (_stepDescription?.hashCode() ?: 0)
        result = 31 * result + (_hint?.hashCode() ?: 0)
        result = 31 * result + (_title?.hashCode() ?: 0)
        result = 31 * result + (_url?.hashCode() ?: 0)
        result = 31 * result + (_images?.hashCode() ?: 0)
        result = 31 * result + (_videos?.hashCode() ?: 0)
        result = 31 * result + (answer?.hashCode() ?: 0)
        result = 31 * result + (_others?.hashCode() ?: 0)
        result = 31 * result + (_includeProgram?.hashCode() ?: 0)
        result = 31 * result + (_promptButtonLabel?.hashCode() ?: 0)
        result = 31 * result + (_promptId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Step(_id=$_id, _sortOrder=$_sortOrder, _stepDescription=$_stepDescription, _hint=$_hint, _title=$_title, _url=$_url, _images=$_images, _videos=$_videos, answer=$answer, _others=$_others, _includeProgram=$_includeProgram, _promptButtonLabel=$_promptButtonLabel, _promptId=$_promptId)"
    }

    /**
     * This write order is the format that StepCreator reads. Adding, removing or reordering a
     * field means changing both methods together, or every value after that point is read from the
     * wrong place.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        _id.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } }

        _sortOrder.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } }

        // These four strings carry no marker, because writeString and readString already handle
        // null.
        parcel.writeString(_stepDescription)
        parcel.writeString(_hint)
        parcel.writeString(_title)
        parcel.writeString(_url)
        _images.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    // writeSerializable accepts the value here only because ImageRenditions is
                    // Serializable.
                    parcel.writeSerializable(it)
                } } }
        _videos.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags) } } }
        answer.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } }

        // A null list is encoded by writeStringList itself, so there is no separate marker.
        parcel.writeStringList(_others)
        _includeProgram.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (it)
                    1
                else
                    0)
            } }
            // A nullable string written directly, the same way as the earlier strings.
            parcel.writeString(_promptButtonLabel)
        _promptId.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } }
    }

    /**
     * A video that holds JSON data (preview and YouTube id) plus playback state: replay flag,
     * current time and full-screen flag. Only preview and youTubeId have JSON names. All five
     * fields go into equals, hashCode and the parcel.
     */
    class Video(
        @SerializedName("preview")
        private var _preview: String? = null,
        @SerializedName("youtube_id")
        val youTubeId: String? = null,
        var isRePlaying: Boolean = false,
        var currentTime: Int = 0,
        var isFullScreen: Boolean = false
    ) : Parcelable {

        override fun describeContents(): Int = 0
        /**
         * Returns an empty string when the JSON gave no preview.
         */
        val preview: String get() = _preview ?: ""
        fun getFullScreen(): Boolean = isFullScreen
        fun getRePlaying(): Boolean = isRePlaying

        /**
         * The comparison includes the mutable playback fields. Changing currentTime or a flag
         * therefore changes equality and the hash, so a Video should not be mutated while it is
         * stored in a hash-based collection.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Video) return false
            if (_preview != other._preview) return false
            if (youTubeId != other.youTubeId) return false
            if (isRePlaying != other.isRePlaying) return false
            if (currentTime != other.currentTime) return false
            if (isFullScreen != other.isFullScreen) return false
            return true
        }

        override fun hashCode(): Int {
            var result = _preview?.hashCode() ?: 0
            result = 31 * result + (youTubeId?.hashCode() ?: 0)
            result = 31 * result + isRePlaying.hashCode()
            result = 31 * result + currentTime
            result = 31 * result + isFullScreen.hashCode()
            return result
        }

        override fun toString(): String {
            return "Video(_preview=$_preview, youTubeId=$youTubeId, isRePlaying=$isRePlaying, currentTime=$currentTime, isFullScreen=$isFullScreen)"
        }

        /**
         * No presence markers are used here. The two strings handle null themselves, and the
         * booleans are written as 1 or 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(_preview)
            parcel.writeString(youTubeId)
            parcel.writeInt(if (isRePlaying) 1 else 0)
            parcel.writeInt(currentTime)
            parcel.writeInt(if (isFullScreen) 1 else 0)
        }

        class VideoCreator : Parcelable.Creator<Video> {
            /**
             * Kotlin evaluates named arguments in the order they appear, so the reads happen in
             * the order writeToParcel wrote them.
             */
            override fun createFromParcel(parcel: Parcel): Video {
                return Video(_preview = parcel.readString(),
                        youTubeId = parcel.readString(),
                        isRePlaying = parcel.readInt() != 0,
                        currentTime = parcel.readInt(),
                        isFullScreen = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Video?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR : Parcelable.Creator<Video> = VideoCreator()
        }
    }
}

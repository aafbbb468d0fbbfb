/*
 * Models a challenge as the server sends it and as it is stored locally, and exposes it as a home
 * feed item through ContentItem. fetchOrAssign fetches or assigns a challenge by id and copies the
 * first image's renditions into flat fields. It takes the answers URL and activity ids from the
 * first challenge lesson, saves the challenge, then loads its answers, recomputes progression and
 * broadcasts INTENT_CHALLENGES_UPDATED. startChallengeLocal starts a challenge from a lesson
 * without a server. updateProgression and fetchAnswersSync look answers up in SprkRepository by
 * id.toString(), so answers must carry this challenge's id to be found.
 */
package com.bravelio.sprk.model

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.bravelio.sprk.base.SprkApplication
import java.util.Date
import com.bravelio.sprk.programs.CanvasType
import com.bravelio.sprk.model.lesson.Lesson
import com.bravelio.sprk.repositories.SprkRepository
import com.bravelio.sprk.util.ServerManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Every constructor parameter has a default, which is what lets the secondary clone constructor
 * call this(). syncState starts as PENDING_UPLOAD; only fetchOrAssign sets it to SYNCED. rawName
 * maps to the JSON key "name", and images and challengeLessons are JVM-transient fields.
 */
class Challenge(
    var id: Long? = null,
    var answersUrl: String? = null,
    var approved: Date? = null,
    var attachedProgramIdentifier: String? = null,
    var cwistId: Long? = null,
    var description: String? = null,
    var largeImageHeight: Int? = 0,
    var largeImageUrl: String? = null,
    var largeImageWidth: Int? = 0,
    var latestActivityId: Long? = null,
    var likeCount: Int? = 0,
    var modified: Date? = null,
    @field:SerializedName("name") var rawName: String? = null,
    var originalActivityId: Long? = null,
    var progression: Int? = 0,
    var regularImageHeight: Int? = 0,
    var regularImageUrl: String? = null,
    var regularImageWidth: Int? = 0,
    var isSelfAssigned: Boolean = false,
    var smallImageHeight: Int? = 0,
    var smallImageUrl: String? = null,
    var smallImageWidth: Int? = 0,
    var started: Date? = null,
    var status: Status? = null,
    var thumbnailImageHeight: Int? = 0,
    var thumbnailImageUrl: String? = null,
    var thumbnailImageWidth: Int? = 0,
    var syncState: SyncState? = SyncState.PENDING_UPLOAD,
    @Transient var images: List<ImageRenditions>? = null,
    @Transient var challengeLessons: List<ChallengeLesson>? = null
) : ContentItem {
    // ContentItem: how a challenge shows as a home feed card.
    override val itemName: String get() = name
    override val itemImage: String? get() = imageUrl
    /**
     * A null modified date gives the current time, so such an item reads as new each time it is
     * asked.
     */
    override val itemDate: Date get() = modified ?: Date()
    override val itemCanvasType: CanvasType? get() = mediaInfo
    override val itemLikeCount: Int get() = likeCount ?: 0
    /**
     * A challenge without an id, such as one built by startChallengeLocal, reports 0 here.
     */
    override val itemId: Long get() = id ?: 0L
    override val isItemPaidContent: Boolean get() = isLocked

    companion object {
        
        const val COL_PROGRESSION = "PROGRESSION"
        const val COL_STATUS = "STATUS"
        const val COL_DATE_MODIFIED = "MODIFIED"
        
        /**
         * Runs synchronously: ServerManager returns its result directly and the saves are the Sync
         * variants. On failure it returns the server's error message with no challenge, and
         * nothing is saved or broadcast.
         */
        fun fetchOrAssign(context: Context, id: String): ChallengeResult {
            val serverUrl = SprkApplication.baseUrl
            val url = "$serverUrl/api/v1/challenges/myself/get_or_assign/$id/"
            val result = ServerManager.INSTANCE.get<Challenge>(context, url, null, null, ProgramTypeToken().type)
            if (result.isSuccessful) {
                // The response is parsed with ProgramTypeToken's type and cast to Challenge here.
                val challenge = result.data as Challenge
                challenge.syncState = SyncState.SYNCED
                challenge.setImageUrls()
                // Only the first challenge lesson is used. Its answers URL replaces the
                // challenge's only when it is non-empty, but both activity ids are always taken
                // from the lesson, even when they are null.
                val challengeLesson = challenge.challengeLessons?.firstOrNull()
                if (challengeLesson != null) {
                    if (!TextUtils.isEmpty(challengeLesson.answersUrl)) {
                        challenge.answersUrl = challengeLesson.answersUrl
                    }
                    challenge.latestActivityId = challengeLesson.latestActivityId
                    challenge.originalActivityId = challengeLesson.originalActivityId
                } else {
                    // With no lesson, the requested id string becomes both activity ids, e.g. "42"
                    // gives 42 for each; toLong throws NumberFormatException if the id is not
                    // numeric.
                    challenge.latestActivityId = id.toLong()
                    challenge.originalActivityId = id.toLong()
                }
                
                // Saved before the answers load, so the save inside updateProgression then stores
                // the new progression over this copy.
                ContentManager.INSTANCE.saveToDbSync(challenge)
                
                if (!TextUtils.isEmpty(challenge.answersUrl)) {
                    val answersResult = ServerManager.INSTANCE.get<List<ChallengeAnswer>>(context, challenge.answersUrl, null, null, ProgramListTypeToken().type)
                    if (answersResult.isSuccessful) {
                        val answers = answersResult.data as List<ChallengeAnswer>
                        // Each answer gets this challenge's id, because updateProgression and
                        // fetchAnswersSync find answers by id.
                        for (answer in answers) answer.challengeId = challenge.id
                        SprkRepository.saveChallengeAnswers(answers, challenge.cwistId)
                    }
                    // Runs even when the answers request failed, so progression then comes from
                    // whatever answers are already stored.
                    challenge.updateProgression()
                }
                // Sent on every successful fetch, whether or not the answers loaded; the extra
                // holds cwistId, which may be null.
                val broadcast = Intent(ContentManager.INTENT_CHALLENGES_UPDATED)
                broadcast.putExtra("key-challenge-cwist-id", challenge.cwistId)
                LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(broadcast)
                return ChallengeResult(challenge, null)
            }
            return ChallengeResult(null, result.errorMessage)
        }

        /**
         * A signed-out user's start (no server): the lesson's stored local challenge, else a new one
         * saved for it, with both activity ids the lesson's id (as fetchOrAssign without a lesson).
         */
        fun startChallengeLocal(lesson: Lesson): ChallengeResult {
            // Only the first stored challenge for the lesson is returned; any others are ignored.
            val stored = ContentManager.INSTANCE.findChallengeLocalSync(lesson.id).firstOrNull()
            if (stored != null) return ChallengeResult(stored, null)
            // id and cwistId stay null and syncState keeps its PENDING_UPLOAD default.
            val challenge = Challenge(rawName = lesson.name, description = lesson.description,
                latestActivityId = lesson.id, originalActivityId = lesson.id, started = Date(), modified = Date(),
                status = Status.IN_PROGRESS, regularImageUrl = lesson.images.firstOrNull()?.regular?.url, images = lesson.images)
            ContentManager.INSTANCE.saveToDbSync(challenge)
            // Unlike fetchOrAssign, this broadcast carries no cwist id extra.
            LocalBroadcastManager.getInstance(SprkApplication.instance)
                .sendBroadcast(Intent(ContentManager.INTENT_CHALLENGES_UPDATED))
            return ChallengeResult(challenge, null)
        }
    }
    
    /**
     * Exactly one of the two is expected; hasChallenge tests only the challenge, so a failure may
     * still have a null errorMessage.
     */
    class ChallengeResult(val challenge: Challenge?, val errorMessage: String?) {
        
        fun hasChallenge(): Boolean {
            return challenge != null
        }
    }
    
    enum class Status {
        IN_PROGRESS, COMPLETED, AWAITING_APPROVAL
    }
    
    interface ChallengeListener
    
    /**
     * Never null, so itemName always has a value; a null rawName gives "".
     */
    val name: String
        get() = if (rawName != null) rawName!! else ""
    
    // Prefers the stored regular image, then the regular rendition of the first image.
    val imageUrl: String?
        get() {
            // If neither a non-blank regularImageUrl nor a first image with a regular rendition
            // exists, the null or blank regularImageUrl is returned as it is.
            if (!regularImageUrl.isNullOrBlank()) return regularImageUrl
            images?.firstOrNull()?.regular?.let { return it.url }
            return regularImageUrl
        }
    
    /**
     * Constant false, so isItemPaidContent is false for every challenge.
     */
    val isLocked: Boolean
        get() = false
    
    val mediaInfo: CanvasType?
        get() = null
    
    /**
     * Copies the first image's renditions into the flat url, height and width fields that imageUrl
     * and storage use. A null or empty list leaves the fields unchanged. Each of thumbnail, small,
     * regular and large must be present: each is force-unwrapped, so a missing one throws after
     * the earlier fields are already set.
     */
    fun setImageUrls() {
        if (images != null && images!!.isNotEmpty()) {
            val firstLevelOneImage: ImageRenditions? = images?.firstOrNull()
            if (firstLevelOneImage != null) {
                thumbnailImageUrl = firstLevelOneImage.thumbnail!!.url
                thumbnailImageHeight = firstLevelOneImage.thumbnail!!.height
                thumbnailImageWidth = firstLevelOneImage.thumbnail!!.width
                smallImageUrl = firstLevelOneImage.small!!.url
                smallImageHeight = firstLevelOneImage.small!!.height
                smallImageWidth = firstLevelOneImage.small!!.width
                regularImageUrl = firstLevelOneImage.regular!!.url
                regularImageHeight = firstLevelOneImage.regular!!.height
                regularImageWidth = firstLevelOneImage.regular!!.width
                largeImageUrl = firstLevelOneImage.large!!.url
                largeImageHeight = firstLevelOneImage.large!!.height
                largeImageWidth = firstLevelOneImage.large!!.width
            }
        }
    }
    
    /**
     * Progression is the percent of answers counted as done. Each non-empty answer adds one and
     * each answer containing "-wrong" (case-sensitive) takes one off, so a wrong answer counts
     * zero. Example: four answers, three non-empty, one of them "-wrong": 2 / 4 * 100 = 50.
     * Integer truncation turns 1 / 3 into 33. The result holds the percent and the answer count,
     * and the challenge is saved with the new value.
     */
    fun updateProgression(): ChallengeProgressResult {
        val answers = SprkRepository.getChallengeAnswersForChallenge(id.toString())
        // With no stored answers it returns (0, 0) without touching progression or saving.
        if (answers.isEmpty()) return ChallengeProgressResult(0, 0)
        var completedCount = 0f
        // Every given answer counts once; answers marked as wrong are taken back out.
        for (answer in answers) {
            if (!TextUtils.isEmpty(answer.answer)) completedCount++
            if (answer.answer != null && answer.answer!!.contains("-wrong", false)) completedCount--
        }
        val percent = (completedCount / answers.size * 100).toInt()
        progression = percent
        ContentManager.INSTANCE.saveToDbSync(this)
        return ChallengeProgressResult(percent, answers.size)
    }
    
    /**
     * Stored answers come first. The network is tried only when none are stored and answersUrl is
     * not blank. A failed request returns the empty list, and progression is not recomputed here.
     */
    fun fetchAnswersSync(context: Context): List<ChallengeAnswer> {
        var answers: List<ChallengeAnswer> = SprkRepository.getChallengeAnswersForChallenge(id.toString())
        if (answers.isEmpty() && !answersUrl.isNullOrBlank()) {
            val result = ServerManager.INSTANCE.get<List<ChallengeAnswer>>(context, answersUrl, null, null, ProgramListTypeToken().type)
            if (result.isSuccessful) {
                answers = result.data as List<ChallengeAnswer>
                for (answer in answers) answer.challengeId = id
                SprkRepository.saveChallengeAnswers(answers, cwistId)
            }
        }
        return answers
    }
    
    /**
     * Starts a new self-assigned copy: only description, rawName and likeCount are copied. The id
     * stays null and both activity ids become the source's id, or 0 when it has none. Images,
     * image URLs and lessons are not copied, and syncState keeps its PENDING_UPLOAD default.
     */
    constructor(clone: Challenge) : this() {
        description = clone.description
        rawName = clone.rawName
        likeCount = clone.likeCount
        modified = Date()
        started = Date()
        isSelfAssigned = true
        latestActivityId = if(clone.id==null) 0L else clone.id
        originalActivityId = if(clone.id==null) 0L else clone.id
        status = Status.IN_PROGRESS
        progression = 0
        cwistId = 0
    }
    
    /**
     * Compares every constructor field, including syncState, progression and the transient lists,
     * so syncing or rescoring a challenge makes it unequal to its earlier copy.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Challenge) return false
        if (id != o.id) return false
        if (answersUrl != o.answersUrl) return false
        if (approved != o.approved) return false
        if (attachedProgramIdentifier != o.attachedProgramIdentifier) return false
        if (cwistId != o.cwistId) return false
        if (description != o.description) return false
        if (largeImageHeight != o.largeImageHeight) return false
        if (largeImageUrl != o.largeImageUrl) return false
        if (largeImageWidth != o.largeImageWidth) return false
        if (latestActivityId != o.latestActivityId) return false
        if (likeCount != o.likeCount) return false
        if (modified != o.modified) return false
        if (rawName != o.rawName) return false
        if (originalActivityId != o.originalActivityId) return false
        if (progression != o.progression) return false
        if (regularImageHeight != o.regularImageHeight) return false
        if (regularImageUrl != o.regularImageUrl) return false
        if (regularImageWidth != o.regularImageWidth) return false
        if (isSelfAssigned != o.isSelfAssigned) return false
        if (smallImageHeight != o.smallImageHeight) return false
        if (smallImageUrl != o.smallImageUrl) return false
        if (smallImageWidth != o.smallImageWidth) return false
        if (started != o.started) return false
        if (status != o.status) return false
        if (thumbnailImageHeight != o.thumbnailImageHeight) return false
        if (thumbnailImageUrl != o.thumbnailImageUrl) return false
        if (thumbnailImageWidth != o.thumbnailImageWidth) return false
        if (syncState != o.syncState) return false
        if (images != o.images) return false
        return if (challengeLessons != o.challengeLessons) false else true
        
    }
    
    /**
     * Uses the same fields as equals, with 0 for nulls. Because every field is mutable, changing
     * any of them changes the hash while the object sits in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = if(id!=null) id.hashCode() else 0
        result = 31 * result + if(answersUrl!=null) answersUrl.hashCode() else 0
        result = 31 * result + if(approved!=null) approved.hashCode() else 0
        result = 31 * result + if(attachedProgramIdentifier!=null) attachedProgramIdentifier.hashCode() else 0
        result = 31 * result + if(cwistId!=null) cwistId.hashCode() else 0
        result = 31 * result + if(description!=null) description.hashCode() else 0
        result = 31 * result + if(largeImageHeight!=null) largeImageHeight.hashCode() else 0
        result = 31 * result + if(largeImageUrl!=null) largeImageUrl.hashCode() else 0
        result = 31 * result + if(largeImageWidth!=null) largeImageWidth.hashCode() else 0
        result = 31 * result + if(latestActivityId!=null) latestActivityId.hashCode() else 0
        result = 31 * result + if(likeCount!=null) likeCount.hashCode() else 0
        result = 31 * result + if(modified!=null) modified.hashCode() else 0
        result = 31 * result + if(rawName!=null) rawName.hashCode() else 0
        result = 31 * result + if(originalActivityId!=null) originalActivityId.hashCode() else 0
        result = 31 * result + if(progression!=null) progression.hashCode() else 0
        result = 31 * result + if(regularImageHeight!=null) regularImageHeight.hashCode() else 0
        result = 31 * result + if(regularImageUrl!=null) regularImageUrl.hashCode() else 0
        result = 31 * result + if(regularImageWidth!=null) regularImageWidth.hashCode() else 0
        result = 31 * result + isSelfAssigned.hashCode()
        result = 31 * result + if(smallImageHeight!=null) smallImageHeight.hashCode() else 0
        result = 31 * result + if(smallImageUrl!=null) smallImageUrl.hashCode() else 0
        result = 31 * result + if(smallImageWidth!=null) smallImageWidth.hashCode() else 0
        result = 31 * result + if(started!=null) started.hashCode() else 0
        result = 31 * result + if(status!=null) status.hashCode() else 0
        result = 31 * result + if(thumbnailImageHeight!=null) thumbnailImageHeight.hashCode() else 0
        result = 31 * result + if(thumbnailImageUrl!=null) thumbnailImageUrl.hashCode() else 0
        result = 31 * result + if(thumbnailImageWidth!=null) thumbnailImageWidth.hashCode() else 0
        result = 31 * result + if(syncState!=null) syncState.hashCode() else 0
        result = 31 * result + if(images!=null) images.hashCode() else 0
        result = 31 * result + if(challengeLessons!=null) challengeLessons.hashCode() else 0
        return result
    }
    
    /**
     * rawName is printed under the label name, matching its JSON key.
     */
    override fun toString(): String {
        return "Challenge(id=$id, answersUrl=$answersUrl, approved=$approved, attachedProgramIdentifier=$attachedProgramIdentifier, cwistId=$cwistId, description=$description, largeImageHeight=$largeImageHeight, largeImageUrl=$largeImageUrl, largeImageWidth=$largeImageWidth, latestActivityId=$latestActivityId, likeCount=$likeCount, modified=$modified, name=$rawName, originalActivityId=$originalActivityId, progression=$progression, regularImageHeight=$regularImageHeight, regularImageUrl=$regularImageUrl, regularImageWidth=$regularImageWidth, isSelfAssigned=$isSelfAssigned, smallImageHeight=$smallImageHeight, smallImageUrl=$smallImageUrl, smallImageWidth=$smallImageWidth, started=$started, status=$status, thumbnailImageHeight=$thumbnailImageHeight, thumbnailImageUrl=$thumbnailImageUrl, thumbnailImageWidth=$thumbnailImageWidth, syncState=$syncState, images=$images, challengeLessons=$challengeLessons)"
    }
    
    
}

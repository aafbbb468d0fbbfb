package com.bravelio.sprk.model

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import unnamed.ActionLambda
import kotlinx.coroutines.Dispatchers
import unnamed.Identifiable
import unnamed.ProgramFilter
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import com.bravelio.sprk.account.AccountManager

open class SampleProgram() : Program(), Identifiable {

    companion object {
        const val LOCAL_ID = "local_id"
        const val ID = "sample_program_id"
        const val IS_VIRTUAL = "virtual_env"
        const val IS_TUTORIAL = "is_tutorial"
        const val IS_SAMPLE = "is_sample"
        const val RANK = "rank"
        const val SYNC_STATE = "sync_state"
        const val SEARCH_RANK = "search_rank"

        const val COL_RANK = "RANK"
    }

    var id = 0L
    var rank = 0

    var sampleProgram = false
    var sharedWithClassmates = false
    var sharedWithTeacher = false

    var programRequestType: ProgramFilter = ProgramFilter.MY
    var isTutorial: Boolean = false
    var syncState : SyncState? = SyncState.SYNCED
    var searchRank: Float = 0f

    final override val sampleId: Long
        get() = id

    /**
     * Overrides Program's defaults: a new sample starts PRIVATE and not public.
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
     * The body runs after init, so the copied status and isPublic replace the init defaults. id,
     * rank and syncState keep their defaults. isMediaLocal, isTutorial and searchRank are reset.
     */
    constructor(program: Program) : this() {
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
        this.program = program.program
        youtubeId = program.youtubeId
        externalMediaUrl = program.externalMediaUrl
        status = program.status
        isFlagged = program.isFlagged
        creatorName = program.creatorName
        likeCount = program.likeCount
        canvasType = program.canvasType
        isByPartner = program.isPartnerProgram
        setRobots(program.getRobots())
        // Copies through a JSON round trip, so the renditions are not shared with the source.
        images = program.images
        mediaContentType = program.mediaContentType
        isMediaLocal = false
        isTutorial = false
        searchRank = 0f
    }

    fun getRobotArrayList(): ArrayList<ProgramRobot> {
        val robots = getRobots() as ArrayList<ProgramRobot>
        return if (robots.isEmpty()) ArrayList() else robots
    }

    final override fun getDisplayOwner(defaultOwner: String): String {
        var displayOwner: String? = super.getDisplayOwner(defaultOwner)
        // Reached only when defaultOwner is also empty, since super returns it when both names are
        // blank. The analytics user name is then tried.
        if (TextUtils.isEmpty(displayOwner)) {
            displayOwner = AccountManager.getUserName()
            if (TextUtils.isEmpty(displayOwner)) {
                return defaultOwner
            }
        }

        // Non-null here, because an empty value returned above.
        return displayOwner!!
    }

    final override fun getThumbnailUrl(): String {
        // Looks only at regular renditions, unlike getItems. Returns "" when none has a URL.
        return images?.firstOrNull{ it.regular?.url != null }?.regular?.url ?: ""
    }

    final override fun isDownloadable(): Boolean {
        return false
    }

    final override fun loadDisplayOwnerAsync(defaultOwner: String, callback: ActionLambda<String?>
    ) {
        // Resolve the owner in the background, then deliver it on the main thread
        CoroutineScope(Dispatchers.IO).launch {
            val displayOwner = getDisplayOwner(defaultOwner)

            Handler(Looper.getMainLooper()).post {
                callback.invoke(displayOwner)
            }
        }
    }
}

package com.bravelio.sprk.repositories.lessons

import com.bravelio.sprk.lessons.removeProgramSync
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.lessons.LessonStoreType
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.Content
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.ProgramFile
import com.bravelio.sprk.model.ServerResponse
import com.bravelio.sprk.model.SyncState
import com.bravelio.sprk.model.datastores.PageableModel
import com.bravelio.sprk.model.datastores.PagedContentStore
import com.bravelio.sprk.model.datastores.SingleContentStore
import com.bravelio.sprk.model.lesson.Lesson
import com.bravelio.sprk.repositories.SprkRepository
import com.bravelio.sprk.repositories.program.ProgramRepository
import com.bravelio.sprk.util.ServerManager
import com.bravelio.sprk.util.StringUtils
import com.bravelio.sprk.util.UploadProgressListener
import com.bravelio.sprk.util.isDataAvailable
import timber.log.Timber

/**
 * Each lesson list has its own paged store, one per LessonStoreType, and all of them share the
 * same fetch logic. The details store is separate and keyed by lesson id.
 */
object LessonRepository {

    /* ----------------------------------------------------------------------
     * Local Stores go here
     * ---------------------------------------------------------------------- */

    private val mMyLessonStore = object : PagedContentStore<Lesson>() {
        // Lessons with the same id count as the same item, whichever store holds them.
        override fun match(left: Lesson, right: Lesson): Boolean {
            return left.id == right.id
        }

        override fun canLoadMore(
            c: Context,
            model: PageableModel<Lesson>,
            filter: String,
            searchQuery: String
        ): Boolean {
            return canLoadMore(c, model, filter, searchQuery, LessonStoreType.PRIVATE)
        }

        override fun update(
            c: Context,
            model: PageableModel<Lesson>,
            filter: String,
            searchQuery: String,
            forceUpdate: Boolean
        ): Boolean {
            return fetchLessons(
                model,
                filter,
                searchQuery,
                forceUpdate,
                LessonStoreType.PRIVATE
            )
        }
    }

    private val mLessonsByBravelioStore = object : PagedContentStore<Lesson>() {
        override fun match(left: Lesson, right: Lesson): Boolean {
            return left.id == right.id
        }

        override fun canLoadMore(
            c: Context,
            model: PageableModel<Lesson>,
            filter: String,
            searchQuery: String
        ): Boolean {
            return canLoadMore(c, model, filter, searchQuery, LessonStoreType.BRAVELIO)
        }

        override fun update(
            c: Context,
            model: PageableModel<Lesson>,
            filter: String,
            searchQuery: String,
            forceUpdate: Boolean
        ): Boolean {
            return fetchLessons(
                model,
                filter,
                searchQuery,
                forceUpdate,
                LessonStoreType.BRAVELIO
            )
        }
    }

    private val mLessonsByCommunityStore = object : PagedContentStore<Lesson>() {
        override fun match(left: Lesson, right: Lesson): Boolean {
            return left.id == right.id
        }

        override fun canLoadMore(
            c: Context,
            model: PageableModel<Lesson>,
            filter: String,
            searchQuery: String
        ): Boolean {
            return canLoadMore(c, model, filter, searchQuery, LessonStoreType.COMMUNITY)
        }

        override fun update(
            c: Context,
            model: PageableModel<Lesson>,
            filter: String,
            searchQuery: String,
            forceUpdate: Boolean
        ): Boolean {
            return fetchLessons(
                model,
                filter,
                searchQuery,
                forceUpdate,
                LessonStoreType.COMMUNITY
            )
        }
    }

    private val mLessonsByCSFStore = object : PagedContentStore<Lesson>() {
        override fun match(left: Lesson, right: Lesson): Boolean {
            return left.id == right.id
        }

        override fun canLoadMore(
            c: Context,
            model: PageableModel<Lesson>,
            filter: String,
            searchQuery: String
        ): Boolean {
            return canLoadMore(c, model, filter, searchQuery, LessonStoreType.CSF)
        }

        override fun update(
            c: Context,
            model: PageableModel<Lesson>,
            filter: String,
            searchQuery: String,
            forceUpdate: Boolean
        ): Boolean {
            return fetchLessons(
                model,
                filter,
                searchQuery,
                forceUpdate,
                LessonStoreType.CSF
            )
        }
    }

    /**
     * Lesson details use the same activities endpoint as the lists, addressed by id, with the same
     * quoted-space date pattern.
     */
    private val mLessonDetailsStore = object : SingleContentStore<Long, Lesson>() {
        override fun getContentTypeToken(): TypeToken<Lesson> {
            return object : TypeToken<Lesson>() {}
        }

        override fun getUpdateUrl(lessonId: Long): String {
            return SprkApplication.baseUrl + "/api/v1/activities/" + lessonId + "/"
        }

        override fun getDateFormat(): String {
            return "yyyy-MM-dd' 'HH:mm:ss"
        }
    }

    /* ----------------------------------------------------------------------
     * Class members go here
     * ---------------------------------------------------------------------- */

    fun getLessonDetailsSync(c: Context?, lessonId: Long, refresh: Boolean): Lesson? {
        return mLessonDetailsStore.getItemSync(lessonId, refresh, c)
    }

    fun getLessonDetailsSync(lessonId: Long): Lesson? {
        return mLessonDetailsStore.getItemSync(lessonId)
    }

    fun getLessonDetailsSync(lessonId: Long, context: Context?, fetchIfNull: Boolean): ServerResponse<Lesson> {
        return mLessonDetailsStore.getItemSyncAsServerResponse(lessonId, fetchIfNull, context)
    }

    private fun doFetchLessons(
        savedLessons: PageableModel<Lesson>, filter: String, searchQuery: String, forceUpdate: Boolean,
        type: LessonStoreType
    ) {
        var url: String? = null
        var params: String? = null
        // A forced update ignores the stored next page. In that case noDataOrPullToRefresh is
        // always true, so url is set below and the first page is fetched again.
        val nextPage = if (forceUpdate) null else savedLessons.next

        // check savedLessons for an item. if none, then call activities
        if (noDataOrPullToRefresh(forceUpdate, filter, searchQuery, type)) {
            url = SprkApplication.baseUrl + "/api/v1/activities/"
            // Determine whether to add the search filter to the API url
            if (searchQuery.isNotEmpty()) {
                // The filter is used as the start of the query string and the keyword is appended
                // after it. For example, filter "a=b" and query "robot car" give
                // "a=b&keyword=robot%20car".
                params = filter + "&keyword=" + Uri.encode(searchQuery)
            } else {
                params = filter
            }
        } else if (nextPageIsEmpty(nextPage)) {
            // The store has data and there is no next page, so no request is made and nothing is
            // broadcast.
            return
        }
        // The first page uses the activities url with the filter params. Later pages use the
        // stored next url with params left null.
        val networkResponse = ServerManager.INSTANCE.get<PageableModel<Lesson>>(
            SprkApplication.instance,
            url ?: nextPage,
            params,
            "yyyy-MM-dd' 'HH:mm:ss",
            object :
                TypeToken<PageableModel<Lesson>>() {}.type
        )
        if (networkResponse.isSuccessful) {
            // A successful response is assumed to carry a body; a null body throws here.
            for (activity: Lesson in networkResponse.data!!.results) {
                activity.name = StringUtils.getTrimmedContentTitle(
                    activity.name,
                    SprkApplication.instance
                )
            }

            // When refreshing, clear the store first so the fetched lessons replace the old ones.
            if (forceUpdate) {
                // The store is cleared before the metadata and items are written, so a refresh
                // never mixes old pages with the new first page.
                removeAllLessons(type)
            }
            updateLessonMetadata(networkResponse.data!!, type)
            for (lesson in networkResponse.data!!.results) {
                replaceLesson(lesson, type)
            }
            when (type) {
                LessonStoreType.BRAVELIO -> LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(Intent(ContentManager.INTENT_BRAVELIO_LESSONS_UPDATED))
                LessonStoreType.COMMUNITY -> LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(Intent(ContentManager.INTENT_COMMUNITY_LESSONS_UPDATED))
                LessonStoreType.CSF -> LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(Intent(ContentManager.INTENT_CSF_LESSONS_UPDATED))
                LessonStoreType.PRIVATE -> LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(Intent(ContentManager.INTENT_LESSONS_UPDATED))
            }
            // The general lessons-updated intent follows the type-specific one for every store
            // type. For PRIVATE, this is the same intent that was just sent.
            LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(Intent(ContentManager.INTENT_LESSONS_UPDATED))
        } else {
            Timber.e("Error fetching Activities: %s", networkResponse.errorMessage)
            // The when covers every LessonStoreType, so fail is never null at the !! below.
            val fail: Intent? = when (type) {
                LessonStoreType.BRAVELIO -> Intent(ContentManager.INTENT_BRAVELIO_LESSONS_NOT_UPDATED)
                LessonStoreType.COMMUNITY -> Intent(ContentManager.INTENT_COMMUNITY_LESSONS_NOT_UPDATED)
                LessonStoreType.CSF -> Intent(ContentManager.INTENT_CSF_LESSONS_NOT_UPDATED)
                LessonStoreType.PRIVATE -> Intent(ContentManager.INTENT_LESSONS_NOT_UPDATED)
            }
            // Listeners receive the server error message under KEY_SERVER_ERROR.
            fail!!.putExtra(ContentManager.KEY_SERVER_ERROR, networkResponse.errorMessage)
            LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(fail)
        }
    }

    /**
     * Logs an error message.
     */
    private fun error(message: String?) {
        val msg = "LessonRepository error: $message"
        Timber.e(msg)
    }

    /**
     * Retrieves all lessons out of the store specified by the store type.
     * The fields that can be filtered upon are: filter and searchQuery.  The optional
     * [Context] is passed on to the store.
     */
    fun getAllLessons(
        filter: String,
        searchQuery: String,
        type: LessonStoreType,
        context: Context?
    ): List<Lesson> {
        return getLessonStore(type).getAllItems(context, filter, searchQuery)
    }

    private fun getLessonStore(type: LessonStoreType): PagedContentStore<Lesson> {
        return when (type) {
            LessonStoreType.BRAVELIO -> mLessonsByBravelioStore
            LessonStoreType.COMMUNITY -> mLessonsByCommunityStore
            LessonStoreType.CSF -> mLessonsByCSFStore
            LessonStoreType.PRIVATE -> mMyLessonStore
        }
    }

    private fun nextPageIsEmpty(nextPage: String?) : Boolean {
        return TextUtils.isEmpty(nextPage)
    }

    private fun noDataOrPullToRefresh(
        forceUpdate: Boolean,
        filter: String,
        searchQuery: String,
        type: LessonStoreType
    ): Boolean {
        // With a null context, this only checks what the store already holds. It counts as "no
        // data" when nothing matches the given filter and search query.
        return forceUpdate || getAllLessons(filter, searchQuery, type, null).isEmpty()
    }

    fun removeAllLessons(type : LessonStoreType) {
        getLessonStore(type).removeAllItems()
    }

    fun replaceLesson(lesson: Lesson, type: LessonStoreType) {
        getLessonStore(type).replaceItem(lesson)
    }

    fun updateLessonMetadata(pageableModel: PageableModel<Lesson>, type: LessonStoreType) {
        getLessonStore(type).updateMetadata(pageableModel)
    }

    /**
     * Determines if we can fetch more data.  The data type is determined by the passed in Store Type.
     */
    fun canLoadMore(
        c: Context,
        savedLessons: PageableModel<Lesson>,
        filter: String,
        searchQuery: String,
        type: LessonStoreType
    ): Boolean {
        // Can only load more if there is connectivity and either no lessons are stored yet
        // or there is another url to get the data from.
        return c.isDataAvailable()
            && (noDataOrPullToRefresh(false, filter, searchQuery, type)
                    || !nextPageIsEmpty(savedLessons.next))
    }

    /**
     * The details cache is cleared along with the four list stores.
     */
    fun clearAllLessons() {
        mMyLessonStore.removeAllItems()
        mLessonsByBravelioStore.removeAllItems()
        mLessonsByCommunityStore.removeAllItems()
        mLessonsByCSFStore.removeAllItems()
        mLessonDetailsStore.clearAll()
    }

    /**
     * Fetch lessons from network for the given store type. The matching updated or not updated
     * intent is broadcast once fetching is complete.
     * @param savedLessons The lessons already loaded; its next page url is used when paging.
     * @param forceUpdate If true, the store is cleared and the first page is fetched again.
     * @return true if a fetch was made.
     */
    fun fetchLessons(
        savedLessons: PageableModel<Lesson>,
        filter: String,
        searchQuery: String,
        forceUpdate: Boolean,
        lessonStoreType: LessonStoreType
    ): Boolean {

        // Can only make a request for lessons if there is a network connection
        if (!SprkApplication.instance.isDataAvailable()) {
            // When offline, this returns false without broadcasting. Listeners waiting for an
            // updated or not-updated intent receive neither.
            return false
        }

        // This is the same condition as canLoadMore apart from the connectivity check, with
        // forceUpdate also allowing a fetch.
        if (noDataOrPullToRefresh(forceUpdate, filter, searchQuery, lessonStoreType) || !nextPageIsEmpty(savedLessons.next)) {
            doFetchLessons(savedLessons, filter, searchQuery, forceUpdate, lessonStoreType)
            return true
        }
        // Send not updated intents based off type of store request
        when (lessonStoreType) {
            // Not-updated intents are sent here only when there is nothing left to fetch: the
            // store has data and there is no next page.
            LessonStoreType.BRAVELIO -> LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(Intent(ContentManager.INTENT_BRAVELIO_LESSONS_NOT_UPDATED))
            LessonStoreType.COMMUNITY -> LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(Intent(ContentManager.INTENT_COMMUNITY_LESSONS_NOT_UPDATED))
            LessonStoreType.CSF -> LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(Intent(ContentManager.INTENT_CSF_LESSONS_NOT_UPDATED))
            LessonStoreType.PRIVATE -> LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(Intent(ContentManager.INTENT_LESSONS_NOT_UPDATED))
        }

        return false
    }

    fun getLessonDetails(
        c: Context?,
        lessonId: Long,
        refresh: Boolean,
        callback: ContentManager.FindCallback<Lesson>?
    ) {
        mLessonDetailsStore.getItem(c, lessonId, refresh, callback)
    }

    /**
     * This call inserts the specified lesson into the map store under the specified id. This can be
     * used to prime the lessons details store with existing data, saving us one network call.
     */
    fun insertLessonDetails(lessonId: Long, lesson: Lesson?) {
        mLessonDetailsStore.insertItem(lessonId, lesson)
    }

    fun refreshLessonDetailsSync(lessonId: Long, context: Context?): ServerResponse<Lesson> {
        return mLessonDetailsStore.refreshItemSync(context, lessonId)
    }

    /**
     * Removes the program associated with the challenge
     *
     * @param cwistId  - cwist id of the challenge whose program is removed
     * @param progressListener - callback to receive status updates on the network work
     */
    fun removeProgramFromChallenge(cwistId: Long?, progressListener: UploadProgressListener?) {
        // A null cwistId is looked up as "-1".
        val id = cwistId ?: -1
        val challenges = SprkRepository.getChallengesByCwistId("$id")

        if (challenges.isEmpty()) {
            if (progressListener != null) {
                val bundle = Bundle()
                bundle.putString(
                    "key-error",
                    SprkApplication.instance.getString(AppResources.string.unknown_error_try_again)
                )
                // Status 2 is sent with an error string under "key-error" when no challenge
                // matches the id.
                progressListener.send(2, bundle)
            }
            return
        }

        // Only the first matching challenge is updated.
        val challenge = challenges[0]
        // Only need to remove if there is something to remove
        if (!TextUtils.isEmpty(challenge.attachedProgramIdentifier)) {
            // A challenge whose original activity id equals its cwist id only has the
            // program attached locally, so no API call is made to remove it.
            if (challenge.originalActivityId == challenge.cwistId) {
                challenge.attachedProgramIdentifier = null
                ContentManager.INSTANCE.saveToDbSync(challenge)
            } else {
                SprkApplication.instance.removeProgramSync(challenge)
            }
        }
        // Status 0 and the broadcast are sent even when no program was attached, so listeners
        // always hear back once a challenge is found.
        progressListener?.send(0, Bundle())

        val intent = Intent(ContentManager.INTENT_CHALLENGE_PROGRAM_UPDATED)
        intent.putExtra("key-updated-cwist-id", challenge.cwistId)
        LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(intent)
    }

    /**
     * Upload a program to a Lesson.  This method has the side
     * effect of updating the database.
     *
     * @param lessonIn  - lesson that the program is being attached to
     * @param programIn - program that is being assigned to the lesson
     * @return true if the program was assigned to the lesson
     */
    suspend fun uploadProgramToLesson(lessonIn: Lesson, programIn: Program): Boolean {

        // Use the latest stored copy of the program.
        val currentProgram = SprkRepository.getProgramById(programIn.id)
        if (currentProgram == null) {
            error(SprkApplication.instance.getString(AppResources.string.unknown_error_try_again))
            return false
        }

        // A missing program, being signed out or having no network each fail before any request is
        // made. Only a log entry is written; nothing is broadcast.
        if (!AccountManager.INSTANCE.isSignedInSync(SprkApplication.instance)) {
            error(SprkApplication.instance.getString(AppResources.string.error_generic))
            return false
        }
        if (!SprkApplication.instance.isDataAvailable()) {
            error(SprkApplication.instance.getString(AppResources.string.error_no_network_try_again))
            return false
        }
        // Private programs may need to be published first
        if (currentProgram.status == Content.Status.PRIVATE) {
            val challenges =
                SprkRepository.getChallengesByLatestActivityId(lessonIn.cwistId.toLong())
            var challenge: Challenge? = null
            if (!challenges.isEmpty()) {
                challenge = challenges[0]
            }

            // Only auto-publish if there is no challenge or the challenge is self assigned
            if (challenge == null || challenge.isSelfAssigned) {
                // Both fields are set before the request so that the server receives the program
                // as public and in review.
                currentProgram.isPublic = true
                currentProgram.status = Content.Status.IN_REVIEW

                // Patch the program if it was already uploaded, otherwise post it
                val postProgramResponse: ServerResponse<Program>
                // An uploaded program already has a server record and is patched. Otherwise it is
                // posted as new.
                if (currentProgram.isUploaded()) {
                    val url =
                        SprkApplication.baseUrl + "/api/v1/programs/" + currentProgram.cwistId + "/"
                    postProgramResponse = ServerManager.INSTANCE.patch<Program?>(
                        SprkApplication.instance, url, null, currentProgram, null, null,
                        null, null, object :
                            TypeToken<Program?>() {}.type
                    )
                } else {
                    val url: String = StringBuilder(SprkApplication.baseUrl).append(
                        "/api/v1/programs/"
                    ).toString()
                    postProgramResponse = ServerManager.INSTANCE.postProgram<Program?>(
                        SprkApplication.instance,
                        url,
                        null,
                        currentProgram,
                        null,
                        null,
                        null,
                        null,
                        object :
                            TypeToken<Program?>() {}.type, 0
                    )
                }
                // A failed publish stops the assignment entirely.
                if (!postProgramResponse.isSuccessful) {
                    error(SprkApplication.instance.getString(AppResources.string.error_generic))
                    return false
                }
                // A posted program gets its id from the server.
                postProgramResponse.data?.let { currentProgram.cwistId = it.cwistId }
            }
        }

        // The assign url uses the cwist id of the stored program, not the one passed in.
        val assignProgramUrl = StringBuilder()
        assignProgramUrl.append(SprkApplication.baseUrl).append("/api/v1/remixes/my/").append(
            currentProgram.cwistId
        ).append("/assign/")
        // Assign the program to the lesson
        val response = ServerManager.INSTANCE.patchProgramToLesson<AssignmentResult?>(
            SprkApplication.instance, assignProgramUrl.toString(),
            null, lessonIn.cwistId, object : TypeToken<AssignmentResult?>() {}.type
        )
        // Success needs both a successful response and a "success" value equal to "assigned",
        // ignoring case. A successful response without a body throws at the !!.
        if (!response.isSuccessful || !response.data!!.success.equals(
                "assigned",
                ignoreCase = true
            )
        ) {
            error(response.errorMessage)
            return false
        }

        // Fetch the updated program so it can be saved to the database.
        val refreshGalleryResponse =
            ServerManager.INSTANCE.get<Program>(
                SprkApplication.instance, SprkApplication.baseUrl +
                        "/api/v1/programs/" + currentProgram.cwistId + "/", null,
                object :
                    TypeToken<Program?>() {}.type
            )
        // The assignment has already succeeded at this point. When the refetch fails, only the
        // gallery is refreshed and true is still returned.
        if (!refreshGalleryResponse.isSuccessful) {
            ContentManager.INSTANCE.refreshGallerySync(SprkApplication.instance, lessonIn.cwistId.toLong())
            return true
        }
        val updatedProgram = refreshGalleryResponse.data

        // Keep the local id before updating local db.
        updatedProgram!!.id = currentProgram.localId

        // Download the program file and attach it to the program.
        val getProgramResponse = ServerManager.INSTANCE.get<ProgramFile?>(
            SprkApplication.instance, updatedProgram.program, null,
            object : TypeToken<ProgramFile?>() {}.type
        )
        // A failed or empty file download is not treated as an error. The program is still saved,
        // without a new file.
        if (getProgramResponse.isSuccessful) {
            val updatedProgramFile: ProgramFile? = getProgramResponse.data
            if (updatedProgramFile != null) {
                if (currentProgram.programFile != null) {
                    // Reusing the existing file id lets the save update the stored file rather
                    // than add another one.
                    updatedProgramFile.id = currentProgram.programFile!!.id
                }
                // The file's identifier, name, modified date and summary are taken from the
                // refreshed program so the two stay consistent.
                updatedProgramFile.identifier = updatedProgram.cwistId
                updatedProgramFile.name = updatedProgram.title
                updatedProgramFile.modifiedOn = updatedProgram.modifiedDate
                // A null description is stored as an empty summary.
                updatedProgramFile.summary =
                    if (updatedProgram.description == null) "" else updatedProgram.description!!
                updatedProgram.programFile =
                    ContentManager.INSTANCE.saveToDbSync(updatedProgramFile)
            }
        }
        // The program now matches the server copy, so it is marked synced before it is saved.
        updatedProgram.syncState = SyncState.SYNCED
        ContentManager.INSTANCE.saveToDbSync(updatedProgram)
        ContentManager.INSTANCE.refreshGallerySync(SprkApplication.instance, lessonIn.cwistId.toLong())
        com.bravelio.sprk.repositories.program.ProgramRepository.start()
        return true
    }

    /**
     * This holds the body of the assign call; only its "success" field is read.
     */
    class AssignmentResult {
        @SerializedName("success")
        var success: String? = null
    }
}

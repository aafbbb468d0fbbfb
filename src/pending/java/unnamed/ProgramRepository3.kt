/*
 * Keeps user programs in the local database and syncs them with the server's programs API. A save
 * stores the program locally first, then saveProgramRemotely fetches credentials through
 * withSession, takes the per-program lock in withProgramLock and runs uploadProgram. uploadProgram
 * chooses between PUT, POST and a re-POST, and finally lets applySyncResult settle the program's
 * syncState. syncPrograms moves legacy program files into the database, merges one page of remote
 * programs and then drains the pending queue with syncPendingPrograms. Shared state is the
 * programLocks map and the loading and save-result flows. Wherever both locks are taken, the
 * session lock is taken inside the program lock.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.R
import com.bravelio.sprk.dataaccess.AppDatabase
import com.bravelio.sprk.dataaccess.SprkAppDatabase
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.ImageRenditions
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.Program2
import com.bravelio.sprk.model.SampleProgram
import com.bravelio.sprk.util.TextHelpers
import com.bravelio.sprk.util.datamanipulation.DataManipulation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import unnamed.MediaType
import unnamed.MediaType.Companion.toMediaType
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.withLock
import timber.log.Timber
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.programs.CanvasType

/**
 * A singleton, so the lock map, the flows and the lazily created importer are shared by every
 * caller in the process.
 */
object ProgramRepository3 {

    /**
     * Per-program locks, keyed by local id ("program:") or by uuid ("cwist:").
     */
    val programLocks = ConcurrentHashMap<String, ProgramLock>()

    /**
     * Created on first access, which in this object is the legacy-file migration in syncPrograms.
     */
    val programFileImporter: ProgramFileImporter by lazy {
        ProgramFileImporter()
    }

    /**
     * Built eagerly when the object is first touched, from the two database singletons and a
     * service taken from ServiceLocator; postProgram casts its database to AppDatabase to read the
     * current user id.
     */
    val programDao: SettingsRepository = SettingsRepository(
        AppDatabase.getInstance(SprkApplication.instance),
        SprkAppDatabase.getInstance(SprkApplication.instance),
        ServiceLocator.get(FastClassApi::class.java)
    )

    /**
     * Set to true at the start of saveProgram, and set to false at its end and in every
     * failureResponse call.
     */
    val loadingState = MutableFlow<Boolean>()

    /**
     * Returns the same mutable instance, not a read-only view, so holders of this reference can
     * post to it too.
     */
    val loadingStateFlow: MutableFlow<Boolean> = loadingState

    val syncState = MutableFlow<Boolean>()

    val syncStateFlow: MutableFlow<Boolean> = syncState

    /**
     * Receives exactly one response for each saveProgram call, whether the local or the remote
     * step failed.
     */
    val saveResults = SingleLiveEvent<ProgramResponse>()

    val saveResultsFlow: SingleLiveEvent<ProgramResponse> = saveResults

    private val isProgramSuspended = AtomicBoolean(false)

    /**
     * Runs [block] directly without a session, otherwise while holding the session's lock.
     */
    private inline fun <T> withSessionLock(session: AccountSession?, block: () -> T): T {
        if (session == null) {
            return block()
        }
        // runBlocking blocks the calling thread until the session lock is granted, and use closes
        // the returned handle even when block throws, which releases the lock.
        return runBlocking { AccountDeleter.sessions.lock(session) }.use { block() }
    }

    /**
     * Settles a program's syncState after an upload attempt. On success it adopts the server's
     * media, uuid and url; on failure it queues the program again.
     */
    fun applySyncResult(program: SampleProgram, response: ProgramResponse, updateMedia: Boolean) {
        var currentProgram = program
        // Reloads the stored row so that changes made while the upload was in flight, such as a
        // pending delete, win over the stale object passed in. An id of zero or less means the
        // program was never stored.
        val storedProgram: SampleProgram? = if (program.id > 0L) {
            LocalProgramRepository.getProgramById(program.id)
        } else {
            null
        }
        if (storedProgram != null) {
            currentProgram = storedProgram
        }

        val remoteState: SyncState = ContinuationHelper.resolveSyncState(response.isSuccess, currentProgram.syncState)
        val isSuccess = response.isSuccess
        val localState: SyncState = currentProgram.syncState

        // Both resolveSyncState calls get the same arguments, so this test reduces to: the
        // resolved state differs from the current one, or it is SYNCED. Otherwise nothing is
        // saved.
        if (ContinuationHelper.resolveSyncState(isSuccess, localState) != localState || remoteState == SyncState.SYNCED) {
            if (response.isSuccess && remoteState == SyncState.SYNCED) {
                val remoteProgram = response.program

                currentProgram.syncState = SyncState.SYNCED
                if (updateMedia) {
                    // the uploaded media replaces the locally cached copy
                    if (currentProgram.isMediaLocal && currentProgram.mediaPath.length > 0) {
                        val localMediaPath = currentProgram.mediaPath
                        val app: Context = SprkApplication.instance

                        // localDir stays null if creating the directory throws. Only a file whose
                        // path equals mediaPath exactly is deleted, so a cached copy kept anywhere
                        // other than media_files_local survives.
                        var localDir: File? = null
                        try {
                            val mediaDir = File(app.filesDir, "media_files_local")
                            if (!mediaDir.exists()) {
                                mediaDir.mkdirs()
                            }
                            localDir = mediaDir
                        } catch (ex: NullPointerException) {
                        }

                        if (localDir != null) {
                            val cachedFiles: Array<File>? = localDir.listFiles()
                            if (cachedFiles != null) {
                                for (cachedFile in cachedFiles) {
                                    if (cachedFile.path == localMediaPath) {
                                        cachedFile.delete()
                                    }
                                }
                            }
                        }
                    }
                    // The server copy now owns the media, so its path, content type and renditions
                    // replace the local ones, and isMediaLocal is cleared below.
                    currentProgram.mediaPath = remoteProgram.mediaPath
                    currentProgram.mediaContentType = remoteProgram.mediaContentType
                    currentProgram.images = remoteProgram.images

                    // uuid and programUrl are taken from the server only while the local program
                    // has no url yet, which is the case after its first post.
                    if (currentProgram.programUrl.length == 0) {
                        currentProgram.uuid = remoteProgram.uuid
                        currentProgram.programUrl = remoteProgram.programUrl
                    }
                    currentProgram.isMediaLocal = false
                }
                // The method returns right after saving, so a successful result never reaches the
                // pending-upload branch below.
                ProgramRepository4.saveProgram(currentProgram)
                return
            }
            // A failed or partial outcome re-queues the program, unless its stored copy was marked
            // PENDING_DELETE meanwhile, so a queued delete is not turned back into an upload.
            if (remoteState == SyncState.PENDING_UPLOAD && currentProgram.syncState != SyncState.PENDING_DELETE) {
                currentProgram.syncState = SyncState.PENDING_UPLOAD
                ProgramRepository4.saveProgram(currentProgram)
            }
        }
    }

    /**
     * Opens a fresh media stream for the re-POST after the first stream was used by a failed PUT.
     * It tries sources in the same order as uploadProgram: the locally cached file, then the
     * content resolver for video, then the image loader. It returns null on the three caught
     * exceptions; other exceptions propagate.
     */
    private fun reopenMediaStream(context: Context, program: SampleProgram, imageUri: Uri, isVideo: Boolean): BufferedInputStream? {
        return try {
            if (program.isMediaLocal && program.mediaPath.length > 0) {
                BufferedInputStream(FileInputStream(File(program.mediaPath)))
            } else if (isVideo) {
                context.contentResolver.openInputStream(imageUri)?.let { BufferedInputStream(it) }
            } else {
                AppUtils.loadImageStream(context, imageUri)
            }
        } catch (e: FileNotFoundException) {
            null
        } catch (e: InterruptedException) {
            null
        } catch (e: ExecutionException) {
            null
        }
    }

    /**
     * The positional false flags and the null error give a plain success that neither marks the
     * program as new nor asks for the text-canvas modal.
     */
    fun successResponse(isVideo: Boolean, program: SampleProgram, imageUri: Uri?): ProgramResponse {
        return ProgramResponse(true, program, imageUri, isVideo, false, false, null)
    }

    /**
     * Blocking counterpart of refreshProgramFile. The snapshot is taken before the download, so
     * the merge compares against the local state as it was when the refresh began. The file is
     * fetched without a token, and a FirmwareException from the merge is not caught here.
     */
    fun refreshProgramFileBlocking(program: SampleProgram) {
        val session = AccountDeleter.sessions.currentSession()
        val snapshot = LocalProgramRepository.createSnapshot(program)
        val result = ApiClient.getProgramFile(
            SprkApplication.instance, program.programUrl, null, null,
            object : TypeToken<Program2>() {}.type, null
        )
        if (result.isSuccess) {
            val programFile = result.body as Program2?
            if (programFile != null) {
                // Blocks the calling thread for the whole merge, including the wait for the
                // session lock inside mergeRemoteProgramFile.
                val mergeResult: MergeResult? = runBlocking {
                    mergeRemoteProgramFile(program, programFile, snapshot, session)
                }
                if (mergeResult != null && mergeResult.hasChanges) {
                    runBlocking {
                        mergeResult.changes?.let { LocalProgramRepository.applyChanges(programFile, session, it) }
                    }
                }
            }
        }
    }

    /**
     * Builds the error response every failed path returns, and clears the loading indicator first.
     * For a user program of a logged-in user, the stored row (or the passed object when none is
     * stored) gets whatever state resolveSyncState gives for a failure, and is saved only when
     * that state differs from the current one.
     */
    fun failureResponse(errorCode: Int, httpStatus: Int, message: String?, program: SampleProgram): ProgramResponse {
        loadingState.post(false)
        // revert the temporary sync state of a user program that failed to save
        if (program.programType == ProgramType.USER_PROGRAM) {
            if (AccountDeleter.isLoggedIn(SprkApplication.instance)) {
                val storedProgram: SampleProgram? = if (program.id > 0L) {
                    LocalProgramRepository.getProgramById(program.id)
                } else {
                    null
                }
                val state: SyncState = storedProgram?.syncState ?: program.syncState

                var target: SampleProgram? = null
                if (ContinuationHelper.resolveSyncState(false, state) != state) {
                    target = storedProgram ?: program
                    target.syncState = ContinuationHelper.resolveSyncState(false, state)
                }
                if (target != null) {
                    ProgramRepository4.saveProgram(target)
                }
            }
        }
        // Callers pass 0 for the code and status when the failure happened locally, before or
        // without any HTTP request.
        return ProgramResponse(
            false, program, null, false, false,
            error = ErrorState(errorCode, httpStatus, message)
        )
    }

    /**
     * Unsaved programs (id of zero or less) are returned unchanged. Stored ones are reloaded, and
     * null signals a row that is gone or already queued for deletion.
     */
    fun getStoredProgram(program: SampleProgram): SampleProgram? {
        if (program.id <= 0L) {
            return program
        }
        val storedProgram = LocalProgramRepository.getProgramById(program.id)
        return if (storedProgram == null || storedProgram.syncState == SyncState.PENDING_DELETE) null else storedProgram
    }

    /**
     * Writes the server's copy of a program into the local row localId. When that row exists and
     * is not UPLOADING, the local syncState and user-editable fields (name, description, image
     * url, sharing, visibility, program file) are kept, so edits made during the request are not
     * overwritten; only the remaining fields come from the server. Otherwise the server copy is
     * inserted as SYNCED, inside a transaction, carrying over any stored program file.
     */
    fun applyRemoteProgram(
        remoteProgram: SampleProgram,
        localId: Long,
        source: ProgramSource,
        imageUri: Uri?,
        isVideo: Boolean
    ): ProgramResponse {
        val storedProgram = LocalProgramRepository.getProgramById(localId)
        if (storedProgram != null && storedProgram.syncState != SyncState.UPLOADING) {
            remoteProgram.id = localId
            remoteProgram.source = source
            remoteProgram.syncState = storedProgram.syncState
            remoteProgram.name = storedProgram.name
            remoteProgram.description = storedProgram.description
            remoteProgram.imageUrl = storedProgram.imageUrl
            remoteProgram.isShared = storedProgram.isShared
            remoteProgram.visibility = storedProgram.visibility
            remoteProgram.programFile = storedProgram.programFile
            LocalProgramRepository.saveProgram(remoteProgram)
        } else {
            remoteProgram.id = localId
            remoteProgram.source = source
            remoteProgram.syncState = SyncState.SYNCED
            remoteProgram.programFile = storedProgram?.programFile
            DbTransaction.run { LocalProgramRepository.insertProgram(remoteProgram) }
        }
        return successResponse(isVideo, remoteProgram, imageUri)
    }

    /**
     * Creates the program on the server, then rewires local data to the uuid the server returned:
     * the local row, the uuid mapping, the stored program file and the attached challenges. The
     * returned response carries the stored local program rather than the raw server body.
     */
    fun postProgram(
        program: SampleProgram,
        stream: BufferedInputStream?,
        mediaFileName: String,
        mediaType: MediaType?,
        imageUri: Uri?,
        isVideo: Boolean,
        session: AccountSession?,
        token: String?
    ): ProgramResponse {
        // A program file that cannot be serialized fails the post with a generic error before any
        // request is made.
        val programFileJson: String?
        try {
            val programFile = program.programFile
            programFileJson = if (programFile != null) {
                LocalProgramRepository.serializeProgramFile(programFile)
            } else {
                null
            }
        } catch (e: IllegalStateException) {
            return failureResponse(0, 0, SprkApplication.instance.getString(R.string.error_generic), program)
        }

        // Captured before the post because the server answer carries its own uuid; the old value
        // is needed below to remap uuids and to find the challenges that point at it.
        val oldUuid = program.uuid
        val images = program.images
        var url: String
        // Picks the url of the first rendition in size order: large, regular, small, thumbnail.
        // For example, with large null and regular set, the regular url is used. If there are no
        // renditions or none has a url, the result is empty.
        if (images != null && !images.isEmpty()) {
            val rendition: ImageRenditions? = images.firstOrNull()
            url = if (rendition != null) {
                if (rendition.large != null && rendition.large.url != null) {
                    rendition.large.url
                } else if (rendition.regular != null && rendition.regular.url != null) {
                    rendition.regular.url
                } else if (rendition.small != null && rendition.small.url != null) {
                    rendition.small.url
                } else if (rendition.thumbnail != null && rendition.thumbnail.url != null) {
                    rendition.thumbnail.url
                } else {
                    ""
                }
            } else {
                ""
            }
        } else {
            url = ""
        }

        // Only when no media stream is being uploaded does the program send a media reference in
        // imageUrl: the rendition url, or mediaPath when there is none.
        if (stream == null && (!TextUtils.isEmpty(url) || !TextUtils.isEmpty(program.mediaPath))) {
            if (TextUtils.isEmpty(url)) {
                url = program.mediaPath
            }
            if (!TextUtils.isEmpty(url)) {
                program.imageUrl = url
            }
        }

        val userId: Long? = (programDao.database as AppDatabase).userDao().getCurrentUserId()
        // With no current user id stored, 0 is sent as the user id.
        val currentUserId = userId ?: 0L

        val context = SprkApplication.instance
        // Posts the program, the optional media stream with its name and type, the serialized
        // program file and the user id; the response body is parsed into a SampleProgram.
        val result = ApiClient.postProgram(
            context, SprkApplication.baseUrl + "/api/v1/programs/", program, mediaType, stream, mediaFileName,
            {}, object : TypeToken<SampleProgram>() {}.type, currentUserId, programFileJson, token
        )
        if (result.isSuccess) {
            var body = result.body
            // The local row update and the uuid remapping run under one session lock, so other
            // holders of that lock see neither step without the other.
            withSessionLock(session) {
                val postedProgram = body as SampleProgram
                applyRemoteProgram(postedProgram, program.localId, program.source, imageUri, isVideo)
                ProgramUuidMapper.replaceUuid(oldUuid, postedProgram.uuid)
            }

            val postedProgram = body as SampleProgram
            // The program file is fetched again from the posted program's url. The posted uuid,
            // name, time and description are then copied onto it, so the stored file matches the
            // new remote program.
            val fileResult = ApiClient.getProgramFile(
                context, postedProgram.programUrl, null, null,
                object : TypeToken<Program2>() {}.type, token
            )
            if (fileResult.isSuccess) {
                val remoteFile = fileResult.body as Program2?
                if (remoteFile != null) {
                    val localFile = program.programFile
                    remoteFile.uuid = postedProgram.uuid
                    remoteFile.name = postedProgram.name
                    remoteFile.modifiedAt = postedProgram.modifiedAt
                    val description = postedProgram.description
                    remoteFile.description = description ?: ""

                    val storedProgram: SampleProgram = withSessionLock(session) {
                        // Reuses the id of the local program file when there is one, so the
                        // existing file row is updated instead of a second one being created.
                        LocalProgramRepository.storeRemoteProgram(
                            localFile?.id ?: remoteFile.id, postedProgram, remoteFile, false
                        )
                    }
                    body = storedProgram

                    // move the challenges of the old uuid over to the posted program
                    for (challenge in LocalProgramRepository.database.challengeDao().getChallengesForProgram(oldUuid)) {
                        val programUuid = challenge.programUuid
                        // A challenge that still holds a valid uuid is first detached on the
                        // server, then attached with the new uuid; each attach result is only
                        // logged, and a failure does not affect the response.
                        if (programUuid != null && !programUuid.isBlank() && TextHelpers.isUuid(challenge.programUuid)) {
                            NetworkUtils.removeProgramFromChallenge(SprkApplication.instance, challenge)
                        }
                        val pair = NetworkUtils.addProgramToChallenge(SprkApplication.instance, challenge, storedProgram.uuid)
                        Timber.i("ProgramRepository.performPost - response: " + (pair.first as ApiResult<*>).isSuccess)
                    }
                }
            }
            // The change notification is launched without waiting, so the response returns before
            // listeners are notified.
            GlobalScope.launch {
                AccountDeleter.sessions.notifyProgramsChanged(session)
            }
            return successResponse(isVideo, body as SampleProgram, imageUri)
        }
        return failureResponse(result.errorCode, result.httpStatus, result.errorMessage, program)
    }

    /**
     * Saves locally first and uploads only if that worked; a local failure produces an error
     * response without any network call. Every call posts one response to saveResults and then
     * clears the loading flag.
     */
    fun saveProgram(isVideo: Boolean, program: SampleProgram, imageUri: Uri?) {
        loadingState.post(true)
        var savedProgram: SampleProgram? = null
        var errorMessage: String?
        try {
            ProgramRepository4.saveProgram(program)
            errorMessage = null
            savedProgram = program
        } catch (ex: Exception) {
            Timber.e(ex, "Error saving program")
            errorMessage = ex.message
        }
        val response = if (savedProgram != null) {
            saveProgramRemotely(isVideo, savedProgram, imageUri)
        } else {
            ProgramResponse(false, program, imageUri, isVideo, false, false, ErrorState(0, 0, errorMessage))
        }
        saveResults.post(response)
        loadingState.post(false)
        if (savedProgram != null) {
            // Sent only after a successful local save. The uuid extra is read after the remote
            // step, so it holds whatever uuid the program object carries by then, which changes
            // when a 404 re-POST assigned a new one.
            val intent = Intent(ProgramRepository4.INTENT_USER_PROGRAMS_UPDATED)
            intent.putExtra("key-updated-program-id", savedProgram.id)
            intent.putExtra("key-old-cwist-id", savedProgram.uuid)
            LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(intent)
        }
    }

    /**
     * Credentials are obtained first in withSession, and the per-program lock is taken inside it,
     * so a program is never uploaded by two threads at once. When there is no login or offline
     * mode is on, uploadProgram gets a null session and token.
     */
    fun saveProgramRemotely(isVideo: Boolean, program: SampleProgram, imageUri: Uri?): ProgramResponse {
        val upload: (SampleProgram, Uri?, Boolean, AccountSession?, String?) -> ProgramResponse =
            { target, mediaUri, video, session, token -> uploadProgram(target, mediaUri, video, session, token) }
        return withSession(program) { session, token ->
            withProgramLock(program) { upload(program, imageUri, isVideo, session, token) }
        }
    }

    /**
     * Sends one program to the server, or keeps it locally when no one is logged in. Any outcome
     * that leaves the local branch passes through applySyncResult at the end, which leaves the
     * program SYNCED or queued as PENDING_UPLOAD.
     */
    fun uploadProgram(
        program: SampleProgram,
        imageUri: Uri?,
        isVideo: Boolean,
        session: AccountSession?,
        token: String?
    ): ProgramResponse {
        val context = SprkApplication.instance
        // Without a network, nothing is changed locally and the caller gets a retryable error.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return failureResponse(0, 0, context.getString(R.string.error_no_network_try_again), program)
        }
        // A program that is already synced is reported as a success without any request.
        if (program.syncState == SyncState.SYNCED) {
            return successResponse(isVideo, program, imageUri)
        }
        val isLoggedIn = AccountDeleter.isLoggedIn(context)
        // Marks the program UPLOADING (logged in) or PENDING_UPLOAD (not logged in) and broadcasts
        // the change before any media handling.
        prepareForUpload(program, isLoggedIn, token, session)

        if (!isLoggedIn) {
            // keep the media locally until the user can upload it
            val localMediaPath: String? = if (imageUri != null && FileUtils.getMediaDirectory(context) != null) {
                FileUtils.copyMediaToLocal(context, imageUri)
            } else {
                null
            }
            program.isMediaLocal = true
            // The session refresh is launched without waiting and has no effect on this call.
            GlobalScope.launch {
                AccountDeleter.refreshSession()
            }
            // If copying failed for a uri that is not already the stored mediaPath, the media
            // content type is cleared, the program is saved, and a media error is returned. The
            // program stays PENDING_UPLOAD.
            if (imageUri != null && program.mediaPath != imageUri.toString() &&
                (localMediaPath == null || localMediaPath.length == 0)
            ) {
                program.mediaContentType = ""
                if (program.mediaPath == imageUri.toString()) {
                    program.mediaPath = ""
                }
                ProgramRepository4.saveProgram(program)
                return failureResponse(0, 0, context.getString(R.string.error_saving_media_try_again), program)
            }
            // On the kept-locally path the program stays PENDING_UPLOAD from prepareForUpload, so
            // syncPendingPrograms uploads it, with its cached mediaPath, once someone logs in.
            program.mediaContentType = if (isVideo) "video" else ""
            if (localMediaPath != null) {
                program.mediaPath = localMediaPath
            }
            ProgramRepository4.saveProgram(program)
            return successResponse(isVideo, program, imageUri)
        }

        val mediaFileName: String
        val stream: BufferedInputStream?
        if (imageUri != null) {
            // A cached local file always wins over the uri. Video is opened raw through the
            // content resolver, and a missing video fails the upload. An image goes through
            // AppUtils.loadImageStream, whose failures leave the stream null so the program is
            // sent without media. Opening the cached file is not wrapped in a try, so a missing
            // file throws out of this method.
            if (isVideo) {
                if (program.isMediaLocal && program.mediaPath.length > 0) {
                    stream = BufferedInputStream(FileInputStream(File(program.mediaPath)))
                } else {
                    val input: InputStream?
                    try {
                        input = context.contentResolver.openInputStream(imageUri)
                        if (input == null) {
                            return failureResponse(0, 0, context.getString(R.string.error_uploading_media_try_again), program)
                        }
                    } catch (e: FileNotFoundException) {
                        Timber.e(e, "Error uploading media")
                        return failureResponse(0, 0, context.getString(R.string.error_uploading_media_try_again), program)
                    }
                    stream = BufferedInputStream(input)
                }
            } else if (program.isMediaLocal && program.mediaPath.length > 0) {
                stream = BufferedInputStream(FileInputStream(File(program.mediaPath)))
            } else {
                stream = try {
                    AppUtils.loadImageStream(context, imageUri)
                } catch (e: InterruptedException) {
                    Timber.e(e, "Error loading image into byte[]")
                    null
                } catch (e: ExecutionException) {
                    Timber.e(e, "Error loading image into byte[]")
                    null
                }
            }
            // A file name is built only when a stream exists, so a program without media sends an
            // empty name.
            mediaFileName = if (stream != null) {
                AppUtils.getMediaFileName(context.contentResolver, imageUri, isVideo, program.uuid)
            } else {
                ""
            }
        } else {
            stream = null
            mediaFileName = ""
        }

        // The type comes from the uri when there is one; otherwise "image/jpg" is parsed, with
        // null if parsing throws.
        val mediaType: MediaType? = if (imageUri != null) {
            NetworkUtils.getMediaType(context, imageUri)
        } else {
            try {
                "image/jpg".toMediaType()
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        // When the media is cached locally, the response and the sync result refer to that file
        // instead of the original uri.
        val mediaUri = if (program.isMediaLocal && program.mediaPath.length > 0) Uri.parse(program.mediaPath) else imageUri

        // run turns each branch into a value, so return@run hands back a failure while execution
        // still reaches applySyncResult below.
        val response: ProgramResponse = run {
            val programFileJson: String?
            try {
                val programFile = program.programFile
                programFileJson = if (programFile != null) {
                    LocalProgramRepository.serializeProgramFile(programFile)
                } else {
                    null
                }
            } catch (e: IllegalStateException) {
                return@run failureResponse(0, 0, context.getString(R.string.error_generic), program)
            }

            // New programs go to the collection url and remote ones to their own resource; for a
            // remote uuid "abc" the url is the base url followed by "/api/v1/programs/abc/".
            val url = StringBuilder(SprkApplication.baseUrl)
            url.append("/api/v1/programs/")
            if (program.isRemote) {
                url.append(program.uuid)
                url.append("/")
            }

            if (program.isRemote) {
                val result = ApiClient.putProgram(
                    context, url.toString(), program, mediaType, stream, mediaFileName, {},
                    object : TypeToken<SampleProgram>() {}.type, programFileJson, token
                )
                if (result.isSuccess) {
                    val remoteProgram = result.body as SampleProgram
                    // If the server returns an empty category, the local category is kept.
                    if (TextUtils.isEmpty(remoteProgram.getCategory("")) && !TextUtils.isEmpty(program.getCategory(""))) {
                        remoteProgram.setCategory(program.getCategory(""))
                    }
                    withSessionLock(session) {
                        applyRemoteProgram(remoteProgram, program.localId, program.source, mediaUri, isVideo)
                    }
                } else if (result.httpStatus == 404 && AccountDeleter.isLoggedIn(context)) {
                    // the program no longer exists remotely, post it again as a new one
                    withSessionLock(session) {
                        // A fresh uuid makes the re-POST create a new remote program. It is saved
                        // under the session lock before the request, so the local row already
                        // carries it.
                        program.uuid = UUID.randomUUID().toString()
                        ProgramRepository4.saveProgram(program)
                    }
                    // The first stream was used by the failed PUT, so the media is opened again.
                    // If the program had media that can no longer be opened, it fails instead of
                    // being posted without media.
                    val repostStream = if (stream != null && imageUri != null) reopenMediaStream(context, program, imageUri, isVideo) else null
                    if (stream != null && repostStream == null) {
                        failureResponse(0, 0, context.getString(R.string.error_uploading_media_try_again), program)
                    } else {
                        postProgram(program, repostStream, mediaFileName, mediaType, mediaUri, isVideo, session, token)
                    }
                } else {
                    failureResponse(result.errorCode, result.httpStatus, result.errorMessage, program)
                }
            } else {
                // Programs that are not remote yet are always created with a POST.
                postProgram(program, stream, mediaFileName, mediaType, mediaUri, isVideo, session, token)
            }
        }

        // Runs for every outcome of the run block above, with updateMedia true, so a success
        // adopts the server media and a failure re-queues the program.
        withSessionLock(session) {
            applySyncResult(program, response, true)
        }
        return response
    }

    /**
     * Makes sure the program carries a program file before upload, then sets and broadcasts the
     * in-progress state. A program without a file but with a url gets the remote file, stamped
     * with the local metadata and saved. The token is sent when there is one.
     */
    fun prepareForUpload(program: SampleProgram, isLoggedIn: Boolean, token: String?, session: AccountSession?) {
        val programFile = program.programFile
        if (programFile == null && !TextUtils.isEmpty(program.programUrl)) {
            val result = if (token != null) {
                ApiClient.getProgramFile(
                    SprkApplication.instance, program.programUrl, null, null,
                    object : TypeToken<Program2>() {}.type, token
                )
            } else {
                ApiClient.getProgramFile(
                    SprkApplication.instance, program.programUrl, null, null,
                    object : TypeToken<Program2>() {}.type, null
                )
            }
            withSessionLock(session) {
                if (result.isSuccess) {
                    val remoteFile = result.body as Program2?
                    if (remoteFile != null) {
                        if (program.programFile != null) {
                            val localFile = program.programFile
                            // Keeps the id of a local file that appeared meanwhile, so its row is
                            // reused; otherwise the id is reset to 0.
                            remoteFile.id = localFile?.id ?: 0L
                        }
                        remoteFile.uuid = program.uuid
                        remoteFile.name = program.name
                        remoteFile.modifiedAt = program.modifiedAt
                        val description = program.description
                        remoteFile.description = description ?: ""
                        ProgramRepository4.saveProgramFile(remoteFile)
                        program.programFile = remoteFile
                    }
                }
            }
        }

        // The state written here is the one failureResponse and applySyncResult later resolve
        // from: UPLOADING when logged in, PENDING_UPLOAD otherwise.
        withSessionLock(session) {
            if (isLoggedIn) {
                program.syncState = SyncState.UPLOADING
            } else {
                program.syncState = SyncState.PENDING_UPLOAD
            }
            ProgramRepository4.saveProgram(program)
            val intent = Intent(ProgramRepository4.INTENT_USER_PROGRAMS_UPDATED)
            intent.putExtra("key-old-cwist-id", program.uuid)
            intent.putExtra("key-updated-program-id", program.id)
            LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(intent)
        }
    }

    /**
     * Runs block while holding the lock for this program. Stored programs are keyed by local id,
     * and unsaved ones by uuid, so different objects for the same stored row share one lock.
     */
    fun <T> withProgramLock(program: SampleProgram, block: () -> T): T {
        val key = if (program.id > 0L) {
            "program:" + program.id
        } else {
            "cwist:" + program.uuid
        }
        // compute creates or reuses the entry atomically, so concurrent callers for one key get
        // the same lock object.
        var programLock = programLocks.compute(key) { _, existing -> existing ?: ProgramLock() }!!
        programLock.lock.lock()
        // Between compute and lock, another thread's cleanup may have removed this entry and a
        // third thread may have added a new one. The loop retries until the locked object is the
        // one the map holds, so all holders of a key use the same lock.
        while (programLocks.computeIfPresent(key) { _, current -> current } !== programLock) {
            programLock.lock.unlock()
            programLock = programLocks.compute(key) { _, existing -> existing ?: ProgramLock() }!!
            programLock.lock.lock()
        }
        try {
            return block()
        } finally {
            programLock.lock.unlock()
            // The entry is removed only if it is still this lock and no thread holds or waits on
            // it. For example, if thread A finishes while B is queued, the entry stays and B keeps
            // using it. Running inside computeIfPresent keeps this check atomic against the
            // compute calls above.
            programLocks.computeIfPresent(key) { _, current ->
                if (current === programLock && !programLock.lock.isLocked && !programLock.lock.hasQueuedThreads()) null else current
            }
        }
    }

    /**
     * Runs block with credentials when logged in and not in offline mode, and with nulls
     * otherwise. The session captured before the blocking refresh must still be active, and the
     * credentials returned must belong to it; if not, a failure is returned without running block.
     * markIdle runs only when block returns normally. A FirmwareException becomes a failure
     * response, and other exceptions propagate.
     */
    fun withSession(program: SampleProgram, block: (AccountSession?, String?) -> ProgramResponse): ProgramResponse {
        val context = SprkApplication.instance
        if (AccountDeleter.isLoggedIn(context) && !PrefsManager.isOfflineMode(context)) {
            val sessions = AccountDeleter.sessions
            val session = sessions.currentSession()
            runBlocking { AccountDeleter.refreshSession() }
            if (!sessions.isActive(session)) {
                return ProgramResponse(false, program)
            }
            val request = runBlocking { AccountDeleter.requestCredentials() }?.takeIf { it.session == session }
            if (request != null) {
                try {
                    val response = block(request.session, request.token)
                    sessions.markIdle(session)
                    if (response.isSuccess) {
                        // Listeners are notified only after a successful response, and this call
                        // blocks until the notification returns.
                        runBlocking { AccountDeleter.sessions.notifyProgramsChanged(session) }
                    }
                    sessions.markIdle(session)
                    return response
                } catch (e: FirmwareException) {
                    return ProgramResponse(false, program)
                }
            }
            return ProgramResponse(false, program)
        }
        return block(null, null)
    }

    /**
     * Copies the local uuid, name, time and description onto the downloaded file, so those fields
     * take local values in the merge. Then it merges inside a database transaction while holding
     * the session lock, suspending until that lock is granted.
     */
    suspend fun mergeRemoteProgramFile(
        program: SampleProgram,
        programFile: Program2,
        snapshot: ProgramSnapshot,
        session: AccountSession?
    ): MergeResult {
        programFile.uuid = program.uuid
        programFile.name = program.name
        programFile.modifiedAt = program.modifiedAt
        val description = program.description
        programFile.description = description ?: ""
        return AccountDeleter.sessions.lock(session).use {
            DbTransaction.run { LocalProgramRepository.mergeProgramFile(programFile, program, snapshot) } as MergeResult
        }
    }

    /**
     * Builds a new program and program file, and hands both to importProgram for storage and the
     * first upload. It then records an analytics event and decides whether to show the one-time
     * text-canvas introduction.
     */
    fun createProgram(
        name: String,
        canvasType: CanvasType,
        robots: ArrayList<String>,
        challengeId: Long,
        challengeUuid: String?,
        language: ProgramLanguage
    ): ProgramResponse? {
        val program = SampleProgram()
        val programFile = Program2()
        programFile.canvasType = canvasType
        // The generated name is derived with the new program's uuid, which the program file then
        // takes as its own.
        val generatedName = ProgramRepository4.generateProgramName(SprkApplication.instance, name, program.uuid)
        programFile.name = generatedName
        programFile.uuid = program.uuid
        programFile.challengeUuid = challengeUuid
        programFile.challengeId = challengeId
        programFile.robots = robots
        val python = "python"
        // Only Python and JavaScript map to a language name; any other value stores an empty name.
        val languageName = when (language) {
            ProgramLanguage.Python -> "python"
            ProgramLanguage.JavaScript -> "javascript"
            else -> ""
        }
        programFile.setLanguage(languageName)
        val response = importProgram(programFile)

        val properties = HashMap<String, String>()
        properties["from"] = "add button"
        properties["type"] = when (canvasType) {
            CanvasType.DRAW -> "draw"
            CanvasType.TEXT -> "text"
            CanvasType.BLOCK -> "block"
        }
        if (canvasType == CanvasType.TEXT) {
            // The analytics language is "python" only for Python; every other language is reported
            // as "javascript".
            properties["program language"] = if (language != ProgramLanguage.Python) "javascript" else python
        }
        AccountManager.track(AnalyticsEvent(SprkApplication.instance, "new program created", properties))

        // the first text program shows an introduction modal once
        val showTextCanvasModal: Boolean
        if (response.program.canvasType == CanvasType.TEXT) {
            val context: Context = SprkApplication.instance
            // Mode 0 is private mode. A missing preferences object counts as the modal never
            // having been shown.
            val sharedPreferences = context.getSharedPreferences("com.bravelio.sprk.PREFS", 0)
            if (sharedPreferences == null || !sharedPreferences.getBoolean("key-text-canvas-first-time-modal-shown", false)) {
                val editor = PrefsManager.getEditor(SprkApplication.instance, false)
                if (editor != null) {
                    editor.putBoolean("key-text-canvas-first-time-modal-shown", true)
                    // commit writes synchronously, so the flag is stored before the response is
                    // built and the modal is requested only once.
                    editor.commit()
                }
                showTextCanvasModal = true
            } else {
                showTextCanvasModal = false
            }
        } else {
            showTextCanvasModal = false
        }
        // The response always reports success, with the program returned by importProgram and the
        // modal flag; the fifth argument marks the program as new.
        return ProgramResponse(true, response.program, null, false, true, showTextCanvasModal, null)
    }

    /**
     * Stores a program file and its program, creating the program if its uuid is unknown. The
     * sensor model is imported first, and a failure there returns an empty program without storing
     * anything. Cancellation is rethrown so coroutine cancellation is not swallowed.
     */
    fun importProgram(programFile: Program2): ProgramResponse {
        try {
            runBlocking { LocalProgramRepository.importSensorModel(programFile) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Unable to import embedded Sensor ML model")
            return ProgramResponse(false, SampleProgram(), error = ErrorState(0, 0, e.message))
        }

        // Locks the object's monitor, which syncPendingPrograms also uses, so two imports of one
        // uuid cannot both create a program. The upload for a new program below runs while this
        // monitor is held.
        return synchronized(this) {
            val existingPrograms = LocalProgramRepository.getProgramsByUuid(programFile.uuid)
            val storedProgram: SampleProgram? = if (!existingPrograms.isEmpty()) existingPrograms.first() else null
            // An existing program takes the robots listed in the file; a new one keeps the robots
            // createSampleProgram gave it.
            var robots = if (storedProgram != null) programFile.robots else emptyList()

            var program = storedProgram
            val created: Boolean
            if (program == null) {
                program = AppUtils.createSampleProgram(SprkApplication.instance, programFile)
                robots = program.robots
                created = true
            } else {
                created = false
            }

            programFile.uuid = program.uuid
            // The file is saved before the program so that its id exists when the program is saved
            // with it.
            programFile.id = LocalProgramRepository.saveProgramFile(programFile)
            program.programFile = programFile
            // Existing programs are reset too: they become private and unshared, get a new
            // creation time, and are queued as PENDING_UPLOAD.
            program.isShared = false
            program.visibility = Program.Visibility.PRIVATE
            program.setCreatedAt(Date())
            program.syncState = SyncState.PENDING_UPLOAD
            program.robots = robots
            program.id = LocalProgramRepository.saveProgram(program)

            // A positive challengeId takes precedence; the uuid is used only when there is no id
            // and it is not blank. Only the first match is linked.
            val challenges: List<Challenge>? = if (programFile.challengeId > 0L) {
                LocalProgramRepository.getChallengesById(programFile.challengeId)
            } else {
                val challengeUuid = programFile.challengeUuid
                if (challengeUuid != null && !challengeUuid.isBlank()) {
                    LocalProgramRepository.getChallengesByUuid(programFile.challengeUuid.toString())
                } else {
                    null
                }
            }
            val challenge: Challenge? = challenges?.firstOrNull()
            if (challenge != null) {
                val programUuid = challenge.programUuid
                // The challenge is saved, and the attach tracked, only when its link is missing or
                // points to a different uuid.
                if (programUuid == null || programUuid.isBlank() || challenge.programUuid != programFile.uuid) {
                    AccountManager.track(AnalyticsEvent(SprkApplication.instance, "activity program attached", null))
                    challenge.programUuid = programFile.uuid
                    LocalProgramRepository.saveChallenge(challenge)
                }
            }

            // Only newly created programs are uploaded right away; the fifth constructor flag
            // marks them as created. Existing ones are returned as a success without a request.
            if (created) {
                var mediaUri: Uri? = null
                if (program.isMediaLocal && program.mediaPath.length > 0) {
                    mediaUri = Uri.parse(program.mediaPath)
                } else if (program.mediaPath.length > 0) {
                    mediaUri = Uri.parse(program.mediaPath)
                }
                val remoteResponse = saveProgramRemotely(program.isVideo, program, mediaUri)
                ProgramResponse(remoteResponse.isSuccess, program, null, false, true, false, remoteResponse.error)
            } else {
                ProgramResponse(true, program, null, false, false, false, null)
            }
        }
    }

    /**
     * Suspending form of refreshProgramFileBlocking. The download runs on the IO dispatcher. A
     * failed download, a null body, a merge without changes or a FirmwareException all end
     * silently without touching the database.
     */
    suspend fun refreshProgramFile(program: SampleProgram) {
        val session = AccountDeleter.sessions.currentSession()
        val snapshot = LocalProgramRepository.createSnapshot(program)
        val result = withContext(Dispatchers.IO) {
            ApiClient.getProgramFile(
                SprkApplication.instance, program.programUrl, null, null,
                object : TypeToken<Program2>() {}.type, null
            )
        }
        if (!result.isSuccess) {
            return
        }
        val programFile = result.body as Program2? ?: return
        try {
            val mergeResult = mergeRemoteProgramFile(program, programFile, snapshot, session)
            if (!mergeResult.hasChanges) {
                return
            }
            val changes = mergeResult.changes ?: return
            LocalProgramRepository.applyChanges(programFile, session, changes)
        } catch (e: FirmwareException) {
        }
    }

    /**
     * Runs a full sync, in order: migrate legacy files, fetch one page of remote programs, merge
     * them into the database, then upload or delete pending programs. It returns false when
     * offline, not logged in or on a server error; migration still happens in those cases.
     */
    suspend fun syncPrograms(filter: String?, keyword: String?, url: String?): Boolean {
        val legacyFiles = ArrayList<LegacyProgramFile>()

        // collect local program files of the old formats
        val filesDir = SprkApplication.instance.filesDir
        if (filesDir != null) {
            val files = filesDir.listFiles()
            if (files != null && files.size != 0) {
                for (file in files) {
                    val name = file.name
                    // Only files ending in ".lab" or in one of the deprecated extensions are read;
                    // files that cannot be parsed are skipped and stay on disk.
                    if (!name.endsWith(".lab") &&
                        ProgramRepository4.FILE_EXTENSIONS_DEPRECATED.none { file.name.endsWith(it) }
                    ) {
                        continue
                    }
                    val programFile = FileUtils.readProgramFile(file)
                    if (programFile != null) {
                        val legacyFile = LegacyProgramFile()
                        legacyFile.fileName = file.name
                        legacyFile.programFile = programFile
                        legacyFiles.add(legacyFile)
                    }
                }
            }
        }

        // convert them into stored programs and delete the old files
        for (legacyFile in legacyFiles) {
            val programFile = legacyFile.programFile
            val program = SampleProgram()
            program.canvasType = programFile.canvasType
            program.uuid = programFile.uuid
            program.name = programFile.name
            program.description = programFile.description
            // A legacy file without a modification time gets the current time as its creation
            // time.
            program.setCreatedAt(programFile.modifiedAt ?: Date())
            program.syncState = SyncState.PENDING_UPLOAD

            programFileImporter.importFile(programFile)

            ProgramRepository4.saveProgramFile(programFile)
            program.programFile = programFile
            ProgramRepository4.saveProgram(program)

            // The old file is deleted only after the program and its file are saved; deleteFile
            // resolves the bare name inside the app's files directory.
            SprkApplication.instance.deleteFile(legacyFile.fileName)
        }

        if (!legacyFiles.isEmpty()) {
            LocalBroadcastManager.getInstance(SprkApplication.instance)
                .sendBroadcast(Intent(ProgramRepository4.INTENT_USER_PROGRAMS_UPDATED))
        }

        if (!NetworkUtils.isNetworkAvailable(SprkApplication.instance)) {
            LocalBroadcastManager.getInstance(SprkApplication.instance)
                .sendBroadcast(Intent(ProgramRepository4.INTENT_USER_PROGRAMS_UPDATED))
            return false
        }

        if (!AccountDeleter.isLoggedIn(SprkApplication.instance)) {
            LocalBroadcastManager.getInstance(SprkApplication.instance)
                .sendBroadcast(Intent(ProgramRepository4.INTENT_USER_PROGRAMS_UPDATED))
            return false
        }

        // a given url already carries its query
        var query: String? = null
        val requestUrl: String
        if (url != null && url.length != 0) {
            query = null
            requestUrl = url
        } else {
            if (filter != null && filter.length != 0) {
                query = filter
            }
            if (keyword != null && keyword.length != 0) {
                if (query == null) {
                    query = ""
                }
                query = query + "&keyword=" + Uri.encode(keyword)
            }
            requestUrl = SprkApplication.baseUrl + "/api/v1/programs/?virtual_env=true"
        }

        val result = withContext(Dispatchers.IO) {
            ApiClient.getPrograms(SprkApplication.instance, requestUrl, query)
        }

        if (!result.isSuccess) {
            val intent = Intent(ProgramRepository4.INTENT_USER_PROGRAMS_NOT_UPDATED)
            intent.putExtra(ProgramRepository4.KEY_SERVER_ERROR_CODE, result.errorCode)
            intent.putExtra(ProgramRepository4.KEY_SERVER_ERROR, result.errorMessage)
            LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(intent)

            Timber.w(
                "ProgramRepository loadPrograms failed: " + result.errorCode + " " + result.httpStatus + " " +
                    result.errorMessage
            )
            return false
        }

        // Remote names arrive encoded and are decoded before being stored or compared.
        for (remoteProgram in (result.body as ProgramPage).programs) {
            val encodedName = remoteProgram.name
            remoteProgram.name = TextHelpers.decodeName(SprkApplication.instance, encodedName)
        }

        val localPrograms: List<SampleProgram> = LocalProgramRepository.database.programDao().getAllPrograms()

        val storedNextPageUrl = ProgramRepository4.getNextPageUrl()
        // The next-page url is replaced only when none is stored or this request fetched the
        // stored one. For example, after page 1 stores P2, fetching P2 stores the url of page 3,
        // while fetching another url leaves P2 as it is.
        if (storedNextPageUrl == null || storedNextPageUrl.length == 0 || requestUrl == storedNextPageUrl) {
            ProgramRepository4.setNextPageUrl((result.body as ProgramPage).nextUrl)
        }

        val localUuids: MutableList<String> = ArrayList<String>()
        for (localProgram in localPrograms) {
            localUuids.add(localProgram.uuid)
        }

        for (remoteProgram in (result.body as ProgramPage).programs) {
            if (!localUuids.contains(remoteProgram.uuid)) {
                insertRemoteProgram(remoteProgram)
            } else {
                // A known uuid is overwritten only when the remote copy is strictly newer. The
                // local id and program file are kept, or an empty file of the remote canvas type
                // is added, and the file is refreshed when the program has a url.
                val localProgram: SampleProgram? = ContinuationHelper.findMatchingProgram(localPrograms, remoteProgram)
                if (localProgram != null) {
                    val modifiedAt = remoteProgram.modifiedAt
                    // the remote copy is newer than the local one
                    if (modifiedAt != null && modifiedAt.after(localProgram.modifiedAt)) {
                        remoteProgram.id = localProgram.id
                        if (localProgram.programFile != null) {
                            remoteProgram.programFile = localProgram.programFile
                        } else {
                            val newProgramFile = Program2()
                            newProgramFile.canvasType = remoteProgram.canvasType
                            remoteProgram.programFile = newProgramFile
                        }
                        remoteProgram.syncState = SyncState.SYNCED
                        DbTransaction.run { LocalProgramRepository.updateProgram(remoteProgram) }

                        val program = LocalProgramRepository.getProgramById(remoteProgram.id) ?: remoteProgram
                        if (!TextUtils.isEmpty(program.programUrl)) {
                            refreshProgramFile(program)
                        }
                        continue
                    }
                }
                // A uuid that appears in the local list but has no matching program is inserted as
                // new.
                if (localProgram == null) {
                    insertRemoteProgram(remoteProgram)
                }
            }
        }

        // Pending uploads and deletes are processed only after the remote page is merged, and the
        // update broadcast follows them.
        syncPendingPrograms()
        LocalBroadcastManager.getInstance(SprkApplication.instance)
            .sendBroadcast(Intent(ProgramRepository4.INTENT_USER_PROGRAMS_UPDATED))
        return true
    }

    /**
     * Stores a remote program as SYNCED under its own source, then downloads its program file if
     * it has a url.
     */
    suspend fun insertRemoteProgram(program: SampleProgram) {
        program.syncState = SyncState.SYNCED
        LocalProgramRepository.savePrograms(listOf(program), program.source, false)
        if (!TextUtils.isEmpty(program.programUrl)) {
            refreshProgramFile(program)
        }
    }

    suspend fun loadMyPrograms(): Boolean {
        // The MY_PROGRAMS section supplies the filter query; without a data manipulation the
        // programs are loaded unfiltered.
        val manipulation: DataManipulation? = ProgramRepository4.getDataManipulation(ProgramSection.MY_PROGRAMS)
        return loadPrograms(manipulation?.queryString, null)
    }

    suspend fun loadPrograms(filter: String?, keyword: String?): Boolean {
        if (!NetworkUtils.isNetworkAvailable(SprkApplication.instance)) {
            return false
        }
        return syncPrograms(filter, keyword, null)
    }

    /**
     * Uploads or deletes every pending program with one set of credentials, checked the same way
     * as in withSession. It is synchronized on the object's monitor, shared with importProgram, so
     * only one pass runs at a time. The pass stops as soon as the session is no longer active.
     */
    @Synchronized
    fun syncPendingPrograms() {
        val context = SprkApplication.instance
        if (AccountDeleter.isLoggedIn(context) && !PrefsManager.isOfflineMode(context)) {
            val sessions = AccountDeleter.sessions
            val session = sessions.currentSession()
            runBlocking { AccountDeleter.refreshSession() }
            if (!sessions.isActive(session)) {
                return
            }
            val request = runBlocking { AccountDeleter.requestCredentials() }?.takeIf { it.session == session } ?: return

            val requestSession = request.session
            val requestToken = request.token
            // A non-empty mediaPath is passed as the media uri, so media kept locally while logged
            // out is uploaded now.
            val upload = { pendingProgram: SampleProgram ->
                val mediaUri = if (pendingProgram.mediaPath.length > 0) Uri.parse(pendingProgram.mediaPath) else null
                uploadProgram(pendingProgram, mediaUri, pendingProgram.isVideo, requestSession, requestToken)
            }

            val pendingPrograms: List<SampleProgram> = LocalProgramRepository.getPendingPrograms()
            for (program in pendingPrograms) {
                if (!sessions.isActive(session)) {
                    return
                }
                when (program.syncState) {
                    SyncState.PENDING_DELETE -> {
                        if (program.isRemote) {
                            val result = ApiClient.deleteProgram(
                                SprkApplication.instance,
                                SprkApplication.baseUrl + "/api/v1/programs/" + program.uuid + "/",
                                null
                            )
                            // The local row is removed after a successful delete, a 404 or a 401.
                            // Any other failure leaves it PENDING_DELETE for the next pass.
                            if (result.isSuccess || result.httpStatus == 404 || result.httpStatus == 401) {
                                ProgramRepository4.deleteProgram(program)
                            }
                        } else {
                            ProgramRepository4.deleteProgram(program)
                        }
                    }
                    SyncState.PENDING_UPLOAD -> {
                        val response: ProgramResponse?
                        try {
                            // Takes the same per-program lock as saveProgramRemotely, so a pass
                            // never uploads a program that a save is already uploading. A
                            // FirmwareException ends the whole pass without the notification
                            // below.
                            response = withProgramLock(program) { upload(program) }
                        } catch (e: FirmwareException) {
                            return
                        }
                        // A failed upload is only logged; applySyncResult has already re-queued
                        // the program for the next pass.
                        if (response != null && !response.isSuccess) {
                            val errorCode = response.error?.errorCode
                            val httpStatus = response.error?.httpStatus
                            val message = response.error?.message
                            Timber.w(
                                "Error syncing program: errorCode: " + errorCode + " HttpStatus: " + httpStatus +
                                    " Message: " + message
                            )
                        }
                    }
                    else -> {
                    }
                }
            }

            runBlocking { AccountDeleter.sessions.notifyProgramsChanged(session) }
            if (!sessions.isActive(session)) {
                return
            }
            // The broadcast is sent only when the pass had pending programs and the session is
            // still active.
            if (!pendingPrograms.isEmpty()) {
                val intent = Intent(ProgramRepository4.INTENT_USER_PROGRAMS_UPDATED)
                LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(intent)
            }
        }
    }
}

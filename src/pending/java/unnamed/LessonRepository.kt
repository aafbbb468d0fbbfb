/*
 * Groups static helpers for syncing challenge programs and assigning remixes to lessons, with
 * failures logged through Timber at debug level. syncProgramById takes the first challenge for an
 * identifier and either syncs it or detaches its program. It then signals the listener and
 * broadcasts an update intent. assignRemix is a long suspend sequence: it loads the local program,
 * checks sign-in and network, and may upload the program as public. It then PATCHes the
 * assignment, fetches the remote program and its content, and saves both locally. Every failure
 * before the assignment is confirmed returns false; after that the method returns true even if the
 * refresh fetch fails.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.R
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.Program2
import com.bravelio.sprk.model.SampleProgram
import com.bravelio.sprk.model.lesson.Lesson
import com.bravelio.sprk.util.UploadProgressListener
import timber.log.Timber
import com.bravelio.sprk.base.SprkApplication

object LessonRepository {
    @JvmField
    val quadDispatcher = LessonComparator(4)
    @JvmField
    val tripleDispatcher = LessonComparator(3)
    @JvmField
    val doubleDispatcher = LessonComparator(2)
    @JvmField
    val singleDispatcher = LessonComparator(1)
    @JvmField
    val sessionHelper = ActivityUrlConverter()

    /**
     * Only logs at debug level; each caller still chooses its own return value after calling it.
     */
    @JvmStatic
    fun logError(message: String) {
        Timber.d("LessonRepository error: $message")
    }

    @JvmStatic
    fun syncProgramById(challengeId: Long?, uploadProgressListener: UploadProgressListener) {
        // A null challengeId is looked up as the identifier "-1", and only the first match is used
        // afterwards.
        val challengeList = LocalProgramRepository.getChallengesByIdentifier(
            challengeId?.toString() ?: "-1"
        )

        if (challengeList.isEmpty()) {
            // With no matching challenge the listener gets code 2 with a localized message under
            // "key-error", and no broadcast is sent.
            val errorData = Bundle()
            errorData.putString("key-error", SprkApplication.instance.getString(R.string.unknown_error_try_again))
            uploadProgressListener.send(2, errorData)
            return
        }

        val challenge = challengeList[0]


        // Only a challenge with a non-empty attached program identifier is synced or changed; any
        // other goes straight to the success signal.
        if (!TextUtils.isEmpty(challenge.attachedProgramIdentifier)) {
            // When answersUrl equals cwistId the program link is cleared and the challenge saved
            // locally instead of being synced.
            if (challenge.answersUrl != challenge.cwistId) {
                DeviceUtils.syncChallenge(SprkApplication.instance, challenge)
            } else{
                challenge.attachedProgramIdentifier = null
                ProgramUtil.saveChallenge(challenge)
            }
        }

        // Code 0 with an empty bundle is sent whichever branch ran, before the broadcast goes out.
        uploadProgressListener.send(0, Bundle())

        val intent = Intent(ProgramUtil.INTENT_CHALLENGE_PROGRAM_UPDATED)
        // Receivers of INTENT_CHALLENGE_PROGRAM_UPDATED read the challenge's cwistId under
        // "key-updated-cwist-id".
        intent.putExtra("key-updated-cwist-id", challenge.cwistId)
        RequestBuilder.getInstance(SprkApplication.instance).sendBroadcast(intent)
    }


    suspend fun assignRemix(lesson: Lesson, sampleProgram: SampleProgram) : Boolean{

        // The local copy is required; without it nothing is sent to the server.
        val updatedProgram = LocalProgramRepository.findProgram(sampleProgram.getId())
        if(updatedProgram == null){
            logError(SprkApplication.instance.getString(R.string.unknown_error_try_again))
            return false
        }

        // Example: identifier abc gives baseUrl + "/api/v1/remixes/my/abc/assign/", the target of
        // the later PATCH.
        val assignUrl = StringBuilder(SprkApplication.baseUrl)
            .append("/api/v1/remixes/my/").append(updatedProgram.getIdentifier()).append("/assign/")
        // Sign-in and network are checked before any request, so a signed-out or offline call
        // returns false without touching the server.
        if (!SessionUtil.isSignedIn(SprkApplication.instance)) {
            logError(SprkApplication.instance.getString(R.string.error_generic))
            return false
        }
        if (!DeviceUtils.isNetworkAvailable(SprkApplication.instance)) {
            logError(SprkApplication.instance.getString(R.string.error_no_network_try_again))
            return false
        }


        var mShouldSync = false
        // Only a program in IN_REVIEW can trigger the upload; any other status goes straight to
        // the assignment request.
        when(updatedProgram.getStatus()){
            (Program.Status2.IN_REVIEW) -> {
                // Challenges are looked up by the lesson's activity id, not by the program's id.
                val challenges = LocalProgramRepository.getChallengesForProgram(lesson.getActivityId().toLong())
                mShouldSync = true
                // Publish only when there is no challenge yet or the first one is self-assigned
                if(challenges.isNotEmpty()){
                    val challenge = challenges[0]
                    if(!challenge.isSelfAssigned)
                        mShouldSync = false
                }

                if(mShouldSync){
                    updatedProgram.setPublic(true)
                    updatedProgram.setStatus(Program.Status2.IN_REVIEW)
                }
            }
            else -> {}
        }

        if(mShouldSync){
            // A program that has a program file is updated at its own URL; one without is created
            // through the collection URL. Both replies are parsed as SampleProgram.
            val mResponse = if(updatedProgram.hasProgramFile()){
                HttpRequestHelper.updateProgram(SprkApplication.instance,
                    SprkApplication.baseUrl + "/api/v1/programs/" + updatedProgram.getIdentifier() + "/", updatedProgram, null, null, null, null,
                    object : TypeToken<SampleProgram>() {}.type, null, null)
            }else{
                HttpRequestHelper.createProgram(SprkApplication.instance,
                    SprkApplication.baseUrl + "/api/v1/programs/", updatedProgram, null, null, null, null,
                    object : TypeToken<SampleProgram>() {}.type, 0L, null, null)
            }
            // A failed upload returns false before the assignment request is sent.
            if (!mResponse.isSuccessful()) {
                logError(SprkApplication.instance.getString(R.string.error_generic))
                return false
            }

        }

        val context = SprkApplication.instance
        val formBuilder = MultipartFormBuilder()
        formBuilder.setType(MultipartForm.FORM)
        // The PATCH body is a multipart form with the single field activity_id.
        formBuilder.addFormDataPart("activity_id", lesson.getActivityId())
        val assignBody = formBuilder.build()
        val request = RequestBuilder()
        request.url(assignUrl.toString())
        request.header("Accept-Language", context.resources.getString(R.string.language_code))
        request.method("PATCH", assignBody)
        val resp = HttpRequestHelper.execute(context, request, null, object : TypeToken<AssignResponse>() {}.type)

        // Success needs both an HTTP success and a reply status equal to "assigned", compared
        // ignoring case.
        if (!resp.isSuccessful() || !(resp.getData() as AssignResponse).getStatus().equals("assigned", true)) {
            logError(resp.getErrorMessage())
            return false
        }

        val tokenUrl = StringBuilder(SprkApplication.baseUrl)
            .append("/api/v1/programs/").append(updatedProgram.getIdentifier()).append("/")
        val packagesResponse = HttpRequestHelper.get(SprkApplication.instance, tokenUrl.toString(), null, null,
            object : TypeToken<SampleProgram>() {}.type, null)

        // The assignment has already succeeded here, so a failed refresh only notifies the lesson
        // and still returns true, with nothing saved.
        if(!packagesResponse.isSuccessful()){
            ProgramUtil.notifyLessonUpdated(SprkApplication.instance, lesson.getActivityId().toLong())
            return true
        }

        val mAssignedRemoteRecord = packagesResponse.getData() as SampleProgram
        // The fetched record is given the local program's stored id before it is saved below.
        mAssignedRemoteRecord.setId(updatedProgram.getStoredId())

        val installedProgramResponse = HttpRequestHelper.get(SprkApplication.instance, mAssignedRemoteRecord.getProgramContentUrl(), null, null,
            object : TypeToken<Program2>() {}.type, null)
        if(installedProgramResponse.isSuccessful()){
            val mDownloadedProgram = installedProgramResponse.getData() as Program2?
            if (mDownloadedProgram != null) {
                // The local ML model id is carried over to the downloaded content. Identifier,
                // name, modified time and summary come from the remote record, and a missing
                // description becomes an empty summary.
                if (updatedProgram.getProgramContent() != null) {
                    mDownloadedProgram.setRemoteSensorMlModelId(updatedProgram.getProgramContent()!!.getRemoteSensorMlModelId())
                }
                mDownloadedProgram.setIdentifier(mAssignedRemoteRecord.getIdentifier())
                mDownloadedProgram.setName(mAssignedRemoteRecord.getName())
                mDownloadedProgram.setModifiedOn(mAssignedRemoteRecord.getModifiedOn())
                mDownloadedProgram.setSummary(mAssignedRemoteRecord.description ?: "")
                ProgramUtil.saveProgramContent(mDownloadedProgram)
                mAssignedRemoteRecord.setProgramContent(mDownloadedProgram)
            }
        }
        // Marked SYNCED and saved even when the content download failed or returned nothing. The
        // lesson is then notified and the program list reloaded.
        mAssignedRemoteRecord.setSyncState(SyncState.SYNCED)
        ProgramUtil.saveProgram(mAssignedRemoteRecord)
        ProgramUtil.notifyLessonUpdated(SprkApplication.instance, lesson.getActivityId().toLong())
        ProgramRepository3.loadMyPrograms()
        return true
    }
}

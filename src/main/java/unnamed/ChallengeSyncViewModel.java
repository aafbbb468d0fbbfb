/*
 * Syncs a learner's challenge and its lesson between the device store and the server, and hands
 * results to the UI through LiveData. syncLesson refreshes a lesson, fetches its challenge, merges
 * the server copy with the local id and saves it. loadLesson then reads the stored lessons and
 * challenges back for display, and loadDeepLinkLesson chains the two for a deep link. The static
 * helpers push a locally made challenge up: syncLocalChallenge resolves the remote challenge,
 * uploads each answer, then attaches any program, uploading the program first when it is not yet
 * synced. The network calls here return their results directly, so they block the calling thread
 * and belong off the main thread.
 */
package unnamed;

import com.bravelio.sprk.model.SyncState;
import com.bravelio.sprk.util.UploadUtils;
import com.bravelio.sprk.util.ServerManager;

import okhttp3.MediaType;

import com.google.gson.reflect.TypeToken;

import com.bravelio.sprk.model.ContentManager;

import com.bravelio.sprk.util.SingleLiveEvent;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.ChallengeLesson;
import com.bravelio.sprk.model.ImageRenditions;
import com.bravelio.sprk.model.FetchLessonResponse;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.model.lesson.Lesson;

import java.io.BufferedInputStream;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.lifecycle.MutableLiveData;
import com.bravelio.sprk.model.ChallengeAnswer;
import androidx.lifecycle.AndroidViewModel;
import timber.log.Timber;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;
import timber.log.Timber.Forest;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.account.AccountManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.bravelio.sprk.util.StringUtils;
import com.bravelio.sprk.repositories.SprkRepository;
import com.bravelio.sprk.repositories.lessons.LessonRepository;
import com.bravelio.sprk.repositories.program.ProgramRepository;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramResponse;
import com.bravelio.sprk.model.ServerResponse;
import com.bravelio.sprk.lessons.ProgramAssociationUtils;
public final class ChallengeSyncViewModel extends AndroidViewModel
{
    /**
     * Id of the stored deep-link lesson; once it and syncResult are set, later loadDeepLinkLesson
     * calls read the lesson from the repository instead of the network.
     */
    public Long lessonId;
    public FetchLessonResponse syncResult;
    /**
     * Built on first access by the LazyInitializer, not in the constructor.
     */
    public final LazyValue repository;
    public final MutableLiveData challengeData;
    public final MutableLiveData challengeDataAlias;
    public final MutableLiveData progressData;
    public final SingleLiveEvent loadingState;
    public final SingleLiveEvent loadingStateAlias;
    public final SingleLiveEvent errorState;
    public final SingleLiveEvent errorStateAlias;
    public final MutableLiveData answerData;
    public final MutableLiveData answerDataAlias;
    public final MutableLiveData hintData;
    public final MutableLiveData hintDataAlias;
    public final MutableLiveData scoreData;
    public final MutableLiveData scoreDataAlias;
    public final MutableLiveData submitData;
    public final MutableLiveData submitDataAlias;
    public final MutableLiveData resultData;
    public final MutableLiveData resultDataAlias;
    /**
     * Set by loadLesson to the latest lesson, or to the original lesson when no latest one is
     * found.
     */
    public Lesson currentLesson;

    public ChallengeSyncViewModel(final Application application)
    {
        super(application);
        application.getClass();
        this.repository = new LazyValue(new LazyInitializer(this, (byte) 27));
        // Each alias field holds the same LiveData object as its partner, so a value posted
        // through either one reaches the observers of both.
        final MutableLiveData challengeData = new MutableLiveData();
        this.challengeData = challengeData;
        this.challengeDataAlias = challengeData;
        new MutableLiveData();
        this.loadingState = new SingleLiveEvent();
        this.loadingStateAlias = loadingState;
        this.errorState = new SingleLiveEvent();
        this.errorStateAlias = errorState;
        final MutableLiveData answerData = new MutableLiveData();
        this.answerData = answerData;
        this.answerDataAlias = answerData;
        final MutableLiveData hintData = new MutableLiveData();
        this.hintData = hintData;
        this.hintDataAlias = hintData;
        final MutableLiveData scoreData = new MutableLiveData();
        this.scoreData = scoreData;
        this.scoreDataAlias = scoreData;
        // progressData has no alias field.
        this.progressData = new MutableLiveData();
        final MutableLiveData submitData = new MutableLiveData();
        this.submitData = submitData;
        this.submitDataAlias = submitData;
        final MutableLiveData resultData = new MutableLiveData();
        this.resultData = resultData;
        this.resultDataAlias = resultData;
    }

    public static Challenge applyProgramSync(final Challenge challenge, final Program sampleProgram)
    {
        final SprkApplication instance = SprkApplication.instance;
        // The pair joins the server response with the updated challenge. pair.second is read only
        // on success; on failure the challenge passed in is returned unchanged, so the caller
        // still gets a usable object.
        final Pair result = ProgramAssociationUtils.addProgramSync(SprkApplication.getInstance(), challenge, sampleProgram.getCwistId());
        if (((ServerResponse) result.first).isSuccessful())
        {
            final Object second = result.second;
            second.getClass();
            return (Challenge) second;
        }
        Timber.d("addProgramSync program Error :%s", ((ServerResponse) result.first).getErrorMessage());
        return challenge;
    }

    /**
     * Returns a dimension resource id, or -1. Non-students get the padding resource without any
     * lookup; students get it only when the first local challenge with this cwist id is
     * self-assigned.
     */
    public static int getChallengeDetailPadding(final Long challengeId)
    {
        if (!AccountManager.INSTANCE.isStudentSync())
        {
            return R.dimen.challenge_detail_action_bottom_final_padding;
        }
        final SprkRepository instance = SprkRepository.INSTANCE;
        final List challengesByIdentifier = SprkRepository.INSTANCE.getChallengesByCwistId(String.valueOf(challengeId.longValue()));
        // no padding unless a self-assigned challenge exists for this id
        if (!!(challengesByIdentifier).isEmpty() || !((Challenge) challengesByIdentifier.get(0)).isSelfAssigned())
        {
            return -1;
        }
        return R.dimen.challenge_detail_action_bottom_final_padding;
    }

    public static void syncChallengeAnswers(final Challenge challenge, final long cwistId) throws JSONException
    {
        final SprkRepository instance = SprkRepository.INSTANCE;
        final List answersByKey = SprkRepository.INSTANCE.getChallengeAnswersForChallenge(String.valueOf(challenge.getId()));
        for (int size = ((Collection) answersByKey).size(), i = 0; i < size; ++i)
        {
            final ChallengeAnswer challengeAnswer = (ChallengeAnswer) answersByKey.get(i);
            final SprkApplication instance2 = SprkApplication.instance;
            final String baseUrl = SprkApplication.getBaseUrl();
            final StringBuilder sb = new StringBuilder(baseUrl);
            // Example: cwistId 42 and sort order 3 give baseUrl +
            // /api/v1/challenges/42/answers/0/3/.
            sb.append("/api/v1/challenges/").append(cwistId).append("/answers/0/");
            sb.append(challengeAnswer.getSortOrder());
            sb.append("/");
            String answer;
            if (challengeAnswer.getAnswer() != null && (answer = challengeAnswer.getAnswer()) != null
                    && CharSequenceSearchKt.containsText(answer, "content://", false))
            {
                final Uri parse = Uri.parse(challengeAnswer.getAnswer());
                final BufferedInputStream stream;
                try
                {
                    stream = UploadUtils.getNormalizedImageInputStream(SprkApplication.getInstance().getApplicationContext(), parse);
                }
                catch (final InterruptedException ex)
                {
                    Timber.e(ex, SensorGroupSteps.concat("syncChallengeAnswers InterruptedException=", ex.getLocalizedMessage()));
                    continue;
                }
                catch (final ExecutionException ex2)
                {
                    Timber.e(ex2, SensorGroupSteps.concat("syncChallengeAnswers ExecutionException=", ex2.getLocalizedMessage()));
                    continue;
                }
                // Key for the uploaded file name, e.g. 42-3 for cwist id 42 and sort order 3.
                final String fileKey = cwistId + "-" + challengeAnswer.getSortOrder();
                final String fileName = UploadUtils.generateMediaFileName(SprkApplication.getInstance().getApplicationContext().getContentResolver(), parse, false, fileKey);
                final Context applicationContext = SprkApplication.getInstance().getApplicationContext();
                applicationContext.getClass();
                parse.getClass();
                final MediaType mediaType = ContextUtils.getMimeType(applicationContext, parse);
                final ServerResponse postMultipart = ServerManager.INSTANCE.postMedia(SprkApplication.getInstance().getApplicationContext(), sb.toString(), null, mediaType, stream, fileName, null, new TypeToken<ChallengeAnswer>() {}.getType());
                if (!postMultipart.isSuccessful())
                {
                    Timber.d(SensorGroupSteps.concat("syncChallengeAnswers answer media error: ", postMultipart.getErrorMessage()));
                }
            }
            else
            {
                final JSONObject jsonObject = new JSONObject();
                // A null answer is sent as an empty string and an empty answer as off; any other
                // text is sent as is, so a blank answer and an unanswered one reach the server as
                // different values.
                if (challengeAnswer.getAnswer() == null)
                {
                    jsonObject.put("answer", (Object) "");
                }
                else if (challengeAnswer.getAnswer().equals((Object) ""))
                {
                    jsonObject.put("answer", (Object) "off");
                }
                else
                {
                    jsonObject.put("answer", (Object) challengeAnswer.getAnswer());
                }
                final ServerResponse post = ServerManager.INSTANCE.post(SprkApplication.getInstance().getApplicationContext(), sb.toString(), null, jsonObject.toString(), new TypeToken<ChallengeAnswer>() {}.getType());
                if (!post.isSuccessful())
                {
                    Timber.d(SensorGroupSteps.concat("syncChallengeAnswers answer check error: ", post.getErrorMessage()));
                }
            }
        }
    }

    /**
     * Pushes a locally created challenge to the server. It needs network data, resolves the remote
     * challenge (fetching or assigning it by remoteId when none is passed), then uploads the
     * answers and attaches the program. It returns the synced remote challenge, or null when
     * offline, when no remote challenge with a positive cwist id is found, or when an error is
     * thrown before syncProgram returns.
     */
    public static Challenge syncLocalChallenge(final Challenge challenge, Challenge remoteChallenge, final long remoteId)
    {
        Challenge result = null;
        try
        {
            final SprkApplication instance = SprkApplication.instance;
            if (ContextUtils.isDataAvailable(SprkApplication.getInstance()))
            {
                Challenge.ChallengeResult fetchResult;
                if (remoteChallenge == null)
                {
                    fetchResult = Challenge.Companion.fetchOrAssign(SprkApplication.getInstance(), String.valueOf(remoteId));
                    remoteChallenge = fetchResult.getChallenge();
                }
                else
                {
                    fetchResult = null;
                }
                Long challengeCwistId;
                long longValue;
                // A missing remote challenge or cwist id becomes 0, which fails the positive check
                // below.
                if (remoteChallenge != null && (challengeCwistId = remoteChallenge.getCwistId()) != null)
                {
                    longValue = challengeCwistId;
                }
                else
                {
                    longValue = 0L;
                }
                if (longValue > 0L)
                {
                    // Answers go up before the program is attached, and syncProgram's result is
                    // what the caller gets back.
                    syncChallengeAnswers(challenge, longValue);
                    result = syncProgram(challenge, remoteChallenge);
                    final SprkRepository instance2 = SprkRepository.INSTANCE;
                    // Local answers still present under the challenge's id are only logged; the
                    // result is returned either way.
                    if (SprkRepository.INSTANCE.getChallengeAnswersForChallenge(String.valueOf(challenge.getId())).size() > 0)
                    {
                        Timber.d("syncLocalChallenge: Failed to delete local challenge id: " + challenge.getId());
                    }
                    return result;
                }
                final Forest logger = Timber.Forest;
                String errorMessage;
                // The fetch error is only known when this method did the fetch itself; when the
                // caller passed a challenge in, the log shows n/a.
                if (fetchResult == null || (errorMessage = fetchResult.getErrorMessage()) == null)
                {
                    errorMessage = "n/a";
                }
                logger.d("syncLocalChallenge: Failed to get challenge from platform error: ".concat(errorMessage));
                return null;
            }
            Timber.d("syncLocalChallenge: Failed due to no internet data available");
            return null;
        }
        catch (final Throwable t)
        {
            Timber.e(t, SensorGroupSteps.concat("syncLocalChallenge: Error syncing challenge error: ", t.getMessage()));
            return result;
        }
    }

    /**
     * Attaches the local challenge's program to the remote challenge. It returns null when there
     * is no remote challenge, the remote challenge unchanged when no program is attached or the
     * upload fails, and otherwise the challenge returned by applyProgramSync.
     */
    public static Challenge syncProgram(final Challenge challenge, final Challenge remoteChallenge)
    {
        if (remoteChallenge == null)
        {
            return null;
        }
        final String attachedProgramIdentifier = challenge.getAttachedProgramIdentifier();
        if (attachedProgramIdentifier == null)
        {
            return remoteChallenge;
        }
        final SprkRepository programStore = SprkRepository.INSTANCE;
        programStore.getClass();
        final Program sampleProgram = programStore.getProgramByCwistId(attachedProgramIdentifier);
        // A program already marked SYNCED is linked directly; a program in any other state is
        // uploaded first.
        if (sampleProgram.getSyncState() == SyncState.SYNCED)
        {
            return applyProgramSync(remoteChallenge, sampleProgram);
        }
        final ProgramRepository instance = ProgramRepository.INSTANCE;
        Uri parse;
        // Media is passed only when it is stored on the device and its path is non-empty;
        // otherwise the upload gets a null Uri.
        if (sampleProgram.isMediaLocal() && sampleProgram.getMedia().length() > 0)
        {
            parse = Uri.parse(sampleProgram.getMedia());
        }
        else
        {
            parse = null;
        }
        final ProgramResponse saveWithSyncWrapper = instance.uploadSingleProgram(sampleProgram, parse, sampleProgram.isEnabled());
        if (saveWithSyncWrapper.getSuccess())
        {
            // The program returned by the upload is linked in place of the local one.
            return applyProgramSync(remoteChallenge, saveWithSyncWrapper.getProgram());
        }
        // Missing error details are appended as null, e.g. errorCode: null HttpStatus: null
        // Message: null.
        final Forest logger = Timber.Forest;
        final StringBuilder sb = new StringBuilder();
        sb.append("Error syncing program: errorCode: ");
        Integer errorCode;
        if (saveWithSyncWrapper.getErrorResponse() != null)
        {
            errorCode = saveWithSyncWrapper.getErrorResponse().getCode();
        }
        else
        {
            errorCode = null;
        }
        sb.append(errorCode);
        sb.append(" HttpStatus: ");
        Integer httpStatus;
        if (saveWithSyncWrapper.getErrorResponse() != null)
        {
            httpStatus = saveWithSyncWrapper.getErrorResponse().getHttpStatus();
        }
        else
        {
            httpStatus = null;
        }
        sb.append(httpStatus);
        sb.append(" Message: ");
        String message;
        if (saveWithSyncWrapper.getErrorResponse() != null)
        {
            message = saveWithSyncWrapper.getErrorResponse().getMessage();
        }
        else
        {
            message = null;
        }
        sb.append(message);
        logger.d(sb.toString());
        return remoteChallenge;
    }

    /**
     * Builds the challenge GET URL and prefers the cwist id: cwistId 7 gives
     * /api/v1/challenges/7/, while cwistId -1 with lessonId 12 gives
     * /api/v1/challenges/myself/get/12/. When both ids are 0 or less it returns null without
     * making a request.
     */
    public final ServerResponse fetchChallenge(final long cwistId, final long lessonId) {
        if (cwistId > 0 || lessonId > 0) {
            final SprkApplication instance = SprkApplication.instance;
            final String baseUrl = SprkApplication.getBaseUrl();
            final StringBuilder sb = new StringBuilder(baseUrl);
            sb.append("/api/v1/challenges/");
            if (cwistId > 0) {
                sb.append(cwistId);
            }
            else {
                sb.append("myself/get/");
                sb.append(lessonId);
            }

            sb.append("/");
            final ServerManager instance2 = ServerManager.INSTANCE;
            final String url = sb.toString();
            final Type type = new TypeToken<Challenge>() {}.getType();
            return instance2.get(getApplication(), url, null, type);
        }
        return null;
    }

    /**
     * Reads lessons and challenges from local storage for display and makes no network call. The
     * result is marked usable only when the latest lesson exists and is free or purchased. In that
     * case its challenges come from the cwist id when challengeId is positive, and otherwise from
     * the latest lesson's public id; the padding comes from getChallengeDetailPadding.
     */
    public final LoadChallengeDataResponse loadLesson(final long latestLessonId, final long lessonId, final Long challengeId) {
        final LessonRepository instance = LessonRepository.INSTANCE;
        final SprkApplication instance2 = SprkApplication.instance;
        final SprkApplication application = SprkApplication.getInstance();
        // A latestLessonId of 0 or less falls back to lessonId, so both lookups below may load the
        // same lesson.
        long lessonKey = latestLessonId;
        if (latestLessonId <= 0L) {
            lessonKey = lessonId;
        }
        final LessonRepository sessionHelper = LessonRepository.INSTANCE;
        final Lesson latestLesson = sessionHelper.getLessonDetailsSync(application, lessonKey, true);
        final Lesson lesson = sessionHelper.getLessonDetailsSync(SprkApplication.getInstance(), lessonId, true);
        this.currentLesson = latestLesson == null ? lesson : latestLesson;
        if (latestLesson != null && (!latestLesson.isPaidContent() || latestLesson.isPaidContentPurchased())) {
            List latestLesson2;
            if (challengeId > 0L) {
                final ContentManager instance3 = ContentManager.INSTANCE;
                instance3.getClass();
                final SprkRepository instance4 = SprkRepository.INSTANCE;
                latestLesson2 = SprkRepository.INSTANCE.getChallengesByCwistId(String.valueOf(challengeId));
            }
            else {
                final ContentManager instance5 = ContentManager.INSTANCE;
                instance5.getClass();
                final SprkRepository instance6 = SprkRepository.INSTANCE;
                final List challengesByCwist = SprkRepository.INSTANCE.getChallengesByLatestActivityId(latestLesson.getLatestPublicId());
                if ((challengesByCwist == null || ((Collection)challengesByCwist).isEmpty())) {
                    latestLesson2 = challengesByCwist;
                }
                else {
                    latestLesson2 = challengesByCwist;
                }
            }
            return new LoadChallengeDataResponse(true, latestLesson, lesson, latestLesson2, getChallengeDetailPadding(challengeId));
        }
        return new LoadChallengeDataResponse(false, latestLesson, lesson, null, null);
    }

    /**
     * Loads the lesson a deep link names (as LessonDetailsViewModel.getDeepLinkLesson): the first call
     * fetches it, stores it and syncs its details into syncResult; later calls reuse the stored lesson
     * (lessonId). The loaded data, or null, goes to loadingState. Blocks: run it off the main thread.
     */
    public final void loadDeepLinkLesson(final String lessonUrl) {
        try {
            com.bravelio.sprk.dataaccess.activities.LessonEntity responseLesson;
            if (this.lessonId != null && this.syncResult != null) {
                responseLesson = SprkRepository.INSTANCE.getLesson(this.lessonId);
            } else {
                final com.bravelio.sprk.services.activity.ActivityApi api = com.bravelio.sprk.services.activity.ActivityApi.Companion.create();
                // runBlocking waits for the suspend API call to finish. The body may be null, and
                // in that case null is posted below.
                final retrofit2.Response lessonResponse = (retrofit2.Response) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> api.getDeepLinkLesson(lessonUrl, continuation));
                final Object body = lessonResponse.body();
                responseLesson = body != null ? com.bravelio.sprk.services.activity.ActivityDTOKt.asLessonEntity((com.bravelio.sprk.services.activity.ActivityDTO) body) : null;
                if (responseLesson != null) {
                    SprkRepository.INSTANCE.saveLesson(responseLesson);
                    final com.bravelio.sprk.model.Image cover = responseLesson.getRegularImage();
                    final com.google.gson.Gson gson = new com.google.gson.Gson();
                    // The cover Image is copied into ImageRenditions by a Gson round trip, which
                    // matches fields by their JSON names.
                    this.syncResult = syncLesson(Long.valueOf(responseLesson.getCwistId()),
                            cover != null ? gson.fromJson(gson.toJson(cover), ImageRenditions.class) : null);
                }
            }
            if (responseLesson != null) {
                this.lessonId = responseLesson.getId();
                final FetchLessonResponse response = this.syncResult;
                // The sync result's latest, original and challenge ids drive loadLesson; with no
                // sync result, null is posted instead.
                this.loadingState.postValue(response != null
                        ? loadLesson(response.getLatestLessonId(), response.getOriginalLessonId(), response.getChallengeCwistId())
                        : null);
            } else {
                this.loadingState.postValue(null);
            }
        } catch (Exception e) {
            Timber.e(e, "Error getting deep link lesson");
            this.loadingState.postValue(null);
        }
    }

    /**
     * Refreshes a lesson and its challenge from the server, stores them, and returns the ids that
     * loadLesson needs. Failure results carry zeros for the ids, with code 111 when there is no
     * network data or the server's error code when the lesson cannot be loaded.
     */
    public final FetchLessonResponse syncLesson(final Long lessonId, final ImageRenditions imageRenditions) {
        final Context context = getApplication();
        if (!ContextUtils.isDataAvailable(context)) {
            final String string = context.getString(R.string.error_no_network_try_again);
            string.getClass();
            return new FetchLessonResponse(false, 0L, 0L, 0L, 111, string);
        }
        final LessonRepository instance = LessonRepository.INSTANCE;
        final LessonRepository sessionHelper = LessonRepository.INSTANCE;
        final ServerResponse lessonResult = sessionHelper.refreshLessonDetailsSync(lessonId, context);
        lessonResult.getClass();
        final Lesson lesson = (Lesson) lessonResult.getData();
        if (lesson == null)
        {
            final int errorCode = lessonResult.getErrorCode();
            final String string3 = context.getString(R.string.unknown_error_try_again);
            return new FetchLessonResponse(false, 0L, 0L, 0L, errorCode, string3);
        }

        final Long latestPublicId = lesson.getLatestPublicId();
        // A missing latest public id becomes -1, which skips refreshing the latest version.
        final long long1 = latestPublicId != null ? latestPublicId : -1L;
        if (long1 > -1L) {
            sessionHelper.refreshLessonDetailsSync(long1, context).getClass();
        }
        // Given renditions replace the lesson's images, and the lesson is stored again under its
        // latest public id.
        if (imageRenditions != null) {
            lesson.setImages(CollectionsKt.arrayListOf(new ImageRenditions[] { imageRenditions }));
            if (lesson.getLatestPublicId() != null) {
                sessionHelper.insertLessonDetails(lesson.getLatestPublicId(), lesson);
            }
        }
        final ContentManager instance2 = ContentManager.INSTANCE;
        instance2.refreshGallerySync(context, lessonId);
        Challenge challenge;
        if (lesson.getLatestPublicId() != null)
        {
            final SprkRepository instance3 = SprkRepository.INSTANCE;
            // The first local challenge linked to the latest lesson, if there is one, supplies the
            // cwist id and the local id.
            final List challengesByCwist = SprkRepository.INSTANCE.getChallengesByLatestActivityId(lesson.getLatestPublicId());
            challenge = null;
            if (!(challengesByCwist).isEmpty()) {
                challenge = (Challenge) challengesByCwist.get(0);
            }
        }
        else {
            challenge = null;
        }

        Long challengeCwistId;
        // With no local cwist id this is -1, so fetchChallenge falls back to the lessonId URL.
        final long cwistId = (challenge != null && (challengeCwistId = challenge.getCwistId()) != null) ? (long) challengeCwistId : -1L;
        final ServerResponse fetchChallenge = this.fetchChallenge(cwistId, lessonId);
        if (fetchChallenge != null && fetchChallenge.isSuccessful()) {
            Long id;
            // The local id is read before the server copy replaces challenge, so the saved copy
            // can keep it.
            if (challenge != null) {
                id = challenge.getId();
            }
            else {
                id = null;
            }

            challenge = (Challenge) fetchChallenge.getData();
            challenge.setSyncState(SyncState.SYNCED);
            challenge.setImageUrls();
            challenge.setRawName(StringUtils.getTrimmedContentTitle(challenge.getName(), context));
            // Without a usable local id, the id of the first stored challenge with the same cwist
            // id is reused, if one exists.
            if (id == null || id <= -1L) {
                final SprkRepository instance4 = SprkRepository.INSTANCE;
                final List challengesByIdentifier = SprkRepository.INSTANCE.getChallengesByCwistId(String.valueOf(challenge.getCwistId()));
                if (!(challengesByIdentifier).isEmpty()) {
                    challenge.setId(((Challenge) challengesByIdentifier.get(0)).getId());
                }
            }
            else {
                challenge.setId(id);
            }

            // Activity ids are copied from the first challenge lesson; the answers URL is copied
            // only when it is non-empty.
            if (challenge.getChallengeLessons() != null) {
                final Collection collection = (Collection) challenge.getChallengeLessons();
                if (collection != null && !collection.isEmpty()) {
                    final ChallengeLesson challengeLesson = challenge.getChallengeLessons().get(0);
                    final Long latestActivityId = challengeLesson.getLatestActivityId();
                    final Long originalActivityId = challengeLesson.getOriginalActivityId();
                    final String answersUrl = challengeLesson.getAnswersUrl();
                    if (!TextUtils.isEmpty((CharSequence) answersUrl)) {
                        challenge.setAnswersUrl(answersUrl);
                    }

                    challenge.setLatestActivityId(latestActivityId);
                    challenge.setOriginalActivityId(originalActivityId);
                }
            }

            ContentManager.INSTANCE.saveToDbSync(challenge);
            // Listeners are told only after the save, so a reload sees the new data.
            final Intent intent = new Intent(ContentManager.INTENT_CHALLENGES_UPDATED);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }

        // This runs on whichever challenge is current when it has no attached program id: the
        // server copy, or the local one after a failed fetch.
        if (challenge != null && TextUtils.isEmpty((CharSequence) challenge.getAttachedProgramIdentifier())) {
            instance2.updateAttachedProgramSync(context, challenge);
        }

        long longValue;
        long longValue2;
        long longValue3;
        // Without any challenge, the original id is the lesson's own id and the other two are -1;
        // lesson 55, for example, gives (55, -1, -1).
        if (challenge != null) {
            challenge.fetchAnswersSync(context);
            longValue = challenge.getOriginalActivityId();
            longValue2 = challenge.getLatestActivityId();
            longValue3 = challenge.getCwistId() != null ? challenge.getCwistId() : -1L;
        }
        else {
            longValue = Long.parseLong(lesson.getIdAsString());
            longValue2 = -1L;
            final long cwistId2 = -1L;
            longValue3 = cwistId2;
        }

        return new FetchLessonResponse(true, longValue, longValue2, longValue3, 0, null);
    }

    public final void launchSync(final String identifier) {
        identifier.getClass();
        // Runs the lookup on the IO dispatcher inside viewModelScope, so it is cancelled when the
        // view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProgramCwistLookup(this, identifier, null, (byte) 11));
    }
}

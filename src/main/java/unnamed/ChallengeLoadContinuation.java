/*
 * Runs one pass of preparing a lesson for a challenge screen and then loading it, as a Kotlin
 * coroutine body. invoke builds a fresh copy through create and runs invokeSuspend. That body
 * first sets challengeData to true and picks the target lesson id. It then refreshes that lesson
 * and its gallery, finds the challenge locally or, when signed in, from the server, and packs the
 * outcome into a PrepareLessonDetailsResponse. A code of 0 publishes the resolved ids on
 * errorState and loads the lesson they name; any other code loads from the ids the coroutine was
 * built with, and challengeData is then set back to false.
 */
package unnamed;

import com.bravelio.sprk.base.models.LessonDetailsPrepareResponse;
import com.bravelio.sprk.lessons.models.PrepareLessonDetailsResponse;

import com.google.gson.reflect.TypeToken;
import com.bravelio.sprk.model.SyncState;
import com.bravelio.sprk.model.ContentManager;

import android.content.Intent;
import android.text.TextUtils;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.ChallengeLesson;
import com.bravelio.sprk.model.lesson.Lesson;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import com.bravelio.sprk.util.ContextUtils;
import kotlin.ResultKt;
import com.bravelio.sprk.account.AccountManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.lifecycle.MutableLiveData;
import com.bravelio.sprk.util.StringUtils;
import com.bravelio.sprk.repositories.SprkRepository;
import com.bravelio.sprk.repositories.lessons.LessonRepository;
import com.bravelio.sprk.model.ServerResponse;
import com.bravelio.sprk.util.ServerManager;

/**
 * Coroutine body of arity 2, as passed to super: it takes a scope and a completion. Its four ids
 * are fixed at construction and copied into every new instance made by create.
 */
public final class ChallengeLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * View model whose LiveData fields and currentLesson this body reads and writes.
     */
    public final ChallengeSyncViewModel viewModel;
    /**
     * lessonId is the target when it is positive; otherwise originalLessonId is used.
     */
    public final long lessonId;
    public final long originalLessonId;
    /**
     * challengeCwistId is only read on the fallback path, where it is passed to loadLesson and
     * logged.
     */
    public final long challengeCwistId;

    public ChallengeLoadContinuation(ChallengeSyncViewModel viewModel, long lessonId, long originalLessonId, long challengeCwistId, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.lessonId = lessonId;
        this.originalLessonId = originalLessonId;
        this.challengeCwistId = challengeCwistId;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        ChallengeLoadContinuation continuation = (ChallengeLoadContinuation) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        long original = originalLessonId;
        long cwistId = challengeCwistId;
        return new ChallengeLoadContinuation(viewModel, lessonId, original, cwistId, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        long challengeCwistId1 = challengeCwistId;
        // A failure passed in as the resume value is rethrown before any state is touched.
        ResultKt.throwOnFailure(result);
        ChallengeSyncViewModel model = viewModel;
        MutableLiveData loadingState = model.loadingState;
        MutableLiveData challengeData = model.challengeData;
        // challengeData is set true here and set back to false after loadLesson, whatever response
        // code was produced.
        challengeData.postValue(Boolean.TRUE);
        long primaryId = lessonId;
        long fallbackId = originalLessonId;
        long targetId;
        // Example: lessonId 42 with originalLessonId 7 gives targetId 42; lessonId 0 or -1 with
        // originalLessonId 7 gives targetId 7.
        if (primaryId > 0L) {
            targetId = primaryId;
        } else {
            targetId = fallbackId;
        }
        SprkApplication application = SprkApplication.instance;
        PrepareLessonDetailsResponse response;
        prepare: {
            // Without data connectivity nothing is fetched. The response carries code 111, the
            // target id, zero ids and the localized no-network message, so the fallback load runs.
            if (!ContextUtils.isDataAvailable(SprkApplication.getInstance())) {
                String string = SprkApplication.getInstance().getString(R.string.error_no_network_try_again);
                string.getClass();
                response = new PrepareLessonDetailsResponse(111, targetId, 0L, 0L, string, 0);
            } else {
                LessonRepository lessonRepository = LessonRepository.INSTANCE;
                SprkApplication app = SprkApplication.getInstance();
                LessonRepository sessionHelper = LessonRepository.INSTANCE;
                // Refreshes the target lesson. On success the lesson is kept in
                // model.currentLesson; on failure currentLesson is set to null.
                ServerResponse lessonResult = sessionHelper.refreshLessonDetailsSync(targetId, app);
                lessonResult.getClass();
                boolean success = lessonResult.isSuccessful();
                Long noId = null;
                Lesson lesson;
                if (success) {
                    lesson = (Lesson) lessonResult.getData();
                } else {
                    lesson = null;
                }
                // currentLesson is overwritten even on failure, so later readers see null rather
                // than a lesson from an earlier run.
                model.currentLesson = lesson;
                // A failed lesson refresh yields code -1 with the server's error message and error
                // code.
                if (lesson == null) {
                    String message = lessonResult.getErrorMessage();
                    message.getClass();
                    int errorCode = lessonResult.getErrorCode();
                    response = new PrepareLessonDetailsResponse(-1, targetId, 0L, 0L, message, errorCode);
                } else {
                    ContentManager repository = ContentManager.INSTANCE;
                    // The gallery for the target lesson is refreshed only when it is not already
                    // cached.
                    if (!repository.isGalleryItemCached(targetId)) {
                        repository.refreshGallerySync(SprkApplication.getInstance(), targetId);
                    }
                    Lesson current = model.currentLesson;
                    Long publicId;
                    long longValue;
                    // The lesson's latest public id drives the local challenge lookup. -1 is used
                    // when the lesson or that id is null, and any value not above 0 skips the
                    // lookup.
                    if (current != null && (publicId = current.getLatestPublicId()) != null) {
                        longValue = publicId;
                    } else {
                        longValue = -1L;
                    }
                    Challenge challenge;
                    if (longValue > 0L) {
                        SprkRepository challengeStore = SprkRepository.INSTANCE;
                        List list;
                        List challenges = list = SprkRepository.INSTANCE.getChallengesByLatestActivityId(longValue);
                        // When several challenges share the activity id, only the first is used;
                        // an empty list leaves challenge null.
                        if (!((Collection) list).isEmpty()) {
                            challenge = (Challenge) challenges.get(0);
                        } else {
                            challenge = null;
                        }
                    } else {
                        challenge = null;
                    }
                    // Holds whether an account is signed in. It gates the server fetch below and
                    // the attached-program update later.
                    boolean analyticsEnabled = AccountManager.INSTANCE.isSignedInSync(SprkApplication.getInstance());
                    // When signed in and with no local challenge, the challenge for targetId is
                    // requested from the server. A failed request leaves challenge null and the
                    // preparation continues.
                    if (analyticsEnabled && challenge == null) {
                        String baseUrl = SprkApplication.getBaseUrl();
                        StringBuilder builder = new StringBuilder(baseUrl);
                        builder.append("/api/v1/challenges/myself/get/").append(targetId).append("/");
                        ServerResponse challengeResult = ServerManager.INSTANCE.get(SprkApplication.getInstance(), builder.toString(), null, null, new TypeToken<Challenge>() {}.getType());
                        if (challengeResult.isSuccessful()) {
                            challenge = (Challenge) challengeResult.getData();
                            // A server id above -1 is kept. Otherwise the id of the first local
                            // challenge with the same cwist id is copied in, and with no such
                            // challenge the id stays as received.
                            Long localId = challenge != null ? challenge.getId() : noId;
                            challenge.setImageUrls();
                            challenge.setSyncState(SyncState.SYNCED);
                            String rawName = challenge.getName();
                            // The server name is trimmed by StringUtils.getTrimmedContentTitle and
                            // stored as the raw name.
                            challenge.setRawName(StringUtils.getTrimmedContentTitle(rawName, SprkApplication.getInstance()));
                            if (localId != null && localId > -1L) {
                                challenge.setId(localId);
                            } else {
                                SprkRepository challengeStore = SprkRepository.INSTANCE;
                                List list;
                                List challenges2 = list = SprkRepository.INSTANCE.getChallengesByCwistId(String.valueOf(challenge.getCwistId()));
                                if (!((Collection) list).isEmpty()) {
                                    challenge.setId(((Challenge) challenges2.get(0)).getId());
                                }
                            }
                            // Activity ids, and the answers URL when it is non-empty, are copied
                            // from the first challenge lesson only. A null or empty lesson list
                            // leaves them untouched.
                            if (challenge.getChallengeLessons() != null) {
                                Collection collection = (Collection) challenge.getChallengeLessons();
                                if (collection != null && !collection.isEmpty()) {
                                    List list = challenge.getChallengeLessons();
                                    list.getClass();
                                    ChallengeLesson firstLesson = (ChallengeLesson) list.get(0);
                                    Long latestActivityId = firstLesson.getLatestActivityId();
                                    Long originalActivityId = firstLesson.getOriginalActivityId();
                                    String answersUrl = firstLesson.getAnswersUrl();
                                    if (!TextUtils.isEmpty(answersUrl)) {
                                        challenge.setAnswersUrl(answersUrl);
                                    }
                                    challenge.setLatestActivityId(latestActivityId);
                                    challenge.setOriginalActivityId(originalActivityId);
                                }
                            }
                            // The save call returns before INTENT_CHALLENGES_UPDATED is broadcast
                            // locally.
                            ContentManager.INSTANCE.saveToDbSync(challenge);
                            String action = ContentManager.INTENT_CHALLENGES_UPDATED;
                            Intent intent = new Intent(action);
                            LocalBroadcastManager.getInstance(SprkApplication.getInstance()).sendBroadcast(intent);
                        }
                    } else {
                        // Reached when signed out or when a local challenge was found. The
                        // original activity lesson is refreshed only when three things hold: the
                        // lesson's latest public id equals targetId, a challenge exists, and the
                        // challenge's original activity id differs from that public id.
                        Lesson lesson1 = model.currentLesson;
                        if ((lesson1 != null ? lesson1.getLatestPublicId() : null) != null) {
                            Lesson lesson2 = model.currentLesson;
                            if (lesson2 != null) {
                                Long latestPublicId = lesson2.getLatestPublicId();
                                if (latestPublicId != null && latestPublicId.longValue() == targetId && challenge != null) {
                                    Long challengeOriginalId = challenge.getOriginalActivityId();
                                    Lesson lesson3 = model.currentLesson;
                                    if (!Intrinsics.areEqual(challengeOriginalId, lesson3 != null ? lesson3.getLatestPublicId() : noId)) {
                                        Long originalId = challenge.getOriginalActivityId();
                                        originalId.getClass();
                                        // This refresh is required. Its failure ends preparation
                                        // with code -1 through break prepare and skips the
                                        // attached-program step; currentLesson is not changed by
                                        // it.
                                        ServerResponse originalResult = sessionHelper.refreshLessonDetailsSync(originalId, SprkApplication.getInstance());
                                        originalResult.getClass();
                                        if (!originalResult.isSuccessful()) {
                                            String message = originalResult.getErrorMessage();
                                            message.getClass();
                                            int errorCode = originalResult.getErrorCode();
                                            response = new PrepareLessonDetailsResponse(-1, targetId, 0L, 0L, message, errorCode);
                                            break prepare;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // When signed in, a challenge without an attached program identifier gets its
                    // attached program updated and then its answers fetched, in that order.
                    if (analyticsEnabled && challenge != null && TextUtils.isEmpty(challenge.getAttachedProgramIdentifier())) {
                        repository.updateAttachedProgramSync(SprkApplication.getInstance(), challenge);
                        challenge.fetchAnswersSync(SprkApplication.getInstance());
                    }
                    Long activityId;
                    long longValue1;
                    // A missing challenge or a missing id becomes 0 in the response. For example,
                    // latest activity id 55 with cwist id null gives 55 and 0.
                    if (challenge != null && (activityId = challenge.getLatestActivityId()) != null) {
                        longValue1 = activityId;
                    } else {
                        longValue1 = 0L;
                    }
                    Long cwistId;
                    long longValue2;
                    if (challenge != null && (cwistId = challenge.getCwistId()) != null) {
                        longValue2 = cwistId;
                    } else {
                        longValue2 = 0L;
                    }
                    // Code 0 with an empty message marks success.
                    response = new PrepareLessonDetailsResponse(0, targetId, longValue1, longValue2, "", 0);
                }
            }
        }
        // Code 0 publishes the resolved ids as a LessonDetailsPrepareResponse before loading the lesson named by
        // the response.
        if (response.getResponseCode() == 0) {
            MutableLiveData errorState = model.errorState;
            long originalLesson = response.getOriginalLessonId();
            long latestLesson = response.getLatestLessonId();
            long challengeId = response.getChallengeId();
            errorState.postValue(new LessonDetailsPrepareResponse(originalLesson, latestLesson, challengeId));
            try {
                // An error from loadLesson is logged with the ids and swallowed, so loadingState
                // gets no value in that run.
                loadingState.postValue(model.loadLesson(response.getLatestLessonId(), response.getOriginalLessonId(), new Long(challengeId)));
            } catch (Throwable e) {
                try {
                    Timber.e(e,
                            new StringBuilder("Error loading data for challenge: lessonId: ").append(response.getLatestLessonId()).append(" originalLessonId: ").append(response.getOriginalLessonId()).append(" challengeCwistId: ").append(challengeId).toString());
                } catch (Throwable e1) {
                    // If logging itself fails, challengeData is still reset to false before the
                    // error is rethrown.
                    challengeData.postValue(Boolean.FALSE);
                    throw e1;
                }
            }
            challengeData.postValue(Boolean.FALSE);
        } else {
            try {
                // The fallback path passes the coroutine's own ids, originalLessonId first and
                // lessonId second, with challengeCwistId. Nothing is published on errorState.
                loadingState.postValue(model.loadLesson(originalLessonId, lessonId, new Long(challengeCwistId1)));
            } catch (Throwable e) {
                try {
                    Timber.e(e,
                            new StringBuilder("Error loading data for challenge: lessonId: ").append(fallbackId).append(" originalLessonId: ").append(primaryId).append(" challengeCwistId: ").append(challengeCwistId1).toString());
                } catch (Throwable e1) {
                    challengeData.postValue(Boolean.FALSE);
                    throw e1;
                }
            }
            challengeData.postValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Prepares a lesson details screen in the background before it opens, and reports the result
 * through a ResultReceiver. The start methods check that a lesson id or challenge id is available
 * and pack the ids as Intent extras. onHandleIntent then loads the lesson and its latest version,
 * optionally overlays a cover image, and refreshes the gallery cache. It then finds the related
 * challenge, fetches it from the server if needed, saves it, and loads its attached program and
 * answers. Failures send code 1 with key-error-message and key-error-code. Success sends code 0
 * with the lesson and challenge ids.
 */
package com.bravelio.sprk.lessons;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.reflect.TypeToken;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.R;
import com.bravelio.sprk.base.ThreadPoolIntentService;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.ChallengeLesson;
import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.repositories.lessons.LessonRepository;
import com.bravelio.sprk.model.Image;
import com.bravelio.sprk.model.ImageRenditions;
import com.bravelio.sprk.model.ServerResponse;
import com.bravelio.sprk.model.lesson.Lesson;
import com.bravelio.sprk.model.lesson.LessonDetail;
import com.bravelio.sprk.repositories.SprkRepository;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.ServerManager;
import com.bravelio.sprk.util.StringUtils;
import com.bravelio.sprk.util.Util;

import java.util.ArrayList;
import java.util.List;

public class PrepareLessonDetailsIntentService extends ThreadPoolIntentService {

    public static final String KEY_ORIGINAL_ACTIVITY_ID = "key-original-activity-id";
    public static final String KEY_LATEST_ACTIVITY_ID = "key-latest-activity-id";
    /**
     * The cover image travels as a Gson JSON string, not as a Parcelable.
     */
    public static final String KEY_COVER_IMAGE = "key-cover-image";
    public static final String KEY_CHALLENGE_CWIST_ID = "key-challenge-cwist-id";
    public static final String KEY_FORCE_REFRESH = "key-force-refresh";
    public static final String KEY_PREPARE_LISTENER = "key-prepare-listener";

    /**
     * Convenience overload that passes no cover image.
     */
    public static void startWithLessonId(
            Context context,
            Long lessonId,
            Challenge challenge,
            boolean forceRefresh,
            LessonDetailsPrepareListener prepareListener) {
        startWithLessonId(context, lessonId, challenge, forceRefresh, null, prepareListener);
    }

    /**
     * Both branches parse the lesson's cwist id with Long.parseLong, so a non-numeric id throws
     * NumberFormatException in the caller. The branches differ only in whether the lesson's
     * regular image is passed on as the cover.
     */
    public static void startWithLessonObject(
            Context context,
            LessonDetail lesson,
            Challenge challenge,
            boolean forceRefresh,
            LessonDetailsPrepareListener prepareListener) {
        if (lesson != null && lesson.getRegularImage() != null) {
            startWithLessonId(
                    context,
                    Long.parseLong(lesson.getCwistId()),
                    challenge,
                    forceRefresh,
                    lesson.getRegularImage(),
                    prepareListener);
        } else {
            startWithLessonId(
                    context,
                    lesson == null ? null : Long.parseLong(lesson.getCwistId()),
                    challenge,
                    forceRefresh,
                    null,
                    prepareListener);
        }
    }

    /**
     * Needs either a lesson id, or a challenge with an original activity id. Otherwise no service
     * starts and the listener is called directly with the generic error and code 0. An explicit
     * lesson id takes precedence over the challenge's original activity id.
     */
    public static void startWithLessonId(
            Context context,
            Long lessonId,
            Challenge challenge,
            boolean forceRefresh,
            Image coverImage,
            LessonDetailsPrepareListener prepareListener) {
        if ((lessonId == null && challenge == null) ||
                (lessonId == null && challenge.getOriginalActivityId() == null)) {
            if (prepareListener != null) {
                prepareListener.onError(context.getString(R.string.unknown_error_try_again), 0);
            }
        } else {
            Intent intent = new Intent(context, PrepareLessonDetailsIntentService.class);
            if (lessonId != null) {
                intent.putExtra(KEY_ORIGINAL_ACTIVITY_ID, lessonId);
            } else {
                intent.putExtra(KEY_ORIGINAL_ACTIVITY_ID, challenge.getOriginalActivityId().longValue());
            }
            // With a challenge, its cwist id and latest activity id are also passed. The service
            // then loads the latest lesson by that id and looks the challenge up by cwist id.
            if (challenge != null) {
                intent.putExtra(KEY_CHALLENGE_CWIST_ID, challenge.getCwistId());
                intent.putExtra(KEY_LATEST_ACTIVITY_ID, challenge.getLatestActivityId().longValue());
            }
            intent.putExtra(KEY_FORCE_REFRESH, forceRefresh);
            if (prepareListener != null) {
                intent.putExtra(KEY_PREPARE_LISTENER, prepareListener);
            }
            if (coverImage != null) {
                // onHandleIntent parses this JSON back as ImageRenditions.
                intent.putExtra(KEY_COVER_IMAGE, Util.buildGson().toJson(coverImage));
            }
            context.startService(intent);
        }
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        // With no data connection the service fails early with code 1 and error code 111, before
        // any repository call.
        if (!ContextUtils.isDataAvailable(this)) {
            if (intent.hasExtra(KEY_PREPARE_LISTENER)) {
                Bundle bundle = new Bundle();
                bundle.putString("key-error-message", getString(R.string.error_no_network_try_again));
                bundle.putInt("key-error-code", 111);
                ((ResultReceiver) intent.getParcelableExtra(KEY_PREPARE_LISTENER)).send(
                        1,
                        bundle);
            }
            return;
        }

        // KEY_FORCE_REFRESH chooses refreshLessonDetailsSync over getLessonDetailsSync. The -1
        // default applies only if the extra is absent, and the start methods always set it.
        ServerResponse<Lesson> serverResponse;
        if (intent.getBooleanExtra(KEY_FORCE_REFRESH, false)) {
            serverResponse = LessonRepository.INSTANCE.refreshLessonDetailsSync(
                    intent.getLongExtra(KEY_ORIGINAL_ACTIVITY_ID, -1L),
                    this
            );
        } else {
            serverResponse = LessonRepository.INSTANCE.getLessonDetailsSync(
                    intent.getLongExtra(KEY_ORIGINAL_ACTIVITY_ID, -1L),
                    this,
                    true
            );
        }

        // A null response and a response with null data are both treated as failure below.
        Lesson refreshedLesson = serverResponse != null ? serverResponse.getData() : null;

        // Also loads the latest version of the lesson. It uses the challenge's latest id when one
        // was passed, otherwise the lesson's own latest public id when that id is zero or more.
        // The response is not kept; only the repository call itself matters.
        if (intent.hasExtra(KEY_LATEST_ACTIVITY_ID)) {
            if (intent.getBooleanExtra(KEY_FORCE_REFRESH, false)) {
                LessonRepository.INSTANCE.refreshLessonDetailsSync(
                        intent.getLongExtra(KEY_LATEST_ACTIVITY_ID, -1L),
                        this
                );
            } else {
                LessonRepository.INSTANCE.getLessonDetailsSync(
                        intent.getLongExtra(KEY_LATEST_ACTIVITY_ID, -1L),
                        this,
                        true
                );
            }
        } else if (refreshedLesson != null && refreshedLesson.getLatestPublicId() != null &&
                refreshedLesson.getLatestPublicId() > -1) {
            if (intent.getBooleanExtra(KEY_FORCE_REFRESH, false)) {
                LessonRepository.INSTANCE.refreshLessonDetailsSync(
                        refreshedLesson.getLatestPublicId(),
                        this
                );
            } else {
                LessonRepository.INSTANCE.getLessonDetailsSync(
                        refreshedLesson.getLatestPublicId(),
                        this,
                        true
                );
            }
        }

        // Failure is sent with code 1. With no response at all, the message is the generic one and
        // the code is 0.
        if (refreshedLesson == null) {
            if (intent.hasExtra(KEY_PREPARE_LISTENER)) {
                Bundle bundle = new Bundle();
                bundle.putString(
                        "key-error-message",
                        serverResponse == null ? getString(R.string.unknown_error_try_again) : serverResponse.getErrorMessage());
                bundle.putInt(
                        "key-error-code",
                        serverResponse == null ? 0 : serverResponse.getErrorCode());
                ((ResultReceiver) intent.getParcelableExtra(KEY_PREPARE_LISTENER)).send(
                        1,
                        bundle);
            }
            return;
        } else {
            // A passed cover image replaces the whole image list and becomes its only entry. The
            // modified lesson is stored under the latest public id only when that id is present.
            if (intent.hasExtra(KEY_COVER_IMAGE)) {
                ImageRenditions coverImage = Util.buildGson().fromJson(intent.getStringExtra(KEY_COVER_IMAGE), ImageRenditions.class);
                refreshedLesson.setImages(new ArrayList<ImageRenditions>());
                refreshedLesson.getImages().add(0, coverImage);
                if (refreshedLesson.getLatestPublicId() != null) {
                    LessonRepository.INSTANCE.insertLessonDetails(
                            refreshedLesson.getLatestPublicId(),
                            refreshedLesson);
                }
            }
        }

        // Gallery data for the original id is refreshed when a refresh is forced or when it is not
        // cached yet.
        if (intent.getBooleanExtra(KEY_FORCE_REFRESH, false) ||
                !ContentManager.INSTANCE.isGalleryItemCached(intent.getLongExtra(KEY_ORIGINAL_ACTIVITY_ID, -1L))) {
            ContentManager.INSTANCE.refreshGallerySync(this, intent.getLongExtra(KEY_ORIGINAL_ACTIVITY_ID, -1L));
        }

        // Looks for a local challenge by the passed cwist id first, and otherwise by the lesson's
        // latest public id. The first match is used.
        Challenge challenge = null;
        if (intent.hasExtra(KEY_CHALLENGE_CWIST_ID)) {
            List<Challenge> challenges =
                    SprkRepository.INSTANCE.getChallengesByCwistId(String.valueOf(intent.getLongExtra(KEY_CHALLENGE_CWIST_ID, -1L)));
            if (!challenges.isEmpty()) {
                challenge = challenges.get(0);
            }
        } else if (refreshedLesson.getLatestPublicId() != null) {
            List<Challenge> challenges =
                    SprkRepository.INSTANCE.getChallengesByLatestActivityId(refreshedLesson.getLatestPublicId());
            if (!challenges.isEmpty()) {
                challenge = challenges.get(0);
            }
        }

        // Asks the server when nothing is stored locally or a refresh is forced. A known challenge
        // is fetched by its cwist id; otherwise the myself/get endpoint is used with the original
        // id. For example, with base URL B and original id 42 and no local challenge, the URL is
        // B/api/v1/challenges/myself/get/42/.
        if (challenge == null || intent.getBooleanExtra(KEY_FORCE_REFRESH, false)) {
            StringBuilder endPoint = new StringBuilder(SprkApplication.baseUrl).append("/api/v1/challenges/");

            if (challenge != null) {
                endPoint.append(challenge.getCwistId());
            } else {
                endPoint.append("myself/get/").append(intent.getLongExtra(KEY_ORIGINAL_ACTIVITY_ID, -1));
            }

            endPoint.append("/");

            ServerResponse<Challenge> serverChallenge = ServerManager.INSTANCE.get(this, endPoint.toString(), null,
                    new TypeToken<Challenge>(){}.getType());
            // If the request fails, challenge keeps its local value, which may be null, and the
            // flow continues without reporting an error.
            if (serverChallenge.isSuccessful()) {
                // The local row id is saved before challenge is replaced by the server copy, so
                // the new object keeps its database identity. With no valid local id, it takes the
                // id of any stored challenge with the same cwist id.
                Long challengeId = null;
                if (challenge != null) {
                    challengeId = challenge.getId();
                }

                challenge = serverChallenge.getData();
                challenge.setImageUrls();
                challenge.setRawName(StringUtils.getTrimmedContentTitle(challenge.getName(), this));

                if (challengeId != null && challengeId > -1L) {
                    challenge.setId(challengeId);
                } else {
                    List<Challenge> allChallenges =
                            SprkRepository.INSTANCE.getChallengesByCwistId(String.valueOf(challenge.getCwistId()));
                    if (!allChallenges.isEmpty()) {
                        challenge.setId(allChallenges.get(0).getId());
                    }
                }

                // Take the answers url and activity ids from the first challenge lesson
                if (challenge.getChallengeLessons() != null && !challenge.getChallengeLessons().isEmpty()) {
                    // The answers URL is copied only when it is non-empty, but both activity ids
                    // are always overwritten from the first challenge lesson.
                    ChallengeLesson challengeLesson = challenge.getChallengeLessons().get(0);
                    if (!TextUtils.isEmpty(challengeLesson.getAnswersUrl())) {
                        challenge.setAnswersUrl(challengeLesson.getAnswersUrl());
                    }

                    challenge.setLatestActivityId(challengeLesson.getLatestActivityId());
                    challenge.setOriginalActivityId(challengeLesson.getOriginalActivityId());
                }

                // The object returned by saveToDbSync is the one used from here on. The broadcast
                // lets listeners reload their challenge data.
                challenge = ContentManager.INSTANCE.saveToDbSync(challenge);

                Intent updateIntent = new Intent(ContentManager.INTENT_CHALLENGES_UPDATED);
                LocalBroadcastManager.getInstance(this).sendBroadcast(updateIntent);
            }
        } else {
            // The loaded lesson is the latest one; make sure the challenge's original lesson is loaded too
            if (refreshedLesson.getLatestPublicId() != null
                    && refreshedLesson.getLatestPublicId().longValue() == intent.getLongExtra(KEY_ORIGINAL_ACTIVITY_ID, -1L)
                    && !challenge.getOriginalActivityId().equals(refreshedLesson.getLatestPublicId())) {
                // This only runs when the opened lesson is the challenge's latest lesson and
                // differs from its original. The original is then force-refreshed, and if that
                // fails the service stops with code 1 and sends no success result.
                ServerResponse<Lesson> originalResponse = LessonRepository.INSTANCE.refreshLessonDetailsSync(
                        challenge.getOriginalActivityId(),
                        this
                );
                if (!originalResponse.isSuccessful()) {
                    if (intent.hasExtra(KEY_PREPARE_LISTENER)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("key-error-message", originalResponse.getErrorMessage());
                        bundle.putInt("key-error-code", originalResponse.getErrorCode());
                        ((ResultReceiver) intent.getParcelableExtra(KEY_PREPARE_LISTENER)).send(
                                1,
                                bundle);
                    }
                    return;
                }
            }
        }

        // The attached program is loaded only when the challenge has no program identifier yet.
        if (challenge != null && TextUtils.isEmpty(challenge.getAttachedProgramIdentifier())) {
            ContentManager.INSTANCE.updateAttachedProgramSync(this, challenge);
        }

        if (challenge != null) {
            // Answers are fetched for any found or fetched challenge before the result is sent.
            challenge.fetchAnswersSync(this);
        }

        // On success (code 0), the original lesson id comes from the challenge when there is one,
        // otherwise from the lesson's cwist id parsed as a long. The latest lesson id and
        // challenge id are added only when there is a challenge.
        if (intent.hasExtra(KEY_PREPARE_LISTENER)) {
            Bundle bundle = new Bundle();
            if (challenge != null) {
                bundle.putLong("key-original-lesson-id", challenge.getOriginalActivityId());
            } else {
                bundle.putLong("key-original-lesson-id", Long.parseLong(refreshedLesson.getCwistId()));
            }

            if (challenge != null) {
                bundle.putLong("key-latest-lesson-id", challenge.getLatestActivityId());
                bundle.putLong("key-challenge-id", challenge.getCwistId());
            }
            ((ResultReceiver) intent.getParcelableExtra(KEY_PREPARE_LISTENER)).send(
                    0,
                    bundle);
        }
    }
}

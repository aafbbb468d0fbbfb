/*
 * Loads and stores everything needed to do an assignment, then reports to an
 * AssignmentAnswersPrepareListener. If a program id was passed, the program is read from
 * ExploreProgramRepository, or else fetched from the server and cached there. Then three calls run
 * in order: the challenge, the steps of its first lesson, and that lesson's answers. A failed
 * call, or a call that returns empty data, ends the run with ERROR. After all three succeed, the
 * challenge and its answers are saved. The listener then gets COMPLETE with the program CWIST id,
 * the challenge CWIST id and the lesson's latest activity id.
 */
package com.bravelio.sprk.assignments;

import com.bravelio.sprk.repositories.SprkRepository;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.R;
import com.bravelio.sprk.base.ThreadPoolIntentService;
import unnamed.Learner;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.ChallengeAnswer;
import com.bravelio.sprk.model.ChallengeLesson;
import com.bravelio.sprk.model.Content;
import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.repositories.program.ExploreProgramRepository;
import com.bravelio.sprk.model.ServerResponse;
import com.bravelio.sprk.model.datastores.PageableModel;
import com.bravelio.sprk.model.lesson.Step;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.ServerManager;

import java.util.List;

/**
 * This intent service is responsible fetching and saving to the database all needed data to perform
 * an assignment.
 *
 * @see AssignmentAnswersPrepareListener#onComplete(String, long, long)
 */

public class FetchAssignmentAnswersIntentService extends ThreadPoolIntentService {

    /**
     * Intent extra keys written by start and read by onHandleIntent.
     */
    public static final String KEY_PREPARE_LISTENER = "key-prepare-listener";
    public static final String KEY_PROGRAM_CWIST_ID = "key-program-cwist-id";
    public static final String KEY_CHALLENGE_ID = "key-challenge-id";

    public static void start(Context context, Learner student,
            AssignmentAnswersPrepareListener prepareListener) {
        Intent intent = new Intent(context, FetchAssignmentAnswersIntentService.class);
        intent.putExtra(KEY_CHALLENGE_ID, student.getChallengeId());
        // A null or non-positive program id adds no extra, so onHandleIntent skips the program
        // lookup. For example, a program id of 0 leaves KEY_PROGRAM_CWIST_ID out of the result
        // bundle.
        if (student.getProgramId() != null && student.getProgramId() > 0) {
            intent.putExtra(KEY_PROGRAM_CWIST_ID, student.getProgramId());
        }
        intent.putExtra(KEY_PREPARE_LISTENER, prepareListener);
        context.startService(intent);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        // The listener is read before any check because every exit path reports through it.
        ResultReceiver listener = intent.getParcelableExtra(KEY_PREPARE_LISTENER);
        if (!ContextUtils.isDataAvailable(this)) {
            sendError(listener, getString(R.string.error_no_network_try_again));
            return;
        }

        Content program = null;
        if (intent.hasExtra(KEY_PROGRAM_CWIST_ID)) {
            // The repository is keyed by the id's string form: for example, 42 is looked up as
            // "42".
            program = ExploreProgramRepository.INSTANCE.getExploreProgram(String.valueOf(intent
                    .getLongExtra(KEY_PROGRAM_CWIST_ID, -1)));
            if (program == null) {
                StringBuilder url = new StringBuilder(SprkApplication.baseUrl + "/api/v1/remixes/");
                url.append(String.valueOf(intent.getLongExtra(KEY_PROGRAM_CWIST_ID, -1)));
                url.append("/");
                ServerResponse<Content> response = ServerManager.INSTANCE.get(this, url
                                .toString(),
                        null, new TypeToken<Content>() {
                        }.getType());
                if (response.isSuccessful()) {
                    program = response.getData();
                    // Caching the fetched program lets a later start with the same id skip this
                    // request.
                    ExploreProgramRepository.INSTANCE.replaceExploreProgram(program);
                } else {
                    sendError(listener, response.getErrorMessage());
                    return;
                }
            }
        }

        // The challenge is fetched on every run, whether or not a program was found.
        StringBuilder url = new StringBuilder(SprkApplication.baseUrl + "/api/v1/challenges/");
        url.append(intent.getLongExtra(KEY_CHALLENGE_ID, -1));
        url.append("/");
        ServerResponse<Challenge> response = ServerManager.INSTANCE.get(this,
                url.toString(),
                null,
                new TypeToken<Challenge>() {
                }.getType()
        );

        if (response.isSuccessful()) {
            // A challenge with no lessons ends as a generic error, since its lesson supplies the
            // steps and answers URLs used next.
            if (response.getData() == null ||
                    response.getData().getChallengeLessons() == null ||
                    response.getData().getChallengeLessons().isEmpty()) {
                sendError(listener, getString(R.string.unknown_error_try_again));
                return;
            }

            // Getting lesson
            ChallengeLesson lesson = response.getData().getChallengeLessons().get(0);
            ServerResponse<PageableModel<Step>> response2 = ServerManager.INSTANCE.get(this,
                    lesson.getStepsUrl(),
                    null,
                    new TypeToken<PageableModel<Step>>() {
                    }.getType()
            );

            // Processing lesson steps
            if (response2.isSuccessful()) {
                // Empty steps count as a failure even though the steps are not stored.
                if (response2.getData() == null ||
                        response2.getData().getResults() == null ||
                        response2.getData().getResults().isEmpty()) {
                    sendError(listener, getString(R.string.unknown_error_try_again));
                    return;
                }
                // The steps are only checked: no store keeps a lesson's steps.
                List<Step> assignmentSteps = response2.getData().getResults();

                // Fetching answers
                ServerResponse<List<ChallengeAnswer>> response3
                        = ServerManager.INSTANCE.get(this,
                        lesson.getAnswersUrl(),
                        null,
                        new TypeToken<List<ChallengeAnswer>>() {
                        }.getType()
                );

                // Processing answers
                if (response3.isSuccessful()) {
                    // An empty answer list is also reported as an error, so COMPLETE always means
                    // answers were saved.
                    if (response3.getData() == null || response3.getData().isEmpty()) {
                        sendError(listener, getString(R.string.unknown_error_try_again));
                        return;
                    }
                    // Saving answers to DB, with the challenge they belong to (stored once by its CWIST id): the
                    // lesson steps show a challenge's answers through it.
                    Challenge challenge = response.getData();
                    // The stored challenge is looked up by the string form of its CWIST id. When
                    // one is found, its local id is copied so the saved challenge carries the same
                    // local id as the stored copy.
                    List<Challenge> stored = SprkRepository.INSTANCE.getChallengesByCwistId(String.valueOf(challenge.getCwistId()));
                    if (!stored.isEmpty()) {
                        challenge.setId(stored.get(0).getId());
                    }
                    // The lesson's activity ids are copied onto the challenge before the save so
                    // they are stored with it.
                    challenge.setLatestActivityId(lesson.getLatestActivityId());
                    challenge.setOriginalActivityId(lesson.getOriginalActivityId());
                    // The challenge is saved before the answers, because each answer's challenge
                    // id is read from challenge.getId() after this save.
                    ContentManager.INSTANCE.saveToDbSync(challenge);
                    for (ChallengeAnswer answer : response3.getData()) {
                        answer.setChallengeId(challenge.getId());
                    }
                    // The answers are saved with both links: the local challenge id set on each
                    // one, and the challenge's CWIST id.
                    SprkRepository.INSTANCE.saveChallengeAnswers(response3.getData(),
                            response.getData().getCwistId());
                    // All done, sending "complete" response
                    sendSuccess(listener, response.getData(), program, lesson
                            .getLatestActivityId());
                }

                // Error occurred while fetching the answers
                else {
                    // Each error branch forwards the failing call's own server message.
                    sendError(listener, response3.getErrorMessage());
                }
            }

            // Error occurred while fetching the lesson
            else {
                sendError(listener, response2.getErrorMessage());
            }
        }

        // Error occurred while fetching the challenge
        else {
            sendError(listener, response.getErrorMessage());
        }
    }

    /**
     * Wraps the message under KEY_ERROR and sends it with the ERROR code, which the listener turns
     * into onError.
     */
    private void sendError(ResultReceiver receiver, String error) {
        Bundle data = new Bundle();
        data.putString(AssignmentAnswersPrepareListener.KEY_ERROR, error);
        receiver.send(AssignmentAnswersPrepareListener.ERROR, data);
    }

    private void sendSuccess(ResultReceiver receiver, Challenge challenge, Content
            program, long latestActivityId) {
        Bundle bundle = new Bundle();
        // The program CWIST id is added only for a loaded program with a non-empty id. Otherwise
        // the listener's containsKey check yields null.
        if (program != null && !TextUtils.isEmpty(program.getCwistId())) {
            bundle.putString(AssignmentAnswersPrepareListener.KEY_PROGRAM_CWIST_ID, program
                    .getCwistId());
        }
        bundle.putLong(AssignmentAnswersPrepareListener.KEY_CHALLENGE_CWIST_ID, challenge
                .getCwistId());
        // KEY_LESSON_ID carries the lesson's latest activity id, not a separate lesson id.
        bundle.putLong(AssignmentAnswersPrepareListener.KEY_LESSON_ID, latestActivityId);
        receiver.send(AssignmentAnswersPrepareListener.COMPLETE, bundle);
    }
}

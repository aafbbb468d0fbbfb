/*
 * Runs, as a Kotlin coroutine body, the approval of a challenge on the server and mirrors it in
 * the cached assignments. create copies the captured view model and ids into a fresh instance, and
 * invoke runs that copy's invokeSuspend. That method checks connectivity, turns on the view
 * model's refreshing flag and posts to the approve endpoint. On success it marks the matching
 * learner approved and signals the edit event. The result is an ObjectPair of a success flag and
 * an error message, which is null on success.
 */
package unnamed;

import android.content.Context;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.bravelio.sprk.util.ContextUtils;
import kotlin.ResultKt;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import androidx.lifecycle.MutableLiveData;

public final class ApproveChallengeAction extends SuspendLambda implements Function2 {

    @Override
    public final Continuation create(Continuation completion, Object value) {
        long sectionId = this.sectionId;
        long itemId = this.itemId;
        return new ApproveChallengeAction(this.viewModel, this.challengeId, this.classId, sectionId, itemId, completion);
    }

    public final long challengeId;
    public final long classId;
    public final long itemId;
    public final long sectionId;
    public final ProgramLaunchViewModel viewModel;

    /**
     * The arity 2 matches Function2, whose two arguments are the coroutine scope and the
     * completion.
     */
    public ApproveChallengeAction(ProgramLaunchViewModel viewModel, long challengeId, long classId, long sectionId, long itemId, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.challengeId = challengeId;
        this.classId = classId;
        this.sectionId = sectionId;
        this.itemId = itemId;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // The scope is cast but not used further; UnitValue.INSTANCE is fed in as the first
        // result.
        return ((ApproveChallengeAction) this.create((Continuation) completion, coroutineScope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {

        MutableLiveData mutableRefreshing = this.viewModel.mutableRefreshing;

        // Rethrows if the value passed in is a failed result.
        ResultKt.throwOnFailure(value);

        SprkApplication instance = SprkApplication.instance;
        Context context = SprkApplication.getInstance();
        boolean connected = ContextUtils.isDataAvailable(context);

        // When offline, this returns before the refreshing flag is set, so nothing needs
        // resetting.
        if (!connected) {
            Context context2 = SprkApplication.getInstance();
            String errorMsg = context2.getString(R.string.error_no_network_try_again);
            errorMsg.getClass();
            return new ObjectPair(Boolean.FALSE, errorMsg);
        }

        Boolean value1 = Boolean.TRUE;
        // MutableLiveData.setValue must be called on the main thread, so this coroutine has to be
        // dispatched there.
        mutableRefreshing.setValue(value1);

        String baseUrl = SprkApplication.getBaseUrl();

        StringBuilder urlBuilder = new StringBuilder(baseUrl);
        urlBuilder.append("/api/v1/challenges/");
        long challengeId = this.challengeId;
        urlBuilder.append(challengeId);
        urlBuilder.append("/approve/");
        // For example, challenge 42 yields the base URL followed by
        // /api/v1/challenges/42/approve/.
        String url = urlBuilder.toString();

        HttpRequestHelper httpRequest = HttpRequestHelper.INSTANCE;
        Context context3 = SprkApplication.getInstance();
        ApproveRequestBody requestBody = new ApproveRequestBody();
        MediaType mediaType = requestBody.getType();
        ApiResult apiResult;
        try {
            // Only the media type of a fresh ApproveRequestBody is passed; the two arguments
            // before it are null.
            apiResult = httpRequest.post(context3, url, null, null, mediaType);
        } catch (RuntimeException e) {
            mutableRefreshing.setValue(Boolean.FALSE);
            throw e;
        }

        boolean SUCCESS = apiResult.isSuccessful();

        if (SUCCESS) {

            // Mark the learner approved in the cached unit and store the unit back in the list
            ArrayList assignments = AssignmentRepository.assignments;
            long classId = this.classId;
            // Finds the cached unit by class id; if none is found, the cache is left as it is, but
            // the success path still runs.
            Unit assignment = AssignmentRepository.findAssignment(classId);

            if (assignment != null) {
                List classes = assignment.getClasses();
                if (classes != null) {
                    Iterator iterator = classes.iterator();
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        if (!hasNext) break;
                        Object current = iterator.next();
                        AssignmentClass assignmentClass = (AssignmentClass) current;

                        long assignmentClassId = assignmentClass.getId();
                        long sectionId = this.sectionId;

                        // Class entries are matched by section id, and learners by item id.
                        if (assignmentClassId == sectionId) {
                            List learners = assignmentClass.getLearners();
                            if (learners != null) {

                                Iterator learnerIterator = learners.iterator();
                                while (true) {
                                    boolean hasNextLearner = learnerIterator.hasNext();
                                    if (!hasNextLearner) break;

                                    Object learnerObj = learnerIterator.next();
                                    Learner learner = (Learner) learnerObj;

                                    long learnerId = learner.getId();
                                    long learnerItemId = this.itemId;

                                    if (learnerId == learnerItemId) {

                                        // approve changes the learner inside this unit; the loop
                                        // below then stores the unit in the list slot whose id
                                        // matches it, if there is one.
                                        learner.approve();

                                        ArrayList assignments2 = AssignmentRepository.assignments;

                                        int index = -1;
                                        int size = assignments2.size();

                                        for (int j = 0; j < size; j++) {
                                            Object item = assignments2.get(j);
                                            Unit assignmentItem = (Unit) item;
                                            long assignmentId = assignmentItem.getId();
                                            long targetId = assignment.getId();

                                            if (assignmentId == targetId) {
                                                index = j;
                                                break;
                                            }
                                        }

                                        // An index of -1 means no unit with that id is in the
                                        // list, so nothing is replaced.
                                        if (index >= 0) {
                                            assignments2.set(index, assignment);
                                        }
                                        // Stops after the first learner with the item id.
                                        break;
                                    }
                                }
                            }
                            // Only the first class with the section id is searched
                            break;
                        }
                    }
                }
            }

            SprkApplication instance4 = SprkApplication.instance;
            Context context4 = SprkApplication.getInstance();

            // Analytics is recorded on every success, even when no cached learner matched.
            AnalyticsService.track(new AnalyticsEvent(context4, "assignment approved", null));

            mutableRefreshing.setValue(Boolean.FALSE);

            MutableLiveData mutableEditEvent = this.viewModel.mutableEditEvent;
            Object eventValue = new ObjectPair(Boolean.TRUE, null);
            // The edit event carries the same success pair as the return value.
            mutableEditEvent.setValue(eventValue);
            return new ObjectPair(Boolean.TRUE, null);
        }

        // On failure the server's error message is returned with false, and the edit event is not
        // set.
        String errorMessage = apiResult.getErrorMessage();
        mutableRefreshing.setValue(Boolean.FALSE);
        return new ObjectPair(Boolean.FALSE, errorMessage);
    }
}

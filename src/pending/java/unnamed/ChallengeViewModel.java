/*
 * Backs the challenge and lesson screens with LiveData and SingleLiveEvent fields, most of them
 * exposed a second time under a View-suffixed name that refers to the same object. Each public
 * entry point checks its required arguments and launches a task object, given this view model, on
 * the IO dispatcher inside the view-model scope. submitAnswer does a whole answer upload
 * synchronously: it resolves the challenge, builds an image or JSON answer, sends it to the server
 * for logged-in users or keeps it locally otherwise, then tracks progress and broadcasts a
 * challenges-updated intent. Every answer submitAnswer stores goes through saveAnswerRecord.
 */
package unnamed;

import com.bravelio.sprk.model.ContentManager;

import com.bravelio.sprk.util.SingleLiveEvent;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.InitCreateProgramResponse;
import com.bravelio.sprk.model.ProgramRobot;
import com.bravelio.sprk.model.lesson.Lesson;
import com.bravelio.sprk.model.lesson.Step;

import java.io.BufferedInputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.MutableLiveData;
import com.bravelio.sprk.programs.CanvasType;
import com.bravelio.sprk.model.ChallengeAnswer;
import androidx.lifecycle.AndroidViewModel;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.bravelio.sprk.robot.RobotType;
import kotlin.Pair;
import com.bravelio.sprk.repositories.SprkRepository;
public final class ChallengeViewModel extends AndroidViewModel {
  public final AlertDialogResultReceiver dialogResultReceiver;
  public final SingleLiveEvent errorState;
  public final SingleLiveEvent errorStateView;
  /**
   * Unlike most state fields, answerResult has no View-suffixed alias.
   */
  public final MutableLiveData answerResult;
  public final SingleLiveEvent feedbackState;
  public final SingleLiveEvent feedbackStateView;
  public final SingleLiveEvent hintState;
  public final SingleLiveEvent hintStateView;
  public final SingleLiveEvent imageState;
  public final SingleLiveEvent imageStateView;
  public final SingleLiveEvent programState;
  public final SingleLiveEvent programStateView;
  public final SingleLiveEvent lessonState;
  public final SingleLiveEvent lessonStateView;
  public final SingleLiveEvent loadingState;
  public final SingleLiveEvent loadingStateView;
  public boolean isLoading;
  public final SingleLiveEvent progressState;
  public final SingleLiveEvent progressStateView;
  public final MutableLiveData completionResult;
  public final MutableLiveData completionResultView;
  public final MutableLiveData stepResult;
  public final MutableLiveData stepResultView;
  public boolean isSubmitting;
  public final SingleLiveEvent submitState;
  public final SingleLiveEvent submitStateView;
  public Long pendingChallengeId;
  public int pendingIndex;
  public long lastChallengeId;
  public final LinkedHashMap answerCache;
  public final LinkedHashMap stepCache;
  public final SingleLiveEvent textState;
  public final SingleLiveEvent textStateView;

  public ChallengeViewModel(Application application) {
    super(application);
    Handler handler = new Handler(Looper.getMainLooper());
    this.dialogResultReceiver = new AlertDialogResultReceiver(handler);
    this.pendingIndex = -1;
    this.answerResult = new MutableLiveData();
    this.loadingState = new SingleLiveEvent();
    // Each View field gets the same instance as its mutable twin, so observers of either one see
    // the same values.
    this.loadingStateView = this.loadingState;
    this.submitState = new SingleLiveEvent();
    this.submitStateView = this.submitState;
    this.progressState = new SingleLiveEvent();
    this.progressStateView = this.progressState;
    this.errorState = new SingleLiveEvent();
    this.errorStateView = this.errorState;
    this.completionResult = new MutableLiveData();
    this.completionResultView = this.completionResult;
    this.stepResult = new MutableLiveData();
    this.stepResultView = this.stepResult;
    this.hintState = new SingleLiveEvent();
    this.hintStateView = this.hintState;
    this.feedbackState = new SingleLiveEvent();
    this.feedbackStateView = this.feedbackState;
    this.programState = new SingleLiveEvent();
    this.programStateView = this.programState;
    this.imageState = new SingleLiveEvent();
    this.imageStateView = this.imageState;
    this.textState = new SingleLiveEvent();
    this.textStateView = this.textState;
    this.answerCache = new LinkedHashMap();
    this.stepCache = new LinkedHashMap();
    this.lessonState = new SingleLiveEvent();
    this.lessonStateView = this.lessonState;
  }

  /**
   * Uses setValue, so under LiveData rules it must run on the main thread; the completion result
   * becomes a StateTriple of false, 0 and false.
   */
  public final void clearLoading() {
    Boolean bool = Boolean.FALSE;
    StateTriple state = new StateTriple(bool, 0, bool);
    this.completionResult.setValue(state);
  }

  public final void startLesson(Lesson lesson) {
    // getClass() serves as a null check: a null lesson throws NullPointerException here rather
    // than inside the coroutine.
    lesson.getClass();
    Analytics3 analytics = Analytics3.INSTANCE;
    SprkApplication sprkApp = SprkApplication.instance;
    // Login state is read on the calling thread before the launch and handed to StartLessonTask as
    // a fixed value.
    boolean loggedIn = analytics.isLoggedIn(SprkApplication.getInstance());
    CoroutineScope scope = ViewModelKt.getViewModelScope(this);
    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    // Launched in viewModelScope, so the task is cancelled when the view model is cleared.
    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new StartLessonTask(this, loggedIn, lesson, null));
  }

  /**
   * challengeId and lifecycleOwner are not checked and may reach LoadStepCoroutine as null; the
   * four other reference arguments throw NullPointerException if null.
   */
  public final void uploadImageAnswer(String challengeTitle, String challengeDescription, Long challengeId, Step step, Uri uri, LifecycleHook lifecycleOwner) {
    challengeTitle.getClass();
    challengeDescription.getClass();
    step.getClass();
    uri.getClass();
    CoroutineScope scope = ViewModelKt.getViewModelScope(this);
    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadStepCoroutine(this, lifecycleOwner, challengeTitle,
        challengeDescription, challengeId, step, uri, null));
  }

  /**
   * id, isValidated's owner and lifecycleOwner may be null; text, checkAnswer, step and answer are
   * checked before the launch.
   */
  public final void submitTextAnswer(String text, String checkAnswer, Long id, Step step, String answer, boolean isValidated, LifecycleHook lifecycleOwner) {
    text.getClass();
    checkAnswer.getClass();
    step.getClass();
    answer.getClass();

    CoroutineScope scope = ViewModelKt.getViewModelScope(this);
    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SprkAsyncContinuation(this, text, checkAnswer, id, step,
        answer, isValidated, lifecycleOwner, null));
  }

  /**
   * id and lifecycleOwner may be null; text, answer and step are checked before the launch.
   */
  public final void submitCheckboxAnswer(String text, String answer, Long id, Step step, boolean isChecked, LifecycleHook lifecycleOwner) {
    text.getClass();
    answer.getClass();
    step.getClass();

    CoroutineScope scope = ViewModelKt.getViewModelScope(this);
    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new AccountRequestCoroutine(this, text, answer, id, step,
        isChecked, lifecycleOwner, null));
  }

  public final void saveAnswers(String text, CanvasType canvasType, List challenges, long stepId, String correctAnswer, Language language) {
    // challenges must be an ArrayList at run time; any other List implementation throws
    // ClassCastException here.
    ArrayList answers = (ArrayList) challenges;

    CoroutineScope scope = ViewModelKt.getViewModelScope(this);
    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveAnswersTask(this, text, canvasType, answers, stepId, correctAnswer, language, null));
  }

  /**
   * Blocks the calling thread on network and database calls. The answer kind is chosen by which of
   * isChecked, correctAnswer and uri are non-null. The result has status 0 with the ids on
   * success, or an errorResult with status 2 and a message.
   */
  public final StepUploadResponse submitAnswer(String answer, String checkAnswer, Long id, Step step, Boolean isChecked, String correctAnswer, Uri uri, Boolean isValidated) {
    try {
      Context ctx = getApplication();

      // Without data connectivity the call returns an error at once, and neither the server nor
      // the local database is touched.
      if (!ContextUtils.isDataAvailable(ctx)) {
        String errorMsg = ctx.getString(R.string.error_no_network_try_again);
        errorMsg.getClass();
        return errorResult(errorMsg);
      }

      Challenge challenge;
      List programChallenges = (List) SprkRepository.INSTANCE.getChallengesById(id);
      boolean flag;
      String errorMessage;
      String storedAnswer = "";

      // With no local challenge for this id, the challenge is fetched or assigned using answer
      // when it is non-blank, else checkAnswer, else an empty string; flag records that this path
      // was taken.
      if (programChallenges.isEmpty()) {
        flag = true;

        // Example: answer "  " and checkAnswer "abc" give checkId "abc", because a blank answer
        // falls through to checkAnswer.
        String checkId = answer == null || CharSequenceSearchKt.isBlankText(answer)
            ? (checkAnswer == null ? "" : checkAnswer) : answer;
        Challenge.Companion.getClass();
        Challenge.ChallengeResult result = Challenge.fetcher.fetchOrAssign(ctx, checkId);
        // Two failures are reported separately: a result with no challenge, and a result whose
        // challenge is null. Each has its own default message when the result carries none.
        if (!result.hasChallenge()) {
          errorMessage = result.getErrorMessage();
          if (errorMessage == null) {
            errorMessage = "Error starting challenge";
          }
          return errorResult(errorMessage);
        }

        challenge = result.getChallenge();
        if (challenge == null) {
          errorMessage = result.getErrorMessage();
          if (errorMessage == null) {
            errorMessage = "No Challenge returned";
          }
          return errorResult(errorMessage);
        }
      } else {
        flag = false;

        // When several local challenges share the id, only the first is used.
        challenge = (Challenge) CollectionsKt.first(programChallenges);
      }

      // answer URL
      SprkApplication sprkApp = SprkApplication.instance;
      // Example: cwistId 42 and sort order 3 give base + /api/v1/challenges/42/answers/0/3/,
      // ending in a slash.
      String urlBase = SprkApplication.getBaseUrl();
      StringBuilder url = new StringBuilder(urlBase);
      url.append("/api/v1/challenges/");
      url.append(challenge.getCwistId());
      url.append("/answers/0");
      url.append("/");
      url.append(step.getSortOrder());
      url.append("/");

      Analytics3 analytics = Analytics3.INSTANCE;

      // When isChecked and correctAnswer are both null, the image path runs and needs a uri;
      // otherwise a JSON body is built, and a checkbox value takes precedence over correctAnswer.
      if (isChecked == null && correctAnswer == null) {
        if (uri == null) {
          return errorResult("Answer type not yet implemented");
        }
        BufferedInputStream inputStream;
        try {
          // Only InterruptedException and ExecutionException are caught here, and both become the
          // generic unknown-error message.
          inputStream = CoroutineLauncher.openImageStream(ctx, uri);
        } catch (InterruptedException e) {
          Timber.e(e, "Error loading image into byte[]");
          String errorMsg = ctx.getString(R.string.unknown_error_try_again);
          errorMsg.getClass();
          return errorResult(errorMsg);
        } catch (ExecutionException e) {
          Timber.e(e, "Error loading image into byte[]");
          String errorMsg = ctx.getString(R.string.unknown_error_try_again);
          errorMsg.getClass();
          return errorResult(errorMsg);
        }

        Long cwistId = challenge.getCwistId();
        int stepOrder = step.getSortOrder();
        // The default name is cwistId-sortOrder, for example 42-3, which resolveFileName receives
        // together with the uri.
        String fileName = cwistId + "-" + stepOrder;
        ContentResolver contentResolver = ctx.getContentResolver();
        fileName = CoroutineLauncher.resolveFileName(contentResolver, uri, false, fileName);
        MediaTypeInfo mediaType = ContextUtils.getMimeType(ctx, uri);

        // URL for the image upload
        String urlBase1 = SprkApplication.getBaseUrl();
        // Same address as url above; the multipart upload uses this copy.
        StringBuilder url2 = new StringBuilder(urlBase1)
            .append("/api/v1/challenges/").append(challenge.getCwistId()).append("/answers/0")
            .append("/").append(step.getSortOrder()).append("/");
        // Logged-in users upload the image as multipart form data, and the ChallengeAnswer parsed
        // from the reply is saved. Otherwise the stream is closed and the local record stores the
        // uri string as its answer.
        if (analytics.isLoggedIn(ctx)) {
          // challenge-specific URL, multi-part form details, and image parser
          HttpRequestHelper httpHelper = HttpRequestHelper.INSTANCE;
          String urlString1 = url2.toString();
          ViewModelAction imageCallback = new ViewModelAction(this, (byte) 10);
          ImageAnswerResponseType parser = new ImageAnswerResponseType();
          ApiResult apiResult = httpHelper.postMultipart(ctx, urlString1, mediaType, inputStream, fileName, imageCallback, parser.getType());
          if (!apiResult.isSuccessful()) {
            errorMessage = apiResult.getErrorMessage();
            errorMessage.getClass();
            return errorResult(errorMessage);
          } else {
            Object data = apiResult.getData();
            data.getClass();
            saveAnswerRecord((ChallengeAnswer) data, challenge);
          }
        } else {
          inputStream.close();
          // Log to DB
          Long challengeId = challenge.getId();
          String uriStr = uri.toString();
          Long cwistId1 = challenge.getCwistId();
          int i = step.getSortOrder();
          Date date = new Date();
          Integer sortOrder = i;
          ChallengeAnswer answer1 = new ChallengeAnswer(0L, uriStr, challengeId, cwistId1, sortOrder, date, 1, null);
          saveAnswerRecord(answer1, challenge);
        }
      } else {
        JSONObject jsonParams = new JSONObject();
        // 1. build body answer
        if (isChecked != null) {
          try {
            // Boolean.TRUE gives "on" and false gives "off".
            jsonParams.put("answer", isChecked.equals(Boolean.TRUE) ? "on" : "off");
          } catch (JSONException e) {
            Timber.e(e, "Error building step checkbox answer body");
            String errorMsg = e.getMessage();
            // storedAnswer is still the empty string here, so a JSONException without a message
            // yields an empty error message.
            return errorResult(errorMsg != null ? errorMsg : storedAnswer);
          }
        } else {
          try {
            // This branch means isChecked is null, so correctAnswer is non-null, because the
            // both-null case took the image path.
            jsonParams.put("answer", correctAnswer);
          } catch (JSONException e) {
            Timber.e(e, "Error building step quiz or text answer body");
            String errorMsg = e.getMessage();
            return errorResult(errorMsg != null ? errorMsg : storedAnswer);
          }
        }
        // 2. store answer: logged in sends it to the API, otherwise it goes to the local database
        if (analytics.isLoggedIn(ctx)) {
          // An answer counts as wrong only when isValidated is true, correctAnswer is non-empty
          // and it differs from the step's expected answer; wrong answers skip the server.
          // Example: expected "A" and given "B" with isChecked null store "B-wrong".
          if (Intrinsics.areEqual(isValidated, Boolean.TRUE) && correctAnswer != null && correctAnswer.length() > 0
              && !Intrinsics.areEqual(step.getCorrectAnswer(), correctAnswer)) {
            // wrong answer: kept in the local database only
            Long challengeId = challenge.getId();
            if (!jsonParams.getString("answer").equals("off")) {
              if (correctAnswer.length() > 0 && !Intrinsics.areEqual(step.getCorrectAnswer(), correctAnswer)) {
                storedAnswer = CommonHelpers.concat(jsonParams.getString("answer"), "-wrong");
              } else {
                storedAnswer = jsonParams.getString("answer");
              }
            }
            Long cwistId = challenge.getCwistId();
            int i = step.getSortOrder();
            Date date = new Date();
            Integer i2 = i;
            saveAnswerRecord(new ChallengeAnswer(0L, storedAnswer, challengeId, cwistId, i2, date, 1, null), challenge);
          } else {
            HttpRequestHelper httpHelper = HttpRequestHelper.INSTANCE;
            String urlString = url.toString();
            String body = jsonParams.toString();
            AnswerResponseType parser = new AnswerResponseType();
            // Correct or unvalidated answers are posted as JSON to url. A failed result returns
            // its error message, and a successful one supplies the ChallengeAnswer that is saved
            // locally.
            ApiResult apiResult = httpHelper.post(ctx, urlString, null, body, parser.getType());
            if (!apiResult.isSuccessful()) {
              errorMessage = apiResult.getErrorMessage();
              errorMessage.getClass();
              return errorResult(errorMessage);
            }
            if (Intrinsics.areEqual(isValidated, Boolean.TRUE) && correctAnswer != null && correctAnswer.length() > 0
                && !Intrinsics.areEqual(step.getCorrectAnswer(), correctAnswer)) {
              ((ChallengeAnswer) apiResult.getData()).setAnswer(((ChallengeAnswer) apiResult.getData()).getAnswer() + "-wrong");
            }
            Object data = apiResult.getData();
            data.getClass();
            saveAnswerRecord((ChallengeAnswer) data, challenge);
          }
        } else {
          // Log to DB
          Long challengeId = challenge.getId();
          // an unchecked checkbox ("off") is stored as an empty answer
          if (!jsonParams.getString("answer").equals("off")) {
            // This applies the same wrong-answer rule as the logged-in branch, without any network
            // call.
            if (Intrinsics.areEqual(isValidated, Boolean.TRUE) && correctAnswer != null && correctAnswer.length() > 0
                && !Intrinsics.areEqual(step.getCorrectAnswer(), correctAnswer)) {
              storedAnswer = CommonHelpers.concat(jsonParams.getString("answer"), "-wrong");
            } else {
              storedAnswer = jsonParams.getString("answer");
            }
          }
          Long cwistId = challenge.getCwistId();
          int i = step.getSortOrder();
          Date date = new Date();
          ChallengeAnswer answer2 = new ChallengeAnswer(0L, storedAnswer, challengeId, cwistId, i, date, 1, null);
          saveAnswerRecord(answer2, challenge);
        }
      }

      // analytics
      Pair[] pairs = new Pair[3];
      // updateProgression supplies the totals. The step number is the zero-based sort order plus
      // one, so sort order 0 is reported as "1".
      ChallengeProgress challengeUpdated = challenge.updateProgression();
      int i = step.getSortOrder() + 1;
      String stepNum = String.valueOf(i);
      Pair pair1 = new Pair("step number", stepNum);
      pairs[0] = pair1;
      String totalSteps = String.valueOf(challengeUpdated.getTotalSteps());
      Pair pair2 = new Pair("total steps", totalSteps);
      pairs[1] = pair2;
      String percentComplete = String.valueOf(challengeUpdated.getPercentComplete());
      Pair pair3 = new Pair("percent complete", percentComplete);
      pairs[2] = pair3;
      // create event and track
      HashMap map = MapsKt.hashMapOf(pairs);
      AnalyticsEvent event = new AnalyticsEvent(ctx, "step completed", map);
      AnalyticsService.track(event);

      Long longValue;
      long cwistId2;
      Long idValue;
      long challengeId2;
      longValue = challenge.getCwistId();
      // A null cwist id or challenge id is reported as -1 in the response.
      cwistId2 = longValue != null ? longValue : -1;
      idValue = challenge.getId();
      challengeId2 = idValue != null ? idValue : -1L;

      // send broadcast to update ui
      LocalBroadcastManager broadcastMgr = LocalBroadcastManager.getInstance(ctx);
      Intent intent = new Intent(ContentManager.INTENT_CHALLENGES_UPDATED);
      // Reached only after an answer has been saved, on every successful path.
      broadcastMgr.sendBroadcast(intent);

      // Status 0 marks success, against 2 from errorResult; flag is true only when the challenge
      // came from the fetcher rather than the local list.
      return new StepUploadResponse(0, challengeId2, cwistId2, flag, -1, null);
    } catch (Throwable thrown) {
      // Failures not already turned into an errorResult above, such as an IOException from closing
      // the image stream, reach the caller as thrown.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Only RobotType.NONE launches SendProgramTask; every other type posts an
   * InitCreateProgramResponse on programState. postValue may be called from a background thread
   * and delivers the value on the main thread.
   */
  public final void sendProgram(String name, String mimeType, ProgramRobot.RobotType type) {
    type.getClass();
    if (type == ProgramRobot.RobotType.NONE) {
      CoroutineScope scope = ViewModelKt.getViewModelScope(this);
      CoroutineDispatcher dispatcher = Dispatchers.getDefault();
      BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SendProgramTask(this, name, mimeType, null));
    } else {
      InitCreateProgramResponse request = new InitCreateProgramResponse(name, mimeType, type);
      programState.postValue(request);
    }
  }

  /**
   * task is handed unchanged to LoadChallengeStepsTask together with index and value.
   */
  public final void loadChallengeSteps(long index, long value, Function0 task) {
    CoroutineScope scope = ViewModelKt.getViewModelScope(this);
    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadChallengeStepsTask(index, this, task, value, null));
  }

  /**
   * challengeId moves to the last position when handed to UpdateChallengeProgressTask, after
   * archived.
   */
  public final void updateChallengeProgress(long stepId, long challengeId, String title, String subtitle, String mediaUrl, boolean archived) {
    CoroutineScope scope = ViewModelKt.getViewModelScope(this);
    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    // This task and the completion task run on Dispatchers.getIO(), not on DefaultIoContext.
    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateChallengeProgressTask(this, stepId, title, subtitle, mediaUrl, archived, challengeId, null));
  }

  public final void setChallengeCompleted(long id, boolean isActive) {
    CoroutineScope scope = ViewModelKt.getViewModelScope(this);
    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SetChallengeCompletedTask(this, id, isActive, null));
  }

  /**
   * Always status 2, both ids -1 and flag false; only the message differs between errors.
   */
  public static StepUploadResponse errorResult(String message) {
    return new StepUploadResponse(2, -1L, -1L, false, -1, message);
  }

  /**
   * Stamps the challenge as modified now and saves it before the answer. When an answer already
   * exists for this challenge id and sort order (a null sort order counts as 0), the new answer
   * takes the first existing record's local id. In both cases the answer gets the challenge's id
   * before it is saved. A null challenge id becomes the lookup key "null" through String.valueOf.
   */
  public static void saveAnswerRecord(ChallengeAnswer answer, Challenge challenge) {
    challenge.setModified(Calendar.getInstance().getTime());
    ContentManager.INSTANCE.getClass();
    ContentManager.INSTANCE.saveToDbSync(challenge);
    SprkRepository programRepository = SprkRepository.INSTANCE;
    String challengeKey = String.valueOf(challenge.getId());
    Integer sortOrder = answer.getSortOrder();
    int sortOrderValue = sortOrder != null ? sortOrder.intValue() : 0;
    SprkRepository dao = programRepository;
    dao.getClass();
    List answerRecords = (List) dao.getChallengePreviousAnswer(challengeKey, sortOrderValue);

    if (!((Collection) answerRecords).isEmpty()) {
      answer.setLocalId(((ChallengeAnswer) answerRecords.get(0)).getLocalId());
      answer.setChallengeId(challenge.getId());
      ContentManager.INSTANCE.saveToDbSync(answer);
    } else {
      answer.setChallengeId(challenge.getId());
      ContentManager.INSTANCE.saveToDbSync(answer);
    }
  }

  // rethrows checked exceptions such as JSONException unchanged
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable is thrown as is; the
    // RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}

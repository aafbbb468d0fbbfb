/*
 * Handles clicks on a lesson step's AI control, and the byte kind picks the action. Kind 0 checks
 * that AI is enabled and the step has a prompt id. It then logs analytics, marks the step's
 * challenge completed, shows the AI view and builds an AiRequestTask from the current program's
 * canvas type, language and connected robot. Any other kind dismisses the AI view, cancels the
 * step's cached job, clears its completion flag and launches a coroutine on the IO dispatcher to
 * prepare lesson details again.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.Program2;
import com.bravelio.sprk.model.lesson.Step;

import java.util.HashMap;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.robot.RobotType;
import com.bravelio.sprk.programs.CanvasType;
import com.bravelio.sprk.model.lesson.Lesson;

public final class AiButtonClickListener implements View.OnClickListener {
    /**
     * Zero runs the AI request path; every other value, not just one, takes the dismiss-and-reset
     * path in onClick.
     */
    public final byte kind;
    public final AiPresenter presenter;
    public final RecyclerViewHolderBase target;
    public final Step step;

    public AiButtonClickListener(final AiPresenter presenter, final RecyclerViewHolderBase target, final Step step, final byte kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.target = target;
        this.step = step;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final BaseActivity activity = this.presenter.activity;
                final EditorsViewModel editor = this.presenter.editor;
                // With AI disabled, the user gets an error dialog and the view is dismissed, so no
                // analytics or request happen.
                if (BravelioBotConfigHolder.isAiEnabled(activity)) {
                    final Long promptId = this.step.getPromptId();
                    // A step without a prompt id cannot build a request, so the view is closed
                    // silently and no dialog appears.
                    if (promptId == null) {
                        this.presenter.dismissView((AiView) this.target);
                        return;
                    }
                    // Prefer the explicit lesson id, fall back to the latest lesson id
                    final Intent intent = activity.getIntent();
                    String lessonId;
                    if (intent == null || (lessonId = intent.getStringExtra("key-lesson-id")) == null) {
                        final Intent intent2 = activity.getIntent();
                        if (intent2 != null) {
                            // The -1 default marks a missing extra, and any value at or below -1
                            // counts as absent. For example, with no extras lessonId stays null
                            // and analytics is skipped.
                            final long longExtra = intent2.getLongExtra("key-latest-lesson-id", -1L);
                            Long latestLessonId = longExtra;
                            if (longExtra <= -1L) {
                                latestLessonId = null;
                            }
                            if (latestLessonId != null) {
                                lessonId = String.valueOf(latestLessonId.longValue());
                            } else {
                                lessonId = null;
                            }
                        } else {
                            lessonId = null;
                        }
                    }
                    // An empty string is treated like null, so the event is only tracked with a
                    // real lesson id.
                    if (lessonId != null && lessonId.length() != 0) {
                        final HashMap<String, String> map = new HashMap<String, String>(2);
                        map.put("lesson id", lessonId);
                        map.put("prompt id", String.valueOf(promptId));
                        AnalyticsService.track(new AnalyticsEvent(activity, "lesson ai button clicked", map));
                    }
                    // This check runs before the completion flag is set, so a step that needs
                    // program code leaves no state behind when no program is open.
                    if (this.step.isIncludeProgram() && editor.getCurrentProgram() == null) {
                        final DialogBuilder dialogBuilder = new DialogBuilder(activity);
                        dialogBuilder.setTitleResource(R.string.ai_assistant_header);
                        dialogBuilder.setBodyResource(R.string.ai_program_required_message);
                        dialogBuilder.setPositiveResource(R.string.okay);
                        dialogBuilder.show(activity.getDialogManager());
                        this.presenter.dismissView((AiView) this.target);
                        return;
                    }
                    // The challenge is marked completed and the view shown before any request is
                    // built or sent.
                    this.presenter.programCache.setChallengeCompleted(this.step.getId(), true);
                    this.presenter.showView((AiView) this.target);
                    final Program2 currentProgram = editor.getCurrentProgram();
                    CanvasType canvasType;
                    // With no open program, or a program without a canvas type, the request is
                    // built as a block program.
                    if (currentProgram == null || (canvasType = currentProgram.getCanvasType()) == null) {
                        canvasType = CanvasType.BLOCK;
                    }
                    String programType;
                    switch (canvasType) {
                        case DRAW:
                            programType = "draw";
                            break;
                        case BLOCK:
                            programType = "block";
                            break;
                        case TEXT: {
                            Language language;
                            // For example, a TEXT program with a null language gives "python",
                            // while any non-Python language gives "javascript".
                            if (currentProgram == null || (language = currentProgram.getLanguage()) == null) {
                                language = Language.Python;
                            }
                            switch (language) {
                                case Python:
                                    programType = "python";
                                    break;
                                default:
                                    programType = "javascript";
                                    break;
                            }
                            break;
                        }
                        default:
                            // Any canvas type other than DRAW, BLOCK or TEXT goes to
                            // throwAbstract, and the click builds no request.
                            TypedFactory.throwAbstract();
                            return;
                    }
                    final RobotType toyState = ToyConnectionState.getToyState();
                    // The robot name is passed only while a robot is connected, and null is passed
                    // when the state is NONE.
                    final AiRequestTask aiRequestTask = new AiRequestTask(this.presenter, this.step, promptId, programType, (toyState != RobotType.NONE) ? toyState.getName() : null);
                    if (this.step.isIncludeProgram()) {
                        final EditorPresenter editorPresenter = this.presenter.editorPresenter;
                        // When the step includes the program, the task is not sent here. It is
                        // wrapped and queued on the web bridge, then the editor is asked for code.
                        // With no bridge, nothing is queued or sent, though the view is already
                        // shown.
                        final ActionLambda2 actionLambda2 = new ActionLambda2(aiRequestTask, (byte) 12);
                        final WebInterface webInterface = editorPresenter.webBridge;
                        if (webInterface != null) {
                            webInterface.pendingCodeRequests.add(actionLambda2);
                            webInterface.callEditorFunction("requestProgramCodeForAIRequest");
                            return;
                        }
                        return;
                    }
                    // Without program code the request is sent at once with a null payload.
                    aiRequestTask.send(null);
                    return;
                } else {
                    final DialogBuilder dialogBuilder2 = new DialogBuilder(activity);
                    dialogBuilder2.setTitleResource(R.string.ai_disabled_error_title);
                    dialogBuilder2.setBodyResource(R.string.ai_disabled_error_message);
                    dialogBuilder2.setPositiveResource(R.string.okay);
                    dialogBuilder2.show(activity.getDialogManager());
                    this.presenter.dismissView((AiView) this.target);
                    return;
                }
            }
            default: {
                final AiView aiView = (AiView) this.target;
                final AiPresenter presenter = this.presenter;
                presenter.dismissView(aiView);
                final ProgramCache programCache = presenter.programCache;
                final long id = this.step.getId();
                // Removing the step's job from stepCache before cancelling it means a second click
                // finds nothing and skips the cancel.
                final CancellableJob cancellableJob = programCache.stepCache.remove(id);
                if (cancellableJob != null) {
                    cancellableJob.cancel(null);
                }
                programCache.setChallengeCompleted(id, false);
                // The launch is on the view model's scope, so the lesson-detail work ends with
                // that view model rather than with this view.
                BuildersKt.launch(ViewModelKt.getViewModelScope(programCache), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PrepareLessonDetailsLambda(programCache, id, null, (byte) 1));
                return;
            }
        }
    }
}

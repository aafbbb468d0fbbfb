package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.ProgramRobot;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.model.lesson.Step;
import com.bravelio.sprk.ui.classcode.programs.MyProgramsFragment;
import com.bravelio.sprk.ui.dialogs.LessonDetailsDialogFragment;
import com.bravelio.sprk.ui.landing.SubscribeToNewsletterFragment;
import com.bravelio.sprk.ui.landing.VerifyAccountFragment;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;
import com.bravelio.sprk.widget.CodeSnippetView;
import com.bravelio.sprk.widget.RobotGridLayout;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentManager;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.account.AccountManager;
import com.bravelio.sprk.util.ThreadManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.NoWhenBranchMatchedException;

/**
 * One listener for many views. kind picks the branch, and target and argument must match that
 * branch's casts or a ClassCastException is thrown.
 */
public final class ClickHandler2 implements View.OnClickListener {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public ClickHandler2(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View clickedView) {
        byte kind = this.kind;
        Object target = this.target;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                ProgramCardViewHolder holder = (ProgramCardViewHolder) target;
                LessonEntity lesson = (LessonEntity) argument;
                BaseFragment2 listener = holder.listener;
                if (listener != null) {
                    // A missing listener makes the click a no-op. The holder's position is read at
                    // click time.
                    listener.onItemClick(holder.position, lesson);
                }
                break;
            case 1:
                View gettingStartedView = (View) target;
                Function0 task = (Function0) argument;
                PrefsManager prefsInstance = PrefsManager.INSTANCE;
                SprkApplication appInstance = SprkApplication.instance;
                Context context = SprkApplication.getInstance();
                // With no editor the flag is not stored, yet the view is still hidden and the task
                // still runs. commit() writes synchronously before the view is hidden.
                SharedPreferences.Editor editor = PrefsManager.getEditor(context, false);
                if (editor != null) {
                    editor.putBoolean("key-show-getting-started", false);
                    editor.commit();
                }
                gettingStartedView.setVisibility(View.GONE);
                // The value returned by create() is discarded.
                task.invoke();
                break;
            case 2:
                ProgramListViewHolder holder2 = (ProgramListViewHolder) target;
                LessonEntity lesson2 = (LessonEntity) argument;
                BaseFragment2 listener2 = holder2.listener;
                if (listener2 != null) {
                    listener2.onItemClick(holder2.position, lesson2);
                }
                break;
            case 3:
                ItemBoundHandler handler3 = (ItemBoundHandler) target;
                CardViewDelegate delegate3 = (CardViewDelegate) argument;
                if (handler3 != null) {
                    // Only the position is reported. The item is always null here.
                    handler3.onItemClick(delegate3.position, null);
                }
                break;
            case 4:
                LessonViewHolder lessonViewHolder = (LessonViewHolder) target;
                Challenge challenge = (Challenge) argument;
                LessonDetailsDialogFragment lessonDialog = lessonViewHolder.lessonDetailsFragment;
                if (lessonDialog != null) {
                    // Challenge mode uses the cwist id and otherwise the original activity id.
                    // Missing values leave 0, and the dialog opens only when the id is above 0.
                    long id = 0L;
                    if (lessonDialog.isChallengeMode) {
                        if (challenge != null) {
                            Long cwistId = challenge.getCwistId();
                            if (cwistId != null) {
                                id = cwistId;
                            }
                        }
                    } else if (challenge != null) {
                        Long originalActivityId = challenge.getOriginalActivityId();
                        if (originalActivityId != null) {
                            id = originalActivityId;
                        }
                    }
                    if (id > 0) {
                        ChallengeDialogFragment dialog = new ChallengeDialogFragment(lessonDialog);
                        Bundle bundle = new Bundle();
                        bundle.putLong("key-challenge-cwist-id", id);
                        dialog.setArguments(bundle);
                        dialog.show(lessonDialog.getChildFragmentManager(), "");
                    }
                }
                break;
            case 5:
                CodeSnippetView snippetView = (CodeSnippetView) target;
                String codeSnippet = (String) argument;
                Context viewContext = snippetView.getContext();
                // getClass() throws if the clipboard service is absent. The snippet serves as both
                // clip label and text.
                Object clipboardService = viewContext.getSystemService("clipboard");
                clipboardService.getClass();
                ClipboardManager clipboard = (ClipboardManager) clipboardService;
                ClipData clip = ClipData.newPlainText(codeSnippet, codeSnippet);
                clipboard.setPrimaryClip(clip);
                ContextUtils.showToast(snippetView.getContext(), R.string.code_copied, 2131232181);
                break;
            case 6:
                Challenge challenge2 = (Challenge) target;
                LessonActionViewHolder actionViewHolder = (LessonActionViewHolder) argument;
                if (challenge2 != null) {
                    LessonDetailsDialogFragment dialog2 = actionViewHolder.dialogFragment;
                    if (dialog2 != null) {
                        Context dialogContext = dialog2.requireContext();
                        DialogBuilder dialogBuilder = new DialogBuilder(dialogContext);
                        dialogBuilder.setTitleResource(R.string.cancel_activity);
                        dialogBuilder.setBodyResource(R.string.are_you_sure_you_want_to_cancel_this_activity);
                        dialogBuilder.setPositiveResource(R.string.cancel_activity);
                        dialogBuilder.setNegativeResource(R.string.dismiss);
                        // This click only shows the confirmation dialog. The attached
                        // LessonDetailsAction is handed to the dialog.
                        dialogBuilder.pendingLayers = new LessonDetailsAction(dialog2, challenge2, (byte) 0);
                        dialogBuilder.cancelable = true;
                        dialogBuilder.show(dialog2.getChildFragmentManager());
                    }
                }
                break;
            case 8:
                MoreMenuData menuData = (MoreMenuData) target;
                RecyclerView.ViewHolder holder8 = (RecyclerView.ViewHolder) argument;
                // The first item's content type picks the "more" section. The four program and
                // activity types map to their MORE_ variants, and anything else maps to
                // GETTING_STARTED.
                ActivityContentType sectionType = ((ActivityContentItem) CollectionsKt.first((List) menuData.items)).getContentType();
                ActivityContentType resolvedSection;
                switch (sectionType) {
                    case USER_PROGRAM:
                        resolvedSection = ActivityContentType.MORE_USER_PROGRAM;
                        break;
                    case FEATURED_PROGRAM:
                        resolvedSection = ActivityContentType.MORE_FEATURED_PROGRAM;
                        break;
                    case USER_ACTIVITY:
                        resolvedSection = ActivityContentType.MORE_USER_ACTIVITY;
                        break;
                    case FEATURED_ACTIVITY:
                        resolvedSection = ActivityContentType.MORE_FEATURED_ACTIVITY;
                        break;
                    default:
                        resolvedSection = ActivityContentType.GETTING_STARTED;
                        break;
                }
                ItemBoundHandler handler8 = (ItemBoundHandler) menuData.handler;
                if (handler8 != null) {
                    // The clicked item carries only the section type, with a null payload.
                    ActivityContentItem item = new ActivityContentItem(resolvedSection, null);
                    handler8.onItemClick(holder8.position, item);
                }
                break;
            case 9:
                MyProgramsFragment myProgramsFragment = (MyProgramsFragment) target;
                SampleProgram sampleProgram = (SampleProgram) argument;
                // getClass() forces a NullPointerException for a null anchor view before the popup
                // is built.
                clickedView.getClass();
                Context fragmentContext = myProgramsFragment.requireContext();
                ChartDataSource popupMenu = new ChartDataSource(fragmentContext, clickedView, 0);
                PopupMenuInflater inflater = new PopupMenuInflater(fragmentContext);
                FrameData menu = (FrameData) popupMenu.menu;
                inflater.inflate(R.menu.share_program_menu, menu);
                menu.getClass();
                // Items 0 and 1 are assumed to be the teacher and classmates share toggles, so the
                // menu resource order must match.
                menu.getItem(0).setChecked(sampleProgram.isSharedWithTeacher());
                menu.getItem(1).setChecked(sampleProgram.isSharedWithClassmates());
                MultiplexedCallback callback = new MultiplexedCallback(myProgramsFragment, sampleProgram, (byte) 0x17);
                popupMenu.dismissListener = callback;
                m13 helper = (m13) popupMenu.helper;
                // A popup already showing is left alone. Without an anchor only a log line is
                // written and no menu appears.
                if (!helper.isPopupShowing()) {
                    if (helper.anchorView != null) {
                        helper.showAt(0, 0, false, false);
                    } else {
                        Intrinsics.throwIllegalState("MenuPopupHelper cannot be used without an anchor");
                    }
                }
                break;
            case 10:
                ProgramsViewHolder holder10 = (ProgramsViewHolder) target;
                SampleProgram program10 = (SampleProgram) argument;
                ProgramsFragment fragment10 = holder10.listener;
                if (fragment10 != null) {
                    fragment10.onItemClick(holder10.position, program10);
                }
                break;
            case 11:
                RobotGridLayout gridLayout = (RobotGridLayout) target;
                ProgramRobot.RobotType robotType = (ProgramRobot.RobotType) argument;
                boolean singleSelect = gridLayout.singleSelect;
                Set<ProgramRobot.RobotType> typeSet = gridLayout.selectedTypes;
                // In single-select mode, clicking the only selected type with no locked selection
                // does nothing, so the selection never becomes empty that way.
                boolean skipUpdate = singleSelect && typeSet.contains(robotType) && typeSet.size() == 1 && gridLayout.lockedSelection == null;
                if (!skipUpdate) {
                    // Multi-select toggles the clicked type.
                    if (gridLayout.multiSelect) {
                        if (typeSet.contains(robotType)) {
                            typeSet.remove(robotType);
                        } else {
                            typeSet.add(robotType);
                        }
                    } else if (typeSet.isEmpty()) {
                        typeSet.add(robotType);
                    } else if (typeSet.contains(robotType)) {
                        typeSet.remove(robotType);
                    } else {
                        typeSet.clear();
                        typeSet.add(robotType);
                    }
                    RobotStateListener stateListener = gridLayout.stateListener;
                    if (stateListener != null) {
                        // The listener gets the clicked type's selection after the change.
                        stateListener.onRobotStateChanged(robotType, typeSet.contains(robotType));
                    }
                    gridLayout.invalidate();
                }
                break;
            case 12:
                ChooseRobotAdapter chooseRobotAdapter = (ChooseRobotAdapter) target;
                BluetoothEvent event12 = (BluetoothEvent) argument;
                BluetoothEvent selectedRobot = event12;
                // The selection is stored before refresh so the redraw shows it, and only then is
                // the listener told.
                chooseRobotAdapter.selected = selectedRobot;
                chooseRobotAdapter.refresh();
                chooseRobotAdapter.listener.onSelected(selectedRobot);
                break;
            case 13:
                AiResponseViewHolder aiViewHolder = (AiResponseViewHolder) target;
                AiResponseItem responseItem = (AiResponseItem) argument;
                Context aiContext = aiViewHolder.context;
                Object aiClipboardService = aiContext.getSystemService("clipboard");
                aiClipboardService.getClass();
                ClipboardManager aiClipboard = (ClipboardManager) aiClipboardService;
                // Copies the text currently shown in the view, not a stored value.
                String responseText = responseItem.responseText.getText().toString();
                ClipData aiClip = ClipData.newPlainText("AI Response", responseText);
                aiClipboard.setPrimaryClip(aiClip);
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(aiContext, aiContext.getString(R.string.ai_copy_to_clipboard_toast), 0).show();
                break;
            case 14:
                SubscribeToNewsletterFragment subscribeFragment = (SubscribeToNewsletterFragment) target;
                AccountType accountType = (AccountType) argument;
                FragmentManager activity14 = subscribeFragment.getChildFragmentManager();
                activity14.getClass();
                // The progress dialog is shown for every account type before any work starts.
                subscribeFragment.dialog = ContextUtils.showPleaseWaitDialog(activity14, R.string.creating_account);
                ActionLambda actionLambda = new ActionLambda(subscribeFragment, (byte) 0xe);
                // New account types each start their own coroutine. Existing types start a
                // background sign-in, and any other value throws.
                switch (accountType) {
                    case NEW_PARENT: {
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscribeNewsletterContinuation(subscribeFragment, null, (byte) 2));
                        break;
                    }
                    case NEW_EDUCATOR: {
                        CoroutineDispatcher dispatcher2 = Dispatchers.getIO();
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscribeNewsletterContinuation(subscribeFragment, null, (byte) 1));
                        break;
                    }
                    case NEW_LEARNER: {
                        CoroutineDispatcher dispatcher3 = Dispatchers.getIO();
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscribeNewsletterContinuation(subscribeFragment, null, (byte) 0));
                        break;
                    }
                    case EXISTING_LEARNER:
                    case EXISTING_PARENT:
                    case EXISTING_EDUCATOR:
                        Bundle argsBundle = subscribeFragment.requireArguments();
                        Serializable accountTypeArg = argsBundle.getSerializable("key-account-type");
                        // The learner flag comes from the fragment's arguments under
                        // "key-account-type", not from the clicked accountType.
                        boolean isLearner = accountTypeArg == AccountType.EXISTING_LEARNER;
                        DispatchTask signInTask = new DispatchTask(subscribeFragment, isLearner, (byte) 3);
                        AccountManager.Companion authUtils = AccountManager.Companion;
                        Context fragContext = subscribeFragment.getContext();
                        // With no attached context no sign-in task is submitted.
                        if (fragContext != null) {
                            authUtils.getClass();
                            ThreadManager.INSTANCE.runInBackground(new BackgroundTask2(isLearner, fragContext, signInTask, actionLambda));
                        }
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            case 15:
                AnswerSubmitState submitState = (AnswerSubmitState) target;
                FragmentManager activity15 = submitState.activity;
                AnswerInputHolder inputHolder = (AnswerInputHolder) argument;
                EditText editText = inputHolder.editText;
                // Offline, only a no-connection dialog is shown and nothing is submitted.
                boolean hasNetwork = ContextUtils.isDataAvailable(clickedView.getContext());
                if (hasNetwork) {
                    Context editContext = editText.getContext();
                    editContext.getClass();
                    String answerText = editText.getText().toString();
                    int start = 0;
                    int end = answerText.length() - 1;
                    // Two-phase scan. Phase 0 moves start past leading characters judged
                    // whitespace, and the first other character switches to phase 1, which moves
                    // end back past trailing ones. An all-whitespace answer ends with start > end.
                    int trimState = 0; // 0 = scanning from start, 1 = scanning from end
                    while (start <= end) {
                        int checkIdx = trimState == 0 ? start : end;
                        char c = answerText.charAt(checkIdx);
                        int cmp = Intrinsics.compare(c, 32);
                        boolean isWhitespace = cmp <= 0;
                        if (trimState == 0) {
                            if (!isWhitespace) {
                                trimState = 1;
                            } else {
                                start++;
                            }
                        } else {
                            if (!isWhitespace) {
                                break;
                            }
                            end--;
                        }
                    }
                    String trimmedAnswer = StringUtils3.substring(end, 1, start, answerText);
                    SubmitCallback submitCallback = new SubmitCallback((byte) 28, inputHolder, submitState, false);
                    // The submission counts as new only if the step has not been answered yet.
                    boolean isNewAnswer = !submitState.answered;
                    activity15.getClass();
                    trimmedAnswer.getClass();
                    LessonStepsFragment stepsFragment = submitState.stepsFragment;
                    // If either the steps fragment or the step is null, the click does nothing.
                    if (stepsFragment != null) {
                        Step step = submitState.step;
                        if (step != null) {
                            boolean isEmpty = TextUtils.isEmpty(trimmedAnswer);
                            // An empty trimmed answer needs confirmation first. The submission is
                            // then carried by the BackgroundTask attached to the dialog.
                            if (isEmpty) {
                                DialogBuilder emptyAnswerDialog = new DialogBuilder(editContext);
                                emptyAnswerDialog.setTitleResource(R.string.warning);
                                emptyAnswerDialog.setBodyResource(R.string.submitting_an_empty_answer_will_remove);
                                emptyAnswerDialog.setPositiveResource(R.string.continue_str);
                                emptyAnswerDialog.setNegativeResource(R.string.cancel);
                                emptyAnswerDialog.cancelable = true;
                                emptyAnswerDialog.pendingLayers = new BackgroundTask(stepsFragment, step, trimmedAnswer, submitCallback);
                                emptyAnswerDialog.show(activity15);
                            } else {
                                stepsFragment.submitAnswer(step, trimmedAnswer, isNewAnswer, false, submitCallback);
                            }
                        }
                    }
                } else {
                    DialogBuilder noNetDialog = new DialogBuilder(clickedView.getContext());
                    noNetDialog.setTitleResource(R.string.no_internet_connection);
                    noNetDialog.setBodyResource(R.string.error_no_network_try_again);
                    noNetDialog.show(activity15);
                }
                break;
            default:
                // Any kind above 15 lands here. Online, the deep link lookup runs in the session
                // view model's scope, and offline only the error dialog shows.
                VerifyAccountFragment verifyFragment = (VerifyAccountFragment) target;
                String deepLink = (String) argument;
                Context verifyContext = verifyFragment.getContext();
                boolean hasNetwork16 = ContextUtils.isDataAvailable(verifyContext);
                if (hasNetwork16) {
                    SprkSessionViewModel sessionViewModel = verifyFragment.getViewModel();
                    sessionViewModel.getClass();
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(sessionViewModel);
                    CoroutineDispatcher dispatcher16 = Dispatchers.getIO();
                    BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProgramCwistLookup(sessionViewModel, deepLink, null, (byte) 2));
                } else {
                    DialogBuilder noNetDialog16 = new DialogBuilder(verifyFragment.getContext());
                    noNetDialog16.setTitleResource(R.string.no_internet_connection);
                    noNetDialog16.setBodyResource(R.string.error_no_network_try_again);
                    noNetDialog16.show(verifyFragment.getParentFragmentManager());
                }
                break;
        }
    }
}

/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The kind byte set at
 * construction picks a branch, and each branch casts target and argument to the types it needs.
 * The branches dismiss the getting-started panel, open replace or cancel dialogs for a lesson
 * challenge, copy a code snippet, show a program's sharing menu, create or sign into an account,
 * and run a lookup for the verify-account screen. Several branches hand off to other objects
 * (MultiplexedCallback, LessonDetailsAction, ActionLambda, DispatchTask) or launch coroutines on
 * the IO dispatcher, so onClick returns without waiting for that work.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.bravelio.sprk.account.viewmodels.AccountViewModel;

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
import com.bravelio.sprk.ui.dialogs.ReplaceProgramDialog;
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

public final class MultiplexedClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Any value other than 1, 4, 5, 6, 9 and 14 falls to the default
     * branch, which expects a VerifyAccountFragment and a String.
     */
    public final byte kind;
    /**
     * What this holds depends on kind: usually the screen or view the click acts on. For kind 6 it
     * holds the Challenge, and the dialog comes in argument.
     */
    public final Object target;
    public final Object argument;

    /**
     * The parameters are target, argument, kind in that order. Nothing is checked here, so a wrong
     * pair only fails with ClassCastException at the first click.
     */
    public MultiplexedClickListener(Object target, Object argument, byte kind) {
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
            case 1:
                View gettingStartedView = (View) target;
                Function0 task = (Function0) argument;
                PrefsManager prefsInstance = PrefsManager.INSTANCE;
                SprkApplication appInstance = SprkApplication.instance;
                Context context = SprkApplication.getInstance();
                // When PrefsManager returns no editor, the flag is not written, but the panel is
                // still hidden and the task still runs.
                SharedPreferences.Editor editor = PrefsManager.getEditor(context, false);
                if (editor != null) {
                    editor.putBoolean("key-show-getting-started", false);
                    // commit writes synchronously, so the flag is stored before the view is hidden
                    // and the task runs.
                    editor.commit();
                }
                gettingStartedView.setVisibility(View.GONE);
                task.invoke();
                break;
            case 4:
                // The lesson details screen's Replace button (LessonDetailItemClick.onReplaceButton).
                Challenge challenge = (Challenge) argument;
                LessonDetailsDialogFragment lessonDialog = (LessonDetailsDialogFragment) target;
                if (lessonDialog != null) {
                    // id stays 0 when the challenge or the chosen id is null, and the id > 0 check
                    // below then shows no dialog.
                    long id = 0L;
                    // Challenge mode reads cwistId, and any other mode reads originalActivityId.
                    // For example, challenge mode with cwistId 42 shows the dialog with 42, while
                    // normal mode with a null originalActivityId shows nothing.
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
                        ReplaceProgramDialog dialog = new ReplaceProgramDialog(lessonDialog);
                        Bundle bundle = new Bundle();
                        // Whichever id was chosen goes under this single key.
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
                Object clipboardService = viewContext.getSystemService("clipboard");
                // getClass throws NullPointerException here if no clipboard service came back,
                // before the cast is tried.
                clipboardService.getClass();
                ClipboardManager clipboard = (ClipboardManager) clipboardService;
                // The snippet is used as both the clip's label and its text.
                ClipData clip = ClipData.newPlainText(codeSnippet, codeSnippet);
                clipboard.setPrimaryClip(clip);
                ContextUtils.showToast(snippetView.getContext(), R.string.code_copied, 2131232181);
                break;
            case 6:
                // The lesson details screen's delete row (LessonDetailItemClick.onDeleteChallenge).
                Challenge challenge2 = (Challenge) target;
                if (challenge2 != null) {
                    LessonDetailsDialogFragment dialog2 = (LessonDetailsDialogFragment) argument;
                    if (dialog2 != null) {
                        Context dialogContext = dialog2.requireContext();
                        DialogBuilder dialogBuilder = new DialogBuilder(dialogContext);
                        dialogBuilder.setTitleResource(R.string.cancel_activity);
                        dialogBuilder.setBodyResource(R.string.are_you_sure_you_want_to_cancel_this_activity);
                        dialogBuilder.setPositiveResource(R.string.cancel_activity);
                        dialogBuilder.setNegativeResource(R.string.dismiss);
                        // The positive action gets both the dialog and the challenge, through
                        // LessonDetailsAction kind 0.
                        dialogBuilder.pendingLayers = new LessonDetailsAction(dialog2, challenge2, (byte) 0);
                        dialogBuilder.cancelable = true;
                        dialogBuilder.show(dialog2.getChildFragmentManager());
                    }
                }
                break;
            case 9:
                MyProgramsFragment myProgramsFragment = (MyProgramsFragment) target;
                com.bravelio.sprk.model.Program sampleProgram = (com.bravelio.sprk.model.Program) argument;
                // Throws NullPointerException when the click carries no view, because the popup
                // below is anchored to that view.
                clickedView.getClass();
                Context fragmentContext = myProgramsFragment.requireContext();
                androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(fragmentContext, clickedView);
                android.view.Menu menu = popupMenu.getMenu();
                popupMenu.getMenuInflater().inflate(R.menu.share_program_menu, menu);
                // The checks are set by position, so items 0 and 1 of share_program_menu must stay
                // the teacher toggle and the classmates toggle, in that order.
                menu.getItem(0).setChecked(sampleProgram.getSharedWithTeacher());
                menu.getItem(1).setChecked(sampleProgram.getSharedWithClassmates());
                // Menu selections go to MultiplexedCallback kind 0x17, which gets the same
                // fragment and program.
                MultiplexedCallback callback = new MultiplexedCallback(myProgramsFragment, sampleProgram, (byte) 0x17);
                popupMenu.setOnMenuItemClickListener(callback);
                popupMenu.show();
                break;
            case 14:
                SubscribeToNewsletterFragment subscribeFragment = (SubscribeToNewsletterFragment) target;
                AccountType accountType = (AccountType) argument;
                FragmentManager activity14 = subscribeFragment.getChildFragmentManager();
                activity14.getClass();
                // The please-wait dialog is stored in the fragment's dialog field before
                // branching, so every account type shows it.
                subscribeFragment.dialog = ContextUtils.showPleaseWaitDialog(activity14, R.string.creating_account);
                // Built for every type but passed on only in the existing-account branch.
                ActionLambda actionLambda = new ActionLambda(subscribeFragment, (byte) 0xe);
                switch (accountType) {
                    // Each new-account type launches SubscribeNewsletterContinuation on an IO
                    // scope created for this click, not a fragment or view model scope. The byte
                    // passed is 2 for parent, 1 for educator and 0 for learner.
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
                        // isLearner comes from the fragment's key-account-type argument, not from
                        // the clicked accountType. It is true only for EXISTING_LEARNER; for
                        // example, an EXISTING_PARENT argument gives false.
                        Bundle argsBundle = subscribeFragment.requireArguments();
                        Serializable accountTypeArg = argsBundle.getSerializable("key-account-type");
                        boolean isLearner = accountTypeArg == AccountType.EXISTING_LEARNER;
                        DispatchTask signInTask = new DispatchTask(subscribeFragment, isLearner, (byte) 3);
                        AccountManager.Companion authUtils = AccountManager.Companion;
                        Context fragContext = subscribeFragment.getContext();
                        // Without an attached context, acceptPrivacyPolicy is not called and this
                        // branch does nothing more.
                        if (fragContext != null) {
                            authUtils.getClass();
                            authUtils.acceptPrivacyPolicy(fragContext, isLearner, signInTask, actionLambda);
                        }
                        break;
                    // Reached only for an AccountType constant not listed above. A null
                    // accountType instead throws NullPointerException when the switch reads it.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            default:
                // Any other kind lands here. Online, the deep link lookup runs in the session
                // view model's scope, and offline only the error dialog shows.
                VerifyAccountFragment verifyFragment = (VerifyAccountFragment) target;
                String deepLink = (String) argument;
                Context verifyContext = verifyFragment.getContext();
                boolean hasNetwork16 = ContextUtils.isDataAvailable(verifyContext);
                if (hasNetwork16) {
                    SprkSessionViewModel sessionViewModel = verifyFragment.getViewModel();
                    // getClass makes a null session view model fail here, before getViewModelScope
                    // is called.
                    sessionViewModel.getClass();
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(sessionViewModel);
                    CoroutineDispatcher dispatcher16 = Dispatchers.getIO();
                    // The resend runs through the account view model, which owns resendActivationEmail.
                    AccountViewModel accountViewModel = new ViewModelProvider(verifyFragment).get(AccountViewModel.class);
                    // Cancelling the session view model's scope also cancels this job, even though
                    // ProgramCwistLookup kind 2 works on the account view model with deepLink.
                    BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProgramCwistLookup(accountViewModel, deepLink, null, (byte) 2));
                } else {
                    DialogBuilder noNetDialog16 = new DialogBuilder(verifyFragment.getContext());
                    noNetDialog16.setTitleResource(R.string.no_internet_connection);
                    noNetDialog16.setBodyResource(R.string.error_no_network_try_again);
                    // Shown on the parent fragment manager, unlike the child managers the other
                    // branches use.
                    noNetDialog16.show(verifyFragment.getParentFragmentManager());
                }
                break;
        }
    }
}

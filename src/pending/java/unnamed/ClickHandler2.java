package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.ui.dialogs.LessonDetailsDialogFragment;
import com.bravelio.sprk.ui.landing.SubscribeToNewsletterFragment;
import com.bravelio.sprk.ui.landing.VerifyAccountFragment;

import java.io.Serializable;
import java.util.concurrent.LinkedBlockingQueue;

import androidx.fragment.app.FragmentManager;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.account.AccountManager;
import com.bravelio.sprk.util.ThreadManager;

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
                        gz0 dispatcher = y41.a;
                        ef6.D(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new SubscribeNewsletterContinuation(subscribeFragment, null, (byte) 2), 3);
                        break;
                    }
                    case NEW_EDUCATOR: {
                        gz0 dispatcher2 = y41.a;
                        ef6.D(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new SubscribeNewsletterContinuation(subscribeFragment, null, (byte) 1), 3);
                        break;
                    }
                    case NEW_LEARNER: {
                        gz0 dispatcher3 = y41.a;
                        ef6.D(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new SubscribeNewsletterContinuation(subscribeFragment, null, (byte) 0), 3);
                        break;
                    }
                    case EXISTING_LEARNER:
                    case EXISTING_PARENT:
                    case EXISTING_EDUCATOR:
                        Bundle argsBundle = subscribeFragment.y1();
                        Serializable accountTypeArg = argsBundle.getSerializable("key-account-type");
                        // The learner flag comes from the fragment's arguments under
                        // "key-account-type", not from the clicked accountType.
                        boolean isLearner = accountTypeArg == AccountType.EXISTING_LEARNER;
                        DispatchTask signInTask = new DispatchTask(subscribeFragment, isLearner, (byte) 3);
                        CleverAuthUtils authUtils = AccountManager.Companion;
                        Context fragContext = subscribeFragment.getContext();
                        // With no attached context no sign-in task is submitted.
                        if (fragContext != null) {
                            authUtils.getClass();
                            LinkedBlockingQueue taskQueue = BackgroundExecutor3.queue;
                            ThreadManager.INSTANCE.runInBackground(new BackgroundTask2(isLearner, fragContext, signInTask, actionLambda));
                        }
                        break;
                    default:
                        TypedFactory.throwAbstract();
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
                    gz0 dispatcher16 = y41.a;
                    ef6.D(viewModelScope, Dispatchers.getIO(), null, new ProgramCwistLookup(sessionViewModel, deepLink, null, (byte) 2), 2);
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

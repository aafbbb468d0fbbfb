/*
 * Packs one deferred job and its two inputs into a Kotlin no-argument function. invoke() branches
 * on variant and casts first and second to what that branch needs. Case 11 returns what
 * ContentManager.findChallengeLocalTask gives back. Case 15 saves on the calling thread and then
 * posts the callback to the main looper. Cases 17, 19, 20 and 22 act on fragments and return
 * Unit.INSTANCE. Fields are final and set once, so one instance always runs the same job with the
 * same inputs.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.model.ProgramFile;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.ui.classcode.programs.MyProgramsFragment;
import com.bravelio.sprk.ui.dialogs.EditProgramDialogFragment;
import com.bravelio.sprk.ui.dialogs.LessonDetailsDialogFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentManager;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
/**
 * Runs one of many unrelated jobs, chosen by variant. first and second hold that job's two inputs,
 * and invoke() casts them to the types that variant expects, so a mismatched pair throws
 * ClassCastException. Any variant not in 0–28 falls to the default branch.
 */
public final class TwoInputTaskDispatcher implements Function0 {
    /**
     * Only 11, 15, 17, 19, 20 and 22 select a branch. Every other value makes invoke() return null
     * and do nothing.
     */
    public final byte variant;
    public final Object first;
    public final Object second;

    /**
     * The repository argument is not stored. Only first and errorCallback are kept, in first and
     * second.
     */
    public TwoInputTaskDispatcher(Object repository, Object first, Object errorCallback, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = errorCallback;
    }

    /**
     * Both inputs are stored exactly as given. Their runtime types must match what the chosen
     * variant casts them to.
     */
    public TwoInputTaskDispatcher(Object first, Object second, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        long fallbackChallengeId = -1L;
        boolean matched = false;
        String mediaUrl = null;
        Uri fileUri = null;
        Object result = null;
        switch (b) {
            case 11:
                {
                    Long challengeId = (Long) this.first;
                    ContentManager.FindListCallback callback = (ContentManager.FindListCallback) this.second;
                    // Reads the stored challenges on this (offline) thread and hands them to the
                    // callback on the main thread.
                    return ContentManager.findChallengeLocalTask(challengeId, callback);
                }
            case 15:
                {
                    ProgramFile program = (ProgramFile) this.first;
                    ContentManager.ItemSavedCallback callback = (ContentManager.ItemSavedCallback) this.second;
                    // The record is saved on this thread, then the same object is handed to the
                    // callback on the main thread.
                    ContentManager.INSTANCE.saveToDbSync(program);
                    // CallbackDispatchRunnable with variant 22 carries the same program object
                    // that was just saved, so the callback sees what was written.
                    new Handler(Looper.getMainLooper()).post(new CallbackDispatchRunnable(callback, program, (byte) 22));
                    return null;
                }
            case 17:
                ((EditProgramDialogFragment) this.first).saveProgram((Uri) this.second, true);
                return Unit.INSTANCE;
            case 19:
                {
                    LessonDetailsDialogFragment fragment = (LessonDetailsDialogFragment) this.first;
                    Program program = (Program) this.second;
                    BaseActivity baseActivity = fragment.hostCallbacks;
                    // A fragment with no host callbacks opens nothing, yet the branch still
                    // returns Unit, so the caller cannot tell the difference.
                    if (baseActivity != null) {
                        baseActivity.openProgram(program);
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    LessonDetailsDialogFragment fragment = (LessonDetailsDialogFragment) this.first;
                    StatusInfo status = (StatusInfo) this.second;
                    Context context = fragment.requireContext();
                    FragmentManager activity = fragment.getChildFragmentManager();
                    String message;
                    // An empty subtitle such as "" has length 0, so the base URL is opened
                    // instead. A subtitle of "x" is opened as given.
                    if (status.getSubtitle().length() > 0) {
                        message = status.getSubtitle();
                    } else {
                        message = SprkApplication.getBaseUrl();
                    }
                    // The child fragment manager is passed alongside the context, so anything
                    // openLink shows is owned by the fragment.
                    ContextUtils.openLink(context, activity, message);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    MyProgramsFragment fragment = (MyProgramsFragment) this.first;
                    ArrayList selection = (ArrayList) this.second;
                    // An empty selection deletes nothing but still leaves multi-select mode below.
                    fragment.getProgramsViewModel().setProgramsPendingDelete(selection);
                    // Leave multi-select mode and slide the toolbar out of view.
                    MyProgramsFragment hostFragment = fragment.multiSelectOwner;
                    // The flag is cleared before the toolbar is animated, so a second call finds
                    // multiSelectActive false and skips the whole exit step.
                    if (hostFragment != null && hostFragment.multiSelectActive) {
                        hostFragment.multiSelectActive = false;
                        MyProgramsFragment selectionOwner = hostFragment.selectionHost;
                        // The selection is cleared first and the reference is dropped after, so a
                        // later exit does not clear it again.
                        if (selectionOwner != null) {
                            selectionOwner.clearSelection();
                            hostFragment.selectionHost = null;
                        }
                        View view = hostFragment.multiSelectToolbarContainer;
                        // The container is null-checked on each of its three reads. If it was
                        // never set, this throws UninitializedPropertyAccessException naming
                        // mMultiSelectToolbarContainer.
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mMultiSelectToolbarContainer");
                            throw null;
                        }
                        view.clearAnimation();
                        View view1 = hostFragment.multiSelectToolbarContainer;
                        if (view1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mMultiSelectToolbarContainer");
                            throw null;
                        }
                        ViewPropertyAnimator animator = view1.animate().alpha(0.0F);
                        View view2 = hostFragment.multiSelectToolbarContainer;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mMultiSelectToolbarContainer");
                            throw null;
                        }
                        // The offset is minus the view's height. A 56-pixel toolbar moves to -56
                        // while fading to alpha 0 over 200 ms, and AnimationEndListener with
                        // variant 11 receives the end.
                        animator.translationY(-1.0F * view2.getHeight()).setDuration(200L)
                                .setInterpolator(new DecelerateInterpolator()).setListener(new AnimationEndListener(hostFragment, (byte) 11))
                                .start();
                    }
                    return Unit.INSTANCE;
                }
            default:
                return null;
        }
    }
}

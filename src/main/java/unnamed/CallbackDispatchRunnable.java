/*
 * Packages a deferred call as a Runnable. A small kind code picks which callback shape run
 * executes, and target and argument are cast to that shape's types only at that moment. The
 * creator must pair each kind with matching objects, or run fails with a ClassCastException. Most
 * kinds pass the argument to the target, but kind 1 reverses the roles and kind 5 runs the
 * argument and then releases the target.
 */
package unnamed;

import com.bravelio.sprk.model.ContentManager;

import android.content.Context;
import android.media.Image;
import android.media.ImageReader;
import android.widget.TextView;

import com.bravelio.platform.BtLe;
import com.bravelio.sprk.R;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.jvm.functions.Function1;
import androidx.fragment.app.Fragment;
import com.bravelio.sprk.ui.editors.BaseEditorFragment;
import com.bravelio.sprk.model.ChallengeAnswer;

import kotlin.jvm.functions.Function3;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.account.AccountManager;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.account.model.Instructor;
public final class CallbackDispatchRunnable implements Runnable {
    /**
     * Selects the branch in run, so a given value must always come with the same target and
     * argument types.
     */
    public final byte kind;
    /**
     * Usually the callback to invoke; for kind 1 it is passed as a parameter instead, and for kind
     * 5 it is the object released afterwards.
     */
    public final Object target;
    public final Object argument;

    public CallbackDispatchRunnable(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A kind not listed does nothing.
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke((Instructor) this.argument);
                return;
            case 1:
                ((AccountManager) this.argument).isSignedIn(
                        (Function3) this.target);
                return;
            case 2:
                ((Function1) this.target).invoke((CurrentStudent) this.argument);
                return;
            case 5:
                Releasable releasable = (Releasable) this.target;
                Runnable runnable = (Runnable) this.argument;
                // The finally block releases the target even if the wrapped task throws, and the
                // exception still propagates after the release.
                try {
                    runnable.run();
                    return;
                } finally {
                    releasable.release();
                }
            case 11:
                TextView textView = (TextView) this.target;
                Map map = (Map) this.argument;
                // Matches up to three companion views to the target's height. If the target wraps
                // onto 3 lines, the views stored under keys 1, 2 and 3 are each set to 3 lines.
                // Missing keys are skipped, and a single-line target leaves the views unchanged.
                if (textView.getLineCount() > 1) {
                    for (int intValue = 1; intValue < 4; intValue++) {
                        TextView textView2 = (TextView) map.get(Integer.valueOf(intValue));
                        if (textView2 != null) {
                            textView2.setLines(textView.getLineCount());
                        }
                    }
                    return;
                }
                return;
            // Kinds 17 to 23 only forward the argument to a content-manager callback, and kinds
            // 18, 19 and 20 run identical code.
            case 17: {
                ContentManager.ItemSavedCallback sampleProgramsListener = (ContentManager.ItemSavedCallback) this.target;
                com.bravelio.sprk.model.SampleProgram sampleProgram = (com.bravelio.sprk.model.SampleProgram) this.argument;
                sampleProgramsListener.onItemSaved(sampleProgram);
                return;
            }
            case 18: {
                ContentManager.FindListCallback programListCallback = (ContentManager.FindListCallback) this.target;
                List programs = (List) this.argument;
                programListCallback.onItemsFound(programs);
                return;
            }
            case 19: {
                ContentManager.FindListCallback programBindCallback = (ContentManager.FindListCallback) this.target;
                List listener = (List) this.argument;
                programBindCallback.onItemsFound(listener);
                return;
            }
            case 20: {
                ContentManager.FindListCallback onSuccess = (ContentManager.FindListCallback) this.target;
                List id = (List) this.argument;
                onSuccess.onItemsFound(id);
                return;
            }
            case 21: {
                ContentManager.ItemSavedCallback loadCallback2 = (ContentManager.ItemSavedCallback) this.target;
                ChallengeAnswer listener2 = (ChallengeAnswer) this.argument;
                loadCallback2.onItemSaved(listener2);
                return;
            }
            case 22: {
                ContentManager.ItemSavedCallback errorCallback = (ContentManager.ItemSavedCallback) this.target;
                com.bravelio.sprk.model.ProgramFile program = (com.bravelio.sprk.model.ProgramFile) this.argument;
                errorCallback.onItemSaved(program);
                return;
            }
            case 23: {
                ContentManager.FindCallback resultHandler2 = (ContentManager.FindCallback) this.target;
                com.bravelio.sprk.model.SampleProgram o3 = (com.bravelio.sprk.model.SampleProgram) this.argument;
                resultHandler2.onItemFound(o3);
                return;
            }
            case 24:
                ((Function1) this.target).invoke((ApiResult) this.argument);
                return;
        }
    }
}

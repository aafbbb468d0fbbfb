/*
 * Routes a text-answer callback to one of two owners chosen by kind. Kind 0 stores the answer for
 * a lesson challenge in the steps fragment's program cache. Any other kind either starts a
 * background program task or forwards the text to the holder's view model. The owner and argument
 * are cast according to kind, so the kind passed to the constructor must match the types passed
 * with it.
 */
package unnamed;

import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.Program2;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import com.bravelio.sprk.programs.CanvasType;

public final class ActionDispatcher
        implements DispatchListener {
    /**
     * Selects the branch in dispatch: 0 means the owner is a LessonStepsFragment and the argument
     * a Challenge; anything else means a FabHolder and a String fallback text.
     */
    public final byte kind;
    public final BaseFragment fragment;
    public final Object argument;

    public ActionDispatcher(BaseFragment fragment, Object argument, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.argument = argument;
    }

    @Override
    public final void dispatch(String text, CanvasType canvasType, ArrayList list, Language language, Program2 program)
    {
        byte b = kind;
        Object arg = argument;
        BaseFragment owner = fragment;
        String programId = null;
        switch (b)
        {
            case 0:
            {
                LessonStepsFragment stepsFragment = (LessonStepsFragment) owner;
                Challenge challenge = (Challenge) arg;
                int defaultStep = LessonStepsFragment.DEFAULT_STEP;
                // These getClass calls throw NullPointerException when canvasType or language is
                // null, before anything is saved.
                canvasType.getClass();
                language.getClass();
                ProgramCache cache = stepsFragment.getProgramCache();
                Long id = challenge.getId();
                // A challenge without an id is saved under 0, and one without a program id passes
                // null as the reference; for example, program id 42 becomes the string "42".
                long l = id != null ? id.longValue() : 0L;
                Long reference = challenge.getProgramId();
                cache.saveAnswers(text, canvasType, list, l, reference != null ? String.valueOf(reference.longValue()) : programId, language);
                return;
            }
            default:
            {
                FabHolder holder = (FabHolder) owner;
                String trimmed = (String) arg;
                canvasType.getClass();
                language.getClass();
                // When a program is supplied it takes precedence: the text is not dispatched, and
                // a ProgramTask is launched on a scope bound to the default dispatcher instead.
                if (program != null)
                {
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgramTask(program, holder, null, (byte) 1));
                }
                else
                {
                    // Blank text skips trimming, so the argument string is dispatched in its
                    // place.
                    if (!CharSequenceSearchKt.isBlankText(text))
                    {
                        // Trims characters up to and including the space from both ends
                        int end = text.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        while (start <= end)
                        {
                            // With " ab ", start advances from 0 to 1 and end retreats from 3 to
                            // 2, and these bounds are handed to StringHelpers.slice.
                            boolean blank = Intrinsics.compare(text.charAt(!startFound ? start : end), 32) <= 0;
                            if (!startFound)
                            {
                                if (!blank) {
                                    startFound = true;
                                } else {
                                    start++;
                                }
                            }
                            else
                            {
                                if (!blank) {
                                    break;
                                }
                                end--;
                            }
                        }
                        trimmed = StringHelpers.slice(end, 1, start, text);
                    }
                    holder.getViewModel().dispatchText(trimmed, canvasType, list, language, false);
                }
                return;
            }
        }
    }
}

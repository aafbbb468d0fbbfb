package unnamed;

import android.widget.TextView;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.bravelio.sprk.model.ChallengeAnswer;

/**
 * Runs one deferred action chosen by kind. target and argument are cast per case, so each kind
 * must be built with matching types, or run throws ClassCastException.
 */
public final class DispatchRunnable2 implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable2(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any kind not listed, including values above 28, falls to default and treats target as a
        // ResponseListener.
        switch (this.kind) {
            case 10:
                WorkManagerImpl workManagerImpl = (WorkManagerImpl) this.target;
                String uuid = ((UUID) this.argument).toString();
                uuid.getClass();
                ViewUtils.cancelWorkById(workManagerImpl, uuid);
                return;
            case 11:
                TextView textView = (TextView) this.target;
                Map map = (Map) this.argument;
                // Only when the source wraps past one line are entries 1 to 3 set to its line
                // count. Missing keys are skipped and key 0 is never touched.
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
            case 16: {
                ResultHandler invalidationTracker = (ResultHandler) this.target;
                List list3 = (List) this.argument;
                ProgramRepository4 programRepository4 = ProgramRepository4.INSTANCE;
                invalidationTracker.onListResult(list3);
                return;
            }
            case 17: {
                ProgramRepository4.ServiceCallback sampleProgramsListener = (ProgramRepository4.ServiceCallback) this.target;
                com.bravelio.sprk.model.SampleProgram sampleProgram = (com.bravelio.sprk.model.SampleProgram) this.argument;
                ProgramRepository4 programRepository4 = ProgramRepository4.INSTANCE;
                sampleProgramsListener.onFailure(sampleProgram);
                return;
            }
            case 18: {
                ProgramListCallback programListCallback = (ProgramListCallback) this.target;
                List list6 = (List) this.argument;
                ProgramRepository4 programRepository4 = ProgramRepository4.INSTANCE;
                programListCallback.onListResult(list6);
                return;
            }
            case 19: {
                ProgramBindCallback programBindCallback = (ProgramBindCallback) this.target;
                List listener = (List) this.argument;
                ProgramRepository4 programRepository4 = ProgramRepository4.INSTANCE;
                programBindCallback.onListResult(listener);
                return;
            }
            case 20: {
                ProgramListListener onSuccess = (ProgramListListener) this.target;
                List id = (List) this.argument;
                ProgramRepository4 programRepository4 = ProgramRepository4.INSTANCE;
                onSuccess.onListResult(id);
                return;
            }
            case 21: {
                LoadCallback loadCallback2 = (LoadCallback) this.target;
                ChallengeAnswer listener2 = (ChallengeAnswer) this.argument;
                ProgramRepository4 programRepository4 = ProgramRepository4.INSTANCE;
                loadCallback2.onFailure(listener2);
                return;
            }
            case 22: {
                ProgramRepository4.ServiceCallback errorCallback = (ProgramRepository4.ServiceCallback) this.target;
                com.bravelio.sprk.model.Program2 program = (com.bravelio.sprk.model.Program2) this.argument;
                ProgramRepository4 programRepository4 = ProgramRepository4.INSTANCE;
                errorCallback.onFailure(program);
                return;
            }
            case 23: {
                ProgramRepository4.ResultHandler2 resultHandler2 = (ProgramRepository4.ResultHandler2) this.target;
                com.bravelio.sprk.model.SampleProgram o3 = (com.bravelio.sprk.model.SampleProgram) this.argument;
                ProgramRepository4 programRepository4 = ProgramRepository4.INSTANCE;
                resultHandler2.onSuccess(o3);
                return;
            }
            default:
                ((ResponseListener) this.target).onResult((ResponseData) this.argument);
                return;
        }
    }
}

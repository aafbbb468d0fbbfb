/*
 * Coroutine body that, once run, opens a robot dialog for a programs fragment using the given
 * robot type's key. invoke builds a fresh copy through create and runs invokeSuspend on it at once
 * with the unit value; create carries the fragment and robot type onto the new continuation
 * handle.
 */
package unnamed;

import android.content.Context;

import com.bravelio.sprk.ui.classcode.programs.MyProgramsFragment;
import kotlin.ResultKt;
import com.bravelio.sprk.robot.RobotType;

public final class ShowProgramDialogContinuation extends SuspendingBlock implements TwoArgFunction {
    public final RobotType repository;
    public final MyProgramsFragment programsFragment;

    public ShowProgramDialogContinuation(MyProgramsFragment programsFragment, RobotType robotType, ContinuationHandle continuation) {
        super(2, continuation);
        this.programsFragment = programsFragment;
        this.repository = robotType;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        TaskScope scope = (TaskScope) p1;
        // The scope argument goes to create but is not stored; only p2, the continuation handle,
        // is kept.
        ShowProgramDialogContinuation createdContinuation = (ShowProgramDialogContinuation) this.create((ContinuationHandle) p2, scope);
        UnitValue unit = UnitValue.INSTANCE;
        createdContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle c, Object value) {
        return new ShowProgramDialogContinuation(this.programsFragment, this.repository, c);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows when result holds a failure, so nothing below runs after a
        // failed resume.
        ResultKt.throwOnFailure(result);

        // The dialog opens only when N0() is true, e0 is false and C0() is non-null; C0() is read
        // and checked again after p1().
        if (programsFragment.N0() && !programsFragment.e0 && programsFragment.C0() != null) {
            programsFragment.p1();
            final Context context = programsFragment.C0();

            if (context != null) {
                ProgramDialogFactory.showRobotDialog(context,
                        programsFragment.F0(),
                        repository.getKey(),
                        true,
                        "",
                        new ProgramsFragmentCallback(programsFragment, (byte) 0x01));
            }
        }
        return UnitValue.INSTANCE;
    }
}

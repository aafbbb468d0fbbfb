/*
 * Coroutine body that loads the tutorial program for the current robot type from
 * LocalProgramRepository and posts a ProgramResponse to the view model's resultLiveData. invoke
 * builds a fresh instance through create and runs invokeSuspend at once. The body never suspends,
 * so it finishes within that call.
 */
package unnamed;

import com.bravelio.sprk.robot.RobotManager;
import com.bravelio.sprk.R;
import com.bravelio.sprk.model.LessonStep;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import com.bravelio.sprk.base.SprkApplication;
import kotlin.ResultKt;
import com.bravelio.sprk.model.ErrorResponse;

public final class UserLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final DatabaseArgs viewModel;

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope) p1;
      UserLoadContinuation continuation = (UserLoadContinuation) this.create(scope, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      UserLoadContinuation continuation0 = new UserLoadContinuation(viewModel, continuation);
      return (Continuation)continuation0;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows the exception if the result it was resumed with is a failure.
      ResultKt.throwOnFailure(result);
      LessonStep tutorialProgram = LocalProgramRepository.INSTANCE.loadTutorialProgram(RobotManager.INSTANCE.getRobotType().getTutorialId());
      ProgramResponse response;
      if (tutorialProgram != null) {
         // A tutorial with no program file is passed to syncAndReport, but the success response is
         // still posted right away.
         if (tutorialProgram.getProgramFile() == null) {
            ProgramRepository3.syncAndReport(tutorialProgram);
         }

         response = new ProgramResponse(true, tutorialProgram, null, false, false, false, null);

      } else {
         LessonStep emptyProgram = new LessonStep();
         String message = SprkApplication.getInstance().getString(R.string.unknown_error_try_again);
         // A missing tutorial yields a failed response carrying an empty LessonStep and an
         // ErrorResponse whose two numbers are 0 and whose message is the localized retry text.
         ProgramResponse errorResponse = new ProgramResponse(false, emptyProgram, null, false, false, false, new ErrorResponse(0, 0, message));
         response = errorResponse;
      }

      // postValue hands the value over to the main thread, so this body can run off the main
      // thread.
      viewModel.resultLiveData.postValue(response);
      return Unit.INSTANCE;
   }

   public UserLoadContinuation(DatabaseArgs viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }
}

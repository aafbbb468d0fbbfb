/*
 * Runs one of three suspend operations, chosen by kind, against the ActiveRuntime that the invoker
 * holds in params. invoke builds a fresh task that carries the given continuation and runs its
 * invokeSuspend at once, always returning UnitValue. Kind 0 accepts a replacement runtime only
 * when its id matches the current one, and otherwise cancels. Kinds 1 and 2 need a current runtime
 * with no operationJob, and post a request or a response to that runtime's engine channel.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class MlRuntimeTask extends SuspendBlock implements ResultCallback2 {
   public final byte kind;
   public final FrontendInvoker invoker;
   public final Object argument;

   public MlRuntimeTask(FrontendInvoker invoker, Object argument, ContinuationHandle continuation, byte kind) {
      // The 1 passed to SuspendBlock is the arity, matching the one-argument invoke.
      super(1, continuation);
      this.kind = kind;
      this.invoker = invoker;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object value) {
      ContinuationHandle continuation = (ContinuationHandle) value;
      switch (this.kind) {
         case 0:
            // The argument is cast to the type each kind expects, so a mismatched argument fails
            // here with ClassCastException.
            new MlRuntimeTask(this.invoker, (ActiveRuntime) this.argument, continuation, (byte) 0).invokeSuspend(UnitValue.INSTANCE);
            return UnitValue.INSTANCE;
         case 1:
            new MlRuntimeTask(this.invoker, (ModelRequest) this.argument, continuation, (byte) 1).invokeSuspend(UnitValue.INSTANCE);
            return UnitValue.INSTANCE;
         default:
            new MlRuntimeTask(this.invoker, (ModelResponse) this.argument, continuation, (byte) 2).invokeSuspend(UnitValue.INSTANCE);
            return UnitValue.INSTANCE;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.kind) {
         case 0: {
            ResultKt.throwOnFailure(result);
            ActiveRuntime current = (ActiveRuntime) this.invoker.params;
            if (current != null) {
               long currentId = current.runtimeId;
               ActiveRuntime replacement = (ActiveRuntime) this.argument;
               long replacementId = replacement.runtimeId;
               // Ids must match exactly. For example, current id 7 with replacement id 7 is
               // accepted, while 7 against 8 cancels the caller.
               if (currentId == replacementId) {
                  MlRuntime runtime = replacement.runtimeValue;
                  RuntimeGate gate = replacement.eventGate;
                  // The new record keeps the replacement's id, runtime and gate, with null in the
                  // third slot.
                  this.invoker.params = new ActiveRuntime(replacementId, runtime, null, gate);
                  return UnitValue.INSTANCE;
               }
            }
            // Also thrown when no runtime is current at all.
            throw new CancellationException("The ML testing runtime was replaced");
         }
         case 1: {
            ResultKt.throwOnFailure(result);
            ActiveRuntime current = (ActiveRuntime) this.invoker.params;
            if (current != null) {
               // a runtime with a pending operation is not usable
               if (current.operationJob != null) {
                  current = null;
               }
               if (current != null) {
                  MlRuntime runtime = current.runtimeValue;
                  ModelRequest request = (ModelRequest) this.argument;
                  MessageChannel channel = ((EngineHandle) runtime.engine).channel;
                  // The request is wrapped with tag 9 and the response below with tag 8; these
                  // tags keep the two kinds apart on the same channel.
                  channel.post(null, new ChannelMessage(request, (byte) 9));
                  return UnitValue.INSTANCE;
               }
            }
            // Covers both a missing runtime and one that is busy with an operation.
            Intrinsics.throwIllegalState("No ML testing runtime is active");
            return null;
         }
         default: {
            ResultKt.throwOnFailure(result);
            ActiveRuntime current = (ActiveRuntime) this.invoker.params;
            if (current != null) {
               if (current.operationJob != null) {
                  current = null;
               }
               if (current != null) {
                  MlRuntime runtime = current.runtimeValue;
                  ModelResponse response = (ModelResponse) this.argument;
                  MessageChannel channel = ((EngineHandle) runtime.engine).channel;
                  channel.post(null, new ChannelMessage(response, (byte) 8));
                  return UnitValue.INSTANCE;
               }
            }
            Intrinsics.throwIllegalState("No ML testing runtime is active");
            return null;
         }
      }
   }
}

/*
 * Callback that finishes a model update during training. Given the current model selection, it
 * returns a copy carrying the stored model state and timestamp, or throws CancellationException if
 * the model has changed.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TrainingModelUpdate implements ResultCallback2 {
   public final ContinuationState3 pendingState;
   public final LocalModelRequest request;
   public final ModelState modelState;
   public final long timestamp;
   public final long sessionId;

   public final TrainingSession session;

   public TrainingModelUpdate(TrainingSession session, ContinuationState3 pendingState, long sessionId, LocalModelRequest request, ModelState modelState, long timestamp) {
      this.session = session;
      this.pendingState = pendingState;
      this.sessionId = sessionId;
      this.request = request;
      this.modelState = modelState;
      this.timestamp = timestamp;
   }

   @Override
   public Object invoke(Object value) {
      ModelSelection2 model = (ModelSelection2)value;
      // Detaching and the session check happen before the comparison, so both run even when the
      // update ends in cancellation.
      this.session.service.detach(this.pendingState);
      this.session.checkSession(this.sessionId);
      LocalModelRequest current = TrainingSession.Companion.toRequest(model);
      // The selection is compared in request form, so any change the request captures since this
      // update was created aborts it.
      if (!current.equals(this.request)) {
         throw new CancellationException("The Sensor ML model changed while training");
      } else {
         return ModelSelection2.copy(model, null, null, null, this.modelState, 0L, this.timestamp, null, null, 2815);
      }
   }
}

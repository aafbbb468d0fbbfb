package unnamed;

import java.util.concurrent.CancellationException;

public final class TrainingModelUpdate implements ResultCallback2 {
   public final ContinuationState3 pendingState;
   public final TrainingRequest request;
   public final ModelState modelState;
   public final long timestamp;
   public final long sessionId;

   public final TrainingSession session;

   public TrainingModelUpdate(TrainingSession session, ContinuationState3 pendingState, long sessionId, TrainingRequest request, ModelState modelState, long timestamp) {
      this.session = session;
      this.pendingState = pendingState;
      this.sessionId = sessionId;
      this.request = request;
      this.modelState = modelState;
      this.timestamp = timestamp;
   }

   @Override
   public Object invoke(Object value) {
      LocalModel model = (LocalModel)value;
      this.session.service.remove(this.pendingState);
      this.session.checkSession(this.sessionId);
      TrainingRequest current = TrainingSession.toRequest(model);
      if (!current.equals(this.request)) {
         throw new CancellationException("The Sensor ML model changed while training");
      } else {
         return LocalModel.copy(model, null, null, null, this.modelState, 0L, this.timestamp, null, null, 2815);
      }
   }
}

/*
 * A single-method callback that receives a work spec record and a session event.
 */
package unnamed;

public interface MlCallback {
  void onResult(WorkSpecRecord requestId, SessionEvent eventId);
}

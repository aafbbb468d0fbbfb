/*
 * Binds a response handler to one request of a RemoteEventManager, together with the continuation
 * state in effect when the binding was made. Each callback first checks that the manager's active
 * state still matches that state. On a match, the payload is posted to the matching event stream.
 * Otherwise the pending request is removed and finished under the tag, and the payload is dropped.
 */
package unnamed;

import java.util.Map;

public final class RemoteEventBinding implements ResponseHandler {
  public final RemoteEventManager manager;
  public final long requestId;
  public final ContinuationState state;
  public final String tag;
  public final String key;

  public RemoteEventBinding(RemoteEventManager manager, long j, ContinuationState continuationState, String str, String str2) {
    this.manager = manager;
    this.requestId = j;
    this.state = continuationState;
    this.tag = str;
    this.key = str2;
  }

  @Override
  public final void applyMetadata(Map map) {
    RemoteEventManager manager = this.manager;
    long j = this.requestId;
    // Metadata for a request the manager no longer treats as active is ignored entirely.
    if (manager.isActive(j)) {
      if (manager.activeState.matches(this.state)) {
        manager.metadataEvents.post(map);
        return;
      }
      // On a state mismatch the metadata is not posted; the pending request is removed and
      // finished instead.
      PendingRequest pending = manager.removePending(j);
      if (pending != null) {
        manager.finishRequest(pending, this.tag);
      }
    }
  }


  @Override
  public final void applyRules(RulesPayload rules) {
    RemoteEventManager manager = this.manager;
    long j = this.requestId;
    // Same active-request check and stale-state handling as applyMetadata, but for the rules
    // stream.
    if (manager.isActive(j)) {
      if (manager.activeState.matches(this.state)) {
        manager.rulesEvents.post(rules);
        return;
      }
      PendingRequest pending = manager.removePending(j);
      if (pending != null) {
        manager.finishRequest(pending, this.tag);
      }
    }
  }

  @Override
  public final void handle(ResponseMessage qs) {
    RemoteEventManager manager = this.manager;
    long j = this.requestId;
    String str = this.tag;
    // Unlike the other two callbacks, this one has no isActive check, so only a state mismatch
    // stops the response.
    if (!manager.activeState.matches(this.state)) {
      PendingRequest pending = manager.removePending(j);
      if (pending != null) {
        manager.finishRequest(pending, str);
      }
      return;
    }
    // The key and payload are recorded as the request's result. If completePending returns null,
    // the message is neither posted nor finished.
    PendingRequest completed = manager.completePending(j, new ResponseResult(this.key, qs.payload));
    if (completed != null) {
      // The message is posted before finishRequest runs.
      manager.messageEvents.post(qs);
      manager.finishRequest(completed, str);
    }
  }
}

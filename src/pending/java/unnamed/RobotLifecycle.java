/*
 * Interface for suspendable update and save of a ContinuationState3, reading the current one and
 * activity, and detaching or checking attached observers.
 */
package unnamed;


import kotlin.coroutines.Continuation;
public interface RobotLifecycle {

    Object suspendUpdate(ContinuationState3 continuationState, Continuation continuation);

    Object suspendSave(ContinuationState3 continuationState, Continuation continuation);

    ContinuationState3 getCurrent();

    boolean isActive();

    void detach(ContinuationState3 observer);

    boolean isAttached(ContinuationState3 observer);
}

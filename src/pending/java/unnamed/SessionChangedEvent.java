/*
 * Training outcome that carries a session and a list of models, with equality over both and a
 * readable toString.
 */
package unnamed;

import java.util.List;

public final class SessionChangedEvent implements TrainingOutcome {
    public final ContinuationState3 session;
    public final List models;

    public SessionChangedEvent(ContinuationState3 session2, List models) {
        this.session = session2;
        this.models = models;
    }

    @Override
    public final boolean equals(Object obj) {
        // After the same-reference check, both the session and the models must match.
        if (this != obj) {
            if (obj instanceof SessionChangedEvent) {
                SessionChangedEvent sessionChangedEvent = (SessionChangedEvent) obj;
                if (ObjectChecks.areEqual(this.session, sessionChangedEvent.session) && ObjectChecks.areEqual(this.models, sessionChangedEvent.models)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines 31 times the hash of the session's id with the list's hash, instead of using the
     * session object's own hashCode.
     */
    @Override
    public final int hashCode() {
        return this.models.hashCode() + (Long.hashCode(this.session.id) * 31);
    }

    @Override
    public final String toString() {
        return "SessionChanged(session=" + this.session + ", models=" + this.models + ")";
    }
}

/*
 * Creates a session id once, at construction, from the UUID generator. It keeps a sequence number
 * that starts at -1 and a current session that must be set before it is read.
 */
package unnamed;

import java.util.Locale;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SessionTracker {
    
    public Session currentSession;
    public final ResourceProvider clock;
    public final Task idGenerator;
    public final String sessionId;
    public int sequenceNumber;

    public SessionTracker() {
        RandomUuidTask generator = RandomUuidTask.INSTANCE;
        clock = ResourceProvider.INSTANCE;
        idGenerator = generator;
        // idGenerator must be assigned before this call, since generateSessionId reads it.
        sessionId = generateSessionId();
        sequenceNumber = -1;
    }

    /** Returns a random UUID without dashes, in lower case. */
    public final String generateSessionId() {
        String s = ((UUID) idGenerator.invoke()).toString();

        s.getClass();
        // A 36-character UUID loses its four dashes, leaving 32 lower-case hex characters.
        return StringsKt.replace(s, "-", "", false).toLowerCase(Locale.ROOT);
    }

    public final Session getCurrentSession() {
        Session session = this.currentSession;
        if (session != null) {
            return session;
        }

        // Throws when currentSession was never set; the following throw null is not reached.
        Intrinsics.throwUninitializedPropertyAccessException("currentSession");
        throw null;

    }
}

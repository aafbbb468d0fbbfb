/*
 * Receives a named event from an origin, with its parameters in a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface EventLogger
{
    void logEvent(final String origin, final String name, final Bundle params);
}

/*
 * Shares one process-wide AtomicBoolean, starting false, for atomic reads and updates.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class StateFlags2 {
    public static final AtomicBoolean flag = new AtomicBoolean(false);
}

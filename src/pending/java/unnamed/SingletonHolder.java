/*
 * Class initialisation fetches the process-wide ConnectionState kept in ArgChecks.instance,
 * creating and storing one if none exists. The result is cached in the static instance field. All
 * access is synchronized on the ArgChecks class.
 */
package unnamed;

public abstract class SingletonHolder {
    public static final ConnectionState instance;

    static {
        ConnectionState connectionState;
        Class<?> cls = ArgChecks.class;
        synchronized (cls) {
            connectionState = ArgChecks.instance;
            if (connectionState == null) {
                connectionState = new ConnectionState();
                // The nested block locks the same monitor again, which is reentrant for the thread
                // already holding it.
                synchronized (cls) {
                    if (ArgChecks.instance != null) {
                        throw new IllegalStateException("init() already called");
                    }
                    ArgChecks.instance = connectionState;
                }
            }
        }
        instance = connectionState;
    }
}

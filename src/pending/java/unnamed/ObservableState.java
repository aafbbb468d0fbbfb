/*
 * Holds a listeners object, plus a volatile store and lock, from one of two constructors.
 */
package unnamed;

import java.util.ArrayList;

public final class ObservableState {
    public final Object listeners;
    public volatile Object store;
    public volatile Object lock;

    /**
     * This constructor sets only listeners; store and lock stay null.
     */
    public ObservableState(EmojiCompatState emojiCompatState) {
        this.listeners = emojiCompatState;
    }

    public ObservableState(LazySupplier lazySupplier) {
        CrashlyticsLoggingSetup crashlyticsLoggingSetup = new CrashlyticsLoggingSetup();
        ComponentB componentB = new ComponentB((byte) 18);
        this.store = crashlyticsLoggingSetup;
        this.listeners = new ArrayList();
        this.lock = componentB;
        // Registered after every field is set, so the listener that receives this object sees it
        // fully built.
        lazySupplier.addCallback(new CrashlyticsAnalyticsListener(this));
    }
}

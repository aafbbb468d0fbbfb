package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

public final class EventBusHolder {
    /**
     * Declared before INSTANCE so it is already set when the INSTANCE constructor stores it as the
     * initial state.
     */
    public static final QuirkSettings DEFAULT_STATE = new QuirkSettings();
    public static final EventBusHolder INSTANCE = new EventBusHolder();

    public final Binarizer bus;

    /**
     * Builds the single shared Binarizer with its lock, map, listener set and an atomic state that
     * starts at DEFAULT_STATE.
     */
    public EventBusHolder() {
        Binarizer binarizer = new Binarizer();

        binarizer.lock = new Object();
        binarizer.map = new HashMap();
        binarizer.listeners = new CopyOnWriteArraySet();
        binarizer.state = new AtomicReference(DEFAULT_STATE);
        this.bus = binarizer;
    }
}

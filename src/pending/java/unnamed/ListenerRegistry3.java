/*
 * When the view model is cleared, resets and stops each registered loader's controller, cancels
 * any pending value, detaches the listener from its controller, and then empties the listener
 * list. The clearing loop returns early and leaves the list untouched if a controller has no
 * active listener or has a different one.
 */
package unnamed;

public class ListenerRegistry3
        extends CloseableViewModel {
    public static final ViewModelFactoryImpl NONE = new ViewModelFactoryImpl((byte) 1);
    public final ObjectList listeners = new ObjectList();
    public boolean released;

    @Override
    public final void onCleared() {
        ObjectList list = listeners;
        for (int i = 0, size = list.size(); i < size; i++) {
            LoaderInfo info = (LoaderInfo) list.get(i);
            LoaderController controller = info.loader;
            controller.reset();
            controller.stopping = true;
            SignInResultCallback pending = info.pendingValue;
            if (pending != null) {
                info.cancelPending(pending);
            }
            LoaderInfo active = controller.activeLoader;
            if (active != null) {
                // A controller is expected to point back at the very info object that owns it;
                // only then are its state flags reset.
                if (active != info) {
                    WarningLog.logWarning("Attempting to unregister the wrong listener");
                    return;
                }
                controller.activeLoader = null;
                controller.destroyed = true;
                controller.started = false;
                controller.stopping = false;
                controller.paused = false;
            } else {
                ErrorLog.logError("No listener register");
                return;
            }
        }
        // Nulls each used slot so the backing array drops its references, then resets size and the
        // modified flag; the array's capacity is kept.
        int size = list.size;
        Object[] elements = list.elements;
        for (int index = 0; index < size; index++) {
            elements[index] = null;
        }
        list.size = 0;
        list.modified = false;
    }
}

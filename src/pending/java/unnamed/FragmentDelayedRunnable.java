/*
 * Runs one of three delayed checks, chosen by kind, on a target whose type depends on that kind.
 * Kinds 0 and 1 act on an editor fragment. Each compares its stored requestId with the fragment's
 * latest matching id, so a check scheduled before a newer one does nothing. Kind 0 flags a load
 * timeout and shows the loading error. Kind 1 reloads the editor if content still isn't rendered.
 * Any other kind records an analytics event with code 1010 that carries the id.
 */
package unnamed;

import com.bravelio.sprk.ui.editors.EditorFragment;
import com.bravelio.sprk.widget.EditorWebView;

import java.util.Set;

public final class FragmentDelayedRunnable implements Runnable {
    public final byte kind;
    public final long requestId;
    public final Object target;

    /**
     * The kind decides how run casts target, so passing a target of the wrong type for the kind
     * makes run throw ClassCastException.
     */
    public FragmentDelayedRunnable(Object target, long id, byte kind) {
        this.kind = kind;
        this.target = target;
        this.requestId = id;
    }

    /**
     * Builds the load-timeout check, kind 0, for the given fragment.
     */
    public FragmentDelayedRunnable(long requestId, EditorFragment fragment) {
        this.kind = (byte) 0;
        this.requestId = requestId;
        this.target = fragment;
    }

    @Override
    public final void run() {
        byte b = kind;
        int i = 0;
        long id = this.requestId;
        Object obj = this.target;
        switch (b) {
            case 0:
                EditorFragment editorFragment = (EditorFragment) obj;
                // Only acts when this is still the latest scheduled check.
                if (id == editorFragment.loadTimeoutRequestId && editorFragment.loading && !editorFragment.loaded) {
                    // Reached only while the fragment still reports loading and not loaded; the
                    // timeout flag is set before the error is shown with false.
                    editorFragment.loadTimedOut = true;
                    editorFragment.showLoadingError(false);
                    return;
                }
                return;
            case 1:
                EditorFragment editorFragment2 = (EditorFragment) obj;
                Set set = EditorFragment.EDITOR_TYPES;
                // The check is skipped when the editor isn't active or a newer render check has
                // replaced this one, that is, when the ids differ.
                if (editorFragment2.isEditorActive() && id == editorFragment2.renderCheckRequestId) {
                    EditorWebView editorWebView = editorFragment2.editorWebView;
                    if (editorWebView == null) {
                        return;
                    }
                    boolean rendered = editorFragment2.isContentRendered(editorWebView);
                    CommandQueue commandQueue = editorFragment2.pendingCommands;
                    if (commandQueue != null) {
                        // i stays 0 without a command queue, so a missing queue counts as no
                        // pending commands.
                        i = commandQueue.size;
                    }
                    // Returns when content is rendered, or when loading is off and no commands
                    // wait; for example loading false with queue size 0 returns, while loading
                    // true with nothing rendered goes on to reload and show the error with true.
                    if (rendered || (!editorFragment2.loading && i <= 0)) {
                        return;
                    }
                    editorFragment2.reloadEditor();
                    editorFragment2.showLoadingError(true);
                    return;
                }
                return;
            default:
                // Any other kind treats target as a HandlerHolder and sends requestId in a
                // PositionAdvancedEvent under code 1010.
                HandlerHolder handlerHolder = (HandlerHolder) obj;
                RendererListener rendererListener = handlerHolder.listener;
                int apiLevel = Handlers.apiLevel;
                Engine analytics = rendererListener.owner.analytics;
                RobotSample sample = analytics.createSample();
                analytics.dispatch(sample, 1010, new PositionAdvancedEvent(sample, id));
                return;
        }
    }
}

/*
 * Takes a one-time snapshot of a Payload. The constructor reads the source's shared state,
 * readiness, tag and value once, and the getters return those stored results instead of asking the
 * source again. The copy always reports itself cacheable and retryable, and its finish and status
 * callbacks do nothing.
 */
package unnamed;

import java.util.Objects;

public final class CopiedRequest extends Payload {
    public final ViewDelegate sharedState;
    public final boolean ready;
    public final Object value;

    public CopiedRequest(final Payload request) {
        // Construction throws NullPointerException when the source request's settings are null.
        super(new PayloadSettings(Objects.requireNonNull(request.settings)), request.source, request.target, null, request.listener);
        this.sharedState = request.getSharedState();
        this.ready = request.isReady();
        this.tag = request.tag;
        this.value = request.getValue();
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }

    @Override
    public final boolean isReady() {
        return this.ready;
    }

    @Override
    public final boolean isRetryable() {
        return true;
    }

    @Override
    public final void onFinish(final Payload request, final ResourceHandle resource) {
    }

    @Override
    public final void onStatusChanged(final int i) {
    }

    @Override
    public final ViewDelegate getSharedState() {
        return this.sharedState;
    }
}

/*
 * A DRM session that only carries an error. It reports state 1, the NIL scheme UUID, no crypto
 * settings, no clear playback and no need for a secure decoder. acquire and release do nothing, so
 * it holds no resources.
 */
package unnamed;

import java.util.UUID;

public final /* synthetic */ class PlaceholderDrmSession implements MediaDrmSession {
    public final /* synthetic */ DrmSessionError error;

    public /* synthetic */ PlaceholderDrmSession(DrmSessionError error) {
        this.error = error;
    }

    @Override
    public final UUID getSchemeUuid() {
        return DrmUuids.NIL;
    }

    @Override
    public final boolean allowsClearPlayback() {
        return false;
    }

    @Override
    public final void acquire(EventDispatcher2 eventDispatcher2) {
    }

    @Override
    public final void release(EventDispatcher2 eventDispatcher2) {
    }

    @Override
    public final boolean requiresSecureDecoder(String str) {
        return false;
    }

    @Override
    public final DrmSessionError getError() {
        return this.error;
    }

    @Override
    public final CryptoSettings getCryptoSettings() {
        return null;
    }

    @Override
    public final int getState() {
        return 1;
    }
}

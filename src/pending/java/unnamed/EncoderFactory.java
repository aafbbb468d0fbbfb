/*
 * Builds encoded transports that share one pool and one backend, but only for encodings found in
 * the set given at construction.
 */
package unnamed;

import java.util.Set;

public final class EncoderFactory implements Factory {
    public final TransportBackend settings;
    public final ContextKey pool;
    public final Set supportedEncodings;

    public EncoderFactory(Set set, ContextKey contextKey, TransportBackend transportBackend) {
        this.supportedEncodings = set;
        this.pool = contextKey;
        this.settings = transportBackend;
    }

    public final EncodedTransport createEncoder(String str, Encoding encoding, EncodingOptions encodingOptions) {
        Set set = this.supportedEncodings;
        // Membership uses the set's own equality, so an encoding absent from the set never reaches
        // the transport constructor.
        if (set.contains(encoding)) {
            return new EncodedTransport(this.pool, str, encoding, encodingOptions, this.settings, (byte) 17);
        }
        // The message lists the full supported set to show the caller which encodings would be
        // accepted.
        throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, set));
    }
}

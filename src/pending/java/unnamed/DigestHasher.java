/*
 * Pairs a MessageDigest with a HashOutput made for this instance; getOutput returns that same
 * HashOutput on every call.
 */
package unnamed;

import java.security.MessageDigest;

public final class DigestHasher implements HashSink {
    public final MessageDigest digest;
    public final HashOutput output = new HashOutput();

    public DigestHasher(final MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public final HashOutput getOutput() {
        return this.output;
    }
}

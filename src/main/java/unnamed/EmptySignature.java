/*
 * Shared singleton Digestable whose updateDigest writes no bytes, so using it leaves a
 * MessageDigest's state unchanged.
 */
package unnamed;

import java.security.MessageDigest;

public final class EmptySignature implements Digestable {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void updateDigest(MessageDigest messageDigest) {

    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}

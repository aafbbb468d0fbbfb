/*
 * Produces random tokens by filling 16 bytes from one shared SecureRandom and Base64-encoding
 * them.
 */
package unnamed;

import android.util.Base64;

import java.security.SecureRandom;

public abstract class RandomTokens {

    public static final SecureRandom random = new SecureRandom();

    public static String generateToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return Base64.encodeToString(bytes, 11);
    }
}

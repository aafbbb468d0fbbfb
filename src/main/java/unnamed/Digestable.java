/*
 * Contract for values that compare by equality and hash and can feed their contents into a
 * MessageDigest.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Digestable {
    Charset UTF_8 = Charset.forName("UTF-8");

    boolean equals(Object other);

    int hashCode();

    void updateDigest(MessageDigest digest);
}

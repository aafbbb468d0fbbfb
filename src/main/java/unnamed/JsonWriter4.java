/*
 * Declares a writer whose name and boolean value calls return the writer, so calls chain.
 */
package unnamed;

import java.io.IOException;

public interface JsonWriter4 {
    JsonWriter4 name(String name) throws IOException;

    JsonWriter4 value(boolean value) throws IOException;
}

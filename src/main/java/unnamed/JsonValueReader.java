/*
 * Declares a callback that reads one value from an Android JsonReader.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonValueReader {
    Object readValue(JsonReader jsonReader) throws IOException;
}

/*
 * JSON type adapter for java.net.URI that reads strings into URIs, wrapping syntax errors, and
 * writes URIs back as ASCII strings.
 */
package unnamed;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

public class UriTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader in) {
        // 9 is the token for a JSON null
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }
        try {
            String nextString = in.nextString();
            // The literal string "null" is also read as null, so it decodes the same way as a JSON
            // null.
            if (nextString.equals("null")) {
                return null;
            }
            return new URI(nextString);
        } catch (URISyntaxException e) {
            throw new JsonSyntaxError(e);
        }
    }

    @Override
    public final void write(JsonWriter2 out, Object value) throws IOException {
        URI uri = (URI) value;
        // toASCIIString percent-encodes non-ASCII characters, and a null URI is written as a JSON
        // null.
        out.value(uri == null ? null : uri.toASCIIString());
    }
}

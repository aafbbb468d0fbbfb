/*
 * Converts java.net.URL to and from a JSON string, treating JSON null and the text "null" as a
 * null URL.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import com.squareup.moshi.JsonWriter;

public class UrlTypeAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader reader) throws MalformedURLException {

        // 9 is the token kind of a JSON null
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        String urlString = reader.nextString();

        if (urlString.equals("null")) {
            return null;
        }

        // Any other text that is not a valid URL makes this throw MalformedURLException.
        URL url = new URL(urlString);

        return url;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        URL url = (URL) value;
        String urlStr = null;
        // A null URL is written as a null value.
        if (url != null) {
            urlStr = url.toExternalForm();
        }

        writer.value(urlStr);

    }
}

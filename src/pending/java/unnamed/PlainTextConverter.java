/*
 * Converts any object to its String.valueOf text and hands it, with a shared text/plain UTF-8
 * media type, to Chronology.create; null becomes the string "null".
 */
package unnamed;

import java.util.regex.Pattern;

public final class PlainTextConverter implements Convertible {
    public static final MediaType MEDIA_TYPE;
    public static final PlainTextConverter INSTANCE = new PlainTextConverter();

    @Override
    public final Object convert(Object data) {
        MediaType mediaType = MEDIA_TYPE;
        return Chronology.create(String.valueOf(data), mediaType);
    }

    static {
        // Reading this field makes sure MediaType is initialised first.
        Pattern pattern = MediaType.d;
        MEDIA_TYPE = MediaTypeParser.get("text/plain; charset=UTF-8");
    }
}

/*
 * Encodes a log message by writing its content text under the field key "content". One shared
 * instance and one key serve every call. value must be a LogMessageImpl and context an
 * EncodingWriter, or the casts throw ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class ContentEncoder implements Encoder {

    public static final ContentEncoder INSTANCE = new ContentEncoder();
    public static final FieldKey contentKey = FieldKey.of("content");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        LogMessage message = (LogMessage)value;
        EncodingWriter writer = (EncodingWriter)context;
        String content = ((LogMessageImpl)message).content;
        writer.add(contentKey, content);
    }

}

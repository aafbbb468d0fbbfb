/*
 * Singleton encoder that writes a FilesPayload to an EncodingWriter as two fields, files then
 * orgId, under shared static keys.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class FilesPayloadEncoder implements Encoder {
    public static final FilesPayloadEncoder INSTANCE = new FilesPayloadEncoder();
    public static final FieldKey FILES_DESCRIPTOR = FieldKey.of("files");
    public static final FieldKey ORG_ID_DESCRIPTOR = FieldKey.of("orgId");

    @Override
    public final void encode(Object obj, Object writer) throws IOException {
        // These casts fail with ClassCastException for any other Payload type or writer type.
        Payload payload = (Payload) obj;
        EncodingWriter encodingWriter = (EncodingWriter) writer;
        List files = ((FilesPayload) payload).files;
        encodingWriter.add(FilesPayloadEncoder.FILES_DESCRIPTOR, files);
        String orgId = ((FilesPayload) payload).orgId;
        // orgId is written even when it is null.
        encodingWriter.add(ORG_ID_DESCRIPTOR, orgId);
    }
}

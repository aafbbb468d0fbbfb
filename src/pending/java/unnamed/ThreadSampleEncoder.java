/*
 * Writes a thread sample as three named fields, name, importance and frames, through an
 * EncodingWriter. A shared instance and keys created once are reused for every sample. The sample
 * is cast to ThreadInfo to read those fields, so it must actually be one.
 */
package unnamed;

import java.io.IOException;

public final class ThreadSampleEncoder implements ValueEncoder {
    public static final ThreadSampleEncoder instance = new ThreadSampleEncoder();
    public static final FieldKey nameKey = FieldKey.of("name");
    public static final FieldKey importanceKey = FieldKey.of("importance");
    public static final FieldKey framesKey = FieldKey.of("frames");

    @Override // unnamed.ValueEncoder
    public final void encode(Object obj, Object encodingWriter) throws IOException {
        ThreadSample threadSample = (ThreadSample) obj;
        EncodingWriter encodingWriter2 = (EncodingWriter) encodingWriter;
        encodingWriter2.put(nameKey, ((ThreadInfo) threadSample).name);
        ThreadInfo threadInfo = (ThreadInfo) threadSample;
        // Importance is written with putInt, while name and frames go through the general put.
        encodingWriter2.putInt(importanceKey, threadInfo.importance);
        encodingWriter2.put(framesKey, threadInfo.frames);
    }
}

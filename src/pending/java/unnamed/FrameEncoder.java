/*
 * Serializes a crash stack frame into five named fields in a fixed order: pc and offset as longs,
 * symbol and file as objects, importance as an int. The value must be an AutoValueCrashFrame,
 * since every field is read through that cast.
 */
package unnamed;

import java.io.IOException;

public final class FrameEncoder implements Encoder {
    public static final FrameEncoder INSTANCE = new FrameEncoder();
    public static final FieldKey PC = FieldKey.of("pc");
    public static final FieldKey SYMBOL = FieldKey.of("symbol");
    public static final FieldKey FILE = FieldKey.of("file");
    public static final FieldKey OFFSET = FieldKey.of("offset");
    public static final FieldKey IMPORTANCE = FieldKey.of("importance");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        CrashFrame frame = (CrashFrame) obj;
        EncodingWriter writer = (EncodingWriter) obj2;
        writer.addLong(PC, ((AutoValueCrashFrame) frame).pc);
        AutoValueCrashFrame frameData = (AutoValueCrashFrame) frame;
        writer.add(SYMBOL, frameData.symbol);
        writer.add(FILE, frameData.file);
        writer.addLong(OFFSET, frameData.offset);
        writer.addInt(IMPORTANCE, frameData.importance);
    }
}

/*
 * Form-urlencoded request body built from name and value lists that are already encoded.
 * contentLength and writeTo share one routine: it either writes into the sink's buffer or writes
 * into a scratch buffer, reads its size and clears it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FormBody extends RequestBody {
    public static final MediaType FORM_CONTENT_TYPE = MediaTypeParser.parse("application/x-www-form-urlencoded");
    public final List names;
    public final List values;

    public FormBody(ArrayList encodedNames, ArrayList encodedValues) {

        this.names = CloseUtils.toImmutableList(encodedNames);
        this.values = CloseUtils.toImmutableList(encodedValues);
    }

    @Override
    public final long contentLength() {
        return writeOrCountBytes(null, true);
    }

    @Override
    public final void writeTo(BufferSink sink) {
        writeOrCountBytes(sink, false);
    }

    // Writes name=value pairs joined by '&'; when counting, only the byte length is returned.
    public final long writeOrCountBytes(BufferSink sink, boolean countBytes) {
        Buffer2 buffer;
        if (countBytes) {
            buffer = new Buffer2();
        } else {
            // Fails fast with a NullPointerException when writing to a null sink.
            sink.getClass();

            buffer = sink.getBuffer();
        }

        List encodedNames = this.names;
        int size = encodedNames.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer.writeByte(38);
            }

            buffer.writeUtf8((String) encodedNames.get(i));
            buffer.writeByte(61);
            // Each value is looked up at its name's index, so values needs at least as many
            // entries as names. Example: names [a,b] and values [1,2] give a=1&b=2, which is 7
            // bytes.
            buffer.writeUtf8((String) this.values.get(i));
        }

        if (countBytes) {
            long byteCount = buffer.size;
            buffer.clear();

            return byteCount;
        }

        // When writing, the returned length is always 0; only counting reports a size.
        return 0L;
    }
}

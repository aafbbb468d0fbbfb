/*
 * Response body backed either by a content-type string and a buffered source, or by a buffer and
 * an already parsed media type, with kind recording which constructor ran. The two constructors
 * store different objects in the buffer and contentType fields, so each getter casts by kind.
 */
package unnamed;

import java.util.regex.Pattern;

public final class TypedSource extends ResponseBody {
    // 0: built from a content type string, 1: built from a buffer and a parsed media type
    public final byte kind;
    public final Object buffer;
    public final long contentLength;
    public final Object contentType;

    public TypedSource(String contentType, long contentLength, BufferedSource bufferedSource) {
        this.kind = (byte) 0;
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.buffer = bufferedSource;
    }

    @Override // unnamed.ResponseBody
    public final long getContentLength() {
        switch (this.kind) {
            case 0:
                return this.contentLength;
            default:
                return this.contentLength;
        }
    }

    @Override // unnamed.ResponseBody
    public final MediaType getMediaType() {
        switch (this.kind) {
            case 0:
                String str = (String) this.contentType;
                MediaType mediaType = null;
                // The string is parsed on each call; a null string, or one that MediaTypeParser
                // rejects with IllegalArgumentException, yields a null media type.
                if (str != null) {
                    Pattern pattern = MediaType.PATTERN;
                    try {
                        mediaType = MediaTypeParser.parse(str);
                    } catch (IllegalArgumentException unused) {
                    }
                }
                return mediaType;
            default:
                return (MediaType) this.buffer;
        }
    }

    @Override // unnamed.ResponseBody
    public final Source getSource() {
        switch (this.kind) {
            case 0:
                return (BufferedSource) this.buffer;
            default:
                return (Buffer2) this.contentType;
        }
    }

    public TypedSource(Buffer2 buffer2, MediaType mediaType, long contentLength) {
        this.kind = (byte) 1;
        // Kind 1 swaps field use: contentType holds the Buffer2 returned by getSource, and buffer
        // holds the MediaType.
        this.contentType = buffer2;
        this.buffer = mediaType;
        this.contentLength = contentLength;
    }
}

/*
 * IOException subtype for failures while decoding protocol-buffer data. Its static factories build
 * the fixed messages for invalid UTF-8, a negative embedded size, a general parse failure and
 * input that ends in the middle of a field. The factories only return the exception, so the caller
 * must throw it.
 */
package unnamed;

import java.io.IOException;

public class ProtoParseException extends IOException {

    public ProtoParseException(String message) {
        super(message);
    }

    public static ProtoParseException invalidUtf8() {
        return new ProtoParseException("Protocol message had invalid UTF-8.");
    }

    public static ProtoParseException negativeEmbeddedSize() {
        return new ProtoParseException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static ProtoParseException parseFailed() {
        return new ProtoParseException("Failed to parse the message.");
    }

    public static ProtoParseException truncatedMessage() {
        return new ProtoParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }
}

/*
 * Serializes PayloadFile values as two named fields, the file name and then the contents, through
 * an EncodingWriter.
 */
package unnamed;

import java.io.IOException;

public final class FileContentsEncoder implements Encoder {
  // Singleton encoder for {@link PayloadFile} values.
  public static final FileContentsEncoder INSTANCE = new FileContentsEncoder();

  public static final FieldKey FILENAME_KEY = FieldKey.of("filename");

  public static final FieldKey CONTENTS_KEY = FieldKey.of("contents");

  @Override
  public final void encode(Object obj, Object dataEncoder) throws IOException {
    // The value is cast to PayloadFile and then to FileContents to read its fields. Any argument
    // that is not both types throws ClassCastException.
    PayloadFile fileContents = (PayloadFile) obj;
    EncodingWriter encoderWriter = (EncodingWriter) dataEncoder;
    encoderWriter.add(FILENAME_KEY, ((FileContents) fileContents).filename);
    encoderWriter.add(CONTENTS_KEY, ((FileContents) fileContents).contents);
  }
}

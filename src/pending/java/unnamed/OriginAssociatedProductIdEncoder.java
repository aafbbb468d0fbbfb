/*
 * Singleton encoder that writes a request's originAssociatedProductId under one named key into an
 * EncodingWriter.
 */
package unnamed;

import java.io.IOException;

public final class OriginAssociatedProductIdEncoder implements Encoder {
  public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();
  public static final FieldKey originAssociatedProductIdKey = FieldKey.of("originAssociatedProductId");

  @Override
  public final void encode(Object input, Object context) throws IOException {
    ExternalPRequestWrapper request = (ExternalPRequestWrapper) input;
    EncodingWriter writer = (EncodingWriter) context;
    // The request must be an ExternalPRequestContext, or the cast throws ClassCastException.
    writer.add(originAssociatedProductIdKey, ((ExternalPRequestContext) request).originAssociatedProductId);
  }
}

/*
 * Writes an Address to an EncodingWriter as three named fields, name, code and address, through
 * one shared INSTANCE. The first two go through add and the address through addObject, and the
 * keys are created once in the static block.
 */
package unnamed;

import java.io.IOException;

public final class AddressEncoder implements Encoder {
   public static final AddressEncoder INSTANCE = new AddressEncoder();
   public static final FieldKey nameKey;
   public static final FieldKey codeKey;
   public static final FieldKey addressKey;

   @Override
   public final void encode(Object value, Object output) throws IOException {
      ((EncodingWriter) output).add(AddressEncoder.nameKey, ((Address) value).name);
      ((EncodingWriter) output).add(AddressEncoder.codeKey, ((Address) value).code);
      ((EncodingWriter) output).addObject(AddressEncoder.addressKey, ((Address) value).address);
   }

   static {
      nameKey = FieldKey.of("name");
      codeKey = FieldKey.of("code");
      addressKey = FieldKey.of("address");
   }
}

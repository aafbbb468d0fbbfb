/*
 * Pairs a list of names with a SelectOptions built from the encoded bytes of those names. parse
 * builds one from raw strings.
 */
package unnamed;

import java.io.IOException;

public final class ResourceSpec {
   public final String[] names;
   public final SelectOptions matcher;

   public ResourceSpec(String[] names, SelectOptions matcher) {
      this.names = names;
      this.matcher = matcher;
   }

   public static ResourceSpec parse(String... resources) {
      try {
         if (false) {
            throw (IOException) null;
         }
         // result[i] holds the encoded form of resources[i], in the same order.
         ByteString[] result = new ByteString[resources.length];
         Buffer encodedPaths = new Buffer();

         for (int i = 0; i < resources.length; ++i) {
            JsonStrings.writeQuoted(encodedPaths, resources[i]);
            // Drops the first byte written, then reads the buffer's whole remaining size, so the
            // buffer starts empty for the next name.
            encodedPaths.readByte();
            result[i] = encodedPaths.readByteString(encodedPaths.size);
         }

         // The names are cloned into a new array, so later changes to the caller's array are not
         // seen here.
         String[] names = (String[]) resources.clone();
         SelectOptions options = OptionsFactory.of(result);
         return new ResourceSpec(names, options);
      } catch (IOException e) {
         // An IOException is passed to TypedFactory.rethrow; null is returned only if that call
         // returns.
         TypedFactory.rethrow(e);
         return null;
      }
   }
}

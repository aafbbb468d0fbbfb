/*
 * Immutable record of a name, an integer version, a category and a raw set of tags, each fixed
 * once in the constructor.
 */
package unnamed;

import java.util.Set;

public final class CodecDescriptor {
   public final String category;
   public final String name;
   public final Set tags;
   public final int version;

   public CodecDescriptor(String name, int version, String category, Set tags) {
      super();
      this.version = version;
      this.name = name;
      this.category = category;
      this.tags = tags;
   }
}

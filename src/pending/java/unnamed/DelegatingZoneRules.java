/*
 * Forwards chunk lookups, size and hasMore to a wrapped source. Subclasses may override getChunk
 * and getSize, but hasMore always follows the delegate.
 */
package unnamed;

public abstract class DelegatingZoneRules implements ChunkSource {
   public final ChunkSource delegate;

   public DelegatingZoneRules(ChunkSource delegate) {
      this.delegate = delegate;
   }

   @Override
   public TypePair getChunk(long position) {
      return this.delegate.getChunk(position);
   }

   @Override
   public long getSize() {
      return this.delegate.getSize();
   }

   @Override
   public final boolean hasMore() {
      return this.delegate.hasMore();
   }
}

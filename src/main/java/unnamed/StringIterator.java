/*
 * Wraps another iterator, source, hands out its elements cast to String, and refuses removal. kind
 * changes only the removal exception's message, since hasNext and next act the same for every
 * kind. source must be assigned before first use, because the constructor leaves it null.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator {
   public final byte kind;
   public Iterator source;

   public StringIterator(byte kind) {
      this.kind = kind;
   }

   @Override
   public final boolean hasNext() {
      switch (this.kind) {
         case 0:
            return this.source.hasNext();
         default:
            return this.source.hasNext();
      }
   }

   @Override
   public final Object next() {
      switch (this.kind) {
         case 0:
            return (String) this.source.next();
         default:
            return (String) this.source.next();
      }
   }

   @Override
   public final void remove() {
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException("Remove not supported");
      }
   }
}

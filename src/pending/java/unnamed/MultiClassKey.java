/*
 * Composite lookup key built from up to three classes, with value equality and hashing over all
 * three.
 */
package unnamed;

public final class MultiClassKey {
   /**
    * The fields are public and mutable; changing them while the key is stored in a hash-based
    * collection changes its hash.
    */
   public Class firstClass;
   public Class secondClass;
   public Class thirdClass;

   public MultiClassKey(Class firstClass, Class secondClass, Class thirdClass) {
      this.firstClass = firstClass;
      this.secondClass = secondClass;
      this.thirdClass = thirdClass;
   }

   public MultiClassKey() {
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && MultiClassKey.class == other.getClass()) {
         MultiClassKey key = (MultiClassKey)other;
         // Requires the exact same runtime class. firstClass and secondClass must be non-null on
         // this key or equals throws, while thirdClass may be null on either side.
         if (this.firstClass.equals(key.firstClass)) {
            if (!this.secondClass.equals(key.secondClass)) {
               return false;
            } else {
               return NullSafeEquals.bothNullOrEqual(this.thirdClass, key.thirdClass);
            }
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is (h1 * 31 + h2) * 31 + h3, with h3 = 0 when thirdClass is null.
      int hash = this.firstClass.hashCode() * 31;
      hash = (hash + this.secondClass.hashCode()) * 31;
      Class third = this.thirdClass;
      int thirdHash;
      if (third != null) {
         thirdHash = third.hashCode();
      } else {
         thirdHash = 0;
      }

      return hash + thirdHash;
   }

   @Override
   public final String toString() {
      return "MultiClassKey{first=" + this.firstClass + ", second=" + this.secondClass + "}";
   }
}

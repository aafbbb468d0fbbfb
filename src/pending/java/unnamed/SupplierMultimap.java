/*
 * A map-based multimap whose per-key collections are lists taken from a stored supplier. Custom
 * serialization writes the supplier and the backing map after the default fields; reading restores
 * them in the same order and recomputes the total size. View creation picks navigable, sorted or
 * plain views to match the backing map's type.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

public final class SupplierMultimap extends MapBasedMultimap {

   /**
    * Transient because writeObject and readObject handle it explicitly.
    */
   public transient ValueProvider listSupplier;

  private static final long serialVersionUID = 0L;

   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      stream.defaultReadObject();
      this.listSupplier = (ValueProvider) stream.readObject();
      Map restored = this.map = (Map) stream.readObject();
      // totalSize is rebuilt from the restored lists, for example lists of sizes 2 and 3 give 5;
      // an empty list is rejected by checkArgument.
      this.totalSize = 0;
      for (Collection values : (Collection<Collection>) restored.values()) {
         Checks.checkArgument(!values.isEmpty());
         this.totalSize = values.size() + this.totalSize;
      }
   }

   private void writeObject(ObjectOutputStream stream) throws IOException {
      stream.defaultWriteObject();
      // Order must match readObject: the supplier first, then the map.
      stream.writeObject(this.listSupplier);
      stream.writeObject(this.map);
   }

   @Override
   public Map createAsMap() {
      // NavigableMap is tested before SortedMap because every navigable map is also sorted.
      return this.map instanceof NavigableMap ? new NavigableAsMapView(this, (NavigableMap)this.map) : (this.map instanceof SortedMap ? new SortedAsMapView(this, (SortedMap)this.map) : new AsMapView(this, this.map));
   }

   @Override
   public Collection createCollection() {
      // Each new key gets a fresh list from the supplier; the supplied value must be a List or the
      // cast fails.
      return (List)this.listSupplier.get();
   }

   @Override
   public Set createKeySet() {
      return this.map instanceof NavigableMap ? new NavigableKeySetView(this, (NavigableMap)this.map) : (this.map instanceof SortedMap ? new SortedKeySetView(this, (SortedMap)this.map) : new KeySetView(this, this.map));
   }
}

package unnamed;

import java.io.File;

/** Reads and writes files for the file cache. */
public interface FileCacheStore {
  /** Returns the file for the given key. */
  File getFile(Digestable digestable);

  /** Writes the entry for the given key using the given reference. */
  void write(Digestable key, ReferenceCleaner reference);
}

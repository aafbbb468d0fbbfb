/*
 * Opens the database through a delegate that is created lazily on first use. close and
 * setWriteAheadLoggingEnabled reach the delegate only if it already exists, so neither call builds
 * it. getWritableDatabase forces creation and asks the delegate for a writable handle.
 */
package unnamed;

import android.content.Context;

public final class DatabaseOpenHelper implements SqlOpenHelper {
   /**
    * Keeps the last requested setting even while the delegate has not been built.
    */
   public boolean writeAheadLogging;
   public final Context context;
   public final String databaseName;
   public final LoadEventInfo callback;
   public final boolean first;
   public final boolean second;
   public final LazyValue delegate;

   public DatabaseOpenHelper(Context context, String databaseName, LoadEventInfo callback, boolean first, boolean second) {
      this.context = context;
      this.databaseName = databaseName;
      this.callback = callback;
      this.first = first;
      this.second = second;
      // The byte 22 picks which initializer the LazyInitializer runs; it receives this helper as
      // its source.
      LazyInitializer initializer = new LazyInitializer(this, (byte)22);
      this.delegate = new LazyValue(initializer);
   }

   @Override
   public final void close() {
      // only touch the delegate if it has already been created
      if (this.delegate.storedValue != NullTag.UNINITIALIZED) {
         ((DatabaseDelegate) this.delegate.getValue()).close();
      }

   }

   @Override
   public final String getDatabaseName() {
      return this.databaseName;
   }

   @Override
   public final void setWriteAheadLoggingEnabled(boolean enabled) {
      if (this.delegate.storedValue != NullTag.UNINITIALIZED) {
         ((DatabaseDelegate) this.delegate.getValue()).setWriteAheadLoggingEnabled(enabled);
      }

      this.writeAheadLogging = enabled;
   }

   @Override
   public final MethodCache getWritableDatabase() {
      // The first call here builds the delegate; every later call reuses the same instance.
      return ((DatabaseDelegate) this.delegate.getValue()).getWritable(true);
   }
}

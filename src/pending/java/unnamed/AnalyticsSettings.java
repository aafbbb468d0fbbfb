/*
 * Two constructors fill the same public fields in different shapes. The first takes a state
 * object, three strings and a closer; it creates a fresh monitor object for lock, an empty
 * ArrayList for pending, and sets the timestamp to the smallest long. The second takes an Android
 * Context and an optional zzdo, copies that record's fields, and reads a data-collection flag from
 * its bundle into lock. flush expects the first shape: lock must be a monitor object, pending an
 * ArrayList, sessionId an AutoCloseable or null, and callback a ResourceCloser. It copies pending
 * and then runs two release steps in order.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.internal.measurement.zzdo;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class AnalyticsSettings {
   public boolean dataCollectionEnabled;
   public final Object context;
   public Object sessionId;
   public Object pending;
   public String appId;
   public String appInstanceId;
   public String appVersion;
   public long lastTimestamp;
   public Object callback;
   public Object lock;

   public AnalyticsSettings(ContinuationState3 scrollableState, String contentType, String peripheralId, String versionId, ResourceCloser txRx) {
      this.context = scrollableState;
      this.appId = contentType;
      this.appInstanceId = peripheralId;
      this.appVersion = versionId;
      this.lock = new Object();
      this.pending = new ArrayList();
      // Starts at the smallest long, so any real timestamp compares greater.
      this.lastTimestamp = Long.MIN_VALUE;
      this.callback = txRx;
   }

   public AnalyticsSettings(Context context, zzdo zza, Long lastEnhancedSessionId) {
      // Stays true unless zza is given and supplies its own value.
      this.dataCollectionEnabled = true;
      ClientConnectionBase.checkNotNull(context);
      // Stores the application context rather than the given one, and checks both for null first.
      Context applicationContext = context.getApplicationContext();
      ClientConnectionBase.checkNotNull(applicationContext);
      this.context = applicationContext;
      this.sessionId = lastEnhancedSessionId;
      if (zza != null) {
         this.pending = zza;
         this.appId = zza.I;
         this.appInstanceId = zza.H;
         this.appVersion = zza.G;
         this.dataCollectionEnabled = zza.F;
         this.lastTimestamp = zza.E;
         this.callback = zza.K;
         BaseBundle bundle = zza.J;
         if (bundle != null) {
            // A missing key reads as true; the resulting Boolean is stored in lock.
            boolean defaultEnabled = bundle.getBoolean("dataCollectionDefaultEnabled", true);
            this.lock = defaultEnabled;
         }

      }
   }

   // Marks this instance as done, releases both held resources and returns the pending entries;
   // failures while releasing are rethrown, extra ones attached as suppressed.
   public final List flush() {
      try {
         List snapshot;
         // pending is copied under lock, so the returned list does not change when pending changes
         // later.
         synchronized (this.lock) {
            this.dataCollectionEnabled = true;
            snapshot = CollectionsKt.toList((ArrayList) this.pending);
         }
         // Failures are collected rather than thrown at once, so the second release step still
         // runs when the first throws.
         ArrayList failures = new ArrayList<>();
         AutoCloseable resource;
         synchronized (this.lock) {
            resource = (AutoCloseable) this.sessionId;
         }
         BranchedTask closeResource = new BranchedTask(resource, this, (byte) 5);
         try {
            closeResource.call();
         } catch (Throwable failure) {
            failures.add(failure);
         }
         ResourceCloser closer;
         synchronized (this.lock) {
            closer = (ResourceCloser) this.callback;
         }
         BranchedTask closeCallback = new BranchedTask(closer, this, (byte) 6);
         try {
            closeCallback.call();
         } catch (Throwable failure) {
            failures.add(failure);
         }
         // With no failures the snapshot is returned. One failure is rethrown unchanged. Two
         // failures become an IllegalStateException that takes the first failure as its cause and
         // message and carries the second as suppressed.
         Throwable cause = (Throwable) CollectionsKt.firstOrNull(failures);
         if (cause == null) {
            return snapshot;
         }
         if (failures.size() == 1) {
            throw cause;
         }
         Throwable e = new IllegalStateException(cause.getMessage(), cause);
         for (Throwable it : (List<Throwable>) CollectionsKt.drop(failures, 1)) {
            e.addSuppressed(it);
         }
         throw e;
      } catch (Throwable thrown) {
         // sneakyThrow always throws, so its return value is never used; checked throwables leave
         // flush without a throws clause.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

/*
 * An AutoCloseable whose close step is chosen by kind. first and second hold untyped operands that
 * each branch casts to the types it expects. Kind 0 releases a reference on a shared holder, kinds
 * 1 and 3 close two closeables through a ThrowableCollector, and kind 2 cancels a mutex. Any other
 * kind cancels a session's cleanup mutex and then releases second according to its runtime type.
 * Kinds 0 and 2 flip an AtomicBoolean first, so only the first close call does their work.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import com.bravelio.android.convenience.Toy;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ResourceCloser implements AutoCloseable {
   public final byte kind;

   public final Object first;

   public final Object second;

   public ResourceCloser(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void close() throws Exception {
      byte kind = this.kind;
      switch (kind) {
         case 0:
            AtomicBoolean holder = (AtomicBoolean) this.first;
            CloseableHolder closeableHolder = (CloseableHolder) this.second;
            // compareAndSet from false to true lets exactly one close call decrement refCount.
            // Later calls skip the block.
            if(holder.compareAndSet(false, true)) {
               synchronized (closeableHolder.lock) {
                  --closeableHolder.refCount;
                  // The toy is dropped only when no references and no pending uses remain. The
                  // check runs under the holder's lock so the count and toy stay consistent.
                  if(closeableHolder.refCount == 0 && closeableHolder.pendingCount == 0) {
                     Toy toy = (Toy) closeableHolder.toy;
                     if(toy != null) {
                        closeableHolder.toy = null;
                        boolean isCurrentToy;
                        // Aiming is stopped and the query restarted only when the dropped toy is
                        // the one TaggedSource currently reports. Otherwise the reference is just
                        // cleared.
                        if(TaggedSource.getToy() == toy) {
                           isCurrentToy = true;
                        } else {
                           isCurrentToy = false;
                        }

                        if(isCurrentToy) {
                           RobotManager.stopAiming();
                           RobotManager.startBoltPlusQuery();
                        }
                     }
                  }
               }
            }
            return;
         case 1:
            CloseableItemListener listener = (CloseableItemListener) this.first;
            AutoCloseable closeable = (AutoCloseable) this.second;
            ThrowableCollector collector = new ThrowableCollector();
            // The listener is passed to the collector before the closeable, and throwIfAny is
            // called only after both have been passed.
            collector.runSafely(new CloseTask(0, listener, CloseableItemListener.class, "close", "close()V", 0, (byte) 7));
            collector.runSafely(new CloseTask(0, closeable, AutoCloseable.class, "close", "close()V", 0, (byte) 8));
            collector.throwIfAny();
            return;
         case 2:
            AtomicBoolean cancelled = (AtomicBoolean) this.first;
            SensorMlManager manager = (SensorMlManager) this.second;
            // Repeated close calls leave the mutex untouched after the first cancellation.
            if(cancelled.compareAndSet(false, true)) {
               manager.mutex.cancel(null);
            }
            return;
         case 3:
            AutoCloseable firstCloseable = (AutoCloseable) this.first;
            AutoCloseable secondCloseable = (AutoCloseable) this.second;
            ThrowableCollector closeErrors = new ThrowableCollector();
            closeErrors.runSafely(new CloseTask(0, firstCloseable, AutoCloseable.class, "close", "close()V", 0, (byte) 9));
            closeErrors.runSafely(new CloseTask(0, secondCloseable, AutoCloseable.class, "close", "close()V", 0, (byte) 10));
            closeErrors.throwIfAny();
            return;
         default:
            TrainingSession handle = (TrainingSession) this.first;
            Object obj = this.second;
            // The session's cleanup mutex is cancelled before second is released.
            handle.cleanupMutex.cancel(null);
            boolean terminated;
            // AutoCloseable is tested first, so any later type that also implements AutoCloseable
            // is released through close().
            if(obj instanceof AutoCloseable) {
               ((AutoCloseable) obj).close();
            } else if(obj instanceof ExecutorService) {
               ExecutorService executor = (ExecutorService) obj;
               // The common ForkJoinPool is never shut down. Only other executors are stopped and
               // awaited.
               if(executor != ForkJoinPool.commonPool()) {
                  terminated = executor.isTerminated();
                  if(!terminated) {
                     executor.shutdown();

                     // Keep waiting after an interrupt, then restore the interrupt flag
                     boolean interrupted = false;
                     // Termination is awaited in one-day steps until it completes. The first
                     // interrupt escalates to shutdownNow, and later interrupts only repeat the
                     // wait.
                     while (!terminated) {
                        try {
                           terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                           if (!interrupted) {
                              interrupted = true;
                              executor.shutdownNow();
                           }
                        }
                     }

                     if (interrupted) {
                        Thread.currentThread().interrupt();
                     }
                  }
               }
            } else if(obj instanceof TypedArray) {
               ((TypedArray) obj).recycle();
            } else if(obj instanceof MediaMetadataRetriever) {
               ((MediaMetadataRetriever) obj).release();
            } else {
               // Objects that are none of the handled types are passed to
               // SwitchTaskHandler.throwIllegalArgument.
               if(!(obj instanceof MediaDrm)) {
                  SwitchTaskHandler.throwIllegalArgument();
                  return;
               }

               ((MediaDrm) obj).release();
            }

            return;
      }
   }
}

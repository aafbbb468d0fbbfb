/*
 * Registers and starts one job when the class is first loaded. The static initializer wraps a new
 * Work with tag 7 as the registry key, replaces any job already stored under that key, and runs
 * the new job at most once. Here the registry's map and set change only while the registry lock is
 * held, and the job's run flags change only under the job's own monitor.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BackgroundStarter {
   public static volatile TempFileSet sharedInstance;

   static {
      EventBusHolder holder = EventBusHolder.INSTANCE;
      Clock clock = Clock.now();
      Work work = new Work();
      JobRegistry bus = holder.bus;
      TaggedAdapter key = new TaggedAdapter(work, (byte) 7);
      Job2 job;
      // Replace any job registered under the same key
      synchronized (bus.lock) {
         Job2 previous = (Job2) ((HashMap) bus.jobs).remove(key);
         if (previous != null) {
            // Marking the replaced job inactive makes the same active check used below refuse to
            // start it.
            previous.active.set(false);
            ((CopyOnWriteArraySet) bus.jobSet).remove(previous);
         }
         job = new Job2((AtomicReference) bus.state, clock, key);
         ((HashMap) bus.jobs).put(key, job);
         ((CopyOnWriteArraySet) bus.jobSet).add(job);
      }
      // Run the new job once unless it is inactive, already started or running
      start: {
         synchronized (job) {
            if (!job.active.get()) {
               break start;
            }
            if (job.runState >= 0) {
               break start;
            }
            // runState is set inside the monitor, so a second caller sees the job as already
            // started and backs out.
            job.runState = 0;
            if (job.running) {
               break start;
            }
            job.running = true;
         }
         // run() executes outside the monitor, so the job's lock is not held during its work.
         try {
            job.delegate.getClass();
            job.run();
         } catch (Throwable e) {
            synchronized (job) {
               job.running = false;
            }
         }
      }
   }
}

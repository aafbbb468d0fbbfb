/*
 * Runs tasks grouped into queues on a shared thread pool, one active task per queue. A queue sits
 * in the ready list while it is idle and has pending tasks. nextTask claims a due task, runTask
 * executes it, and endTask frees the queue and may reschedule the task. When nothing is due, one
 * thread waits on this object's monitor until the nearest due time. Because nextTask and
 * onQueueChanged call wait or notify, callers must hold this object's lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

public final class TaskRunner {
   public static final TaskRunner INSTANCE;
   public static final Logger logger = Logger.getLogger( TaskRunner.class.getName() );
   public final ChartHelper backend;
   /**
    * True while a thread is parked in nextTask's wait; coordinatorWakeUpAt is the nanoTime it
    * expects to wake at.
    */
   public boolean coordinatorWaiting;
   public long coordinatorWakeUpAt;
   public int nextQueueId;
   public final ArrayList<TaskKey> busyQueues;
   public final ArrayList<TaskKey> readyQueues;
   public final TaskRunnable runnable;

   public TaskRunner( ChartHelper backend ) {
      super();
      this.backend = backend;
      this.nextQueueId = 10000;
      this.busyQueues = new ArrayList<>();
      this.readyQueues = new ArrayList<>();
      this.runnable = new TaskRunnable( this, (byte) 19 );
   }

   /**
    * The task must be its queue's active task, otherwise IllegalStateException is thrown. A delay
    * of -1 means the task does not run again.
    */
   public final void endTask( QueuedTask task, long delayNanos ) {
      TaskKey queue = task.queue;
      if( queue.activeTask == task ) {
         boolean cancelActiveTask = queue.cancelActiveTask;
         queue.cancelActiveTask = false;
         queue.activeTask = null;
         this.busyQueues.remove( queue );
         // The task is rescheduled only if it was not cancelled meanwhile and its queue has not
         // shut down.
         if( delayNanos != -1L && !cancelActiveTask && !queue.shutdown ) {
            queue.schedule( task, delayNanos, true );
         }
         // Checked after rescheduling, so a repeating task alone puts its queue back in the ready
         // list.
         if( !queue.futureTasks.isEmpty() ) {
            this.readyQueues.add( queue );
         }
         return;
      }
      throw new IllegalStateException( "Check failed." );
   }

   public final QueuedTask nextTask(  ) {
      while( true ) {
         ArrayList<TaskKey> readyQueues = this.readyQueues;
         if( readyQueues.isEmpty() ) {
            return null;
         }
         long now = System.nanoTime();
         int size = readyQueues.size();
         long minDelayNanos = Long.MAX_VALUE;
         int index = 0;
         QueuedTask readyTask = null;
         boolean multipleReadyTasks;
         while( true ) {
            if( index >= size ) {
               multipleReadyTasks = false;
               break;
            }
            TaskKey queue = readyQueues.get( index );
            index++;
            QueuedTask candidate = (QueuedTask) queue.futureTasks.get( 0 );
            // Overdue tasks clamp to 0. With now at 1000 and heads due at 900 and 5000, the delays
            // are 0 and 4000, so the first task is returned and minDelayNanos is 4000.
            long delayNanos = Math.max( 0L, candidate.nextExecuteNanoTime - now );
            if( delayNanos > 0L ) {
               minDelayNanos = Math.min( delayNanos, minDelayNanos );
            } else {
               // A second due task ends the scan early, and another runnable is started for it.
               if( readyTask != null ) {
                  multipleReadyTasks = true;
                  break;
               }
               readyTask = candidate;
            }
         }

         ArrayList<TaskKey> busyQueues = this.busyQueues;
         if( readyTask != null ) {
            readyTask.nextExecuteNanoTime = -1L;
            TaskKey readyQueue = readyTask.queue;
            readyQueue.futureTasks.remove( readyTask );
            readyQueues.remove( readyQueue );
            readyQueue.activeTask = readyTask;
            busyQueues.add( readyQueue );
            // Starts another runnable when more work is due now, or when queues remain and no
            // thread is waiting to time them.
            if( multipleReadyTasks || !this.coordinatorWaiting && !readyQueues.isEmpty() ) {
               ( (ThreadPoolExecutor) this.backend.executor ).execute( this.runnable );
            }
            return readyTask;
         }

         if( this.coordinatorWaiting ) {
            // The waiting thread is woken only if something falls due before its planned wake-up.
            if( minDelayNanos < this.coordinatorWakeUpAt - now ) {
               this.notify();
            }
            return null;
         }

         this.coordinatorWaiting = true;
         this.coordinatorWakeUpAt = now + minDelayNanos;

         try {
            // split the delay into milliseconds and remaining nanoseconds for wait()
            long waitMillis = minDelayNanos / 1000000L;
            long waitNanos = minDelayNanos - 1000000L * waitMillis;
            // For example, 2,500,000 ns becomes wait(2, 500000); wait releases the lock while
            // parked.
            if( waitMillis > 0L || minDelayNanos > 0L ) {
               this.wait( waitMillis, (int) waitNanos );
            }
         } catch( InterruptedException interrupted ) {
            // On interrupt, every busy and ready queue cancels its tasks, ready queues left empty
            // are dropped, and the loop scans again.
            for( int i = busyQueues.size() - 1; i >= 0; --i ) {
               busyQueues.get( i ).cancelAll();
            }

            for( int i = readyQueues.size() - 1; i >= 0; --i ) {
               TaskKey queue = readyQueues.get( i );
               queue.cancelAll();
               if( queue.futureTasks.isEmpty() ) {
                  readyQueues.remove( i );
               }
            }
         } finally {
            this.coordinatorWaiting = false;
         }
      }
   }

   /**
    * Only idle queues move in or out of the ready list, since endTask re-adds busy ones. A waiting
    * thread is then notified; otherwise a runnable is started.
    */
   public final void onQueueChanged( TaskKey queue ) {
      if( queue.activeTask == null ) {
         boolean empty = queue.futureTasks.isEmpty();
         ArrayList<TaskKey> readyQueues = this.readyQueues;
         if( !empty ) {
            if( !readyQueues.contains( queue ) ) {
               readyQueues.add( queue );
            }
         } else {
            readyQueues.remove( queue );
         }
      }
      if( this.coordinatorWaiting ) {
         this.notify();
         return;
      }
      ( (ThreadPoolExecutor) this.backend.executor ).execute( this.runnable );
   }

   public final TaskKey newQueue(  ) {
      int queueId;
      synchronized( this ) {
         // Ids start at 10000 and are taken under the lock, so each call gets a distinct id.
         queueId = this.nextQueueId++;
      }
      return new TaskKey( this, ViewsAndCloseables.appendInt( queueId, "Q" ) );
   }

   /**
    * Names the thread after the task while it runs. runOnce runs outside the lock, and its result
    * becomes endTask's delay.
    */
   public final void runTask( QueuedTask task ) {
      Thread currentThread = Thread.currentThread();
      String oldName = currentThread.getName();
      currentThread.setName( task.name );
      long delayNanos;
      try {
         delayNanos = task.runOnce();
      } catch( Throwable e ) {
         // A throwing task is ended with -1, so it is not rescheduled, and the error is rethrown.
         synchronized( this ) {
            this.endTask( task, -1L );
         }
         currentThread.setName( oldName );
         throw e;
      }
      synchronized( this ) {
         this.endTask( task, delayNanos );
      }
      currentThread.setName( oldName );
   }

   static {
      String name = Strings.concat( new StringBuilder(), HttpUtil.clientName, " TaskRunner" );
      NamedThreadFactory threadFactory = new NamedThreadFactory( name, true );
      INSTANCE = new TaskRunner( new ChartHelper( threadFactory ) );
   }
}

/*
 * Holders are added through queueEvent until release. enqueue wraps each event in a task over a
 * snapshot of the listeners and parks it in pendingQueue. flush then moves the waiting tasks to
 * flushQueue and runs them in order, and if no message 0 is pending it first posts one to the
 * front of the handler's queue.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

// Manages event dispatching to registered listeners, handling listener lifecycle and thread-safe event queuing.
public final class EventDispatcher {
  public boolean released;
  public final Clock clock;
  public final CopyOnWriteArraySet listeners;
  public final EventListener listener; 
  public final Object lock;
  public final ArrayDeque flushQueue;
  public final ArrayDeque pendingQueue;
  public final HandlerWrapper handler; 
  public final boolean checkThread;

  public EventDispatcher(Looper looper, EventListener listener) {
    // Uses the default clock, with the thread check turned on.
    this(new CopyOnWriteArraySet(), looper, Clock.DEFAULT, listener, true);
  }

  public EventDispatcher(CopyOnWriteArraySet listeners, 
      Looper looper, 
      Clock clock, 
      EventListener listener,
      boolean checkThread) {
    this.clock = clock;
    this.listeners = listeners;
    this.listener = listener;
    this.lock = new Object();
    this.flushQueue = new ArrayDeque();
    this.pendingQueue = new ArrayDeque();
    this.handler = clock.createHandler(looper, new PendingCallbackHandler(this));
    this.checkThread = checkThread;
  }
  
  /**
   * Wraps the object in a ListenerHolder and ignores calls made after release. The lock makes the
   * released check and the add atomic against release, and this method skips assertThread.
   */
  public final void queueEvent(Object camera) {
    synchronized (lock) {
      if (!released) {
        listeners.add(new ListenerHolder(camera));
      }
    }
  }

  public final void flush() {
    assertThread();

    ArrayDeque sourceQueue = pendingQueue;
    if (sourceQueue.isEmpty()) {
      return;
    }

    HandlerWrapper targetHandler = handler;
    Handler nativeHandler = targetHandler.handler;
    Handler receiverHandler = targetHandler.handler;

    if (!nativeHandler.hasMessages(0)) {
      MessageHolder messageObj = HandlerWrapper.obtain();
      Message msg = receiverHandler.obtainMessage(0);
      messageObj.message = msg;
      receiverHandler.sendMessageAtFrontOfQueue(msg);
      messageObj.release();
    }

    ArrayDeque destinationQueue = flushQueue;
    
    boolean shouldRunImmediately = destinationQueue.isEmpty();

    destinationQueue.addAll(sourceQueue);
    sourceQueue.clear();

    if (shouldRunImmediately) {
      while (!destinationQueue.isEmpty()) {
        Object task = destinationQueue.peekFirst();
        ((Runnable) task).run();
        // Removal comes after run, so the running task stays at the head. A flush called from
        // inside a task sees a non-empty queue, only appends, and leaves its tasks to this loop in
        // enqueue order.
        destinationQueue.removeFirst();
      }
    }
  }

  // Queues a task that passes the event to a snapshot of the current listeners.
  public final void enqueue(int messageType, ObjectConsumer operation) {
    assertThread();
    // The snapshot keeps later queueEvent or release calls from changing who receives this event.
    CopyOnWriteArraySet listenersCopy = new CopyOnWriteArraySet(this.listeners);
    
    TaskRunnable task = new TaskRunnable((byte) 5, messageType, listenersCopy, operation);
    pendingQueue.add(task);
  }
  
  /**
   * Marks every holder released. Holders with pendingFlush set get their built events delivered
   * once through the EventListener, and then the set is cleared; queued tasks keep their own
   * snapshots.
   */
  public final void release() {
    assertThread();
    synchronized (lock) {
      released = true;
    }

    for (ListenerHolder holder : (CopyOnWriteArraySet<ListenerHolder>) listeners) {
      EventListener callback = listener;
      holder.released = true;
      if (holder.pendingFlush) {
        holder.pendingFlush = false;
        callback.invokeEvent(holder.listener, holder.events.build());
      }
    }

    listeners.clear();
  }

  public final void queueAndFlush(int eventCode, ObjectConsumer action) {
    enqueue(eventCode, action);
    flush();
  }
  
  public final void assertThread() {
    if (!checkThread) {
      return;
    }

    Handler handler = this.handler.handler;
    Looper looper = handler.getLooper();
    Thread thread = looper.getThread();
    // When checkThread is true, the calling thread must be the handler's looper thread.
    Checks.checkState(Thread.currentThread() == thread);
  }
}

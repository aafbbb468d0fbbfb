/*
 * Process-wide holder of the current network type that sends changes to weakly held listeners. The
 * constructor registers a DispatchReceiver for connectivity-change broadcasts. getInstance lazily
 * creates one instance under the class lock. setNetworkType updates the stored value under the
 * shared lock object, then calls each live listener with the new type. getNetworkType reads under
 * that same lock.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConnectivityMonitor {
    public static ConnectivityMonitor instance;
    public final Handler handler;
    /**
     * Holds WeakReference entries. Copy-on-write iteration works on a snapshot, so setNetworkType
     * can remove cleared entries while looping.
     */
    public final CopyOnWriteArrayList listeners;
    public final Object lock;
    public byte networkType;

    public ConnectivityMonitor(Context context) {
        Handler handler2 = new Handler(Looper.getMainLooper());
        this.handler = handler2;
        this.listeners = new CopyOnWriteArrayList<>();
        this.lock = new Object();
        this.networkType = 0;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(new DispatchReceiver(this, (byte)10), intentFilter);
    }

    public static synchronized ConnectivityMonitor getInstance(Context context) {
        ConnectivityMonitor connectivityMonitor = instance;
        // Only the first call's context registers the receiver; later calls get the same instance
        // whatever context they pass.
        if (connectivityMonitor == null) {
            connectivityMonitor = new ConnectivityMonitor(context);
            instance = connectivityMonitor;
        }
        return connectivityMonitor;
    }

    public final int getNetworkType() {
        int currentType;
        Object obj = this.lock;
        synchronized (obj) {
            currentType = this.networkType;
        }
        return currentType;
    }

    public final void setNetworkType(int networkType) {
        Object obj = this.lock;
        synchronized (obj) {
            // An unchanged value returns early, so listeners are called only on a change.
            if (this.networkType == networkType) {
                return;
            }
            this.networkType = (byte)networkType;
        }
        // listeners are notified outside the lock; cleared references are dropped
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            WeakReference ref = (WeakReference)iterator.next();
            NetworkTypeListener listener = (NetworkTypeListener) ref.get();
            if (listener != null)
                listener.onNetworkTypeChanged(networkType);
            else
                this.listeners.remove(ref);
        }
    }
}

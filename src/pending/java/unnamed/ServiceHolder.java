package unnamed;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.media.ImageReader;
import android.os.Handler;
import android.util.Log;

import com.bravelio.sprk.base.SprkApplication;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves several roles chosen by kind and constructor. What primary, secondary and active hold
 * depends on the constructor used. Methods cast those fields, so calling one on another kind
 * throws.
 */
public final class ServiceHolder {
    public static final int DEFAULT_TYPE = 0;
    public final byte kind;
    public Object primary;
    public Object secondary;
    public boolean active;


    /**
     * Kind 8 gets a lock object and a lazily created queue for enqueue and drainQueue. Other kinds
     * get a weak set and a list for removeAndCloseRequest.
     */
    public ServiceHolder(byte kind) {
        this.kind = kind;
        switch (this.kind) {
            case 8:
                secondary = new Object();
                break;
            default:
                primary = Collections.newSetFromMap(new WeakHashMap());
                secondary = new ArrayList();
                break;
        }

    }

    /**
     * Leaves every slot null and active false, the state beginModelOperation requires.
     */
    public ServiceHolder(boolean active, byte kind) {
        this.kind = kind;
    }

    public ServiceHolder(Context context, Handler eventHandler, NoisyAudioListener listener) {
        this.kind = 1;
        this.primary = context.getApplicationContext();
        this.secondary = new AudioNoisyReceiver(this, eventHandler, listener);
    }


    public ServiceHolder(ConnectionTask2 listener, ConnectionTask2 errorListener) {
        this.kind = 7;
        this.primary = listener;
        this.secondary = errorListener;
    }


    public ServiceHolder(ImageReader listener) {
        this.kind = 0;
        this.secondary = new Object();
        this.active = true;
        this.primary = listener;
    }


    public ServiceHolder(String key, String value, boolean isPositive) {
        this.kind = 2;
        this.active = isPositive;
        this.primary = key;
        this.secondary = value;
    }


    /**
     * Allows one operation at a time. Throws when stopped, when an operation is active or when a
     * readiness callback is pending.
     */
    public final synchronized void beginModelOperation(
            TrainLoadType loadType,
            String modelId) {

        // Forces a NullPointerException on null arguments.
        loadType.getClass();
        modelId.getClass();

        if (active) {
            throw new IllegalStateException(
                    "The ML runtime has been stopped");
        }

        if (primary != null) {
            throw new IllegalStateException(
                    "An ML model operation is already active");
        }

        if (secondary != null) {
            throw new IllegalStateException(
                    "An ML model readiness callback is pending");
        }

        primary = new ActiveRequest(
                loadType,
                modelId);
    }

    /**
     * Clears each slot only when it matches modelId. An id that does not match, or an idle holder,
     * changes nothing.
     */
    public final synchronized void endModelOperation(
            String modelId) {

        ActiveRequest activeRequest =
                (ActiveRequest) primary;

        String activeModelId = activeRequest != null
                ? activeRequest.modelId
                : null;

        if (Intrinsics.areEqual(
                activeModelId,
                modelId)) {
            primary = null;
        }

        if (Intrinsics.areEqual(
                (String) secondary,
                modelId)) {
            secondary = null;
        }
    }


    /**
     * A null request counts as removed. The set removal is evaluated first and is not
     * short-circuited, so the request always leaves both collections.
     */
    public final boolean removeAndCloseRequest(NetworkRequest3 request) {
        if (request == null) {
            return true;
        }
        boolean removed = ((Set) this.primary).remove(request);
        if (((ArrayList) this.secondary).remove(request) || removed) {
            request.clear();
            return true;
        }
        return false;
    }

    /**
     * Created on first use and cached in secondary.
     */
    public final SessionHelper getSessionHelper() {
        SessionHelper helper = (SessionHelper) this.secondary;
        if (helper == null) {
            helper = new SessionHelper(this);
            this.secondary = helper;
        }
        return helper;
    }

    public final Geocoder createGeocoder() {
        return new Geocoder((SprkApplication) this.primary, Locale.ENGLISH);
    }

    /**
     * Returns null when inactive, without either location permission, without a location manager,
     * or when no provider has a fix. Otherwise returns the fix with the latest time.
     */
    public final Location findMostRecentLocation() {
        SprkApplication app = (SprkApplication) this.primary;
        Location best = null;
        if (this.active) {
            if (!AppUtils.hasPermission(app, "android.permission.ACCESS_COARSE_LOCATION") && !AppUtils.hasPermission(app, "android.permission.ACCESS_FINE_LOCATION")) {
                return null;
            }
            Object service = app.getSystemService("location");
            LocationManager manager = (LocationManager) service;
            if (manager == null) return null;

            List providers;
            try {
                providers = manager.getProviders(true);
            } catch (SecurityException ex) {
                providers = null;
            }
            if (providers != null) {
                ArrayList locations = new ArrayList();
                for (Object o : (List) providers) {
                    String provider = (String) o;
                    Location loc = null;
                    try {
                        loc = manager.getLastKnownLocation(provider);
                    } catch (SecurityException ex) {
                        Log.w("ad", "Failed to get most recent location");
                    } catch (Exception ex) {
                        Log.w("ad", "Failed to get most recent location");
                    }
                    if (loc != null) locations.add(loc);
                }

                // Starting at -1 lets any fix with a non-negative time win.
                long bestTime = -1L;
                Object[] arr = locations.toArray();
                int len = arr.length;

                for (int i = 0; i < len; i++) {
                    Object obj = arr[i];
                    Location candidate = (Location) obj;
                    long time = candidate.getTime();
                    if (time > bestTime) {
                        best = candidate;
                        bestTime = time;
                    }
                }
            }
        }
        return best;
    }

    public final void unregisterReceiverIfRegistered() {
        AudioNoisyReceiver receiver = (AudioNoisyReceiver) this.secondary;
        Context context = (Context) this.primary;
        // The flag prevents a second unregisterReceiver call, which would throw for a receiver
        // that is not registered.
        if (this.active) {
            context.unregisterReceiver(receiver);
            this.active = false;
        }
    }

    // Queues the task for the next drain.
    public final void enqueue(QueuedTask request) {
        // The queue is created lazily under the lock that drainQueue also takes.
        synchronized (this.secondary) {
            ArrayDeque queue = (ArrayDeque) this.primary;
            if (queue == null) {
                queue = new ArrayDeque();
                this.primary = queue;
            }
            queue.add(request);
        }
    }

    /**
     * Active marks a drain in progress, so overlapping or nested calls return at once. Tasks run
     * outside the lock, so a task can enqueue more work and the same loop picks it up. Active is
     * cleared under the lock only once the queue is empty.
     */
    public final void drainQueue(ScopeOwner owner) {
        synchronized (this.secondary) {
            ArrayDeque queue = (ArrayDeque) this.primary;
            if (queue == null) return;
            if (active) {
                return;
            }
            active = true;
        }

        while (true) {
            QueuedTask request;
            synchronized (this.secondary) {
                request = (QueuedTask) ((ArrayDeque) this.primary).poll();
                if (request == null) {
                    active = false;
                    return;
                }
            }
            request.run(owner);
        }
    }

    @Override
    public final String toString() {
        // Only kind 6 reports the tracked request count and paused state.
        switch (this.kind) {
            case 6:
                return super.toString()
                        + "{numRequests="
                        + ((Set) this.primary).size()
                        + ", isPaused="
                        + this.active
                        + "}";
            default:
                return super.toString();
        }
    }
}

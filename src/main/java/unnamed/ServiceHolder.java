/*
 * General-purpose holder whose meaning depends on a kind byte: two untyped slots, primary and
 * secondary, and an active flag, which each constructor fills differently. The helper methods cast
 * the slots to the types they expect, so each one must only be called on a holder built with
 * matching contents.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.location.Geocoder;
import android.media.ImageReader;

import com.bravelio.sprk.base.SprkApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

public final class ServiceHolder {
    public static final int DEFAULT_TYPE = 0;
    /**
     * The byte constructors take this from their argument; the other constructors fix it at 7, 0
     * or 2.
     */
    public final byte kind;
    public Object primary;
    public Object secondary;
    public boolean active;


    public ServiceHolder(byte kind) {
        this.kind = kind;
        // Kind 8 gets only a plain Object in secondary; any other kind gets a weakly keyed set in
        // primary and an empty list in secondary.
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
     * Leaves both slots null and active false.
     */
    public ServiceHolder(boolean active, byte kind) {
        this.kind = kind;
    }


    public ServiceHolder(RobotConnectionAction listener, RobotConnectionAction errorListener) {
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
     * Requires primary to hold the SprkApplication; any other content fails the cast with
     * ClassCastException.
     */
    public final Geocoder createGeocoder() {
        return new Geocoder((SprkApplication) this.primary, Locale.ENGLISH);
    }

    public final void unregisterReceiverIfRegistered() {
        BroadcastReceiver receiver = (BroadcastReceiver) this.secondary;
        Context context = (Context) this.primary;
        // Both casts run before this check, so a holder with mismatched slots throws even when
        // inactive. Clearing the flag afterwards makes repeated calls do nothing.
        if (this.active) {
            context.unregisterReceiver(receiver);
            this.active = false;
        }
    }

    @Override
    public final String toString() {
        // Kind 6 reports the size of the set in primary as numRequests and the active flag as
        // isPaused; other kinds use the default Object form.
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

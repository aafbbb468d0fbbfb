/*
 * Pairs a broadcast receiver with its intent filter, plus two mutable flags, dead and registered,
 * that other code sets; toString shows the receiver and filter and adds DEAD only when dead is
 * true.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public final class ReceiverRegistration {
    public final BroadcastReceiver receiver;
    public final IntentFilter filter;
    public boolean dead;
    public boolean registered;

    public ReceiverRegistration(BroadcastReceiver receiver, IntentFilter filter) {
        this.filter = filter;
        this.receiver = receiver;
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder(128);
        sb.append("Receiver{");
        sb.append(this.receiver);
        sb.append(" filter=");
        sb.append(this.filter);
        if (this.dead) {
            sb.append(" DEAD");
        }
        sb.append("}");
        return sb.toString();
    }
}

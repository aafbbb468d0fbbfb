/*
 * Static state shared by every subclass: a SparseArray registry and an id counter that starts at
 * 1.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class ReceiverBase extends BroadcastReceiver
{
    public static final SparseArray registry = new SparseArray<>();
    public static int idCounter = 1;
}

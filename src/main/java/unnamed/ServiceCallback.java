/*
 * Binder-style interface exposing a version query and an event notification carrying a long, a
 * Bundle and two strings.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallback extends IInterface
{
    int getVersion() throws RemoteException;
    
    void notifyEvent(final long p0, final Bundle p1, final String p2, final String p3) throws RemoteException;
}

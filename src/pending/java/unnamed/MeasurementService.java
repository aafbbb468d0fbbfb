/*
 * Binder interface whose methods exchange Google Play services measurement types across processes;
 * all but submitValues and serialize take a zzo as their last parameter.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzbd;
import com.google.android.gms.measurement.internal.zzno;
import com.google.android.gms.measurement.internal.zzo;

import java.util.List;

public interface MeasurementService extends IInterface {
    /**
     * Every method declares RemoteException, which is raised when the cross-process call fails,
     * for example when the remote process has died.
     */
    List query(Bundle bundle, zzo info) throws RemoteException;

    void sendBundle(Bundle bundle, zzo info) throws RemoteException;

    List queryByKeys(String first, String second, zzo info) throws RemoteException;

    void reset(zzo info) throws RemoteException;

    void submitEntry(zzno entry, zzo info) throws RemoteException;

    void register(zzo info) throws RemoteException;

    void update(zzo info) throws RemoteException;

    String getIdentifier(zzo info) throws RemoteException;

    void submitRecord(zzae record, zzo info) throws RemoteException;

    /**
     * Unlike most methods it takes no zzo; its inputs are a long and three strings.
     */
    void submitValues(long time, String first, String second, String third) throws RemoteException;

    void refresh(zzo info) throws RemoteException;

    byte[] serialize(zzbd data, String key) throws RemoteException;

    /**
     * Returns a single zzaj rather than a List or nothing.
     */
    zzaj fetchInfo(zzo info) throws RemoteException;

    List queryFiltered(String first, String second, boolean flag, zzo info) throws RemoteException;

    void submitData(zzbd data, zzo info) throws RemoteException;

    void sync(zzo info) throws RemoteException;

    void clear(zzo info) throws RemoteException;
}

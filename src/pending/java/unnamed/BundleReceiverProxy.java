/*
 * Client-side binder proxy for the IBundleReceiver interface: onBundle writes the bundle into a
 * parcel obtained from the base class and sends it as transaction code 1.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BundleReceiverProxy extends BinderProxyBase implements BundleReceiver {
   public BundleReceiverProxy(IBinder binder) {
      super(binder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", (byte)4);
   }

   @Override
   public final void onBundle(Bundle bundle) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      ParcelUtils.writeParcelable(parcel, bundle);
      this.transact(parcel, 1);
   }
}

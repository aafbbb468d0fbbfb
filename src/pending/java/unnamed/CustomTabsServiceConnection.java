/*
 * On service connection, turns the binder into an IBinderInterface, registers a new
 * RemoteInterfaceStub callback with it, and publishes the outcome through the static fields
 * ProgramUtil.customTabSessionPair and ProgramUtil.customTabBound. The context field must be set
 * before the connection arrives; otherwise Intrinsics.throwIllegalState is called and the method
 * returns before any binder work.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import kotlin.jvm.internal.Intrinsics;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    public Context context;

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        if (this.context == null) {
            Intrinsics.throwIllegalState("Custom Tabs Service connected before an applicationcontext has been provided.");
            return;
        }
        int i = BinderStub.VERSION;
        IBinderInterface iBinderInterface;
        if (binder == null) {
            iBinderInterface = null;
        } else {
            // An in-process service answers queryLocalInterface with its own object; any other
            // binder is wrapped in a RemoteServiceProxy3 that holds it as remote.
            IInterface queryLocalInterface = binder.queryLocalInterface(IBinderInterface.DESCRIPTOR);
            if (queryLocalInterface != null && (queryLocalInterface instanceof IBinderInterface)) {
                iBinderInterface = (IBinderInterface) queryLocalInterface;
            } else {
                RemoteServiceProxy3 remoteServiceProxy3 = new RemoteServiceProxy3();
                iBinderInterface = remoteServiceProxy3;
                remoteServiceProxy3.remote = binder;
            }
        }
        name.getClass();
        RemoteInterfaceStub remoteInterfaceStub = new RemoteInterfaceStub();
        remoteInterfaceStub.attachInterface(remoteInterfaceStub, RemoteInterface.DESCRIPTOR);
        new Handler(Looper.getMainLooper());
        FragmentBinding session = null;
        boolean registered;
        try {
            // A RemoteException counts as a failed registration, which leaves the session null.
            registered = ((RemoteServiceProxy3) iBinderInterface).registerCallback(remoteInterfaceStub);
        } catch (RemoteException e) {
            registered = false;
        }
        if (registered) {
            session = new FragmentBinding((byte) 8, remoteInterfaceStub, name, false);
        }
        // Written on every connection, so a failed registration replaces any earlier session with
        // null.
        ProgramUtil.customTabSessionPair = session;

        // The status result is ignored and its RemoteException swallowed, so customTabBound is
        // still set afterwards.
        try {
            ((RemoteServiceProxy3) iBinderInterface).getStatus();
        } catch (RemoteException e2) {
        }

        ProgramUtil.customTabBound = true;
    }
}

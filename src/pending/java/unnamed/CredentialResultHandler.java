/*
 * One Function1 callback whose kind byte picks among three jobs. Kinds 0 and 1 receive a create or
 * get restore-credential response and turn its bundle into a result. They then hand that result,
 * or any failure, to a ResponseListener on the given Executor, unless the CancellationSignal was
 * cancelled. Kind 2 receives a SessionProvider; for a fragment that no pending navigator operation
 * names, it attaches the navigator's view observer for the back-stack entry to the fragment's view
 * lifecycle. The three generic fields hold different objects for each kind, so each branch casts
 * them back to its own types.
 */
package unnamed;

import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentNavigator;

import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialResponse;
import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialResponse;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CredentialResultHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    /**
     * 0 means create response and 1 means get response; any other value takes the fragment branch.
     * The constructor sets it once.
     */
    public final byte kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Stores the signal, executor and listener in primary, secondary and tertiary. b must be 0 or
     * 1 so that invoke casts these fields back to the same types.
     */
    public CredentialResultHandler(RestoreRegistry restoreRegistry, CancellationSignal cancellationSignal, Executor executor, ResponseListener responseListener, byte b) {
        super(1);
        this.kind = b;
        this.primary = cancellationSignal;
        this.secondary = executor;
        this.tertiary = responseListener;
    }

    /**
     * Fixes kind at 2, so invoke runs the fragment branch with the navigator, fragment and
     * back-stack entry.
     */
    public CredentialResultHandler(FragmentNavigator fragmentNavigator, Fragment fragment, BackStackEntry backStackEntry) {
        super(1);
        this.kind = (byte) 2;
        this.primary = fragmentNavigator;
        this.secondary = fragment;
        this.tertiary = backStackEntry;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unitValue = Unit.INSTANCE;
        Object tertiaryValue = this.tertiary;
        Object secondaryValue = this.secondary;
        Object primaryValue = this.primary;
        byte b = this.kind;
        int i = 1;
        switch (b) {
            case 0:
                CreateRestoreCredentialResponse createRestoreCredentialResponse = (CreateRestoreCredentialResponse) arg;
                ResponseListener responseListener2 = (ResponseListener) tertiaryValue;
                Executor executor = (Executor) secondaryValue;
                CancellationSignal cancellationSignal = (CancellationSignal) primaryValue;
                try {
                    // getClass() doubles as a null check: a null response or bundle throws, and
                    // the catch below reports it as an error.
                    createRestoreCredentialResponse.getClass();
                    Bundle bundle = createRestoreCredentialResponse.responseBundle;
                    bundle.getClass();
                    String string = bundle.getString("androidx.credentials.BUNDLE_KEY_CREATE_RESTORE_CREDENTIAL_RESPONSE");
                    // A missing response string becomes a RestoreException with code 5, which the
                    // catch delivers like any other failure.
                    if (string == null) {
                        throw new RestoreException("The response bundle did not contain the response data. This should not happen.", (byte) 5);
                    }
                    CreateResponseResult createResultResponse = new CreateResponseResult(bundle, string);
                    Set set = RestoreRegistry.sessions;
                    CredentialProviderPlayServicesImpl.Companion companion = CredentialProviderPlayServicesImpl.Companion;
                    // Once the signal is cancelled, the result is dropped silently and the
                    // listener is never called.
                    if (CancellationUtils.isCancelled(cancellationSignal)) {
                        return unitValue;
                    }
                    executor.execute(new CallbackRunnable(responseListener2, createResultResponse, (byte) 29));
                    return unitValue;
                } catch (Exception e) {
                    Set set2 = RestoreRegistry.sessions;
                    CredentialProviderPlayServicesImpl.Companion companion2 = CredentialProviderPlayServicesImpl.Companion;
                    // Errors follow the same cancellation rule as results: they go through the
                    // executor only while the signal is not cancelled.
                    if (!CancellationUtils.isCancelled(cancellationSignal)) {
                        executor.execute(new ErrorDeliveryRunnable(responseListener2, e, (byte) 0));
                    }
                    return unitValue;
                }
            case 1:
                GetRestoreCredentialResponse getRestoreCredentialResponse = (GetRestoreCredentialResponse) arg;
                ResponseListener responseListener3 = (ResponseListener) tertiaryValue;
                Executor executor2 = (Executor) secondaryValue;
                CancellationSignal cancellationSignal2 = (CancellationSignal) primaryValue;
                try {
                    getRestoreCredentialResponse.getClass();
                    // Reads the restore-credential entry from the response bundle and wraps it as
                    // the task result. Any exception from this read goes to the catch.
                    TaskResult taskResult = new TaskResult(CredentialBundles.getBundleEntry(getRestoreCredentialResponse.responseBundle, "androidx.credentials.TYPE_RESTORE_CREDENTIAL"));
                    Set set3 = RestoreRegistry.sessions;
                    CredentialProviderPlayServicesImpl.Companion companion3 = CredentialProviderPlayServicesImpl.Companion;
                    if (CancellationUtils.isCancelled(cancellationSignal2)) {
                        return unitValue;
                    }
                    executor2.execute(new CredentialCallbackRunnable(responseListener3, taskResult, (byte) 0));
                    return unitValue;
                } catch (Exception e2) {
                    Set set4 = RestoreRegistry.sessions;
                    CredentialProviderPlayServicesImpl.Companion companion4 = CredentialProviderPlayServicesImpl.Companion;
                    if (!CancellationUtils.isCancelled(cancellationSignal2)) {
                        executor2.execute(new ErrorDeliveryRunnable(responseListener3, e2, (byte) 1));
                    }
                    return unitValue;
                }
            default:
                SessionProvider sessionProvider = (SessionProvider) arg;
                FragmentNavigator fragmentNavigator = (FragmentNavigator) primaryValue;
                ArrayList list = fragmentNavigator.pendingOps;
                Fragment fragment = (Fragment) secondaryValue;
                // The observer is only attached when no pending operation refers to this fragment's tag
                boolean notPending = false;
                if (list.isEmpty()) {
                    notPending = true;
                } else {
                    // Linear scan of the pending operations. i starts at 1 and drops to 0 only
                    // when the scan ends without a tag match, so i == 0 means no pending operation
                    // names this fragment.
                    int size = list.size();
                    int i2 = 0;
                    while (true) {
                        if (i2 >= size) {
                            i = 0;
                            break;
                        }
                        Object next = list.get(i2);
                        i2++;
                        if (Intrinsics.areEqual(((ObjectPair) next).first, fragment.mTag)) {
                            break;
                        }
                    }
                    if (i == 0) {
                        notPending = true;
                    }
                }
                // A null SessionProvider skips the attach entirely.
                if (sessionProvider != null && notPending) {
                    ViewLifecycleHolder viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    viewLifecycleOwner.ensureInitialized();
                    LifecycleTracker lifecycleRegistry = viewLifecycleOwner.lifecycleRegistry;
                    // The observer is added only when the view lifecycle has reached at least
                    // CREATED. In an earlier state nothing is registered, and this branch does not
                    // retry.
                    if (lifecycleRegistry.currentState.compareTo(LifecycleState.CREATED) >= 0) {
                        lifecycleRegistry.addObserver((LifecycleObserver) fragmentNavigator.fragmentViewObserver.invoke((BackStackEntry) tertiaryValue));
                    }
                }
                return unitValue;
        }
    }
}

package unnamed;

import android.os.CancellationSignal;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentNavigator;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 handles a create-restore-credential response and kind 1 a get-restore-credential
 * response. Kind 2 comes from the navigator constructor and attaches a fragment view observer. Any
 * other byte from the first constructor also reaches the default branch and fails its casts.
 */
public final class CredentialResultHandler extends LambdaBase implements Function1 {
    public final byte kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public CredentialResultHandler(RestoreRegistry restoreRegistry, CancellationSignal cancellationSignal, Executor executor, ResponseListener responseListener, byte b) {
        super(1);
        this.kind = b;
        this.primary = cancellationSignal;
        this.secondary = executor;
        this.tertiary = responseListener;
    }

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
        // i doubles as the "found" flag in the default branch: it stays 1 when a matching pending
        // op is found and is set to 0 otherwise.
        int i = 1;
        switch (b) {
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
                    int size = list.size();
                    int i2 = 0;
                    // Linear scan of pending ops: breaking on a match leaves i at 1, running off
                    // the end sets it to 0.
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
                // A null session provider, or a pending op for this fragment's tag, skips
                // attaching the observer.
                if (sessionProvider != null && notPending) {
                    ViewLifecycleHolder viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    // The view lifecycle owner is initialized before its registry is read.
                    viewLifecycleOwner.ensureInitialized();
                    LifecycleTracker lifecycleRegistry = viewLifecycleOwner.lifecycleRegistry;
                    // The observer is added only when the view lifecycle state compares at or
                    // above CREATED.
                    if (lifecycleRegistry.currentState.compareTo(LifecycleState.CREATED) >= 0) {
                        lifecycleRegistry.addObserver((LifecycleObserver) fragmentNavigator.fragmentViewObserver.invoke((BackStackEntry) tertiaryValue));
                    }
                }
                return unitValue;
        }
    }
}

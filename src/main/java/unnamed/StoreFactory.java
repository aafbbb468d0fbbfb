package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one part of a view model lookup on a BaseActivity: kinds 1, 4 and 7 the activity's
 * ViewModelStore, kinds 0, 3 and 6 its default factory, kinds 2, 5 and 8 its default creation
 * extras.
 */
public final class StoreFactory implements Function0 {
    public final ComponentActivity activity;
    public final byte kind;

    public StoreFactory(ComponentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind % 3) {
            case 1:
                return this.activity.getViewModelStore();
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            default:
                return this.activity.getDefaultViewModelProviderFactory();
        }
    }
}

package unnamed;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;

/**
 * One lazy initializer for several classes (handed to LazyValue); kind picks what it builds.
 * Kind 8: the navigation controller of a BaseFragment (looked up once, on first use).
 */
public final class LazyInitializer implements Function0<Object> {
    public final Object target;
    public final byte kind;

    public LazyInitializer(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 8:
                return NavHostFragment.findNavController((Fragment) target);
            default:
                throw new IllegalStateException("LazyInitializer kind " + kind);
        }
    }
}

package unnamed;

import androidx.work.Worker;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Produces one value per type code. Codes 5, 6 and 16 to 24 share the unit result, and any code
 * outside 0 to 25 throws.
 */
public final class TypedValueSupplier implements Function0 {
    // Selects which value get() produces
    public final byte type;

    public TypedValueSupplier(byte b) {
        this.type = b;
    }

    // Worker-bound instance: get() throws because no foreground info is provided
    public TypedValueSupplier(Worker worker) {
        // 26 matches no case, so get() on this instance always reaches the default branch.
        this.type = 26;
    }

    @Override
    public final Object invoke() {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 7:
                ProviderModule providerModule = ProviderModule.INSTANCE;
                return ProviderModule.provideDefault();
            case 8:
                ProviderModule providerModule2 = ProviderModule.INSTANCE;
                return ProviderModule.provideShared();
            case 9:
                return ProviderConstants.DEFAULT_VALUE;
            default:
                // Reached for code 26 from the Worker constructor and for any unlisted code.
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
        }
    }
}

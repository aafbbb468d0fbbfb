/*
 * Supplies one of two values from the context held in a LockHolder2, chosen by kind. Kind 0 builds
 * a new ReferenceCleaner around the context, with freshly made components, on every call. Any
 * other kind returns the context's package name and reports a null name as an error instead of
 * returning it.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements DataSource4 {
    public final byte kind;
    public final LockHolder2 holder;

    public ContextProvider(LockHolder2 lockHolder2, byte b) {
        this.kind = b;
        this.holder = lockHolder2;
    }

    @Override // unnamed.DataSource4
    public final Object get() {
        byte b = this.kind;
        LockHolder2 lockHolder2 = this.holder;
        switch (b) {
            case 0:
                // The holder's context field is cast to Context, so it must hold one before get is
                // called.
                Context context = (Context) lockHolder2.context;
                PrimaryComponent primaryComponent = new PrimaryComponent((byte) 25);
                SecondaryComponent secondaryComponent = new SecondaryComponent((byte) 19);
                return new ReferenceCleaner(context, primaryComponent, secondaryComponent, (byte) 18);
            default:
                Context context2 = (Context) lockHolder2.context;
                String packageName = context2.getPackageName();
                if (packageName != null) {
                    return packageName;
                }
                // A null package name is reported through TypedFactory.throwNullPointer with the
                // message shown.
                TypedFactory.throwNullPointer("Cannot return null from a non-@Nullable @Provides method");
                return null;
        }
    }
}

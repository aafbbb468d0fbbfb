/*
 * Callback that cancels the held Cancellable whenever it is invoked and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class CancellationHandler extends LambdaBase
    implements ResultCallback2
{

    public final Cancellable continuation;
    public final byte mode;

    @Override
    public final Object invoke(Object obj)
    {
        // Mode 0 and every other mode take the same path, cancel and then return the unit value,
        // and the argument is ignored.
        switch (mode) {
        default:
            continuation.cancel();
            return UnitValue.INSTANCE;
        case 0: // '\0'
            continuation.cancel();
            return UnitValue.INSTANCE;
        }
    }

    public CancellationHandler(Cancellable cancellable, byte b)
    {
        super(1);
        mode = b;
        continuation = cancellable;
    }
}

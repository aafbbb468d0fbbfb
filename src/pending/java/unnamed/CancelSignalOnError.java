/*
 * Error callback that cancels a CancellationSignal when invoked with a Throwable. The mode is kept
 * from construction, but every branch does the same cancel and returns the UnitValue singleton.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelSignalOnError extends LambdaBase implements ResultCallback2 {
    public final byte mode;
    public final CancellationSignal cancellationSignal;

    public CancelSignalOnError(CancellationSignal cancellationSignal, byte index) {
        super(1);
        this.mode = index;
        this.cancellationSignal = cancellationSignal;
    }

    @Override
    public final Object invoke(Object input) {
        byte index = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        CancellationSignal signal = this.cancellationSignal;
        // every mode cancels the signal
        switch(index) {
            case 0: {
                // The input is cast to Throwable; any other non-null type throws
                // ClassCastException before the cancel runs.
                Throwable error = (Throwable)input;
                signal.cancel();
                return unit;
            }
            case 1:
                Throwable throwable = (Throwable)input;
                signal.cancel();
                return unit;
            default:
                Throwable error = (Throwable)input;
                signal.cancel();
                return unit;
        }
    }
}

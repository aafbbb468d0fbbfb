/*
 * Wraps a stored exception in a failure object and delivers it to a ResponseListener, with the
 * wrapper chosen by the byte given at construction.
 */
package unnamed;

public final class ErrorDeliveryRunnable implements Runnable {
    public final byte switching_field;
    public final ResponseListener callback;
    public final Exception exception;

    public ErrorDeliveryRunnable(ResponseListener responseListener, Exception e, byte b) {
        this.switching_field = b;
        this.callback = responseListener;
        this.exception = e;
    }

    @Override
    public final void run() {
        byte b = switching_field;
        Throwable th = this.exception;
        ResponseListener responseListener = this.callback;
        switch (b) {
            case 0:
                // Kind 0 keeps only the exception's message.
                responseListener.deliver(new ErrorResponse(th.getMessage(), (byte) 5));
                return;
            case 1:
                // Kind 1 passes a NetworkException on unchanged and wraps any other exception's
                // message in a GenericFailure.
                responseListener.deliver(th instanceof NetworkException ? (FailureResult) th : new GenericFailure(th.getMessage(), (byte) 4));
                return;
            // Every other kind gives a ClearCredentialFailure.
            default:
                responseListener.deliver(new ClearCredentialFailure(th.getMessage()));
                return;
        }
    }
}

/*
 * Turns callback-style results into a resume of one CancellableContinuation. A successful HTTP
 * response resumes with its body. A successful response with a null body resumes with a Failure
 * wrapping a NullBodyException, and an unsuccessful one with a Failure wrapping an HttpException.
 * Call failures and credential errors resume with a Failure, and a Void result resumes with the
 * unit value. onCompletion and onResult resume only while the continuation is in an ActiveState,
 * while onFailure and onResponse resume without checking.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseCallbackAdapter implements ResponseListener, ResponseCallback {

    public final CancellableContinuation callback;

    public ResponseCallbackAdapter(CancellableContinuation callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Cancellable call, Throwable th) {
        Failure result = new Failure(th);
        callback.resume(result);
    }

    @Override
    public final void onCompletion(Object value) {
        ClearCredentialStateException2 e = (ClearCredentialStateException2)value;
        e.getClass();
        if (callback.getState() instanceof ActiveState) {
            callback.resume(new Failure(e));
        }
    }

    @Override
    public final void onResult(Object value) {
        Void result = (Void) value;
        if (this.callback.getState() instanceof ActiveState) {
            this.callback.resume(UnitValue.INSTANCE);
        }
    }

    @Override
    public final void onResponse(Cancellable call, ApiResult2 response) {
        boolean successful = response.outcome.isSuccessful();
        CancellableContinuation callback = this.callback;
        if (successful) {
            Object body = response.body;
            if (body == null) {
                // The invocation tag is looked up in the request's tag map by its class. It
                // supplies the called method, whose declaring class and name go into the error
                // message.
                ActivitiesTabViews request = call.getInvocation();
                request.getClass();
                Object tag = InvocationTag.class.cast(((Map) request.tags).get(InvocationTag.class));
                if (tag == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Method method = ((InvocationTag) tag).method;
                Class declaringClass = method.getDeclaringClass();
                declaringClass.getClass();
                String message = "Response from " + declaringClass.getName() + "." + method.getName()
                        + " was null but response body type was declared as non-null";
                NullBodyException exception = new NullBodyException(message);
                callback.resume(new Failure(exception));
                return;
            }
            callback.resume(body);
            return;
        }
        // An unsuccessful response is wrapped whole in the HttpException, whether or not it has a
        // body.
        HttpException e = new HttpException(response);
        callback.resume(new Failure(e));
    }
}

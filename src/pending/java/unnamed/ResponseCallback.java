/*
 * Receives the outcome of a call: its ApiResult2 on response, or a Throwable on failure.
 */
package unnamed;

public interface ResponseCallback {

    void onFailure(Cancellable call, Throwable t);

    void onResponse(Cancellable call, ApiResult2 result);

}

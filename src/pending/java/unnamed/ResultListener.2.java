/*
 * Callback interface with one method, onResult, that receives a Result.
 */
package unnamed;

public interface ResultListener {

    void onResult(Result request);
}

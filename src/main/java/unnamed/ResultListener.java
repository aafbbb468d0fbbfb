/*
 * Callback that receives a request code and a serializable result.
 */
package unnamed;

import java.io.Serializable;

public interface ResultListener {

    void onResult(int requestCode, Serializable data);
}

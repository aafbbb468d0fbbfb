/*
 * Callback contract that receives an integer result code plus a Bundle of result data.
 */
package unnamed;

import android.os.Bundle;

public interface CompassCallback {
    void onResult(int resultCode, Bundle resultData);
}

/*
 * Receives a failed HTTP request's URL, status code, exception, body and headers.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public interface HttpFailureListener {
    public void onFailure(String url, int statusCode, IOException exception, byte[] body, Map headers);
}

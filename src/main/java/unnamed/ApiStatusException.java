/*
 * Wraps a Play services Status in a final ApiException subclass and adds no behaviour of its own.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.ApiException;

public final class ApiStatusException extends ApiException {
    public ApiStatusException(Status status) {
        super(status);
    }
}

package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * A StatusException built from a Play services API Status.
 */
public final class ApiStatusException extends StatusException {
    public ApiStatusException(Status status) {
        super(status);
    }
}

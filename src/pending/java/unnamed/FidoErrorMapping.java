/*
 * Lookup table from the FIDO2 ErrorCode values of Google Play services to FidoErrorType instances,
 * each built from its own byte selector.
 */
package unnamed;

import com.google.android.gms.fido.fido2.api.common.ErrorCode;

import java.util.LinkedHashMap;

public abstract class FidoErrorMapping {
    /**
     * LinkedHashMap keeps the listed order. A code that is not in this list of twelve returns null
     * from get, so callers must handle a missing entry.
     */
    public static final LinkedHashMap errorCodeMap = MapUtils.toLinkedHashMap(
            new ObjectPair(ErrorCode.UNKNOWN_ERR, new FidoErrorType((byte) 26)),
            new ObjectPair(ErrorCode.ABORT_ERR, new FidoErrorType((byte) 0)),
            new ObjectPair(ErrorCode.ATTESTATION_NOT_PRIVATE_ERR, new FidoErrorType((byte) 16)),
            new ObjectPair(ErrorCode.CONSTRAINT_ERR, new FidoErrorType((byte) 1)),
            new ObjectPair(ErrorCode.DATA_ERR, new FidoErrorType((byte) 3)),
            new ObjectPair(ErrorCode.INVALID_STATE_ERR, new FidoErrorType((byte) 10)),
            new ObjectPair(ErrorCode.ENCODING_ERR, new FidoErrorType((byte) 4)),
            new ObjectPair(ErrorCode.NETWORK_ERR, new FidoErrorType((byte) 12)),
            new ObjectPair(ErrorCode.NOT_ALLOWED_ERR, new FidoErrorType((byte) 14)),
            new ObjectPair(ErrorCode.NOT_SUPPORTED_ERR, new FidoErrorType((byte) 17)),
            new ObjectPair(ErrorCode.SECURITY_ERR, new FidoErrorType((byte) 22)),
            new ObjectPair(ErrorCode.TIMEOUT_ERR, new FidoErrorType((byte) 24))
    );
}

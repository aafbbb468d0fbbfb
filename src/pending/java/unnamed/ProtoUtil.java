package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static protobuf helpers and shared constants.
 */
public abstract class ProtoUtil {
    public static final byte[] EMPTY_BYTES;
    public static final Charset UTF_8;

    static {
        // Shared charset, so callers need not look it up each time.
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        byte[] bArr = new byte[0];
        // Holds no elements, so one shared instance can serve every caller.
        EMPTY_BYTES = bArr;
        ByteBuffer.wrap(bArr);
        if (0 + 0 > Integer.MAX_VALUE) {
            try {
                throw InvalidProtocolException.limitExceeded();
            } catch (InvalidProtocolException e) {
                RobotStateHandler.throwIllegalArgumentCause(e);
            }
        }
    }

    /**
     * Fails with {@code name} when {@code argument} is {@code null}.
     *
     * @param name     name of the reference being checked
     * @param argument thing being checked
     */
    public static void checkNotNull(String name, Object argument) {
        if (argument == null) {
            TypedFactory.throwNullPointer(name);
        }
    }

    /**
     * Folds the high 32 bits into the low 32. Example: n = 0x1_00000001 gives 1 ^ 1 = 0.
     */
    public static int hashLong(long n) {
        return (int) (n ^ (n >>> 32));
    }

    /**
     * Merges {@code patch} into a builder copy of {@code target}; both must be the same message type,
     * otherwise the error is reported and {@code null} is returned.
     */
    public static ServiceCallback2 mergeFrom2(Object target, Object patch) {
        ServiceCallback2 callback = (ServiceCallback2) target;
        AbstractWrapper wrapper = (AbstractWrapper) callback.dispatch(5);
        wrapper.ensureMutable();
        // The target's own fields are copied into the builder first, so the patch lands on top of
        // them.
        AbstractWrapper.mergeFromInstance(wrapper.instance, callback);

        // The patch must be the builder's message type. Otherwise an error is logged and null is
        // returned without building.
        if (wrapper.defaultInstance.getClass().isInstance(patch)) {
            ServiceCallback2 callback2 = (ServiceCallback2) patch;
            wrapper.ensureMutable();
            AbstractWrapper.mergeFromInstance(wrapper.instance, callback2);
            return (ServiceCallback2) wrapper.build();
        } else {
            Intrinsics.throwIllegalState("mergeFrom(MessageLite) can only merge messages of the same type.");
            return null;
        }
    }
}

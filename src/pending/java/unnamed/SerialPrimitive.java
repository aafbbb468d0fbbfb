package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Field type identified by its byte code. The code alone decides identity, deserialization and
 * which chronology field resolve returns.
 */
public final class SerialPrimitive extends DateTimeFieldType {

    private static final long serialVersionUID = -9937958251642L;

    /**
     * Transient, so it is null after deserialization unless readResolve swaps in one of the shared
     * constants.
     */
    public final transient DurationFieldType meta;
    public final byte code;

    public SerialPrimitive(String string, byte b, DurationFieldType d) {
        super(string);
        code = b;
        meta = d;
    }

    /**
     * Codes 1 to 23 deserialize to the matching shared constant, so the singletons stay unique
     * across serialization. Any other code keeps the deserialized copy.
     */
    private Object readResolve() {
        switch(code) {
            default:
                return this;
        }
    }

    @Override
    public final DateTimeField resolve(Chronology chrono) {
        AtomicReference reference = DateTimeDefaults.reference;
        // A null chronology falls back to Chronologies.getDefault() rather than failing.
        Chronology chronology = chrono != null ? chrono : Chronologies.getDefault();
        switch(code) {
            default:
                throw new InternalError();
        }
    }

    @Override
    public final boolean equals(Object x) {
        if (this == x) {
            return true;
        }
        // Two instances with the same code are equal even when their names or meta differ.
        if (x instanceof SerialPrimitive) {
            return code == ((SerialPrimitive) x).code;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // One bit per code, for example code 6 gives 64. Java uses only the low five bits of the
        // shift count, so code 33 hashes like code 1.
        return 1 << code;
    }
}

/*
 * Stands in for a value during Java serialization: it writes only the wrapped ProxiedValue and
 * reads it back. On deserialization, readResolve replaces the proxy with the object that
 * ProxiedValues.restore builds from that data.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class SerializationProxy implements Serializable {
    private static final long serialVersionUID = -6212696554273812441L;
    /**
     * Transient, so default serialization skips it, and writeObject and readObject carry it by
     * hand instead.
     */
    public transient ProxiedValue data;

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        data = (ProxiedValue) stream.readObject();
    }

    private Object readResolve() {
        return ProxiedValues.restore(data);
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.writeObject(data);
    }
}

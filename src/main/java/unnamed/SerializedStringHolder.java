/*
 * Serialization proxy: writes its transient string as UTF and reads it back the same way.
 * readResolve then swaps the holder for DateTimeZone.forID of that string, so a stream yields a
 * Joda-Time zone object, not this holder.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import org.joda.time.DateTimeZone;

public final class SerializedStringHolder implements Serializable {

    private static final long serialVersionUID = -6471952376487863581L;

    public transient String value;

    public SerializedStringHolder() {
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        this.value = objectInputStream.readUTF();
    }

    private Object readResolve() {
        return DateTimeZone.forID(this.value);
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.writeUTF(this.value);
    }
}

/*
 * Adapts java.sql.Timestamp values through a delegate adapter typed for Date. write hands the
 * Timestamp, which is itself a Date, to the delegate, and read turns the delegate's Date into a
 * Timestamp with the same millisecond time, passing null through.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.Date;

public final class TimestampAdapter extends TypeAdapter {
    public static final TimestampAdapterFactory2 DATE_ADAPTER = new TimestampAdapterFactory2();
    public final TypeAdapter delegate;

    public TimestampAdapter(TypeAdapter typeAdapter) {
        this.delegate = typeAdapter;
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, Object object) throws IOException {
        Timestamp timestamp = (Timestamp) object;
        this.delegate.write(jsonWriter2, timestamp);
    }

    @Override
    public final Object read(JsonReader2 jsonReader2) throws MalformedURLException, UnknownHostException, JsonParseException {
        Date date = (Date) this.delegate.read(jsonReader2);
        if (date != null) {
            return new Timestamp(date.getTime());
        }
        return null;
    }
}

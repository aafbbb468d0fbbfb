/*
 * Holds one data request: URI, HTTP method code, optional body, headers, start position, length
 * (-1 meaning unbounded), key and flags. The constructor passes its position and length conditions
 * to rk5.k. a() copies the fields into a DataSpecBuilder, subrange derives a spec that starts
 * later, and toString prints the method by name.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DataSpec {

    public static final int i = 0;
    public final long length;
    public final byte flags;
    public final byte httpMethod;
    public final Uri uri;
    public final byte[] httpBody;
    public final Map httpRequestHeaders;
    public final String key;
    public final long position;

    public DataSpec(Uri uri, int httpMethod, byte[] httpBody, Map httpRequestHeaders, long position, long length, String key, int flags) {
        rk5.k(position + 0 >= 0);
        rk5.k(position >= 0);
        rk5.k(length > 0 || length == -1);
        this.uri = uri;
        // Stored as a byte; toString names code 1 GET, code 2 POST and code 3 HEAD.
        this.httpMethod = (byte) httpMethod;
        // An empty body is stored as null.
        this.httpBody = (httpBody == null || httpBody.length == 0) ? null : httpBody;
        // Headers are copied into a new unmodifiable map, so later changes to the caller's map do
        // not show here.
        this.httpRequestHeaders = Collections.unmodifiableMap(new HashMap(httpRequestHeaders));
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = (byte) flags;
    }

    /**
     * The builder shares the same body array and header map as this spec.
     */
    public final DataSpecBuilder a() {
        DataSpecBuilder builder = new DataSpecBuilder();
        builder.uri = this.uri;
        builder.httpMethod = this.httpMethod;
        builder.httpBody = this.httpBody;
        builder.httpRequestHeaders = this.httpRequestHeaders;
        builder.position = this.position;
        builder.length = this.length;
        builder.key = this.key;
        builder.flags = this.flags;
        return builder;
    }

    /**
     * Worked example: position 100, length 500 and offset 200 give position 300 and length 300. An
     * unbounded length stays -1, and offset 0 returns this same object.
     */
    public final DataSpec subrange(long offset) {
        long newLength = this.length;
        long adjustedLength = (newLength != -1) ? newLength - offset : -1L;
        if (offset == 0 && newLength == adjustedLength) {
            return this;
        }
        return new DataSpec(this.uri, this.httpMethod, this.httpBody, this.httpRequestHeaders, this.position + offset, adjustedLength, this.key, this.flags);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DataSpec[");
        int method = this.httpMethod;
        String methodString;
        if (method != 1) {
            if (method != 2) {
                if (method != 3) {
                    // Any other method code calls BundleDispatcher.fail() and returns null.
                    BundleDispatcher.fail();
                    return null;
                }
                methodString = "HEAD";
            } else {
                methodString = "POST";
            }
        } else {
            methodString = "GET";
        }

        builder.append(methodString);
        builder.append(" ");
        builder.append(this.uri);
        builder.append(", ");
        builder.append(this.position);
        builder.append(", ");
        builder.append(this.length);
        builder.append(", ");
        builder.append(this.key);
        builder.append(", ");
        return SensorGroupSteps.appendFlags(builder, this.flags, "]");
    }

    static {
        // Runs once, when the class is loaded.
        ModuleRegistry.register("media3.datasource");
    }
}

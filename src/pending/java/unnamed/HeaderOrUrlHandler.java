/*
 * Applies one annotated method parameter to a request builder, with mode choosing the kind. Mode 0
 * adds every entry of a header map, mode 1 copies a Headers object, and any other value sets the
 * URL. A null argument, key or value raises a parameter error naming the method and the parameter
 * index.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

public final class HeaderOrUrlHandler extends CoroutineScopeFactory {

    public final byte mode;
    public final Method method;
    public final int index;

    public HeaderOrUrlHandler(Method method, int i, byte appliedFlags) {
        mode = appliedFlags;
        this.method = method;
        index = i;
    }

    @Override
    public final void apply(JsonWriter3 builder, Object obj) {
        byte b = this.mode;
        int index = this.index;
        Method method = this.method;
        switch (b) {
            case 0: {
                Map map = (Map) obj;
                if (map == null) {
                    throw ListUtils.parameterError(method, index, "Header map was null.");
                }
                // Entries are added in the map's iteration order. If a later entry has a null key
                // or value, the entries already added stay on the builder.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    if (key == null) {
                        throw ListUtils.parameterError(method, index, "Header map contained null key.");
                    }
                    Object value = entry.getValue();
                    if (value == null) {
                        throw ListUtils.parameterError(method, index,
                                Strings.format("Header map contained null value for key '", key, "'."));
                    }
                    // Values are converted with toString, so a value need not be a String.
                    builder.addHeader(key, value.toString());
                }
                return;
            }
            case 1: {
                Headers headers = (Headers) obj;
                if (headers == null) {
                    throw ListUtils.parameterError(method, index, "Headers parameter must not be null.");
                }
                HeadersBuilder headersBuilder = builder.headers;
                int size = headers.size();
                for (int i = 0; i < size; i++) {
                    // Copies each pair by position, from 0 to size minus 1, straight into the
                    // builder's header list.
                    headersBuilder.addUnchecked(headers.name(i), headers.value(i));
                }
                return;
            }
            default: {
                if (obj == null) {
                    throw ListUtils.parameterError(method, index, "@Url parameter is null.");
                }
                // Overwrites any URL set earlier on the builder with the argument's toString.
                builder.url = obj.toString();
                return;
            }
        }
    }
}

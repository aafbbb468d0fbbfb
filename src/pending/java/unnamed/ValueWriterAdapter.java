/*
 * Writes a value into a JsonWriter3 in one of three ways, chosen by the variant byte. Variant 0
 * applies the wrapped ScopeFactory to each element of an Iterable. Variant 1 applies it to each
 * element of an array of any component type. Variant 2 adds the value's string form under a fixed
 * name. A null value writes nothing in every variant.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Iterator;
import java.util.Objects;

public final /* synthetic */ class ValueWriterAdapter extends ScopeFactory {
    public final /* synthetic */ byte variant;
    public final /* synthetic */ Object target;

    public /* synthetic */ ValueWriterAdapter(ScopeFactory scopeFactory, byte b) {
        super();
        this.variant = b;
        this.target = scopeFactory;
    }

    /**
     * Always selects variant 2 and rejects a null name with a NullPointerException whose message
     * is "name == null".
     */
    public /* synthetic */ ValueWriterAdapter(String str) {
        super();
        this.variant = (byte) 2;
        Objects.requireNonNull(str, "name == null");
        this.target = str;
    }

    @Override
    public final void apply(JsonWriter3 writer, Object value) {
        int i = this.variant;
        Object target = this.target;
        switch (i) {
            case 0:
                Iterable iterable = (Iterable) value;
                if (iterable != null) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        ((ScopeFactory) target).apply(writer, it.next());
                    }
                    return;
                }
                return;
            case 1:
                if (value != null) {
                    // Reflection handles primitive arrays too, with each element boxed by
                    // Array.get. A value that is not an array throws IllegalArgumentException.
                    int length = Array.getLength(value);
                    for (int i2 = 0; i2 < length; i2++) {
                        ((ScopeFactory) target).apply(writer, Array.get(value, i2));
                    }
                    return;
                }
                return;
            default:
                if (value != null) {
                    String text = value.toString();
                    // A null result from toString is skipped. For example, the value 42 with the
                    // name "id" adds the pair "id" and "42".
                    if (text != null) {
                        writer.add((String) target, text);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

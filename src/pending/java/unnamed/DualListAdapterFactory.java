/*
 * Moshi factory that pairs a to-JSON binding and a from-JSON binding, each looked up by type and
 * annotation set in its own list. When neither side has a binding it declines, and when only one
 * does, the next factory's adapter covers the other direction. The bindings found are bound to
 * moshi and combined with that fallback in a CompositeAdapter.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

public final class DualListAdapterFactory implements JsonAdapterFactory
{
    public final ArrayList toJsonAdapters;
    public final ArrayList fromJsonAdapters;

    public DualListAdapterFactory(final ArrayList toJsonAdapters, final ArrayList fromJsonAdapters) {
        this.toJsonAdapters = toJsonAdapters;
        this.fromJsonAdapters = fromJsonAdapters;
    }

    public static AdapterBinding findAdapter(final ArrayList toJsonAdapters, final Type type, final Set set) {
        // Linear scan that returns the first binding whose type matches by typesEqual and whose
        // annotation set is equal; returns null when none matches or the list is empty.
        for(int size = toJsonAdapters.size(), i = 0; i < size; ++i) {
            final AdapterBinding adapterBinding = (AdapterBinding)toJsonAdapters.get(i);
            if (ScopeFactory.typesEqual(adapterBinding.type, type) && adapterBinding.annotations.equals(set)) {
                return adapterBinding;
            }
        }
        return null;
    }


    @Override
    public final JsonAdapter create(final Type type, final Set set, final Moshi moshi) {
        final AdapterBinding adapterBinding = findAdapter(toJsonAdapters, type, set);
        final AdapterBinding adapterBinding2 = findAdapter(fromJsonAdapters, type, set);
        JsonAdapter adapter;
        // Both directions have bindings, so no fallback adapter is needed.
        if (adapterBinding != null && adapterBinding2 != null) {
            adapter = null;
        }
        else {
            if (adapterBinding == null && adapterBinding2 == null) {
                return null;
            }
            try {
                // nextAdapter skips this factory, so the lookup cannot come back to create for the
                // same type.
                adapter = moshi.nextAdapter(this, type, set);
            }
            catch (final IllegalArgumentException ex) {
                // Rethrows with "@ToJson" in the message when only a from-JSON binding was found,
                // otherwise "@FromJson", followed by the type name.
                throw new IllegalArgumentException(StringBuilders.concat("", adapterBinding == null ? "@ToJson" : "@FromJson", " adapter for ").append(JsonDataExceptions.typeName(type, set)).toString(), ex);
            }
        }
        if (adapterBinding != null) {
            adapterBinding.bind(moshi, this);
        }
        if (adapterBinding2 != null) {
            adapterBinding2.bind(moshi, this);
        }
        return new CompositeAdapter(adapterBinding, adapter, moshi, adapterBinding2, set, type);
    }
}

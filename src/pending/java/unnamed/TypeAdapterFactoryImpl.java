/*
 * A Gson factory with three matching modes chosen by kind. Kind 0 needs the exact raw class, kind
 * 1 accepts any subtype of the class, and any other kind needs an equal TypeToken. A match yields
 * an adapter, and anything else yields null.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class TypeAdapterFactoryImpl implements LoaderFactory {
    public final TypeAdapter delegate;
    public final byte kind;
    public final Object value;

    /**
     * value must be a Class for kinds 0 and 1 and a TypeToken otherwise. A mismatch throws
     * ClassCastException in create.
     */
    public TypeAdapterFactoryImpl(byte kind, TypeAdapter typeAdapter, Object obj) {
        this.kind = kind;
        this.value = obj;
        this.delegate = typeAdapter;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        switch (this.kind) {
            case 0:
                if (typeToken.getRawType() == ((Class) this.value)) {
                    return this.delegate;
                }
                return null;
            case 1:
                Class cls = (Class) this.value;
                Class rawType = typeToken.getRawType();
                // With value set to Number.class, a request for Integer matches. A
                // TypeHierarchyAdapter is then built around this factory and Integer.
                if (cls.isAssignableFrom(rawType)) {
                    return new TypeHierarchyAdapter(this, rawType);
                }
                return null;
            default:
                // TypeToken equality compares the full generic type, so List<String> does not
                // match List<Integer>.
                if (!typeToken.equals((TypeToken) this.value)) {
                    return null;
                }
                return this.delegate;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Factory[type=" + ((Class) this.value).getName() + ",adapter=" + this.delegate + "]";
            case 1:
                return "Factory[typeHierarchy=" + ((Class) this.value).getName() + ",adapter=" + this.delegate + "]";
            default:
                return super.toString();
        }
    }
}

/*
 * Builds adapters for collection types (kind 0) or map types (any other kind) and returns null for
 * every other requested type. Both branches find the generic element, key or value types from the
 * requested type's Collection or Map supertype. Each of those adapters is wrapped with its
 * declared type. The result is paired with a value provider from the held factory's
 * createValueProvider.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;
import com.google.gson.reflect.TypeToken;

public final class CollectionMapAdapterFactory implements LoaderFactory {
    public final byte kind;
    public final ActivityBinding factory;

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        TypeAdapter adapter;
        switch (this.kind) {
            case 0: {
                Type type = typeToken.getType();
                Class rawType = typeToken.getRawType();
                if (Collection.class.isAssignableFrom(rawType)) {
                    // Raw or unparameterized collections fall back to Object, so a raw ArrayList
                    // gets Object while a List<String> gets String from its first type argument.
                    Type elementType = Object.class;
                    Type supertype = CoroutineLauncher.getSupertype(type, rawType, Collection.class);
                    if (supertype instanceof ParameterizedType) {
                        elementType = ((ParameterizedType) supertype).getActualTypeArguments()[0];
                    }
                    // The element adapter is wrapped together with its resolved type, and the same
                    // wrapping is used for map keys and values.
                    ElementTypeAdapter componentAdapter = new ElementTypeAdapter(gson, gson.getAdapter(TypeToken.get(elementType)), elementType, (byte) 2);
                    adapter = new CollectionTypeAdapter((byte) 0, componentAdapter, this.factory.createValueProvider(typeToken, false));
                } else {
                    adapter = null;
                }
                return adapter;
            }
            default: {
                Type mapType = typeToken.getType();
                Class rawType = typeToken.getRawType();
                if (Map.class.isAssignableFrom(rawType)) {
                    Type[] typeArguments;
                    // Properties is declared as a Map of Object to Object, but it is given String
                    // keys and values here.
                    if (Properties.class.isAssignableFrom(rawType)) {
                        typeArguments = new Type[]{String.class, String.class};
                    } else {
                        Type mapSupertype = CoroutineLauncher.getSupertype(mapType, rawType, Map.class);
                        if (mapSupertype instanceof ParameterizedType) {
                            typeArguments = ((ParameterizedType) mapSupertype).getActualTypeArguments();
                        } else {
                            // Raw maps fall back to Object for both key and value.
                            typeArguments = new Type[]{Object.class, Object.class};
                        }
                    }
                    Type keyType = typeArguments[0];
                    Type valueType = typeArguments[1];
                    // Boolean keys use the dedicated boolean adapter
                    TypeAdapter keyAdapter = keyType != boolean.class && keyType != Boolean.class
                            ? gson.getAdapter(TypeToken.get(keyType))
                            : PrimitiveAdapters.BOOLEAN;
                    ElementTypeAdapter keyTypeAdapter = new ElementTypeAdapter(gson, keyAdapter, keyType, (byte) 2);
                    // Unlike the collection branch, the map adapter is an ElementTypeAdapter built
                    // from this factory, the wrapped key adapter, the wrapped value adapter and
                    // the value provider.
                    adapter = new ElementTypeAdapter(this, keyTypeAdapter, new ElementTypeAdapter(gson, gson.getAdapter(TypeToken.get(valueType)), valueType, (byte) 2), this.factory.createValueProvider(typeToken, false));
                } else {
                    adapter = null;
                }
                return adapter;
            }
        }
    }

    public CollectionMapAdapterFactory(ActivityBinding activityBinding, byte kind) {
        this.kind = kind;
        this.factory = activityBinding;
    }
}

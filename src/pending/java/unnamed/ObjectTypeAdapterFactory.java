/*
 * Builds an ObjectTypeAdapter carrying adapterFlag only when the token's a() is exactly
 * Object.class; every other type gets null.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class ObjectTypeAdapterFactory implements LoaderFactory {
    public final int adapterFlag;

    public ObjectTypeAdapterFactory(int i) {
        this.adapterFlag = i;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        if (typeToken.a() == Object.class) {
            return new ObjectTypeAdapter(gson, this.adapterFlag);
        }
        return null;
    }
}

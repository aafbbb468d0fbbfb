/*
 * Hands out a TypedAdapter only for types that match its stored TypeDescriptor. The constructor
 * keeps the given ObjectDeserializer as delegate and, when it also implements ValueConverter, as
 * adapter too; otherwise adapter is null. create either declines with null or builds a
 * TypedAdapter from both, the context, the requested type and this factory.
 */
package unnamed;

public final class TypedAdapterFactory implements LoaderFactory {
    public final boolean exact;
    public final ValueConverter adapter;
    public final ObjectDeserializer delegate;
    public final TypeDescriptor typeToken;

    public TypedAdapterFactory(ObjectDeserializer typeAdapter, TypeDescriptor typeToken, boolean isExactDeserializer) {
        super();

        ValueConverter converter;
        if (typeAdapter instanceof ValueConverter) {
            converter = (ValueConverter) typeAdapter;
        } else {
            converter = null;
        }

        this.adapter = converter;
        this.delegate = typeAdapter;
        this.typeToken = typeToken;
        this.exact = isExactDeserializer;
    }

    @Override
    public final ValueAdapter create(JsonContext context, TypeDescriptor type) {
        ValueAdapter result;
        // Matches the exact type, or only its raw type when not exact.
        if (!this.typeToken.equals(type) && (!this.exact || this.typeToken.getType() != type.getRawType())) {
            result = null;
        } else {
            result = new TypedAdapter(
                this.adapter,
                this.delegate, context, type, this, true
            );
        }

        return result;
    }
}

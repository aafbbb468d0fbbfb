/*
 * Singleton encoder whose static block builds a clientMetrics field key; encode throws
 * ClassCastException for any non-null object.
 */
package unnamed;

public final class ClientMetricsEncoder implements Encoder {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    static {
        FieldKey.of("clientMetrics");
    }

    @Override
    public final void encode(Object obj, Object writer) {
        obj.getClass();
        throw new ClassCastException();
    }
}

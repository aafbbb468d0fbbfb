/*
 * Immutable pairing of a Class with the EncoderFactory2 to use for it.
 */
package unnamed;

public final class ClassAdapterPair {
    public final EncoderFactory2 adapter;
    public final Class type;

    public ClassAdapterPair(Class cls, EncoderFactory2 encoderFactory2) {
        this.type = cls;
        this.adapter = encoderFactory2;
    }
}

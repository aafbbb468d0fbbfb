/*
 * Singleton encoder that accepts no input: it throws NullPointerException for a null obj and
 * ClassCastException otherwise.
 */
package unnamed;

public final class ClsIdEncoder implements Encoder {
    public static final ClsIdEncoder INSTANCE = new ClsIdEncoder();

    static {
        FieldKey.of("clsId");
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) {
        obj.getClass();
        throw new ClassCastException();
    }
}

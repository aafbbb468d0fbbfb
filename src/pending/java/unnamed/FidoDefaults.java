/*
 * Creates a FIDO flag namespace and a setting whose default is false, both at class load time.
 */
package unnamed;

public final class FidoDefaults {
    public static final Setting defaultFalse;

    static {
        int size = FlagSet.SIZE;
        Object[] elements = FlagList.ELEMENTS;
        new FlagNamespace("FIDO");
        defaultFalse = new Setting(Boolean.FALSE);
    }
}

package unnamed;

public abstract class JsonKeys {
    /**
     * Holds six short key strings, passed in this order.
     */
    public static final VerifyAgeBinding KEYS = VerifyAgeBinding.of("s", "e", "o", "nm", "m", "hd");
}

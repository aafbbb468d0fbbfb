package unnamed;

public abstract class ProgramFieldKeys {

    /**
     * Field keys passed in this fixed order; keep the order when editing.
     */
    public static final VerifyAgeBinding KEYS =
            VerifyAgeBinding.of("nm", "p", "s", "r", "hd");
}

package unnamed;

/**
 * Abstract holder for shared key-name constants; it cannot be instantiated directly.
 */
public abstract class AttributeKeys {
    public static final VerifyAgeBinding attributeNames = VerifyAgeBinding.of("ch", "size", "w", "style", "fFamily", "data");
    public static final VerifyAgeBinding shapeNames = VerifyAgeBinding.of("shapes");
}

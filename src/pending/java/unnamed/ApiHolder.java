/*
 * Holds one shared instance exposing an InstanceSupplier built with DefaultFlags.
 */
package unnamed;

public final class ApiHolder {
    public static final ApiHolder instance = new ApiHolder();
    public final InstanceSupplier api = new InstanceSupplier(new DefaultFlags());
}

/*
 * A stateless MediaType used through its single shared INSTANCE.
 */
package unnamed;

public final class DefaultHolder implements MediaType {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}

/*
 * Stateless implementation of h9, exposed as one shared INSTANCE.
 */
package unnamed;

public final class DefaultInstance implements h9 {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}

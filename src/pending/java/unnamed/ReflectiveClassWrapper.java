/*
 * BaseReflective subclass for one Class. Its constructor forwards the class and may throw
 * NoSuchMethodException from the superclass.
 */
package unnamed;

public final class ReflectiveClassWrapper extends ReflectiveBase {
    public ReflectiveClassWrapper(Class cls) throws NoSuchMethodException {
        super(cls);
    }
}

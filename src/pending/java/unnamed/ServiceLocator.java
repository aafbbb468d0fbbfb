/*
 * Looks up a ServiceEntry by class and reports whether a class has one.
 */
package unnamed;

public interface ServiceLocator {
    ServiceEntry getService(Class<? extends Object> clazz2);
    boolean hasService(Class <? extends Object> clazz);
}

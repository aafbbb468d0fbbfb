/*
 * Passes its ServiceCallback2 straight to the AbstractWrapper constructor and adds nothing.
 */
package unnamed;

public final class LessonStepsAdapterBase extends AbstractWrapper {

    public LessonStepsAdapterBase(ServiceCallback2 serviceCallback2) {
        super(serviceCallback2);
    }
}

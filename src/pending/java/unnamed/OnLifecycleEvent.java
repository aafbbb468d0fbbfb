/*
 * Runtime-retained annotation carrying a single LifecycleEvent2 value.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface OnLifecycleEvent {
    public LifecycleEvent2 value();
}

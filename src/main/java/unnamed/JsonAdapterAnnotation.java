/*
 * Runtime-retained annotation naming an adapter class, with nullSafe defaulting to true.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface JsonAdapterAnnotation {
    public boolean nullSafe() default true;

    public Class value();
}

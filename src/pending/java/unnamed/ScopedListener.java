/*
 * Holds a non-null LessonDao scope and an ActivityApi options value, both fixed at construction.
 */
package unnamed;

public final class ScopedListener extends CollectionUtils2 {
    public final LessonDao scope;
    public final ActivityApi options;

    public ScopedListener(LessonDao scope, ActivityApi options) {
        super();
        scope.getClass();
        this.scope = scope;
        this.options = options;
    }
}

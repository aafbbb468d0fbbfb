/*
 * Subclass of ReflectedType whose only content is the type argument VersionInfo.
 */
package unnamed;

public final class LessonStepsTypeToken extends ReflectedType<VersionInfo> {
}

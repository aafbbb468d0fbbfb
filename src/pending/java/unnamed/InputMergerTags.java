/*
 * Holds the InputMerger log tag that WorkManagerLogger.tagWithPrefix builds.
 */
package unnamed;

public abstract class InputMergerTags {
    public static final String TAG = WorkManagerLogger.tagWithPrefix("InputMerger");
}

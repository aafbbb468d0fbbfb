/*
 * Wraps class-loader setup: createClassLoader builds a DelegateLastClassLoader over dexPath with
 * the given parent, and prepare does nothing.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderFactory {
    public static DelegateLastClassLoader createClassLoader(ClassLoader classLoader, String dexPath) {
        return new DelegateLastClassLoader(dexPath, classLoader);
    }

    public static void prepare() {
    }
}

/*
 * Holds ZERO, set during class initialization, which also resolves libcore.io.Memory.
 */
package unnamed;

import libcore.io.Memory;

public abstract class NativeMemoryProbe {
    public static final int ZERO;

    static {
        Class cls = Memory.class;
        ZERO = 0;
    }
}

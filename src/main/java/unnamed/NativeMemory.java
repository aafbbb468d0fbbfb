/*
 * Exposes the libcore Memory class object through one public static constant.
 */
package unnamed;

import libcore.io.Memory;

public abstract class NativeMemory {
    public static final Class memoryClass = Memory.class;
}

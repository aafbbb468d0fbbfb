package unnamed;

import java.util.RandomAccess;

/**
 * Marks subclasses as supporting fast indexed access, so generic list code may pick index-based
 * loops.
 */
public abstract class RandomAccessBase extends BaseMutableList implements RandomAccess, PrimitiveList {}

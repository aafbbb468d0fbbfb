/*
 * Value key made of an element count and an array class; equals and hashCode compare both fields,
 * and run() hands the key back to the pool it was built with by offering itself.
 */
package unnamed;

public final class ArrayKey2 implements TaskCallback {
    public final ItemFactory pool;
    public int size;
    public Class arrayClass;

    @Override
    public final void run() {
        this.pool.offer(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ArrayKey2)) return false;
        ArrayKey2 key = (ArrayKey2)other;
        // Classes are compared by identity, which matches hashing the class object itself.
        return this.size == key.size && this.arrayClass == key.arrayClass;
    }

    @Override
    public final int hashCode() {
        int result = this.size * 31;
        Class clazz = this.arrayClass;
        return result + (clazz != null ? clazz.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Key{size=" + this.size + "array=" + this.arrayClass + "}";
    }

    public ArrayKey2(ItemFactory pool) {
        this.pool = pool;
    }
}

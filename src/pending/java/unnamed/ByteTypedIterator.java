/*
 * Iterator over a NodeMap. next() yields the whole element when type is 0 and only the element's
 * key for any other type value.
 */
package unnamed;

public final class ByteTypedIterator extends ByteTypedBase {
    public final byte type;

    public ByteTypedIterator(NodeMap map, byte type) {
        super(map);
        this.type = type;
    }

    @Override // unnamed.ByteTypedBase
    public Object next() {
        switch (this.type) {
            case 0:
                return element();
            default:
                return element().key;
        }
    }
}

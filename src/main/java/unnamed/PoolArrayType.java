/*
 * Describes one of two primitive array kinds by a byte code: 0 means byte arrays and any other
 * value means int arrays. Length times element size gives an array's footprint in bytes. For
 * example, an int array of 10 elements takes 40.
 */
package unnamed;

public final class PoolArrayType {
    public final byte value;

    public PoolArrayType(byte desiredType) {
        this.value = desiredType;
    }

    /**
     * The cast throws ClassCastException when the array's type does not match the code.
     */
    public final int getLength(Object array) {
        switch (this.value) {
            case 0:
                return ((byte[]) array).length;
            default:
                return ((int[]) array).length;
        }
    }

    public final int getElementSize() {
        switch (this.value) {
            case 0:
                return 1;
            default:
                return 4;
        }
    }

    public final String getArrayName() {
        switch (this.value) {
            case 0:
                return "ByteArrayPool";
            default:
                return "IntegerArrayPool";
        }
    }
}

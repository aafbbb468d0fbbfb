/*
 * Presents a window of a shared byte array as a byte string. Offset and length select the window,
 * and every index is shifted by the offset before the backing array is read.
 */
package unnamed;

public final class BoundedByteString extends ByteString {
  public final int offset;
  public final int length;

  public BoundedByteString(int offset, int length, byte[] bytes) {
    super(bytes);
    checkRange(offset, offset + length, bytes.length);
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final byte byteAt(int index) {
    int length = this.length;
    // Folds both bounds checks into one sign test, since index < 0 or index >= length makes the OR
    // negative. With length 4, index 4 gives 4 - 5 = -1 and throws the "Index > length" error,
    // while index -1 sets the sign bit directly.
    if (((length - (index + 1)) | index) < 0) {
      if (index < 0) {
        throw new ArrayIndexOutOfBoundsException(ViewsAndCloseables.appendInt(index, "Index < 0: "));
      } else {
        throw new ArrayIndexOutOfBoundsException(SensorGroupSteps.formatRangeError(index, length, "Index > length: ", ", "));
      }
    } else {
      int position = this.offset + index;
      return bytes[position];
    }
  }

  @Override
  public final byte internalByteAt(int index) {
    // This variant has no bounds test. An index outside the window reads neighbouring bytes of the
    // shared array or throws from the array access itself.
    return bytes[offset + index];
  }

  @Override
  public final int getOffset() {
    return offset;
  }

  @Override
  public final int size() {
    return length;
  }

  @Override
  public final void copyTo(byte[] target, int count) {
    int offset = this.offset;
    System.arraycopy(bytes, offset, target, 0, count);
  }
}

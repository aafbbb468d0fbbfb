/*
 * Adapts a WrappedSource delegate according to kind. Kind 0 treats the delegate as a
 * SeekableSource for its size and seekability and reports it as not dynamic. Any other kind treats
 * it as a SizedSource that cannot seek and is dynamic.
 */
package unnamed;

public final class ModalWrapper extends WrapperBase {


    public final byte kind;
    /**
     * Must be assigned before getSize or canSeek are called, and its runtime type must match kind
     * or the cast throws.
     */
    public WrappedSource delegate;

    public ModalWrapper(byte b) {
        super();
        this.kind = b;
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return ((SeekableSource) this.delegate).length();
            default:
                return ((SizedSource) this.delegate).count();
        }
    }


    @Override
    public final boolean canSeek() {
        switch (this.kind) {
            case 0:
                return ((SeekableSource) this.delegate).isSeekable();
            default:
                return false;
        }
    }

    @Override
    public final boolean isDynamic() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return true;
        }
    }
}

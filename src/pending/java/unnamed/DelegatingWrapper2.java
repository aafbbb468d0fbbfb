/*
 * Adapts any DataSource3 into a DelegatingWrapper2 that forwards length and read unchanged, and
 * reuses an existing wrapper where one is at hand.
 */
package unnamed;

public final class DelegatingWrapper2 implements DataSource3 {
    public final DataSource3 delegate;

    public DelegatingWrapper2(DataSource3 dataSource3) {
        this.delegate = dataSource3;
    }

    /**
     * A ForwardingReader yields its stored delegate and a wrapper returns itself, so wrapping
     * never nests; null maps to null, and anything else gets a new wrapper.
     */
    public static DelegatingWrapper2 wrap(DataSource3 dataSource3) {
        if (dataSource3 instanceof ForwardingReader) {
            return ((ForwardingReader) dataSource3).delegate;
        } else if (dataSource3 instanceof DelegatingWrapper2) {
            return (DelegatingWrapper2) dataSource3;
        } else {
            if (dataSource3 == null) {
                return null;
            }
            return new DelegatingWrapper2(dataSource3);
        }
    }

    @Override
    public final int length() {
        return this.delegate.length();
    }

    @Override
    public final int read(ReaderContext context, String str, int i) {
        return this.delegate.read(context, str, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DelegatingWrapper2) {
            // Two wrappers are equal when their delegates are equal.
            return this.delegate.equals(((DelegatingWrapper2) obj).delegate);
        }
        return false;
    }
}

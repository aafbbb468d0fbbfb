/*
 * Holds failure state: a root cause, whose presence means cancelling, plus further exceptions.
 * These live in volatile fields read and written through Unsafe at offsets computed once in the
 * static initializer. The exceptions holder is null, one Throwable, an ArrayList of them, or
 * SealedMarkers.SEALED after seal. addException fills the root cause first and the holder after
 * it. seal gathers everything into one list with the root cause first and closes the holder.
 */
package unnamed;

import java.util.ArrayList;

import sun.misc.Unsafe;

public final class FinishingState implements IncompleteState {
    public static final long IS_COMPLETING_OFFSET;
    public static final long ROOT_CAUSE_OFFSET;
    public static final long EXCEPTIONS_HOLDER_OFFSET;
    private volatile Object _exceptionsHolder$volatile;
    public final NodeList2 list;
    private volatile int _isCompleting$volatile;
    private volatile Object _rootCause$volatile;

    static {
        try {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            IS_COMPLETING_OFFSET = unsafe.objectFieldOffset(FinishingState.class.getDeclaredField("_isCompleting$volatile"));
            ROOT_CAUSE_OFFSET = unsafe.objectFieldOffset(FinishingState.class.getDeclaredField("_rootCause$volatile"));
            EXCEPTIONS_HOLDER_OFFSET = unsafe.objectFieldOffset(FinishingState.class.getDeclaredField("_exceptionsHolder$volatile"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public FinishingState(NodeList2 nodeList2, Throwable th) {
        this.list = nodeList2;
        // A new state starts not completing. When th is non-null, it is already cancelling with th
        // as the root cause.
        this._isCompleting$volatile = 0;
        this._rootCause$volatile = th;
    }

    @Override
    public final boolean getIsActive() {
        return getRootCause() == null;
    }

    public final void addException(Throwable th) {
        Throwable rootCause = getRootCause();
        // The first exception added becomes the root cause and is not stored in the holder.
        if (rootCause == null) {
            UnsafeAccess.UNSAFE.putObjectVolatile(this, ROOT_CAUSE_OFFSET, th);
            return;
        }
        // Only identity is compared here, so adding the root-cause object again is ignored.
        if (th != rootCause) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long offset = EXCEPTIONS_HOLDER_OFFSET;
            Object obj = unsafe.getObjectVolatile(this, offset);
            if (obj == null) {
                unsafe.putObjectVolatile(this, offset, th);
                return;
            }
            if (!(obj instanceof Throwable)) {
                // An existing list is appended to without any duplicate check.
                if (obj instanceof ArrayList) {
                    ((ArrayList) obj).add(th);
                    return;
                }
                StateErrors.illegalState("State is ", obj);
                return;
            }
            // Example: adding A, B and C gives root A and holder [B, C]. Adding B again then
            // yields [B, C, B].
            if (th != obj) {
                ArrayList arrayList = new ArrayList(4);
                arrayList.add(obj);
                arrayList.add(th);
                unsafe.putObjectVolatile(this, offset, arrayList);
            }
        }
    }

    @Override
    public final NodeList2 getList() {
        return this.list;
    }

    public final Throwable getRootCause() {
        return (Throwable) UnsafeAccess.UNSAFE.getObjectVolatile(this, ROOT_CAUSE_OFFSET);
    }

    public final boolean isCancelling() {
        return getRootCause() != null;
    }

    public final boolean isCompleting() {
        return UnsafeAccess.UNSAFE.getIntVolatile(this, IS_COMPLETING_OFFSET) == 1;
    }

    /**
     * Returns the root cause, then the held exceptions, then th unless th equals the root cause
     * under equals. With root A and holder [B], seal(C) gives [A, B, C] and seal(A) gives [A, B].
     * The holder is left as SEALED.
     */
    public final ArrayList seal(Throwable th) {
        Unsafe unsafe = UnsafeAccess.UNSAFE;
        long offset = EXCEPTIONS_HOLDER_OFFSET;
        Object obj = unsafe.getObjectVolatile(this, offset);
        ArrayList arrayList;
        if (obj == null) {
            arrayList = new ArrayList(4);
        } else if (obj instanceof Throwable) {
            ArrayList arrayList2 = new ArrayList(4);
            arrayList2.add(obj);
            arrayList = arrayList2;
        } else if (obj instanceof ArrayList) {
            arrayList = (ArrayList) obj;
        } else {
            // Any other holder value goes to StateErrors.illegalState, and null is returned.
            StateErrors.illegalState("State is ", obj);
            return null;
        }
        Throwable rootCause = getRootCause();
        if (rootCause != null) {
            arrayList.add(0, rootCause);
        }
        if (th != null && !th.equals(rootCause)) {
            arrayList.add(th);
        }
        unsafe.putObjectVolatile(this, offset, SealedMarkers.SEALED);
        return arrayList;
    }

    public String toString() {
        return "Finishing[cancelling=" + isCancelling() + ", completing=" + isCompleting() + ", rootCause=" + getRootCause()
                + ", exceptions=" + UnsafeAccess.UNSAFE.getObjectVolatile(this, EXCEPTIONS_HOLDER_OFFSET) + ", list=" + this.list + "]";
    }

    // Rethrows a checked throwable from the static initializer without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

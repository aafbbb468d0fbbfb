/*
 * Keeps a link to a parent target, set through message 7, and passes release calls up that chain
 * until it reaches a target with no parent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChainedMessageTarget implements MessageTarget {
    public ChainedMessageTarget parent;

    /**
     * The recursion depth equals the number of parents above this target; parent is the only state
     * a target holds.
     */
    public final void release() {
        ChainedMessageTarget target = this.parent;
        if (target != null) {
            target.release();
        }
    }

    @Override
    public final void handleMessage(int what, Object payload) {
        switch (what) {
            case 7:
                // A payload of another type throws ClassCastException; a null payload clears the
                // link.
                this.parent = (ChainedMessageTarget) payload;
                return;
            case 8:
                // only the payload type is checked here
                ChainedMessageTarget child = (ChainedMessageTarget) payload;
                return;
            case 10000:
                if (payload == null) {
                    return;
                }
                Intrinsics.throwIllegalState();
                return;
            default:
                return;
        }
    }
}

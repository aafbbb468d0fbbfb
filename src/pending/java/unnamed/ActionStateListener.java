/*
 * Reacts to animator start and stop in one of two modes chosen by constructor. Kind 0 keeps an
 * animator and runs its animators when the observed one stops. Kind 1 treats owner as a
 * TransitionGroup: the group starts once on the first start and ends when its remaining count
 * reaches zero.
 */
package unnamed;

public final class ActionStateListener extends AnimatorHostListener {

    public final byte kind;
    public AnimatorHost owner;

    /**
     * Kind 1 leaves owner null. It must be set to a TransitionGroup before onStart or onStop runs,
     * or those calls throw.
     */
    public ActionStateListener() {
        this.kind = 1;
    }

    public ActionStateListener(AnimatorHost animator) {
        this.kind = 0;
        this.owner = animator;
    }

    @Override
    public final void onStart(AnimatorHost animator) {
        switch (kind) {
            case 0:
                break;
            default:
                TransitionGroup group = (TransitionGroup) this.owner;
                // The started flag keeps startGroup from running again while other animators in
                // the group start.
                if (!group.started) {
                    group.startGroup();
                    group.started = true;
                }
        }
    }

    @Override
    public final void onStop(AnimatorHost animator) {
        switch (kind) {
            case 0:
                this.owner.runAnimators();
                // The listener detaches itself after one stop, so each instance handles a single
                // run.
                animator.removeListener(this);
                break;
            default:
                TransitionGroup group = (TransitionGroup) this.owner;
                // The count must equal the number of animators sharing this group. For example,
                // with 3 animators only the third stop ends the group and resets started.
                group.remainingCount--;
                if (group.remainingCount == 0) {
                    group.started = false;
                    group.endGroup();
                }
                animator.removeListener(this);
        }
    }
}

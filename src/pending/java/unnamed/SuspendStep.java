/*
 * A continuation step that stores the value it resumes with, sets the top bit of resumeFlags, and
 * re-enters owner.awaitStop with itself.
 */
package unnamed;

public final class SuspendStep
        extends fj0 {
    public final TaggedHolder owner;
    public int resumeFlags;
    public Object result;
    public CachedValue pending;

    public SuspendStep(TaggedHolder owner, dj0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object o) {
        result = o;
        // Marks the step as resumed before re-entering the owner
        resumeFlags |= Integer.MIN_VALUE;
        return owner.awaitStop(this);
    }
}

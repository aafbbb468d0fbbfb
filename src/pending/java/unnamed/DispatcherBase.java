/*
 * Base for coroutine dispatchers that also act as context elements under a shared base key. Lookup
 * and removal accept either the base key itself or a KeyRecord whose own key or top key matches
 * this element's key. The record's lifter then decides whether this dispatcher qualifies.
 * Dispatching goes to a default dispatcher unless a subclass overrides it, and limitedParallelism
 * wraps this dispatcher in a parallelism-bounded view.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public abstract class DispatcherBase extends AbstractContextElement implements Keyed {
    public static final KeyRecord KEY = new KeyRecord(TaggedSource.INSTANCE, new MappingDispatcher((byte) 19));

    public DispatcherBase() {
        super(TaggedSource.INSTANCE);
    }

    @Override
    public final Keyed lift(Key key) {
        key.getClass();
        if (key instanceof KeyRecord) {
            KeyRecord keyRecord = (KeyRecord) key;
            // A record from an unrelated key hierarchy never matches; the lifter is consulted only
            // when the keys line up.
            if (this.key != keyRecord && keyRecord.topKey != this.key) {
                return null;
            }
            Keyed element = (Keyed) keyRecord.lifter.apply(this);
            if (element != null) {
                return element;
            }
        } else if (TaggedSource.INSTANCE == key) {
            return this;
        }
        return null;
    }

    public void dispatch(Pipeline context, Runnable block) {
        context.getClass();
        block.getClass();
        AcceptAllFilter.DEFAULT.dispatch(context, block);
    }

    public void dispatchYield(Pipeline context, Runnable block) {
        DispatchUtils.dispatchYieldTo(this, context, block);
    }

    public boolean isDispatchNeeded(Pipeline context) {
        // Only the unconfined dispatcher reports that no dispatch is needed; every other subclass
        // gets true.
        return !(this instanceof UnconfinedDispatcher);
    }

    public DispatcherBase limitedParallelism(int parallelism) {
        ViewFinder.checkParallelism(parallelism);
        return new ParallelDispatcher(this, parallelism);
    }

    @Override
    public final Pipeline chain(Key key) {
        Pipeline result = this;
        key.getClass();
        if (key instanceof KeyRecord) {
            KeyRecord keyRecord = (KeyRecord) key;
            if (this.key != keyRecord && keyRecord.topKey != this.key) {
                return this;
            }
            // Removal yields the empty context only when the lifter accepts this element;
            // otherwise the context is returned unchanged.
            result = (Keyed) keyRecord.lifter.apply(this) != null ? EmptyCoroutineContext.INSTANCE : result;
        } else if (TaggedSource.INSTANCE != key) {
            return result;
        } else {
            result = EmptyCoroutineContext.INSTANCE;
        }
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder(getClass().getSimpleName()).append('@').append(DebugNames.hexAddress(this)).toString();
    }
}

/*
 * Callback that applies its stored list to the Database passed to invoke, using the owner
 * ChallengeDao2. Kind 0 returns the result of the mapper's insertAll; any other kind runs the
 * runner's applyAll and returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ListStreamAction implements ResultCallback2 {

    public final byte kind;

    public ListStreamAction(ChallengeDao2 owner, List action, byte kind) {
        this.kind = kind;
        super();
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final Object invoke(Object amount) {
    switch (kind) {
        case 0 -> {
            Database sBuilder = (Database) amount;
            // A null database fails here, before the list is used.
            sBuilder.getClass();
            return owner.mapper.insertAll(sBuilder, (Collection) action);
        }
        default -> {
            Database sBuilder = (Database) amount;
            sBuilder.getClass();
            owner.runner.applyAll(sBuilder, (Iterable) action);
            return UnitValue.INSTANCE;
        }
    }
}

    public final ChallengeDao2 owner;
    public final List action;
}

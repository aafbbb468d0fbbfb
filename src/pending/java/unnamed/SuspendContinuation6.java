package unnamed;

import com.bravelio.sprk.account.AccountManager;

/**
 * A continuation frame for AccountManager.resumeSuspend that holds the resumed result and the state
 * flags.
 */
public final class SuspendContinuation6 extends fj0 {
    public Object result;
    public int stateFlags;
    public final AccountManager owner;

    public SuspendContinuation6(AccountManager owner, fj0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // flag the continuation as resumed before re-entering the owner
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.resumeSuspend((Object) null, this);
    }
}

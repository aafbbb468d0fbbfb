/*
 * Holds resumption state for AccountManager.continueSuspend, where label and result carry progress
 * between calls.
 */
package unnamed;

import com.bravelio.sprk.account.AccountManager;

public final class SuspendContinuation2 extends ContinuationImpl
{
	public int label;
	public Object result;
	public final AccountManager owner;


	public SuspendContinuation2(AccountManager owner, ContinuationImpl completion)
	{
		super(completion);
		this.owner = owner;
	}

	// resumes the suspended call with the delivered result
	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		// Sets the top bit of label while keeping its lower bits, then hands this continuation
		// back so continueSuspend can read both fields.
		this.label |= Integer.MIN_VALUE;
		return this.owner.continueSuspend(null, null, this);
	}
}

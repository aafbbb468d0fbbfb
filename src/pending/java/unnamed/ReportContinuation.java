/*
 * Continuation frame for LocalBroadcastManager.report that holds the resume result, a state label
 * and the saved timestamp and key. On resume it sets the top bit of label and enters report again
 * with null arguments, passing itself.
 */
package unnamed;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class ReportContinuation extends ContinuationImpl {

	public Object result;

	public int label;

	public final LocalBroadcastManager owner;

	public Long timestamp;

	public String key;

	public ReportContinuation(LocalBroadcastManager owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.report((String) null, (String) null, (Long) null,
				(Continuation) this);
	}
}

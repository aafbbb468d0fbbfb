/*
 * Immutable result of completing a step, with two challenge ids, a success flag, creation and
 * upload flags, an optional callback and a message. Equality, hash code and toString all use the
 * seven fields in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StepCompleteResponse
{

	public final boolean success;
	public final long challengeId;
	public final long challengeCwistId;
	public final boolean newChallengeCreated;
	public final boolean uploadComplete;
	public final LifecycleHook callback;
	public final String message;


	public StepCompleteResponse(final boolean success, final long challengeId, final long challengeCwistId, final boolean newChallengeCreated, final boolean uploadComplete, final LifecycleHook callback, final String message)
	{
		this.success = success;
		this.challengeId = challengeId;
		this.challengeCwistId = challengeCwistId;
		this.newChallengeCreated = newChallengeCreated;
		this.uploadComplete = uploadComplete;
		this.callback = callback;
		this.message = message;
	}

	@Override
	public boolean equals(final Object o)
	{
		// Identity returns true before any field is compared.
		if (this != o)
		{
			if (o instanceof StepCompleteResponse)
			{
				StepCompleteResponse other = (StepCompleteResponse)o;
				// callback and message are compared null-safely with Intrinsics.areEqual, while
				// the primitives use ==.
				return this.success == other.success
					&& this.challengeId == other.challengeId
					&& this.challengeCwistId == other.challengeCwistId
					&& this.newChallengeCreated == other.newChallengeCreated
					&& this.uploadComplete == other.uploadComplete
					&& Intrinsics.areEqual(this.callback, other.callback) && Intrinsics.areEqual(this.message, other.message);
			} else
			{
				return false;
			}
		} else
		{
			return true;
		}
	}

	@Override
	public int hashCode()
	{
		// Starts from success's hash times 31, then feeds each following primitive with multiplier
		// 31 through the ViewsAndCloseables helpers, in declaration order.
		int result = ViewsAndCloseables.hashBoolean(
			ViewsAndCloseables.hashBoolean(
				ViewsAndCloseables.hashLong(
					ViewsAndCloseables.hashLong(Boolean.hashCode(this.success) * 31, 31, this.challengeId),
					31, this.challengeCwistId),
				31, this.newChallengeCreated),
			31, this.uploadComplete);
		// A null callback or message contributes 0. With both null, the result is the primitive
		// hash times 31.
		int withCallback = (result + (this.callback == null ? 0 : this.callback.hashCode())) * 31;
		return withCallback + (this.message != null ? this.message.hashCode() : 0);
	}

	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder("StepCompleteResponse(success=");
		builder.append(this.success);
		builder.append(", challengeId=");
		builder.append(this.challengeId);
		// The helper receives the builder, the challengeCwistId label and value, and the next
		// label, and the newChallengeCreated value is appended right after it.
		SensorGroupSteps.appendFields(builder, ", challengeCwistId=", this.challengeCwistId, ", newChallengeCreated=");
		return builder.append(this.newChallengeCreated).append(", uploadComplete=").append(this.uploadComplete).append(", callback=")
			.append(this.callback).append(", message=").append(this.message).append(")").toString();
	}
}

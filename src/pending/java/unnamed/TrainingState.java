/*
 * Immutable ModelState for a training run. It holds a required model id and optional progress
 * JSON. equals and hashCode both cover the two fields, and a null progress value counts as equal
 * to another null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TrainingState implements ModelState
{
    public final String modelId;
    public final String progressJson;

    public TrainingState(String modelId, String progressJson)
    {
        // A null modelId is rejected with NullPointerException. progressJson may be null.
        modelId.getClass();
        this.modelId = modelId;
        this.progressJson = progressJson;
    }

    @Override
    public final boolean equals(Object other)
    {
        if(this == other)
        {
            return true;
        }
        else if(!(other instanceof TrainingState))
        {
            return false;
        }
        else
        {
            TrainingState state = (TrainingState)other;
            if(!Intrinsics.areEqual(this.modelId, state.modelId))
            {
                return false;
            }
            else
            {
                return Intrinsics.areEqual(this.progressJson, state.progressJson);
            }
        }
    }

    @Override
    public final int hashCode()
    {
        // For modelId "a" (hash 97) and null progress, the result is 97*31 + 0 = 3007.
        int hash = this.modelId.hashCode() * 31;
        String progress = this.progressJson;
        int progressHash;
        if(progress == null)
        {
            progressHash = 0;
        }
        else
        {
            progressHash = progress.hashCode();
        }

        return hash + progressHash;
    }

    @Override
    public final String toString()
    {
        return CommonHelpers.concat("Training(modelId=", this.modelId, ", progressJson=", this.progressJson, ")");
    }
}

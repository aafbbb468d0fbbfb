/*
 * Immutable value that pairs an Android Context with an optional ValueProvider of hermetic file
 * overrides, with equals, hashCode and toString defined over both fields. The context must not be
 * null, since equals and hashCode call methods on it directly. The provider may be null, and all
 * three methods handle that case.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext {
    public final Context context;
    public final ValueProvider hermeticFileOverrides;

    public FlagsContext(Context context, ValueProvider hermeticFileOverrides) {
        this.context = context;
        this.hermeticFileOverrides = hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; anything that is not a FlagsContext, including null,
        // falls through to false.
        if (other != this) {
            if (other instanceof FlagsContext) {
                FlagsContext that = (FlagsContext) other;
                if (this.context.equals(that.context)) {
                    ValueProvider mine = this.hermeticFileOverrides;
                    ValueProvider theirs = that.hermeticFileOverrides;
                    // Two null providers count as equal; a null provider against a non-null one
                    // does not.
                    if (mine == null) {
                        return theirs == null;
                    }
                    return mine.equals(theirs);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the context hash with the constant 1000003, then XORs in the provider hash, which
        // is 0 for a null provider.
        int h = this.context.hashCode();
        h = h ^ 1000003;
        h = h * 1000003;
        ValueProvider provider = this.hermeticFileOverrides;
        int providerHash;
        if (provider == null) {
            providerHash = 0;
        } else {
            providerHash = provider.hashCode();
        }
        return h ^ providerHash;
    }

    @Override
    public final String toString() {
        String contextStr = String.valueOf(this.context);
        String overridesStr = String.valueOf(this.hermeticFileOverrides);
        return CommonHelpers.concat("FlagsContext{context=", contextStr, ", hermeticFileOverrides=", overridesStr, "}");
    }
}

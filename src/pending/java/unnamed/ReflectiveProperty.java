/*
 * Base for Kotlin property references used without full reflection. Two references are equal when
 * their owner, name, signature and receiver match. Any other PropertyMember is compared against
 * this reference's reflected form. getReflection computes that form on first use and caches it in
 * the inherited reflected field. toString prints the reflected form, or a fixed fallback text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ReflectiveProperty extends CallableReferenceBase implements PropertyMember
{
    public final boolean isDetached;

    public ReflectiveProperty(Object receiver, Class ownerClass, String name, String signature, int flags)
    {
        // Only bit 0 of flags reaches the superclass, as a boolean. For example, flags 3 gives
        // true and flags 2 gives false.
        super(receiver, ownerClass, name, signature, (flags & 1) == 1);
        // isDetached is final and set only here to false. getReflection therefore always takes the
        // caching branch.
        this.isDetached = false;
    }

    @Override
    public final boolean equals(Object other)
    {
        if(other == this)
        {
            return true;
        }
        else
        {
            if(other instanceof ReflectiveProperty)
            {
                CallableReferenceBase property = (ReflectiveProperty)other;
                // Intrinsics.areEqual tolerates null receivers. Two unbound references with
                // matching owner, name and signature are equal.
                if(this.getOwner().equals(property.getOwner()) && this.name.equals(property.name) && this.signature.equals(property.signature) && Intrinsics.areEqual(this.receiver, property.receiver))
                {
                    return true;
                }
            }
            else if(other instanceof PropertyMember)
            {
                // Comparison is delegated to the other object's equals against this reference's
                // reflected form.
                return other.equals(this.getReflection());
            }

            return false;
        }
    }

    public final CallableMember getReflection()
    {
        if(this.isDetached)
        {
            return this;
        }
        else
        {
            CallableMember reflected = this.reflected;
            if(reflected == null)
            {
                // The reflected form is computed once, on first use, and then served from the
                // field.
                reflected = this.computeReflected();
                this.reflected = reflected;
            }

            return reflected;
        }
    }

    @Override
    public final int hashCode()
    {
        // The receiver is left out of the hash. Equal objects still hash alike, because equals
        // also requires the same owner, name and signature.
        int hash = this.getOwner().hashCode() * 31;
        String part = this.name;
        hash = CommonHelpers.combineHash(hash, 31, part);
        part = this.signature;
        return part.hashCode() + hash;
    }

    @Override
    public final String toString()
    {
        CallableMember reflection = this.getReflection();
        if(reflection != this)
        {
            return reflection.toString();
        }
        else
        {
            // Used when the reflected form is this object itself, so the text is built from the
            // name alone.
            return StringUtils.appendAll(new StringBuilder("property "), this.name, " (Kotlin reflection is not available)");
        }
    }
}

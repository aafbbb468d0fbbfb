/*
 * Wraps one object as a serializable value whose equality and hash code follow the wrapped
 * instance.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class InstanceSupplier implements Serializable
{
	public final Object instance;

	public InstanceSupplier(Object instance)
	{
		this.instance = instance;
	}

	@Override
	public boolean equals(Object o)
	{
		if (o instanceof InstanceSupplier)
		{
			InstanceSupplier other = (InstanceSupplier) o;
			return ObjectHelper.equal(this.instance, other.instance);
		} else
		{
			return false;
		}
	}

	@Override
	public int hashCode()
	{
		return Arrays.hashCode(new Object[]{this.instance});
	}

	@Override
	public String toString()
	{
		// instance.toString() is called directly, so this needs a non-null instance, whereas
		// hashCode accepts null through Arrays.hashCode.
		return CommonHelpers.concat("Suppliers.ofInstance(", this.instance.toString(), ")");
	}
}

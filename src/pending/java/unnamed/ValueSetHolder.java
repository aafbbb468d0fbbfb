/*
 * Pairs a set of values with an optional CollectionUtils2 filter, and compares and hashes by both.
 * EMPTY holds an empty set and a null filter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ValueSetHolder
{

	public final Set values;
	public final CollectionUtils2 filter;
	public static final ValueSetHolder EMPTY;

	public ValueSetHolder(Set values, CollectionUtils2 filter)
	{
		this.values = values;
		this.filter = filter;
	}

	@Override
	public boolean equals(final Object o)
	{
		return o instanceof ValueSetHolder &&
			((ValueSetHolder)o).values.equals(values) &&
			Intrinsics.areEqual(((ValueSetHolder)o).filter, filter);
	}

	@Override
	public int hashCode()
	{
		// values must be non-null, since equals and hashCode call it directly. For EMPTY, the
		// empty set hashes to 0, giving (0 + 1517) * 41 = 62197 plus 0.
		int result = (values.hashCode() + 1517) * 41;
		return result + (filter != null ? filter.hashCode() : 0);
	}

	static
	{
		ArrayList list = new ArrayList();
		EMPTY = new ValueSetHolder(CollectionsKt.toSet((Iterable) list), (CollectionUtils2) null);
	}
}

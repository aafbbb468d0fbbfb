/*
 * Final TypeHolder for ProgramKind that adds no members of its own.
 */
package unnamed;

public final class ActivityAdapter extends TypeHolder<ProgramKind>
{
	
}

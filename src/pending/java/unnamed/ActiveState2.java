/*
 * Singleton ActiveState whose string form is "Active"; share the ACTIVE instance.
 */
package unnamed;

public final class ActiveState2 implements ActiveState
{
    public static final ActiveState2 ACTIVE = new ActiveState2();

    @Override
    public final String toString()
    {
        return "Active";
    }
}

/*
 * Holds one androidx.fragment.app.e reference, fixed at construction.
 */
package unnamed;

public final class FragmentHolder
{
    public final androidx.fragment.app.e fragmentActivity;

    public FragmentHolder(
            final androidx.fragment.app.e fragmentActivityV)
    {
        this.fragmentActivity = fragmentActivityV;
    }
}

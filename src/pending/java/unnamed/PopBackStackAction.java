/*
 * Back-stack action that delegates popping to the manager's S method with the stored name and
 * flags.
 */
package unnamed;

import java.util.ArrayList;

public final class PopBackStackAction implements BackStackAction {
    public final androidx.fragment.app.e fragmentManager;
    public final String backStackName;
    public final int flags;

    public PopBackStackAction(androidx.fragment.app.e fragmentManager, String backStackName, int flags) {
        this.fragmentManager = fragmentManager;
        this.backStackName = backStackName;
        this.flags = flags;
    }

    @Override
    public final boolean popBackStack(ArrayList arrayList, ArrayList arrayList2) {
        androidx.fragment.app.b fragment = this.fragmentManager.y;
        if (fragment != null) {
            // A negative flags value with no name first consults y: if y is set and its B0().Q()
            // check holds, false is returned without calling S.
            if (this.flags < 0 && this.backStackName == null && fragment.B0().Q()) {
                return false;
            }
        }
        return this.fragmentManager.S(arrayList, arrayList2, this.backStackName, this.flags, 1);
    }
}

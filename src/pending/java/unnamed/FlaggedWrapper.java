/*
 * Final concrete form of FlaggedWrapperExpanded that also implements Flagged, passing both
 * constructor arguments up.
 */
package unnamed;

public final class FlaggedWrapper extends FlaggedWrapperExpanded implements Flagged {
    public FlaggedWrapper(ScopeHandle scopeHandle, boolean active) {
        super(scopeHandle, active);
    }
}

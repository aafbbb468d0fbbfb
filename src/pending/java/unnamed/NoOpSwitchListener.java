/*
 * A SwitchListener whose checked-change callback ignores every value.
 */
package unnamed;

public final class NoOpSwitchListener extends SwitchListener {
    @Override
    public final void onCheckedChanged(boolean z) {
    }
}

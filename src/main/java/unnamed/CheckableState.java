/*
 * Exposes two read-only flags for a control: whether it is checked and whether it is enabled.
 */
package unnamed;

public interface CheckableState {
    public boolean isChecked();

    public boolean isEnabled();
}

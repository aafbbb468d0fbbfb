/*
 * Value object holding two toolbar flags; two instances are equal exactly when both flags match.
 */
package unnamed;

public final class EditorToolbarState {
    public final boolean enabledByEditors;

    public final boolean sensorMlLabShowing;

    public EditorToolbarState(boolean enabledByEditors, boolean sensorMlLabShowing) {
        this.enabledByEditors = enabledByEditors;
        this.sensorMlLabShowing = sensorMlLabShowing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EditorToolbarState) {
                EditorToolbarState editorToolbarState = (EditorToolbarState) other;
                if (this.enabledByEditors == editorToolbarState.enabledByEditors && this.sensorMlLabShowing == editorToolbarState.sensorMlLabShowing) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to
        // 1231*31 + 1237 = 39398.
        int hash = Boolean.hashCode(this.enabledByEditors) * 31;
        return Boolean.hashCode(this.sensorMlLabShowing) + hash;
    }

    @Override
    public final String toString() {

        // Prints in the form EditorToolbarState(enabledByEditors=true, sensorMlLabShowing=false).
        return "EditorToolbarState(enabledByEditors=" + this.enabledByEditors + ", sensorMlLabShowing=" + this.sensorMlLabShowing + ")";
    }
}

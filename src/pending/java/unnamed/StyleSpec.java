/*
 * Describes a progress indicator's look: whether it is indeterminate, its progress, its
 * interaction behaviour, and a style that may be left unset. resolveStyle fills in an unset style
 * from the progress and a flag. Equality and hashing use only style and interaction, so specs that
 * differ only in progress or indeterminate compare equal.
 */
package unnamed;

public final class StyleSpec {
    public static final StyleSpec DEFAULT = StyleSpecFactory.create(Integer.MIN_VALUE, 1, StyleSpecFactory.UNSET_STYLE, 0.0f);

    public final boolean indeterminate;

    public final float progress;
    public final InteractionBehavior interactionState;
    public final FragmentUtils style;

    public StyleSpec(boolean indeterminate, InteractionBehavior interactBehavior, FragmentUtils style2, float progress) {
        this.indeterminate = indeterminate;
        this.interactionState = interactBehavior;
        this.style = style2;
        this.progress = progress;
    }

    /**
     * A style that is set is returned as is. An unset style with non-zero progress becomes
     * PROGRESS_STYLE. At zero progress the flag picks MORPH_STYLE or STILL_STYLE.
     */
    public final FragmentUtils resolveStyle(boolean playMorphAnimationForProgressIndicator) {
        FragmentUtils resolved;
        FragmentUtils current = this.style;
        if (current != StyleSpecFactory.UNSET_STYLE) {
            return current;
        }
        // This is an exact float comparison. 0.0f and -0.0f both count as zero, while 0.001f or
        // NaN lead to PROGRESS_STYLE.
        if (this.progress == 0.0f) {
            if (playMorphAnimationForProgressIndicator) {
                resolved = StyleSpecFactory.MORPH_STYLE;
            } else {
                resolved = StyleSpecFactory.STILL_STYLE;
            }
            return resolved;
        }
        return StyleSpecFactory.PROGRESS_STYLE;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StyleSpec)) {
            return false;
        }
        StyleSpec other = (StyleSpec) obj;
        if (!this.style.equals(other.style) || !this.interactionState.equals(other.interactionState)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the same two fields as equals, so equal specs always hash alike.
        return (this.interactionState.hashCode() * 31) + this.style.hashCode();
    }
}

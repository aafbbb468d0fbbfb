/*
 * Immutable value pairing an InsetsSnapshot with a FrameSource. equals, hashCode and toString are
 * derived from both fields, so instances can serve as comparable keys or state values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EditorHostInsetsComputation {
    public final InsetsSnapshot insets;
    public final FrameSource source;

    public EditorHostInsetsComputation(InsetsSnapshot insetsSnapshot, FrameSource frameSource) {
        this.insets = insetsSnapshot;
        this.source = frameSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof EditorHostInsetsComputation)) {
                return false;
            }
            EditorHostInsetsComputation editorHostInsetsComputation = (EditorHostInsetsComputation) obj;
            // Insets are compared with a null-tolerant equals, while source is compared by
            // reference.
            if (!Intrinsics.areEqual(this.insets, editorHostInsetsComputation.insets) || this.source != editorHostInsetsComputation.source) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * insets.hashCode() + source.hashCode(). Both fields must be non-null
        // here.
        return this.source.hashCode() + (this.insets.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "EditorHostInsetsComputation(insets=" + this.insets + ", source=" + this.source + ")";
    }
}

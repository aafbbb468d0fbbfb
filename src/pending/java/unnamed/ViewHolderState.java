/*
 * Holds mutable per-view state in public fields with no methods, so any code with a reference
 * reads and writes it directly, and every field starts at the Java default of null, zero or false.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ViewHolderState
{
    public View primaryView;
    public View secondaryView;
    public FrameData animationState;
    public Bundle savedState;
    public TransformSpec transformState;
    public TransitionSpec transitionState;
    public byte orientation;
    public int currentOffset;
    public boolean isVisible;
    public boolean isLocked;
    public boolean isExpanded;
    public int scrollRange;
    public int pendingAction;
    public boolean isPending;
    public boolean isAnimating;
    public ViewStateListener listener;
}

/*
 * Ties an editor's view-pager swiping to the progress of a reveal layout.
 */
package unnamed;

import com.bravelio.sprk.ui.editors.EditorFragment;
import com.bravelio.sprk.widget.NoSwipeViewPager;
import com.bravelio.sprk.widget.RevealLayout;

public final class EditorSwipeListener implements RevealProgressListener {
    public final EditorFragment fragment;

    public EditorSwipeListener(EditorFragment editorFragment) {
        this.fragment = editorFragment;
    }

    @Override
    public final void onRevealProgress(final RevealLayout revealLayout, final int percentage) {
        final EditorFragment fragment = this.fragment;
        final NoSwipeViewPager viewPager = fragment.viewPager;
        if (viewPager != null) {
            // Swiping is turned on only at 99 or 100 percent, so 98 leaves it off; with no pager
            // the update is dropped.
            viewPager.setSwipeEnabled(percentage >= 99);
        }
    }
}

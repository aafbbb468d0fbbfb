package unnamed;

import androidx.appcompat.widget.PopupMenu;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.bravelio.sprk.ui.dialogs.ProgramDetailsDialogFragment;

/**
 * The byte selects the action: 0 opens the overflow menu, and anything else exports the program.
 */
public final class ProgramDetailsClickListener implements View.OnClickListener {
    public final byte switching_field;
    public final ProgramDetailsDialogFragment fragment;

    public ProgramDetailsClickListener(ProgramDetailsDialogFragment programDetailsDialogFragment, byte b) {
        this.switching_field = b;
        this.fragment = programDetailsDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        byte b = switching_field;
        ProgramDetailsDialogFragment fragment = this.fragment;
        switch (b) {
            case 0:
                {
                    PopupMenu overflowMenu = fragment.overflowMenu;
                    if (overflowMenu == null) {
                        // throw null still ends this path with a NullPointerException.
                        Intrinsics.throwUninitializedPropertyAccessException("mOverflowMenu");
                        throw null;
                    }
                    // Tapping while the popup is open does nothing (PopupMenu.show checks it;
                    // the menu always has its anchor, the overflow button).
                    overflowMenu.show();
                    return;
                }
            default:
                {
                    view.getContext();
                    fragment.exportProgram();
                    return;
                }
        }
    }
}

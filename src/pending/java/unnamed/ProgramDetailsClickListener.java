package unnamed;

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
                    ChartDataSource overflowMenu = fragment.mOverflowMenu;
                    if (overflowMenu == null) {
                        // If the helper returns, throw null still ends this path with a
                        // NullPointerException.
                        ObjectChecks.throwUninitialized("mOverflowMenu");
                        throw null;
                    }
                    PopupHelper popupHelper = (PopupHelper) overflowMenu.popupHelper;
                    // Tapping while the popup is open does nothing. Without an anchor, only a
                    // warning is logged.
                    if (!popupHelper.isShowing()) {
                        if (popupHelper.anchorView != null) {
                            popupHelper.show(0, 0, false, false);
                        } else {
                            WarningLogger.warn("MenuPopupHelper cannot be used without an anchor");
                        }
                    }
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

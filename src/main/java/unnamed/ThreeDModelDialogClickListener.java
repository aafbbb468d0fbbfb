/*
 * Click listener that turns a fixed action code into a step on a ThreeDModelActivityDialog. Codes
 * 0 through 5 each select one RobotTutorialVideo tab. Any other code closes the dialog by calling
 * finish.
 */
package unnamed;

import android.view.View;

import com.bravelio.sprk.ui.dialogs.ThreeDModelActivityDialog;

public final class ThreeDModelDialogClickListener implements View.OnClickListener {

    public final byte action;
    public final ThreeDModelActivityDialog dialog;

    public ThreeDModelDialogClickListener(ThreeDModelActivityDialog dialog, byte action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The action byte is final, so each instance always performs the same step. For example,
        // code 4 selects the RVR tab.
        switch (action) {
            case 0:
                dialog.selectTab(RobotTutorialVideo.BOLT_PLUS);
                break;
            case 1:
                dialog.selectTab(RobotTutorialVideo.BOLT);
                break;
            case 2:
                dialog.selectTab(RobotTutorialVideo.BRAVELIO);
                break;
            case 3:
                dialog.selectTab(RobotTutorialVideo.OLLIE);
                break;
            case 4:
                dialog.selectTab(RobotTutorialVideo.RVR);
                break;
            case 5:
                dialog.selectTab(RobotTutorialVideo.MINI);
                break;
            // Any code outside 0 to 5, including negative byte values, finishes the dialog instead
            // of selecting a tab.
            default:
                dialog.finish();
                break;
        }
    }
}

package unnamed;

import android.view.View;

import com.bravelio.sprk.ui.dialogs.ThreeDModelFragment;

/**
 * A tab button of the 3D model screen: the tag picks the robot video it selects (the same order as
 * ThreeDModelDialogClickListener).
 */
public final class ModelTabClickListener implements View.OnClickListener {

    public final byte tab;
    public final ThreeDModelFragment fragment;

    public ModelTabClickListener(ThreeDModelFragment fragment, byte tab) {
        this.tab = tab;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (tab) {
            case 0:
                fragment.selectTab(RobotTutorialVideo.BOLT_PLUS);
                break;
            case 1:
                fragment.selectTab(RobotTutorialVideo.BOLT);
                break;
            case 2:
                fragment.selectTab(RobotTutorialVideo.BRAVELIO);
                break;
            case 3:
                fragment.selectTab(RobotTutorialVideo.OLLIE);
                break;
            case 4:
                fragment.selectTab(RobotTutorialVideo.RVR);
                break;
            default:
                fragment.selectTab(RobotTutorialVideo.MINI);
                break;
        }
    }
}

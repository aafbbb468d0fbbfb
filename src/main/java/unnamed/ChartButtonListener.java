package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.bravelio.sprk.robot.sensor.FullscreenChartPage;
import com.bravelio.sprk.ui.dialogs.FullscreenRobotSensorChartDialogFragment;

/**
 * Buttons of the fullscreen sensor chart: 0 shows the previous chart, 1 the next one, 2 shares
 * the chart on screen and 3 closes the dialog.
 */
public final class ChartButtonListener implements View.OnClickListener {
    public final FullscreenRobotSensorChartDialogFragment dialog;
    public final byte type;

    public ChartButtonListener(FullscreenRobotSensorChartDialogFragment dialog, byte type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        ViewPager pager = dialog.chartPager;
        switch (type) {
            case 0:
                pager.setCurrentItem(pager.getCurrentItem() - 1);
                return;
            case 1:
                pager.setCurrentItem(pager.getCurrentItem() + 1);
                return;
            case 2:
                // The pager hands back the page it already holds at that position.
                ((FullscreenChartPage) dialog.chartAdapter.instantiateItem(pager, pager.getCurrentItem())).shareContent();
                return;
            default:
                dialog.dismiss();
        }
    }
}

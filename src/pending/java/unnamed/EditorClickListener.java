/*
 * Passes a click to the owning chart fragment's listener, treated as an EditorFragment: action 0
 * restores all charts, and any other action value maximizes the chart. A null chartListener makes
 * the click do nothing, and a listener that is not an EditorFragment throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.bravelio.sprk.ui.editors.EditorFragment;

public final class EditorClickListener implements View.OnClickListener {
    public final byte action;
    public final LiveSensorChartFragment owner;

    public EditorClickListener(LiveSensorChartFragment owner, byte b) {
        this.action = b;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LiveSensorChartFragment fragment = this.owner;
                ChartListener listener = fragment.chartListener;
                if (listener != null) {
                    ((EditorFragment) listener).restoreAllCharts();
                    return;
                }
                return;
            default:
                LiveSensorChartFragment fragment2 = this.owner;
                ChartListener listener2 = fragment2.chartListener;
                if (listener2 != null) {
                    ((EditorFragment) listener2).maximizeChart();
                    return;
                }
                return;
        }
    }
}

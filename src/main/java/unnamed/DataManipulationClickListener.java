/*
 * Routes a click on one of the controls inside a DataManipulationView to the matching action. The
 * variant byte is fixed when the listener is built. The search path and the QR-scanner path first
 * send an app-local broadcast that dismisses multiple selection, then act. The activities path
 * sends no broadcast and only calls the view's callback.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.bravelio.sprk.util.datamanipulation.DataManipulationView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.bravelio.sprk.base.BaseConstants;

/**
 * One listener class shared by three click targets, chosen by variant. Case 0 opens search, case 1
 * forwards to codeActivitiesListener, and any other value forwards to qrScannerListener.
 */
public final class DataManipulationClickListener implements View.OnClickListener
{
    public final byte variant;
    public final DataManipulationView view;

    public DataManipulationClickListener(DataManipulationView view, byte variant)
    {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final void onClick(View clicked)
    {
        byte variant = this.variant;
        DataManipulationView target = this.view;
        switch (variant)
        {
            case 0:
            {
                int defaultIndex = DataManipulationView.DEFAULT_INDEX;
                // getClass() serves as a null check: a null clicked view throws
                // NullPointerException here, before any broadcast is sent.
                clicked.getClass();
                // LocalBroadcastManager keeps the dismiss intent inside the app process. The
                // manager is looked up from the clicked view's context.
                LocalBroadcastManager.getInstance(clicked.getContext()).sendBroadcast(new Intent(BaseConstants.INSTANCE.getINTENT_DISMISS_MULTIPLE_SELECTION()));
                target.openSearch(true, true, true);
                return;
            }
            case 1:
            {
                com.bravelio.sprk.util.datamanipulation.CodeActivitiesListener callbacks = target.codeActivitiesListener;
                // The listener field may be unset. In that case the click does nothing.
                if(callbacks != null)
                {
                    callbacks.showPopupActivitiesOverlay();
                }
                return;
            }
            default:
            {
                int defaultIndex = DataManipulationView.DEFAULT_INDEX;
                clicked.getClass();
                LocalBroadcastManager.getInstance(clicked.getContext()).sendBroadcast(new Intent(BaseConstants.INSTANCE.getINTENT_DISMISS_MULTIPLE_SELECTION()));
                DataManipulationView.OnQrScannerClickedListener handler = target.qrScannerListener;
                // A null handler makes this click do nothing further, but the dismiss broadcast
                // above has already gone out.
                if(handler != null)
                {
                    handler.onClicked(clicked);
                }
                return;
            }
        }
    }
}

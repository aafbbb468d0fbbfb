package unnamed;

import android.content.Intent;
import android.view.View;

import com.bravelio.sprk.util.datamanipulation.DataManipulationView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * One listener class shared by three click targets, chosen by variant. Case 0 opens search, case 1
 * forwards to callbacks, and any other value forwards to clickHandler.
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
                // A null clicked view throws NullPointerException here, before any broadcast is
                // sent.
                clicked.getClass();
                // The broadcast goes out before search opens, so receivers see it first.
                LocalBroadcastManager.getInstance(clicked.getContext()).sendBroadcast(new Intent(BroadcastActions.ACTION));
                target.openSearch(true, true, true);
                return;
            }
            case 1:
            {
                ManipulationCallbacks callbacks = target.callbacks;
                // Callbacks are optional, and when they are null the click does nothing.
                if(callbacks != null)
                {
                    ((ManipulationController)callbacks).onActionClicked();
                }
                return;
            }
            default:
            {
                int defaultIndex = DataManipulationView.DEFAULT_INDEX;
                clicked.getClass();
                LocalBroadcastManager.getInstance(clicked.getContext()).sendBroadcast(new Intent(BroadcastActions.ACTION));
                ViewClickHandler handler = target.clickHandler;
                if(handler != null)
                {
                    handler.handleClick(clicked);
                }
                return;
            }
        }
    }
}

/*
 * Applies one scan-screen update to a ScanRobotsFragment, chosen by mode. Modes 0 and 1 clear the
 * robot adapter's selection, refresh it and show the looking-for-robots text. Mode 2 only sets
 * that text, and any other mode only clears the selection and refreshes.
 */
package unnamed;

import android.widget.TextView;

import com.bravelio.sprk.R;

public final class StatusUpdateRunnable implements Runnable
{
	public final byte mode;
	public final ScanRobotsFragment screen;

	public StatusUpdateRunnable(ScanRobotsFragment screen, byte mode)
	{
		this.mode = mode;
		this.screen = screen;
	}

	@Override
	public final void run()
	{
		RobotListAdapter adapter;
		TextView label;
		switch (this.mode)
		{
			case 0:
				adapter = screen.getRobotAdapter();
				adapter.selected = null;
				adapter.refresh();
				label = screen.noRobotsLabel;
				// The label may be null, so its text is set only when the label exists.
				if (label != null)
				{
					label.setText(R.string.looking_for_robots);
				}

				break;

			case 1:
				adapter = screen.getRobotAdapter();
				adapter.selected = null;
				adapter.refresh();
				label = screen.noRobotsLabel;
				if (label != null)
				{
					label.setText(R.string.looking_for_robots);
				}
				break;

			case 2:
				label = screen.noRobotsLabel;
				if (label != null)
				{
					label.setText(R.string.looking_for_robots);
				}

				break;
			default:
				adapter = screen.getRobotAdapter();
				adapter.selected = null;
				adapter.refresh();

		}
	}
}

/*
 * Runnable that calls updateNavigationSelection on the MainActivity it was built with. Both switch
 * branches do the same thing, so the result is the same for any kind value.
 */
package unnamed;

import com.bravelio.sprk.ui.main.MainActivity;

public final class MainActivityTask implements Runnable
{
    public final MainActivity activity;
    /**
     * Stored, but it does not change what run does.
     */
    public final byte kind;

    public MainActivityTask(
            final MainActivity activityV,
            final byte kindV)
    {
        this.kind = kindV;
        this.activity = activityV;
    }

    @Override
    public void run()
    {
        final byte kind = this.kind;
        final MainActivity activity = this.activity;

        switch (kind)
        {
            case 0:
            {
                final int counter = MainActivity.INITIAL_TAB_INDEX;
                activity.updateNavigationSelection();
                break;
            }
            default:
            {
                final int counter = MainActivity.INITIAL_TAB_INDEX;
                activity.updateNavigationSelection();
                break;
            }
        }
    }
}

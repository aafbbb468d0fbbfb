/*
 * Contract for a self-level request with four boolean options and three short values, plus
 * listener registration; SelfLevelCommand packs the booleans into one flag byte.
 */
package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSelfLevelResponseListener;

public interface HasSelfLevelCommand {

    public void selfLevel(boolean applyOneTime, boolean applyReverseFlagInOneTime, boolean performWarmup, boolean performResetCount, short settleTime, short tiltTimeout, short tiltAngle);

    public void addSelfLevelResponseListener(HasSelfLevelResponseListener listener);

    public void removeSelfLevelResponseListener(HasSelfLevelResponseListener listener);

}

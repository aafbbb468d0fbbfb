/*
 * Targeted head-position query: getHeadPosition returns nothing, so the position is not available
 * from the call, and the paired methods manage response listeners instead.
 */
package com.bravelio.android.convenience.targets.animatronic;

import com.bravelio.android.convenience.listeners.animatronic.HasGetHeadPositionResponseListener;

public interface HasGetHeadPositionWithTargetsCommand {

    public void getHeadPosition (byte _targetId);

    public void addGetHeadPositionResponseListener(final HasGetHeadPositionResponseListener listener);

    public void removeGetHeadPositionResponseListener(final HasGetHeadPositionResponseListener listener);

}

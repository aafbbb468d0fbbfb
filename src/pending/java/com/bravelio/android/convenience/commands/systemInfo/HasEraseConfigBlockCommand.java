/*
 * Offers add and remove for erase responses and an eraseConfigBlock trigger that takes a long
 * address naming the block to erase.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasEraseConfigBlockResponseListener;

public interface HasEraseConfigBlockCommand {
    public void addEraseConfigBlockResponseListener(HasEraseConfigBlockResponseListener listener);
    public void removeEraseConfigBlockResponseListener(HasEraseConfigBlockResponseListener listener);
    public void eraseConfigBlock(long address);
}

/*
 * Declares the begin-reflash request and the methods that add and remove the listeners receiving
 * its ResponseStatus replies.
 */
package com.bravelio.android.convenience.commands.bootloader;

import com.bravelio.android.convenience.listeners.bootloader.HasBeginReflashResponseListener;

@SuppressWarnings({"unused"})
public interface HasBeginReflashCommand {

    void beginReflash();

    void addBeginReflashResponseListener(final HasBeginReflashResponseListener listener);

    void removeBeginReflashResponseListener(final HasBeginReflashResponseListener listener);
}

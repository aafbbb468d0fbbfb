/*
 * Callback receiving the sender plus a protection-status args object when display protection
 * changes.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasDisplayProtectionChangedAsyncListener {

    public void displayProtectionChangedAsync(HasResponseStatus sender, HasDisplayProtectionChangedAsyncListenerArgs args);
}

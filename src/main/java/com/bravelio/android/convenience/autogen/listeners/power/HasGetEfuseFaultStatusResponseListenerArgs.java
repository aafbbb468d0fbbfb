/*
 * Read-only view of the efuse fault indicator, returned as a short rather than a boolean.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

public interface HasGetEfuseFaultStatusResponseListenerArgs {
    short getIsFaultPresent();
}

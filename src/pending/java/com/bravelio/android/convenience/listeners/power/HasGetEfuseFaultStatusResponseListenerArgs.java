/*
 * Read-only view exposing one value, the efuse fault status as a short.
 */
package com.bravelio.android.convenience.listeners.power;

public interface HasGetEfuseFaultStatusResponseListenerArgs {
    short getIsFaultPresent();
}

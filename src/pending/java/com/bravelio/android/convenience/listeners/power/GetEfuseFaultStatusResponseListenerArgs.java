/*
 * Holds the efuse fault status as a short rather than a boolean, stored and returned unchanged.
 */
package com.bravelio.android.convenience.listeners.power;

public class GetEfuseFaultStatusResponseListenerArgs implements HasGetEfuseFaultStatusResponseListenerArgs {

    public short _isFaultPresent;

    @Override
    public short getIsFaultPresent() {
        return _isFaultPresent;
    }

    public GetEfuseFaultStatusResponseListenerArgs(short isFaultPresent) {
        _isFaultPresent = isFaultPresent;
    }

}

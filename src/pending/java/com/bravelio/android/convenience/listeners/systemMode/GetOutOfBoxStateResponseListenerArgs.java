/*
 * Holder for the out-of-box state result: the constructor stores the flag and getIsEnabled returns
 * it.
 */
package com.bravelio.android.convenience.listeners.systemMode;

public class GetOutOfBoxStateResponseListenerArgs implements HasGetOutOfBoxStateResponseListenerArgs {

    /**
     * Public and not final, so a direct write here changes what getIsEnabled reports.
     */
    public boolean _isEnabled;

    public GetOutOfBoxStateResponseListenerArgs(boolean isEnabled) {
        _isEnabled = isEnabled;
    }

    public boolean getIsEnabled() {
        return _isEnabled;
    }

}

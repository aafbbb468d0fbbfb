/*
 * Concrete args for the text scrolling notification; it wraps one reason code and hands it back
 * unchanged through the interface getter.
 */
package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.commands.io.IoEnums;

public class SetCompressedFramePlayerTextScrollingNotifyListenerArgs
        implements HasSetCompressedFramePlayerTextScrollingNotifyListenerArgs {

    /**
     * Public and mutable, and null is accepted; the getter returns whatever value the field holds
     * at the time of the call.
     */
    public IoEnums.TextScrollingReasonCodes _textScrollingReason;

    @Override
    public IoEnums.TextScrollingReasonCodes getTextScrollingReason() {
        return _textScrollingReason;
    }

    public SetCompressedFramePlayerTextScrollingNotifyListenerArgs(
            IoEnums.TextScrollingReasonCodes textScrollingReason) {
        _textScrollingReason = textScrollingReason;
    }
}

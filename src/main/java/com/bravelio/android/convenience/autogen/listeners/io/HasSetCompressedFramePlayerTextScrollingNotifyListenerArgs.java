/*
 * Read-only view of the text-scrolling reason;
 * SetCompressedFramePlayerTextScrollingNotifyListenerArgs returns the enum value given to its
 * constructor.
 */
package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.autogen.commands.io.IoEnums;

public interface HasSetCompressedFramePlayerTextScrollingNotifyListenerArgs {
    public IoEnums.TextScrollingReasonCodes getTextScrollingReason();
}

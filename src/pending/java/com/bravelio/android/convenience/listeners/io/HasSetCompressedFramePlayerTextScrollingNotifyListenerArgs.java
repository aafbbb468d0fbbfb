/*
 * Read-only view exposing one value, a text scrolling reason code from IoEnums.
 */
package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.commands.io.IoEnums;

public interface HasSetCompressedFramePlayerTextScrollingNotifyListenerArgs {

    IoEnums.TextScrollingReasonCodes getTextScrollingReason();

}

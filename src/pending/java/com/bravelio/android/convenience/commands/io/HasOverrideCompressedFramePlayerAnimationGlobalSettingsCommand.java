/*
 * Declares a command that overrides an animation's global settings, with add and remove methods
 * for its listener.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener;

public interface HasOverrideCompressedFramePlayerAnimationGlobalSettingsCommand 
{
    public void addOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener(HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener l);
    public void removeOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener(HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener l);
    /**
     * The animation is chosen by a short id, and the override is given as an
     * IoEnums.FadeOverrideOptions value rather than as separate flags.
     */
    public void overrideCompressedFramePlayerAnimationGlobalSettings(short animationId, IoEnums.FadeOverrideOptions fadeOverrideOptions);
}

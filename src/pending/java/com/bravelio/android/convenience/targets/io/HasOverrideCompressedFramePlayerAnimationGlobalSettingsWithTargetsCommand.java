/*
 * Declares a command that takes an animation id, a fade option enum and a target byte, paired with
 * add and remove methods for its response listener.
 */
package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener;

public interface HasOverrideCompressedFramePlayerAnimationGlobalSettingsWithTargetsCommand {
 /**
  * fadeOverrideOption comes from the FadeOverrideOptions enum, so only its constants, or null, can
  * be passed. animationId is a short.
  */
 public abstract void overrideCompressedFramePlayerAnimationGlobalSettings(short animationId, com.bravelio.android.convenience.commands.io.IoEnums.FadeOverrideOptions fadeOverrideOption, byte targetId) ;
 public abstract void addOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener(HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener listenerIn);
 public abstract void removeOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener(HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener listenerIn);
}

/*
 * Declares listener registration and a call that overrides global animation settings for one
 * animation id on one target, using an IoEnums fade option.
 */
package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.commands.io.IoEnums;
import com.bravelio.android.convenience.autogen.listeners.io.HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener;

public interface HasOverrideCompressedFramePlayerAnimationGlobalSettingsWithTargetsCommand {

	public void addOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener(HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener listener);

	public void removeOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener(HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener listener);

	/**
	 * aniId is a short, so it ranges from -32768 to 32767, and the fade choice is limited to
	 * FadeOverrideOptions constants or null.
	 */
	public void overrideCompressedFramePlayerAnimationGlobalSettings(short aniId, IoEnums.FadeOverrideOptions fadeOverrideOptions, byte targetId);

}

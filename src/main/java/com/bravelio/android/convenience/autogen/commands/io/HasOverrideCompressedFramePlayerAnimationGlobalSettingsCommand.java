package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener;

/**
 * Takes an animation that was saved earlier. options is an IoEnums.FadeOverrideOptions value,
 * which limits the fade choices to the ones the enum lists. The outcome arrives through response
 * listeners.
 */
public  interface HasOverrideCompressedFramePlayerAnimationGlobalSettingsCommand
{
    /**
     * adds listener for the overrideCompressedFramePlayerAnimationGlobalSettingsResponse event
     **/
    public void addOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener(HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener overrideCompressedFramePlayerAnimationGlobalSettingsListener);
    
    /**
     * Use a saved animation to override the global CompressedFramePlayer settings for
     * live LED output.
     * 
     * @param animationNumber The animation number to use.
     * @param options An Enum specifying the type of fade output options.
     **/
    public void overrideCompressedFramePlayerAnimationGlobalSettings(short animationNumber, IoEnums.FadeOverrideOptions options);
    
    /**
     * removes listener for the overrideCompressedFramePlayerAnimationGlobalSettingsResponse event
     **/
    public void removeOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener(HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener overrideCompressedFramePlayerAnimationGlobalSettingsListener);
}

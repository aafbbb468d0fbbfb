package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasGetAudioVolumeResponseListener;

/**
 * getAudioVolume returns nothing. The volume reaches callers only through the registered response
 * listeners.
 */
public  interface HasGetAudioVolumeCommand
{
    /**
     * adds listener for the getAudioVolumeResponse event
     **/
    public void addGetAudioVolumeResponseListener(HasGetAudioVolumeResponseListener getAudioVolumeListener);
    
    /**
     * Gets the current audio volume.
     * 
     **/
    public void getAudioVolume();
    
    /**
     * removes listener for the getAudioVolumeResponse event
     **/
    public void removeGetAudioVolumeResponseListener(HasGetAudioVolumeResponseListener getAudioVolumeListener);
}

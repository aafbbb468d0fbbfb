/*
 * Value holder for audio file playback arguments, with a playback mode and a starting sector; each
 * getter returns its field unchanged.
 */
package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.commands.io.IoEnums;

public class PlayAudioFileListenerArgs implements HasPlayAudioFileListenerArgs {

    /**
     * Public and non-final, so other code can overwrite it after construction, and the getter then
     * returns the new value.
     */
    public IoEnums.AudioPlaybackModes _audioPlaybackMode;

    public int _startingSector;

    @Override
    public IoEnums.AudioPlaybackModes getAudioPlaybackMode() {
        return _audioPlaybackMode;
    }

    @Override
    public int getStartingSector() {
        return _startingSector;
    }

    /**
     * The starting sector comes first and the mode second, which is the reverse of the field order
     * above.
     */
    public PlayAudioFileListenerArgs(int startingSector, IoEnums.AudioPlaybackModes audioPlaybackMode) {
        _startingSector = startingSector;
        _audioPlaybackMode = audioPlaybackMode;
    }
}

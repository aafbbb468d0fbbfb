/*
 * Declares a command that takes a file id, a playback mode enum and a target byte. Its listener
 * type drops the Response suffix that the other listener types in this package carry.
 */
package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasPlayAudioFileListener;

public interface HasPlayAudioFileWithTargetsCommand {
 /**
  * fileId is an int, while playbackMode is limited to the AudioPlaybackModes constants or null.
  */
 public abstract void playAudioFile(int fileId, com.bravelio.android.convenience.commands.io.IoEnums.AudioPlaybackModes playbackMode, byte targetId) ;
 public abstract void addPlayAudioFileListener(HasPlayAudioFileListener listenerIn);
 public abstract void removePlayAudioFileListener(HasPlayAudioFileListener listenerIn);
}

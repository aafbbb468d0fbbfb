/*
 * Sends a request to play an audio file by ID in one of the AudioPlaybackModes. It then decodes
 * the reply into a file ID and a mode for the listeners. Both send overloads pack the payload with
 * the static toByteList and send it under 0x1A and 0x07; the constructor registers this object
 * under the same pair. handleResponse passes the body to handlePlayAudioFile for parsing.
 * handleFailure gives each listener a failed status with null arguments.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasPlayAudioFileListener;
import com.bravelio.android.convenience.listeners.io.PlayAudioFileListenerArgs;
import com.bravelio.android.convenience.targets.io.HasPlayAudioFileWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayAudioFileCommand implements HasPlayAudioFileCommand, HasPlayAudioFileWithTargetsCommand, HasCommandListenerHandler
{
    public List<HasPlayAudioFileListener> _playAudioFileListeners = new ArrayList<HasPlayAudioFileListener>();
    public Toy _toy;

    public PlayAudioFileCommand(Toy toy)
    {
        _toy = toy;
        toy.registerApiCommand((byte)0x1A, (byte)0x7, this);
    }

    private void handlePlayAudioFile(byte[] body, long responseTime, byte responseCode)
    {
        List<HasPlayAudioFileListener> listeners;
        // Holds the decoded fields in body order: the file ID as an Integer, then the mode.
        List<Object> values = new ArrayList<Object>();

        // A null body or a response time of 0 returns before any listener is notified.
        if ((body == null) || (responseTime == 0))
            return;

        int index = 0;
        byte[] bytes;
        {
            // The first two bytes are the file ID; index starts at 0, so this copies body[0..2).
            // If the body is shorter, copyOfRange pads the copy with zeros.
            bytes = Arrays.copyOfRange(body, 0, index+2);

            int value = PrivateUtilities.toInt(bytes);
            Integer num = bytes.length;
            // Moves past the bytes just read, which leaves index at 2 for the mode.
            index += num;
            values.add(value);
        }

        {
            // The next byte is the mode, so a body of {0x00, 0x05, 0x02} yields mode byte 2, which
            // decodes to PLAY_AFTER_CURRENT_SOUND. A byte with no matching constant yields a null
            // mode.
            bytes = Arrays.copyOfRange(body, index, index+1);

            IoEnums.AudioPlaybackModes value = (IoEnums.AudioPlaybackModes.valueOf(PrivateUtilities.toShort(bytes)));
            Integer num = bytes.length;
            index += num;
            values.add(value);
        }

        listeners = new ArrayList<HasPlayAudioFileListener>(_playAudioFileListeners);
        for (HasPlayAudioFileListener listener : listeners)
        {
            ResponseStatus state = new ResponseStatus(responseCode);
            // The arguments are rebuilt for each listener from the decoded values, read back by
            // position: 0 is the ID and 1 is the mode.
            PlayAudioFileListenerArgs args = new PlayAudioFileListenerArgs((((Number)values.get(0)).intValue()), (IoEnums.AudioPlaybackModes)values.get(1));
            listener.playAudioFile(state, args);
        }
    }

    @Override
    public void addPlayAudioFileListener(HasPlayAudioFileListener listener)
    {
        if (!_playAudioFileListeners.contains(listener))
            _playAudioFileListeners.add(listener);
    }

    @Override
    public void handleFailure(byte errorCode, String errorCodeString, byte drop)
    {
        List<HasPlayAudioFileListener> listeners;
        listeners = new ArrayList<HasPlayAudioFileListener>(_playAudioFileListeners);
        for (HasPlayAudioFileListener listener : listeners)
        {
            ResponseStatus state = new ResponseStatus(false, errorCode, errorCodeString, drop);
            // On failure there is nothing to decode, so listeners receive null arguments and must
            // check before using them.
            listener.playAudioFile(state, null);
        }
    }

    @Override
    public void handleResponse(byte[] body, long responseTime, byte responseCode)
    {
        handlePlayAudioFile(body, responseTime, responseCode);
    }

    @Override
    public void playAudioFile(int fileID, IoEnums.AudioPlaybackModes mode)
    {
        List<Byte> pack = new ArrayList<Byte>();
        pack.addAll(toByteList(fileID, mode));

        byte[] payload = PrivateUtilities.unwrapByteList(pack);
        // The untargeted overload sends -1 as the target; the overload below forwards the caller's
        // byte.
        _toy.sendApiCommand((byte)0x1A, (byte)0x7, payload, (byte)-1);
    }

    @Override
    public void playAudioFile(int fileID, IoEnums.AudioPlaybackModes mode, byte target)
    {
        List<Byte> pack = new ArrayList<Byte>();
        pack.addAll(toByteList(fileID, mode));

        byte[] payload = PrivateUtilities.unwrapByteList(pack);
        _toy.sendApiCommand((byte)0x1A, (byte)0x7, payload, target);
    }

    @Override
    public void removePlayAudioFileListener(HasPlayAudioFileListener listener)
    {
        // Does nothing if the listener is absent.
        _playAudioFileListeners.remove(listener);
    }

    /**
     * Converts a int, AudioPlaybackModes to a list of Bytes.
     *
     * @param fileID
     *        The fileID.
     * @param mode
     *        The mode.
     * @return A list of java Bytes.
     */
    public static List<Byte> toByteList(int fileID, IoEnums.AudioPlaybackModes mode)
    {
        List<Byte> pack = new ArrayList<Byte>();
        // The file ID goes through convertIntToShort before encoding; the reply handler reads the
        // ID back from the first two bytes. The mode follows as one byte, so PLAY_IMMEDIATELY is
        // 0.
        pack.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(fileID)));
        pack.addAll(PrivateUtilities.toByteList((byte)mode.getIndex()));

        return pack;
    }
}

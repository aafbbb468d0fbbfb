/*
 * Parses streaming-data notifications that the toy pushes under the byte pair 24/61, and gives
 * listeners a frame id and an array of samples. Nothing is sent from here; the constructor only
 * registers the instance so that the Toy routes incoming packets to handleResponse and errors to
 * handleFailure. The first payload byte becomes the frame id, and each later byte becomes one
 * short sample. Failures reach listeners with null arguments.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStreamingServiceDataNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.StreamingServiceDataNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.targets.sensor.HasStreamingServiceDataNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Handles streaming service data notifications from a toy
 */
public class StreamingServiceDataNotifyCommand implements HasStreamingServiceDataNotifyCommand, HasStreamingServiceDataNotifyWithTargetsCommand, HasCommandListenerHandler {

    /**
     * Ordered listeners, each held at most once; every one gets the same parsed args object for a
     * packet.
     */
    private List<HasStreamingServiceDataNotifyListener> _streamingServiceDataNotifyListeners = new ArrayList<HasStreamingServiceDataNotifyListener>();
    private Toy _toy;

    public StreamingServiceDataNotifyCommand(Toy toy) {
        _toy = toy;
        _toy.registerApiCommand((byte) 24, (byte) 61, this);
    }

    private void handleStreamingServiceDataNotify(byte[] data, long seqAndRspCode, byte flags) {
        // Packets with null data, a zero seqAndRspCode or no bytes are dropped without any
        // listener being called.
        if ((((data != null) && (seqAndRspCode != 0)) && (data.length >= 1))) {
            int curIndxTmpStreamingServiceDataNotifyFrameId = 0;
            // The frame id is the single byte at index 0, widened to a short through
            // PrivateUtilities.toShort.
            byte[] tmpStreamingServiceDataNotifyFrameId = Arrays.copyOfRange(data, curIndxTmpStreamingServiceDataNotifyFrameId, curIndxTmpStreamingServiceDataNotifyFrameId + 1);
            short streamingServiceDataNotifyFrameId = PrivateUtilities.toShort(tmpStreamingServiceDataNotifyFrameId);
            curIndxTmpStreamingServiceDataNotifyFrameId += tmpStreamingServiceDataNotifyFrameId.length;
            // Each remaining byte is one sample, capped at 9999 samples
            int maxNumItemsInPacket = Math.min(data.length - curIndxTmpStreamingServiceDataNotifyFrameId, 9999);
            // For a 5-byte packet, 4 bytes remain after the frame id, so the array holds 4
            // samples. With 10001 bytes, 10000 remain, the cap gives 9999 samples, and the last
            // byte is ignored.
            short[] tmpSamples = new short[maxNumItemsInPacket];
            for (int curIndxTmpSamples = 0; (curIndxTmpSamples < tmpSamples.length); curIndxTmpSamples++) {
                // Leaves without notifying any listener if the bytes run out before the array is
                // full.
                if (((data.length - curIndxTmpStreamingServiceDataNotifyFrameId) < 1)) {
                    return;
                }
                // Each sample is one byte at the running index, converted like the frame id and
                // then advanced past.
                byte[] tmpSample = Arrays.copyOfRange(data, curIndxTmpStreamingServiceDataNotifyFrameId, curIndxTmpStreamingServiceDataNotifyFrameId + 1);
                tmpSamples[curIndxTmpSamples] = PrivateUtilities.toShort(tmpSample);
                curIndxTmpStreamingServiceDataNotifyFrameId += tmpSample.length;
            }
            short[] samples = ((short[])tmpSamples);
            // The copy allows callbacks to add or remove listeners during delivery.
            List<HasStreamingServiceDataNotifyListener> copyOfStreamingServiceDataNotifyListeners = new ArrayList<HasStreamingServiceDataNotifyListener>(_streamingServiceDataNotifyListeners);
            for (HasStreamingServiceDataNotifyListener listener : copyOfStreamingServiceDataNotifyListeners) {
                // Every listener receives its own ResponseStatus from flags, but all of them share
                // one args object and one samples array.
                listener.streamingServiceDataNotify(new ResponseStatus(flags), new StreamingServiceDataNotifyListenerArgs(streamingServiceDataNotifyFrameId, samples));
            }
        }
    }

    @Override
    public void addStreamingServiceDataNotifyListener(HasStreamingServiceDataNotifyListener listener) {
        if (!_streamingServiceDataNotifyListeners.contains(listener)) {
            _streamingServiceDataNotifyListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte errorCode, String ackError, byte seq) {
        List<HasStreamingServiceDataNotifyListener> copyOfStreamingServiceDataNotifyListeners = new ArrayList<HasStreamingServiceDataNotifyListener>(_streamingServiceDataNotifyListeners);
        for (HasStreamingServiceDataNotifyListener listener : copyOfStreamingServiceDataNotifyListeners) {
            // On failure the args argument is null, so listener code must check for it before
            // reading the frame id or the samples.
            listener.streamingServiceDataNotify(new ResponseStatus(false, errorCode, ackError, seq), null);
        }
    }

    @Override
    public void handleResponse(byte[] data, long seqAndRspCode, byte flags) {
        handleStreamingServiceDataNotify(data, seqAndRspCode, flags);
    }

    @Override
    public void removeStreamingServiceDataNotifyListener(HasStreamingServiceDataNotifyListener listener) {
        // Removing a listener that is not registered does nothing.
        _streamingServiceDataNotifyListeners.remove(listener);
    }

}

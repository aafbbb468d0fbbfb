/*
 * Sends the request for the list of stored frames to the toy and turns the reply into an int array
 * for listeners. Both send methods and the constructor's registration use the same two command
 * bytes. Replies arrive through handleResponse, which decodes two bytes per frame, and failures
 * arrive through handleFailure. The listener list is the only state that add, remove and
 * notification share.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.GetCompressedFramePlayerListOfFramesResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.io.HasGetCompressedFramePlayerListOfFramesResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasGetCompressedFramePlayerListOfFramesWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetCompressedFramePlayerListOfFramesCommand implements HasGetCompressedFramePlayerListOfFramesCommand, HasGetCompressedFramePlayerListOfFramesWithTargetsCommand, HasCommandListenerHandler
{
    @Override
    public void getCompressedFramePlayerListOfFrames(byte targetId) { 
        _toy.sendApiCommand((byte)26, (byte)52, null, targetId);
    }
    
    private List<HasGetCompressedFramePlayerListOfFramesResponseListener> _getCompressedFramePlayerListOfFramesResponseListeners = new ArrayList<HasGetCompressedFramePlayerListOfFramesResponseListener>();
    private Toy _toy;
	
    public GetCompressedFramePlayerListOfFramesCommand(Toy toy)
    {
        _toy = toy;
        // The handler is registered in the constructor, so every instance is registered with its
        // toy as soon as it exists.
        _toy.registerApiCommand((byte)26, (byte)52, (HasCommandListenerHandler)this);
    }
    
    private void handleGetCompressedFramePlayerListOfFramesResponse(byte[] data, long seqNum, byte commandStatus) { 
        // A null payload or a sequence number of zero ends the call without notifying any
        // listener.
        if (data != null && seqNum != 0x0) { 
            // Determine the number of frames included in the message and init
            // the frame number array.
            int frameCount = Math.min((data.length / 0x2), 0x3E8);
            // Each frame takes two bytes, with a cap of 1000 frames. A 7-byte payload gives 3
            // frames and its last byte is ignored; a 2500-byte payload gives 1000 frames and only
            // its first 2000 bytes are read.
            int[] frameNumbers = new int[frameCount];
            
            // Copy each frame number from the data buffer into the frameNumbers
            // array.
            int dataOffset = 0x0;
            for (int i = 0; i < frameCount; i++) { 
                if (((data.length - dataOffset) < 0x2)) { 
                    // No more data available
                    return;
                }
                // Copy the frame number value.
                byte[] frameNumberBytes = Arrays.copyOfRange(data, dataOffset, (dataOffset + 0x2));
				// Frame i comes from bytes 2i and 2i+1, converted by PrivateUtilities.toInt.
				frameNumbers[i] = PrivateUtilities.toInt(frameNumberBytes);
                
                // Increment dataOffset to the next frame number.
                dataOffset = (dataOffset + frameNumberBytes.length);
            }
            
            // Notify all listeners.
            for (HasGetCompressedFramePlayerListOfFramesResponseListener listener : new ArrayList<HasGetCompressedFramePlayerListOfFramesResponseListener>(_getCompressedFramePlayerListOfFramesResponseListeners)) { 
                // Iterating over a copy lets a listener add or remove listeners during its
                // callback without disturbing this loop. Each listener gets a new status and args
                // object, both built from the same frameNumbers array.
                listener.getCompressedFramePlayerListOfFramesResponse(new ResponseStatus(commandStatus), new GetCompressedFramePlayerListOfFramesResponseListenerArgs(frameNumbers));
            }
        }
    }
    
    @Override
    public void addGetCompressedFramePlayerListOfFramesResponseListener(HasGetCompressedFramePlayerListOfFramesResponseListener getCompressedFramePlayerListOfFramesListener) { 
        // The contains check keeps out duplicates, so a listener added twice is still called once
        // per reply.
        if ((_getCompressedFramePlayerListOfFramesResponseListeners.contains(getCompressedFramePlayerListOfFramesListener) == false)) { 
            _getCompressedFramePlayerListOfFramesResponseListeners.add(getCompressedFramePlayerListOfFramesListener);
        }
    }
    
    @Override
    public void getCompressedFramePlayerListOfFrames() { 
        // Sends the same request as the targeted overload, but with the fixed target byte 255
        // instead of one supplied by the caller.
        _toy.sendApiCommand((byte)26, (byte)52, null, (byte)255);
    }
    
    @Override
    public void handleFailure(byte errorCode, String errorText, byte commandStatus) { 
        for (HasGetCompressedFramePlayerListOfFramesResponseListener listener : new ArrayList<HasGetCompressedFramePlayerListOfFramesResponseListener>(_getCompressedFramePlayerListOfFramesResponseListeners)) { 
            // Each listener gets a status built from false plus the error details, and null in
            // place of the frame list.
            listener.getCompressedFramePlayerListOfFramesResponse(new ResponseStatus(false, errorCode, errorText, commandStatus), null);
        }
    }
    
    @Override
    public void handleResponse(byte[] data, long seqNum, byte commandStatus) { 
        handleGetCompressedFramePlayerListOfFramesResponse(data, seqNum, commandStatus);
    }
    
    
    @Override
    public void removeGetCompressedFramePlayerListOfFramesResponseListener(HasGetCompressedFramePlayerListOfFramesResponseListener getCompressedFramePlayerListOfFramesListener) { 
        // Removing a listener that was never added leaves the list unchanged.
        _getCompressedFramePlayerListOfFramesResponseListeners.remove(getCompressedFramePlayerListOfFramesListener);
    }
}

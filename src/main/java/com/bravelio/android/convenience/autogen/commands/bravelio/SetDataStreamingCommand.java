/*
 * Encodes five streaming settings into a byte payload, sends it through the shared Toy under the
 * command pair 2/17, and passes each reply to registered listeners. The constructor registers this
 * object with the Toy under that same pair, and handleResponse and handleFailure turn each reply
 * into a ResponseStatus for every listener. The overload without targets delegates with 0xff.
 */
package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetDataStreamingResponseListener;
import com.bravelio.android.convenience.autogen.targets.bravelio.HasSetDataStreamingWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Commandclass for SetDataStreamingCommand
 *
 */
public class SetDataStreamingCommand implements HasSetDataStreamingCommand, HasSetDataStreamingWithTargetsCommand, HasCommandListenerHandler{

    private Toy _toy;

    /**
     * Listeners are notified in registration order, and the contains check keeps any listener (by
     * equals) from being held twice.
     */
    private List<HasSetDataStreamingResponseListener> _setDataStreamingResponseListeners = new ArrayList<HasSetDataStreamingResponseListener>();

    /**
    * Full parameterized call with the target parameter applies the Targets as well. 
    */
    @Override
    public void setDataStreaming(int frequencyDivider, int sampleCount, long sensorMask, short packetCount, long sensorMaskTwo, byte targets){
        // Flattens the parameters with toByteList, then unwraps the List<Byte> into the primitive
        // array that sendApiCommand takes.
        byte[] _timeout = PrivateUtilities.unwrapByteList(SetDataStreamingCommand.toByteList(frequencyDivider, sampleCount, sensorMask, packetCount, sensorMaskTwo));
        _toy.sendApiCommand((byte) 2 , (byte) 17 , _timeout, targets);
    }

    /**
    * Traditional Constructor not needing the target parameter. 
    */
    public SetDataStreamingCommand(Toy toy) {
        _toy = toy;
        // Registers under the same 2/17 pair that setDataStreaming sends, so the two pairs must be
        // changed together.
        toy.registerApiCommand((byte) 2 , (byte) 17, this);
    }

    /**
    * Call to notify the listener for this command 
    */
    private void handleSetDataStreamingResponse(byte[] data, long atomicTime, byte ErrorCode){
        // Iterating a copy lets a listener add or remove listeners inside its callback without a
        // ConcurrentModificationException; such changes apply from the next reply on.
        List<HasSetDataStreamingResponseListener> tmp = new ArrayList<HasSetDataStreamingResponseListener> (_setDataStreamingResponseListeners);
        for(HasSetDataStreamingResponseListener _listener : tmp){
            // Listeners get only the error code wrapped in a ResponseStatus; data and atomicTime
            // are not passed on.
            _listener.setDataStreamingResponse(new ResponseStatus(ErrorCode));
        }
    }

    /**
    * Flattening of function params into a single collection (ArrayList) of bytes. 
    */
    public static List<Byte> toByteList(int frequencyDivider, int sampleCount, long sensorMask, short packetCount, long sensorMaskTwo){ 
        List<Byte> byteList = new ArrayList<Byte>();

        // Values are appended in parameter order, which fixes the payload layout:
        // frequencyDivider, sampleCount, sensorMask, packetCount, then sensorMaskTwo, each first
        // going through the PrivateUtilities conversion for its type.
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(frequencyDivider)));
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(sampleCount)));
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertLongToInt(sensorMask)));
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(packetCount)));
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertLongToInt(sensorMaskTwo)));

        return byteList;
    }

    /**
    * Class registers callback functions with a list of interested parties 
    */
    @Override
    public void addSetDataStreamingResponseListener(HasSetDataStreamingResponseListener resp){
        if( !_setDataStreamingResponseListeners.contains(resp) ){
            _setDataStreamingResponseListeners.add(resp);
        }
    }

    @Override
    public void handleFailure(byte errorCode, String errorMsg, byte messageBits) {
        // notify listeners of failure
        for (HasSetDataStreamingResponseListener _listener : new ArrayList<HasSetDataStreamingResponseListener>(_setDataStreamingResponseListeners)) {
            // Failures reach the same callback as successes, so listeners tell them apart by the
            // ResponseStatus, built here with false plus the error code, message and message bits.
            _listener.setDataStreamingResponse(new ResponseStatus(false, errorCode, errorMsg, messageBits));
        }
    }

    /**
    * Handle the receipt of an API response packet 
    */
    @Override
    public void handleResponse(byte[] data, long atomicTime, byte ErrorCode) {
        handleSetDataStreamingResponse(data, atomicTime, ErrorCode);
    }

    @Override
    public void removeSetDataStreamingResponseListener(HasSetDataStreamingResponseListener resp){
       // Removes the single stored entry equal to resp; an absent listener leaves the list
       // unchanged.
       _setDataStreamingResponseListeners.remove(resp);
    }

    /**
    * Call method w/o targets. Defaulting behavior for parameter. 
    */
    @Override
    public void setDataStreaming(int frequencyDivider, int sampleCount, long sensorMask, short packetCount, long sensorMaskTwo){
        setDataStreaming(frequencyDivider, sampleCount, sensorMask, packetCount, sensorMaskTwo, (byte)0xff);
    }
}

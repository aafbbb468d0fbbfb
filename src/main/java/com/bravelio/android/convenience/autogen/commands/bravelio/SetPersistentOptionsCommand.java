/*
 * Packs seven boolean options into one bit mask, sends it through the shared Toy under the command
 * pair 2/53, and reports each reply to registered listeners. The constructor registers this object
 * under that pair, so handleResponse and handleFailure can turn replies into a ResponseStatus for
 * every listener. Listeners live in a duplicate-free list that is copied before each round of
 * notifications.
 */
package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetPersistentOptionsResponseListener;
import com.bravelio.android.convenience.autogen.targets.bravelio.HasSetPersistentOptionsWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Commandclass for SetPersistentOptionsCommand
 *
 */
public class SetPersistentOptionsCommand implements HasSetPersistentOptionsCommand, HasSetPersistentOptionsWithTargetsCommand, HasCommandListenerHandler{

    private Toy _toy;

    /**
     * The contains check in the add method keeps this list free of duplicates, so each listener
     * hears each reply once.
     */
    private List<HasSetPersistentOptionsResponseListener> _setPersistentOptionsResponseListeners = new ArrayList<HasSetPersistentOptionsResponseListener>();

    /**
    * Full parameterized call with the target parameter applies the Targets as well. 
    */
    @Override
    public void setPersistentOptions(boolean useSensSpikes, boolean enableVectorDrive, boolean enableCollisions, boolean unlockDemoSpeed, boolean enableHeadingReporting, boolean disableSelfLevel, boolean eraseOrbBasicStorage, byte targets){
        byte[] _timeout = PrivateUtilities.unwrapByteList(SetPersistentOptionsCommand.toByteList(useSensSpikes, enableVectorDrive, enableCollisions, unlockDemoSpeed, enableHeadingReporting, disableSelfLevel, eraseOrbBasicStorage));
        // The no-target overload reaches this line with targets set to 0xff.
        _toy.sendApiCommand((byte) 2 , (byte) 53 , _timeout, targets);
    }

    /**
    * Traditional Constructor not needing the target parameter. 
    */
    public SetPersistentOptionsCommand(Toy toy) {
        _toy = toy;
        // The pair registered here matches the one setPersistentOptions sends, so change both
        // together.
        toy.registerApiCommand((byte) 2 , (byte) 53, this);
    }

    /**
    * Call to notify the listener for this command 
    */
    private void handleSetPersistentOptionsResponse(byte[] data, long atomicTime, byte ErrorCode){
        List<HasSetPersistentOptionsResponseListener> tmp = new ArrayList<HasSetPersistentOptionsResponseListener> (_setPersistentOptionsResponseListeners);
        for(HasSetPersistentOptionsResponseListener _listener : tmp){
            // Only the error code reaches listeners; the copy lets callbacks change the list
            // safely.
            _listener.setPersistentOptionsResponse(new ResponseStatus(ErrorCode));
        }
    }

    /**
    * Flattening of function params into a single collection (ArrayList) of bytes. 
    */
    public static List<Byte> toByteList(boolean useSensSpikes, boolean enableVectorDrive, boolean enableCollisions, boolean unlockDemoSpeed, boolean enableHeadingReporting, boolean disableSelfLevel, boolean eraseOrbBasicStorage){ 
        List<Byte> byteList = new ArrayList<Byte>();

        // Starts from zero, so every option left false leaves its bit clear.
        long value = 0;

        // Bits 0 to 4 hold the first five flags in parameter order.
        if (useSensSpikes) value |= 0x1 << 0;
        if (enableVectorDrive) value |= 0x1 << 1;
        if (enableCollisions) value |= 0x1 << 2;
        if (unlockDemoSpeed) value |= 0x1 << 3;
        if (enableHeadingReporting) value |= 0x1 << 4;
        // The last two flags sit at bits 8 and 10, leaving bits 5 to 7 and bit 9 clear; moving a
        // flag changes the wire format.
        if (disableSelfLevel) value |= 0x1 << 8;
        if (eraseOrbBasicStorage) value |= 0x1 << 10;

        // With enableCollisions and disableSelfLevel set, value is 0x4 | 0x100 = 0x104 (260); with
        // all seven set it is 0x51F (1311), so the int cast loses nothing.
        byteList.addAll(PrivateUtilities.wrapByteArray(PrivateUtilities.toByteArray((int) value)));


        return byteList;
    }

    /**
    * Class registers callback functions with a list of interested parties 
    */
    @Override
    public void addSetPersistentOptionsResponseListener(HasSetPersistentOptionsResponseListener resp){
        if( !_setPersistentOptionsResponseListeners.contains(resp) ){
            _setPersistentOptionsResponseListeners.add(resp);
        }
    }

    @Override
    public void handleFailure(byte errorCode, String errorMsg, byte messageBits) {
        // notify listeners of failure
        for (HasSetPersistentOptionsResponseListener _listener : new ArrayList<HasSetPersistentOptionsResponseListener>(_setPersistentOptionsResponseListeners)) {
            // Failures use the same callback as successes, with a ResponseStatus carrying false,
            // the error code, message and message bits.
            _listener.setPersistentOptionsResponse(new ResponseStatus(false, errorCode, errorMsg, messageBits));
        }
    }

    /**
    * Handle the receipt of an API response packet 
    */
    @Override
    public void handleResponse(byte[] data, long atomicTime, byte ErrorCode) {
        handleSetPersistentOptionsResponse(data, atomicTime, ErrorCode);
    }

    @Override
    public void removeSetPersistentOptionsResponseListener(HasSetPersistentOptionsResponseListener resp){
       // Removing a listener that was never added leaves the list as it is.
       _setPersistentOptionsResponseListeners.remove(resp);
    }

    /**
    * Call method w/o targets. Defaulting behavior for parameter. 
    */
    @Override
    public void setPersistentOptions(boolean useSensSpikes, boolean enableVectorDrive, boolean enableCollisions, boolean unlockDemoSpeed, boolean enableHeadingReporting, boolean disableSelfLevel, boolean eraseOrbBasicStorage){
        // Supplies 0xff for targets and otherwise passes every flag through unchanged.
        setPersistentOptions(useSensSpikes, enableVectorDrive, enableCollisions, unlockDemoSpeed, enableHeadingReporting, disableSelfLevel, eraseOrbBasicStorage, (byte)0xff);
    }
}

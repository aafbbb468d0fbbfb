package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetTemporaryOptionsResponseListener;
import com.bravelio.android.convenience.autogen.targets.bravelio.HasSetTemporaryOptionsWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the seven temporary-option flags as one packed integer and passes responses or failures to
 * the registered listeners.
 */
public class SetTemporaryOptionsCommand implements HasSetTemporaryOptionsCommand, HasSetTemporaryOptionsWithTargetsCommand, HasCommandListenerHandler {
    
    private Toy _toy;
    
    private List<HasSetTemporaryOptionsResponseListener> _setTemporaryOptionsResponseListeners = new ArrayList<HasSetTemporaryOptionsResponseListener>();
    
    public SetTemporaryOptionsCommand(Toy toy) {
        _toy = toy;
        // Keep this pair equal to the one used in sendApiCommand below, or responses are not
        // routed back to this object.
        _toy.registerApiCommand((byte) 2, (byte) 55, this);
    }
    
    /**
    * This command sets temporary options.
    *
    * @param bool keepHardStopOn
    * @param bool enableVectorDrive
    * @param bool disableSelfLevelInCharger
    * @param bool enableTailLightFlash
    * @param bool enableTailLightHigh
    * @param bool disableAutoReconnect
    * @param bool enableRotationStabilization
    */
    public void setTemporaryOptions(boolean keepHardStopOn, boolean enableVectorDrive, boolean disableSelfLevelInCharger, boolean enableTailLightFlash, boolean enableTailLightHigh, boolean disableAutoReconnect, boolean enableRotationStabilization) {
        // The argument order here must match the parameter order of toByteList, because every
        // argument is a boolean and a swap would compile unnoticed.
        byte commandData[] = PrivateUtilities.unwrapByteList(toByteList(keepHardStopOn, enableVectorDrive, disableSelfLevelInCharger, enableTailLightFlash, enableTailLightHigh, disableAutoReconnect, enableRotationStabilization));
        _toy.sendApiCommand((byte) 2, (byte) 55, commandData, (byte) -1);
    }
    
    /**
    * This command sets temporary options.
    * Accepts a targetId to send the command to
    *
    * @param bool keepHardStopOn
    * @param bool enableVectorDrive
    * @param bool disableSelfLevelInCharger
    * @param bool enableTailLightFlash
    * @param bool enableTailLightHigh
    * @param bool disableAutoReconnect
    * @param bool enableRotationStabilization
    */
    public void setTemporaryOptions(boolean keepHardStopOn, boolean enableVectorDrive, boolean disableSelfLevelInCharger, boolean enableTailLightFlash, boolean enableTailLightHigh, boolean disableAutoReconnect, boolean enableRotationStabilization, byte targetId) {
        byte commandData[] = PrivateUtilities.unwrapByteList(toByteList(keepHardStopOn, enableVectorDrive, disableSelfLevelInCharger, enableTailLightFlash, enableTailLightHigh, disableAutoReconnect, enableRotationStabilization));
        _toy.sendApiCommand((byte) 2, (byte) 55, commandData, targetId);
    }
    
    
    /**
    * Convert Type to byte list using appropriate toy helper method
    * @return a List of bytes
    */
    public static List<Byte> toByteList(boolean keepHardStopOn, boolean enableVectorDrive, boolean disableSelfLevelInCharger, boolean enableTailLightFlash, boolean enableTailLightHigh, boolean disableAutoReconnect, boolean enableRotationStabilization) {
        List<Byte> bytes = new ArrayList<Byte>();
        // Pack flags together
        long flags = 0x00000000;
        if (keepHardStopOn) {
            flags |= 0x00000001;
        }
        if (enableVectorDrive) {
            flags |= 0x00000002;
        }
        if (disableSelfLevelInCharger) {
            flags |= 0x00000004;
        }
        if (enableTailLightFlash) {
            flags |= 0x00000008;
        }
        if (enableTailLightHigh) {
            flags |= 0x00000010;
        }
        // The bit values jump from 0x10 to 0x100 and then to 0x400. Bits 0x20, 0x40, 0x80 and
        // 0x200 are never set.
        if (disableAutoReconnect) {
            flags |= 0x00000100;
        }
        if (enableRotationStabilization) {
            flags |= 0x00000400;
        }
        // The highest bit used is 0x400, so casting to int loses nothing. The byte order comes
        // from PrivateUtilities.toByteArray.
        byte[] in = PrivateUtilities.toByteArray((int)flags);
        bytes.addAll(PrivateUtilities.wrapByteArray(in));
        return bytes;
    }
    
    
    
    /**
    * adds the specified HasSetTemporaryOptionsResponseListener to the commands list
    *
    * @param HasSetTemporaryOptionsResponseListener listener
    */
    public void addSetTemporaryOptionsResponseListener(HasSetTemporaryOptionsResponseListener listener) {
        // Duplicate registrations are ignored, judged by equals.
        if(!_setTemporaryOptionsResponseListeners.contains(listener)) {
            _setTemporaryOptionsResponseListeners.add(listener);
        }
    }
    
    /**
    * removes the specified HasSetTemporaryOptionsResponseListener from the commands list
    *
    * @param HasSetTemporaryOptionsResponseListener listener
    */
    public void removeSetTemporaryOptionsResponseListener(HasSetTemporaryOptionsResponseListener listener) {
        _setTemporaryOptionsResponseListeners.remove(listener);
    }
    
    
    
    /**
    * Used internally to call SetTemporaryOptionsResponse listeners
    *
    * @param byte errorCode
    * @param String errorMessage
    * @param byte sequenceNumber
    */
    public void handleFailure(byte errorCode, String errorMessage, byte sequenceNumber) {
        // A copy is iterated so listeners may change the list from inside their callback.
        ArrayList<HasSetTemporaryOptionsResponseListener> listeners = new ArrayList<HasSetTemporaryOptionsResponseListener>(_setTemporaryOptionsResponseListeners);
        for (HasSetTemporaryOptionsResponseListener listener :  listeners) {
            listener.setTemporaryOptionsResponse(new ResponseStatus(false, errorCode, errorMessage, sequenceNumber));
        }
    }
    
    /**
    * Used internally to handle the command response
    *
    * @param byte[] responseData
    * @param long sequenceNumber
    * @param byte errorCode
    */
    public void handleResponse(byte[] responseData, long sequenceNumber, byte errorCode) {
        handleSetTemporaryOptionsResponse(responseData, sequenceNumber, errorCode);
    }
    
    private void handleSetTemporaryOptionsResponse(byte[] responseData, long sequenceNumber, byte errorCode) {
        // The response payload is not read. Each listener gets a status built from errorCode
        // alone.
        ArrayList<HasSetTemporaryOptionsResponseListener> listeners = new ArrayList<HasSetTemporaryOptionsResponseListener>(_setTemporaryOptionsResponseListeners);
        for (HasSetTemporaryOptionsResponseListener listener :  listeners) {
            listener.setTemporaryOptionsResponse(new ResponseStatus(errorCode));
        }
    }
    
}

/*
 * Receives motor-stall notifications from the toy, decodes a motor identifier and a stalled flag,
 * and hands both to each registered listener. The constructor registers the instance with the Toy
 * under a fixed pair of byte identifiers, after which the toy drives handleResponse or
 * handleFailure. Both paths iterate a snapshot of the listener list. Failures reach listeners with
 * a null argument object.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.drive.HasMotorStallNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.drive.MotorStallNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.targets.drive.HasMotorStallNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MotorStallNotifyCommand implements HasMotorStallNotifyCommand, HasMotorStallNotifyWithTargetsCommand, HasCommandListenerHandler
{
    /**
     * Shared by every callback; add skips a listener already present by equals.
     */
    private List<HasMotorStallNotifyListener> _motorStallNotifyListeners = new ArrayList<HasMotorStallNotifyListener>();
    private Toy _toy;
    
    public MotorStallNotifyCommand(Toy distributor)
    {
        this._toy = distributor;
        distributor.registerApiCommand((byte) 0x16, (byte) 0x26, this);
    }
    
    private void handleMotorStallNotify(byte[] commandBytes, long targetFlags, byte transactionId)
    {
        // Null payload or zero target flags ends the call with no listener invoked.
        if(commandBytes == null || targetFlags == 0)
        {
            return; //not interested in this case
        }
        int indexCurrent = 0;
        // Byte.SIZE / 8 is 8 / 8 = 1, so any non-empty payload passes this check and an empty one
        // calls no listener.
        if (commandBytes.length >= Byte.SIZE / 8)
        {
            // Copies exactly one byte, at index 0, as the motor identifier, then converts it with
            // PrivateUtilities.toShort and looks it up with DriveEnums.DriveMotorIndexes.valueOf.
            byte[] motorUnderLookupBytes = Arrays.copyOfRange(commandBytes, indexCurrent, indexCurrent + Byte.SIZE / 8);
            DriveEnums.DriveMotorIndexes motorIdBitFlags = DriveEnums.DriveMotorIndexes.valueOf(PrivateUtilities.toShort(motorUnderLookupBytes));
            // Moves past the identifier, so indexCurrent becomes 1 and the stall flag comes from
            // the second byte; e.g. payload {0x02, 0x01} yields identifier byte 0x02 and stalled
            // true.
            indexCurrent += motorUnderLookupBytes.length;
            // Signed byte test: 0x01 to 0x7F mean stalled, 0 and 0x80 to 0xFF do not.
            boolean isMotorStalled = commandBytes[indexCurrent] > 0;
            // A snapshot lets listeners change the registry during their callback without
            // disturbing this loop.
            List<HasMotorStallNotifyListener> listeners = new ArrayList<HasMotorStallNotifyListener>(this._motorStallNotifyListeners);
            for(HasMotorStallNotifyListener listener : listeners)
            {
                listener.motorStallNotify(new ResponseStatus(transactionId), new MotorStallNotifyListenerArgs(motorIdBitFlags, isMotorStalled));
            }
        }
    }

    public void addMotorStallNotifyListener(HasMotorStallNotifyListener toAdd)
    {
        if(!this._motorStallNotifyListeners.contains(toAdd))
        {
            this._motorStallNotifyListeners.add(toAdd);
        }
    }

    public void handleFailure(byte errorCode, String errorMessage, byte transactionId)
    {
        List<HasMotorStallNotifyListener> listeners = new ArrayList<HasMotorStallNotifyListener>(this._motorStallNotifyListeners);
        for(HasMotorStallNotifyListener listener : listeners)
        {
            listener.motorStallNotify(new ResponseStatus(false, errorCode, errorMessage, transactionId), null);
        }
    }

    public void handleResponse(byte[] commandBytes, long targetFlags, byte transactionId)
    {
        handleMotorStallNotify(commandBytes, targetFlags, transactionId);
    }

    public void removeMotorStallNotifyListener(HasMotorStallNotifyListener toRemove)
    {
        // ArrayList.remove removes the first equal entry and does nothing if the listener is
        // absent.
        this._motorStallNotifyListeners.remove(toRemove);
    }
}

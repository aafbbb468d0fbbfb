/*
 * Listens for an unsolicited result notification from the Toy and turns its first byte into a
 * boolean for listeners. There is no send method: the constructor only registers the object so the
 * Toy routes matching packets to handleResponse and errors to handleFailure. Both paths notify a
 * snapshot of the listener list.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.drive.HasXyPositionDriveResultNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.drive.XyPositionDriveResultNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.targets.drive.HasXyPositionDriveResultNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class XyPositionDriveResultNotifyCommand
        implements HasXyPositionDriveResultNotifyCommand,
        HasXyPositionDriveResultNotifyWithTargetsCommand, HasCommandListenerHandler
{
    public XyPositionDriveResultNotifyCommand(Toy toy)
    {
        _toy = toy;
        toy.registerApiCommand((byte)0x16, (byte)0x3a, this);
    }

    private Toy _toy;

    private List<HasXyPositionDriveResultNotifyListener> _xyPositionDriveResultNotifyListeners = new ArrayList<HasXyPositionDriveResultNotifyListener>();

    public void addXyPositionDriveResultNotifyListener(
            HasXyPositionDriveResultNotifyListener listener)
    {
        // Listeners already present, by equals, are not added again.
        if (!_xyPositionDriveResultNotifyListeners.contains(listener))
        {
            _xyPositionDriveResultNotifyListeners.add(listener);
        }
    }

    public void removeXyPositionDriveResultNotifyListener(
            HasXyPositionDriveResultNotifyListener listener)
    {
        _xyPositionDriveResultNotifyListeners.remove(listener);
    }


    private void handleXyPositionDriveResultNotify(byte[] packetBody, long time, byte packetId)
    {
        // A null body or a zero time drops the packet silently, and no listener is called.
        if(packetBody != null && time != 0)
        {
            // The byte is signed, so 0x01 to 0x7f give true, while 0x00 and 0x80 to 0xff (zero or
            // negative) give false.
            boolean result = (packetBody[0] > 0);
            // A copy is taken so callbacks can add or remove listeners; those edits apply from the
            // next notification.
            ArrayList<HasXyPositionDriveResultNotifyListener> eventListeners = new ArrayList<HasXyPositionDriveResultNotifyListener>( _xyPositionDriveResultNotifyListeners);
            for (HasXyPositionDriveResultNotifyListener eventListener : eventListeners)
            {
                eventListener.xyPositionDriveResultNotify(new ResponseStatus(packetId), new XyPositionDriveResultNotifyListenerArgs(result));
            }
        }
    }


    public void handleFailure(byte errorCode, String errorMessage, byte packetId)
    {
        ArrayList<HasXyPositionDriveResultNotifyListener> eventListeners = new ArrayList<HasXyPositionDriveResultNotifyListener>( _xyPositionDriveResultNotifyListeners);
        for (HasXyPositionDriveResultNotifyListener eventListener : eventListeners)
        {
            // The args are null on failure, so listeners must check the status before reading
            // them.
            eventListener.xyPositionDriveResultNotify(new ResponseStatus(false, errorCode, errorMessage, packetId), null);
        }
    }

    public void handleResponse(byte[] responseBody, long responseTime, byte responseCode)
    {
        handleXyPositionDriveResultNotify(responseBody, responseTime, responseCode);
    }

}

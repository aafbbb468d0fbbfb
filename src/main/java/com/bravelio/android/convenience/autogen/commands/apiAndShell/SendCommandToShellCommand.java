/*
 * Sends a text command to the toy's shell and tells subscribed listeners when the toy answers.
 * toByteList serializes the string, which is sent under the (16, 2) pair; the constructor
 * registers this object under the same pair. The reply carries nothing this class reads.
 * handleResponse ignores data and length and gives each listener only a status built from
 * sopFlags, while handleFailure gives a failed status. Both notify a copy of the listener list.
 */
package com.bravelio.android.convenience.autogen.commands.apiAndShell;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasSendCommandToShellResponseListener;
import com.bravelio.android.convenience.autogen.targets.apiAndShell.HasSendCommandToShellWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SendCommandToShellCommand implements HasSendCommandToShellCommand, HasSendCommandToShellWithTargetsCommand, HasCommandListenerHandler {
    
    private Toy _toy;
    private List<HasSendCommandToShellResponseListener> _sendCommandToShellResponseListeners = new ArrayList<HasSendCommandToShellResponseListener>();
    
    public SendCommandToShellCommand(Toy toy) {
        _toy = toy;        
        toy.registerApiCommand((byte)16, (byte)2, this);
    }
    
    public void sendCommandToShell(String textCommand) {
        // The string is converted before anything is sent, so if toByteList throws, no request
        // goes out. This overload passes 0xFF as targets.
        byte[] data = PrivateUtilities.unwrapByteList(SendCommandToShellCommand.toByteList( textCommand));
        _toy.sendApiCommand((byte)16, (byte)2, data, (byte)0xFF);
    }

    public void sendCommandToShell(String textCommand, byte targets) {
        byte[] data = PrivateUtilities.unwrapByteList(SendCommandToShellCommand.toByteList( textCommand));
        _toy.sendApiCommand((byte)16, (byte)2, data, targets);
    }

    private void handleSendCommandToShellResponse(byte[] data, long length, byte sopFlags) {
                // There is no null or zero-length guard, so every reply, even an empty one,
                // notifies all listeners.
                ArrayList<HasSendCommandToShellResponseListener> listeners = new ArrayList<HasSendCommandToShellResponseListener>(_sendCommandToShellResponseListeners);
        for (HasSendCommandToShellResponseListener listener : listeners) {
            listener.sendCommandToShellResponse(new ResponseStatus(sopFlags));
        }
    }
    
    // Encodes the command as ASCII with a terminating NUL byte.
    public static List<Byte> toByteList(String textCommand) {
        ArrayList<Byte> bytes = new ArrayList<Byte>();
    
        
        // Character.MIN_VALUE is appended as a char before conversion, so "help" becomes five
        // characters. A null textCommand becomes the text "null" plus the terminator rather than
        // an error.
        bytes.addAll(PrivateUtilities.toAsciiByteList(textCommand+Character.MIN_VALUE));
        return bytes;
    }
    /**   
     * Calls SendCommandToShell and notifies the HasSendCommandToShellResponseListener .
     * 
     */
    public void addSendCommandToShellResponseListener(HasSendCommandToShellResponseListener listener) {
        // The contains check means a listener added twice still gets one callback per reply.
        if (_sendCommandToShellResponseListeners.contains(listener) == false) {
            _sendCommandToShellResponseListeners.add(listener);
        }
    }

    
          /**
     * Calls SendCommandToShell and removes the HasSendCommandToShellResponseListener
     * if it had subscribed. Will not notify.
     * 
     */
    public void removeSendCommandToShellResponseListener(HasSendCommandToShellResponseListener listener) {
        // Removing an absent listener leaves the list unchanged.
        _sendCommandToShellResponseListeners.remove(listener);
    }
    
    public void handleResponse(byte[] data, long length, byte sopFlags) {
        handleSendCommandToShellResponse(data, length, sopFlags);
    }
        
    public void handleFailure(byte errorCode, String errorMessage, byte sopFlags) {
        ArrayList<HasSendCommandToShellResponseListener> listeners = new ArrayList<HasSendCommandToShellResponseListener>(_sendCommandToShellResponseListeners);
        for (HasSendCommandToShellResponseListener listener : listeners) {
            // The status is the only callback argument, on failure as on success.
            listener.sendCommandToShellResponse(new ResponseStatus(false, errorCode, errorMessage, sopFlags));
        }
    }
    

}

/*
 * Receives text the toy pushes to its console and hands each string to subscribed listeners. There
 * is no send method, only the (16, 3) registration in the constructor. handleResponse reads bytes
 * up to the first NUL into a string and passes it, with a status built from sopFlags, to a copy of
 * the listener list. handleFailure passes a failed status and null arguments instead. The listener
 * list is the only shared state.
 */
package com.bravelio.android.convenience.autogen.commands.apiAndShell;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasSendStringToConsoleListener;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.SendStringToConsoleListenerArgs;
import com.bravelio.android.convenience.autogen.targets.apiAndShell.HasSendStringToConsoleWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SendStringToConsoleCommand implements HasSendStringToConsoleCommand, HasSendStringToConsoleWithTargetsCommand, HasCommandListenerHandler {
    
    private Toy _toy;
    private List<HasSendStringToConsoleListener> _sendStringToConsoleListeners = new ArrayList<HasSendStringToConsoleListener>();
    
    public SendStringToConsoleCommand(Toy toy) {
        _toy = toy;        
        toy.registerApiCommand((byte)16, (byte)3, this);
    }
    
    private void handleSendStringToConsole(byte[] data, long length, byte sopFlags) {
        
        // Null or zero-length input is dropped without notifying anyone. A non-null empty array
        // with a nonzero length still reaches listeners as an empty string.
        if (data == null ||
            length == 0) {
            
            // This must not be the right handler if the data is empty or length is 0.
            return;
        }
        
        int index = 0;
        
        String stringLocalUse = new String();
                    
        // read characters up to the NUL terminator
        for (index = 0; index < data.length && data[index] != Character.MIN_VALUE; ++index) {
    
            // Each byte becomes one char. For data {'o', 'k', 0, 'x'} the loop stops at the NUL
            // and the string is "ok". With no NUL, the whole array is read.
            stringLocalUse = new StringBuilder(stringLocalUse).append((char)data[index]).toString();
        }
        
        while (index < data.length && data[index] == Character.MIN_VALUE) { 
            index++; 
        }
        // Listeners are notified from a snapshot, so they may unsubscribe while being called.
        ArrayList<HasSendStringToConsoleListener> listeners = new ArrayList<HasSendStringToConsoleListener>(_sendStringToConsoleListeners);
        for (HasSendStringToConsoleListener listener : listeners) {
            // Each listener gets its own args object carrying the same string.
            SendStringToConsoleListenerArgs eventArgs = new SendStringToConsoleListenerArgs(
                stringLocalUse
            );
            listener.sendStringToConsole(new ResponseStatus(sopFlags), eventArgs);
        }
    }
    
    /**   
     * Calls SendStringToConsole and notifies the HasSendStringToConsoleListener .
     * 
     */
    public void addSendStringToConsoleListener(HasSendStringToConsoleListener listener) {
        // Adding a listener that is already present does nothing.
        if (_sendStringToConsoleListeners.contains(listener) == false) {
            _sendStringToConsoleListeners.add(listener);
        }
    }

    
          /**
     * Calls SendStringToConsole and removes the HasSendStringToConsoleListener
     * if it had subscribed. Will not notify.
     * 
     */
    public void removeSendStringToConsoleListener(HasSendStringToConsoleListener listener) {
        _sendStringToConsoleListeners.remove(listener);
    }
    
    public void handleResponse(byte[] data, long length, byte sopFlags) {
        // Passes the raw bytes straight to the parser, which does all checking.
        handleSendStringToConsole(data, length, sopFlags);
    }
        
    public void handleFailure(byte errorCode, String errorMessage, byte sopFlags) {
        ArrayList<HasSendStringToConsoleListener> listeners = new ArrayList<HasSendStringToConsoleListener>(_sendStringToConsoleListeners);
        for (HasSendStringToConsoleListener listener : listeners) {
            // Listeners get null args on failure, so they must check the status first.
            listener.sendStringToConsole(new ResponseStatus(false, errorCode, errorMessage, sopFlags), null);
        }
    }
    

}

package com.bravelio.android.convenience.commands.animatronic;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.animatronic.HasLegActionCompleteNotifyListener;
import com.bravelio.android.convenience.listeners.animatronic.LegActionCompleteNotifyListenerArgs;
import com.bravelio.android.convenience.targets.animatronic.HasLegActionCompleteNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Delivers leg-action completion events to listeners. It has no send method, because
 * enableLegActionNotify(true) starts these events.
 */
public class LegActionCompleteNotifyCommand implements HasLegActionCompleteNotifyCommand, HasLegActionCompleteNotifyWithTargetsCommand, HasCommandListenerHandler {

    public Toy _toy;

    public List<HasLegActionCompleteNotifyListener> _legActionCompleteNotifyListeners = new ArrayList<HasLegActionCompleteNotifyListener>();

    /**
     * Constructor: LegActionCompleteNotifyCommand is for the legActionCompleteNotify command and all of its 
     * subscribe-able listeners and responses. 
     * @param Toy The toy this command will communicate with
     */
    public LegActionCompleteNotifyCommand(Toy toy) {
        _toy = toy;
        
        // Routes notifications for this device and command id pair to handleResponse and
        // handleFailure.
        _toy.registerApiCommand((byte) 23, (byte) 38, this); 
    }
	

	
    @Override
    public void addLegActionCompleteNotifyListener(HasLegActionCompleteNotifyListener listener) {
        // Duplicates, judged by equals, are skipped so each listener fires once.
        if (!_legActionCompleteNotifyListeners.contains(listener)) {
            _legActionCompleteNotifyListeners.add(listener);
        }
    }

    @Override
    public void removeLegActionCompleteNotifyListener(HasLegActionCompleteNotifyListener listener) {
        _legActionCompleteNotifyListeners.remove(listener);
    }

    /*
     * This is for the command listener to handle the response from the toy. */
    @Override
    public void handleFailure(byte apiError, String msg, byte commandId) {
    	// Iterates over a copy so a callback can add or remove listeners mid-loop. Args are null
    	// on failure, so listeners must check status first.
    	for (HasLegActionCompleteNotifyListener subscribedEvent : new ArrayList<HasLegActionCompleteNotifyListener>(_legActionCompleteNotifyListeners)) {
            ResponseStatus status = new ResponseStatus(false, apiError, msg, commandId);
    		subscribedEvent.legActionCompleteNotify(status, null);  	
    	}
    }
    /*
     * This is for the command listener to handle the response from the toy. */
    @Override
    public void handleResponse(byte[] data, long seq, byte apiError) {
    	handleLegActionCompleteNotify(data, seq, apiError);
    }
	
    /*
     * This is for the command instance to handle the response from the toy. 
     */
    private void handleLegActionCompleteNotify(byte[] data, long seq, byte apiError) {        
        if (data == null) { return; }
        // Notifications with sequence number 0 are dropped.
        if (seq != 0) {

        AnimatronicEnums.R2DoLegActions a;
 		int i = 0;

        			// Slices exactly one byte, [0, 1), and passes it through toShort before
        			// mapping it to R2DoLegActions. This is a different enum from the R2LegActions
        			// that performLegAction sends.
        			a = AnimatronicEnums.R2DoLegActions.valueOf(PrivateUtilities.toShort(Arrays.copyOfRange(data, i++ *1, i *1 )));

            for (HasLegActionCompleteNotifyListener subscribedEvent : new ArrayList<HasLegActionCompleteNotifyListener>(_legActionCompleteNotifyListeners)) {
                ResponseStatus status = new ResponseStatus(apiError);
                subscribedEvent.legActionCompleteNotify(status, new LegActionCompleteNotifyListenerArgs(a));
            }
        }
    }
}

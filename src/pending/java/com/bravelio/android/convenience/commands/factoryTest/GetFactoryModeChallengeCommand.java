/*
 * Requests a four-byte value from a toy with API command pair 0x1F/0x13 and hands the decoded
 * number to the registered listeners. The constructor registers the instance with the Toy under
 * that pair, so the Toy routes replies to handleResponse and errors to handleFailure. A successful
 * reply is decoded into a long and wrapped in GetFactoryModeChallengeResponseListenerArgs. A
 * failure reaches listeners as a failed ResponseStatus with null arguments.
 */
package com.bravelio.android.convenience.commands.factoryTest;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.factoryTest.GetFactoryModeChallengeResponseListenerArgs;
import com.bravelio.android.convenience.listeners.factoryTest.HasGetFactoryModeChallengeResponseListener;
import com.bravelio.android.convenience.targets.factoryTest.HasGetFactoryModeChallengeWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetFactoryModeChallengeCommand implements HasGetFactoryModeChallengeCommand, HasGetFactoryModeChallengeWithTargetsCommand, HasCommandListenerHandler {
	public GetFactoryModeChallengeCommand(Toy toy) {
		this._toy = toy;
		toy.registerApiCommand((byte)0x1F, (byte)0x13, this);
	}
	public List<HasGetFactoryModeChallengeResponseListener> _getFactoryModeChallengeResponseListeners = new ArrayList<HasGetFactoryModeChallengeResponseListener>();
	public Toy _toy;
	public void handleFailure(byte responseCode, String command, byte commandNum) {
		for(HasGetFactoryModeChallengeResponseListener listener : new ArrayList<HasGetFactoryModeChallengeResponseListener>(_getFactoryModeChallengeResponseListeners)) {
			// On failure no value exists, so null is passed in place of the argument object.
			listener.getFactoryModeChallengeResponse(new ResponseStatus(false, responseCode, command, commandNum), null);
		}
	}
	 public void addGetFactoryModeChallengeResponseListener(HasGetFactoryModeChallengeResponseListener listener) {
		 // Only listeners not already present by equals are added, so none is notified twice.
		 if (!_getFactoryModeChallengeResponseListeners.contains(listener)) {
			 _getFactoryModeChallengeResponseListeners.add(listener);
		 }
	 }
	 
	 
	 private void handleGetFactoryModeChallengeResponse(byte[] rawArguments, long targets, byte simpleResponseCode) {
		// A reply with null arguments or zero targets ends here without reaching any listener.
		if (rawArguments == null || targets == 0) return;
		 // Takes bytes 0 through 3. A shorter array is padded with zeros, so a two-byte reply [1,
		 // 2] becomes [1, 2, 0, 0] before it is decoded.
		 byte[] challengeBytes = Arrays.copyOfRange(rawArguments, 0, 4);
		 
		 // The four bytes are combined by PrivateUtilities.toLong, and a long is used so that the
		 // result can hold all four bytes.
		 long challenge = PrivateUtilities.toLong(challengeBytes);
		 int bytesRead = challengeBytes.length;
		 // Every listener gets its own new status and argument object, built from the same decoded
		 // value.
		 for(HasGetFactoryModeChallengeResponseListener listener : new ArrayList<HasGetFactoryModeChallengeResponseListener>(_getFactoryModeChallengeResponseListeners)) {
			 listener.getFactoryModeChallengeResponse(new ResponseStatus(simpleResponseCode), new GetFactoryModeChallengeResponseListenerArgs( challenge));
		 }
	 } 
	 public void getFactoryModeChallenge() {

		// Sends the request with no payload and a targets byte of 0xFF.
		_toy.sendApiCommand((byte)0x1F, (byte)0x13, null, (byte)0xFF);
	}
	
	
	public void handleResponse(byte[] arguments, long targets, byte simpleResponseCode)
	 {
		 handleGetFactoryModeChallengeResponse(arguments, targets, simpleResponseCode);
	 }
	 
	 public void removeGetFactoryModeChallengeResponseListener(HasGetFactoryModeChallengeResponseListener listener) {
		 _getFactoryModeChallengeResponseListeners.remove(listener);
	 }
	 public void getFactoryModeChallenge( byte targets) {

		// Same request as above, but with a targets byte chosen by the caller.
		_toy.sendApiCommand((byte)0x1F, (byte)0x13, null, targets);
	}
}

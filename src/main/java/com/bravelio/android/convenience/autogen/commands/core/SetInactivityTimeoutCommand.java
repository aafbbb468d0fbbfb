/*
 * Sends an inactivity timeout value to a Toy and reports the outcome to registered listeners. The
 * static toByteList serialises the int timeout, the set methods unwrap that into a byte array and
 * send it under the command bytes the constructor registers with. Replies arrive through
 * handleResponse and handleFailure, which notify the shared listener list with a success or a
 * failure status; the reply payload is not read.
 */
package com.bravelio.android.convenience.autogen.commands.core;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.core.HasSetInactivityTimeoutResponseListener;
import com.bravelio.android.convenience.autogen.targets.core.HasSetInactivityTimeoutWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 *  <p>Set Inactivity Timeout</p>
 * <h2>
 * This message sets the inactivity timeout</h2>
 *  <table border="1" summary="">
 *  <thead>
 *   <tr><th colspan="4" bgcolor="#E0E0E0">Set Inactivity Timeout</th></tr>
 *   <tr bgcolor="#F0F0F0">
 *   	<td> <b>major</b> </td>
 *   	<td> <b>version id</b> </td>
 *   	<td> <b>request response</b> </td>
 *   	<td> <b>hex value</b> </td>
 *   </tr>
 *  </thead>
 *  <tbody>
 *   <tr>
 *   	<td> device </td>
 *   	<td> CID </td>
 *   	<td> Req </td>
 *   	<td> 0x25 </td>
 *   </tr>
 *  </tbody>
 *  </table>
 */
public class SetInactivityTimeoutCommand implements HasSetInactivityTimeoutCommand, HasSetInactivityTimeoutWithTargetsCommand, HasCommandListenerHandler {

	/**
	 * Registers under the same two bytes that both setInactivityTimeout overloads send.
	 */
	public SetInactivityTimeoutCommand(Toy inToy) {
		_toy = inToy;
		_toy.registerApiCommand((byte)0x00,(byte)0x25, this);
	}
	
	private Toy _toy;
	
	/**
	 * Ordered listener list; duplicates by equals are rejected on add.
	 */
	private List<HasSetInactivityTimeoutResponseListener> _setInactivityTimeoutResponseListeners = new ArrayList<HasSetInactivityTimeoutResponseListener>();
	
	/**
	 * Any reply counts as success, whatever data and seq hold; only pdv feeds the status.
	 */
	private void handleSetInactivityTimeoutResponse(byte[] data, long seq, byte pdv)
	{
		
		// Iterating a copy lets listeners change the list during their callback without a
		// ConcurrentModificationException.
		ArrayList<HasSetInactivityTimeoutResponseListener> localSetInactivityTimeoutResponseListeners = new ArrayList(_setInactivityTimeoutResponseListeners);
		for(HasSetInactivityTimeoutResponseListener l : localSetInactivityTimeoutResponseListeners) {
			l.setInactivityTimeoutResponse(new ResponseStatus(pdv));
		}
		return;
	}
	@Override
	public void addSetInactivityTimeoutResponseListener(HasSetInactivityTimeoutResponseListener listener) {
		if (!_setInactivityTimeoutResponseListeners.contains(listener)) {
			_setInactivityTimeoutResponseListeners.add(listener);
		}
	}



	/**
	 * Public and static, so callers can build the same payload without an instance.
	 */
	public static List<Byte> toByteList(int timeout) {
		List<Byte> result = new ArrayList<Byte>();
		// The int first passes through convertIntToShort and only then through toByteList, so the
		// wire carries whatever that conversion yields rather than the raw int.
		result.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(timeout)));
		return result;
	}


	/**
	 * Failure notifies every listener with a ResponseStatus marked false, carrying the code and
	 * message.
	 */
	@Override
	public void handleFailure(byte pdv,
			String errCode,
			byte errorMsg) {
		ArrayList<HasSetInactivityTimeoutResponseListener> localSetInactivityTimeoutResponseListeners = new ArrayList(_setInactivityTimeoutResponseListeners);
		for(HasSetInactivityTimeoutResponseListener l : localSetInactivityTimeoutResponseListeners) {
			l.setInactivityTimeoutResponse(new ResponseStatus(false, pdv, errCode, errorMsg));
		}
	}

	@Override
	public void handleResponse(byte[] data, long seq, byte pdv) {
		handleSetInactivityTimeoutResponse(data, seq, pdv);
	}

	@Override
	public void removeSetInactivityTimeoutResponseListener(
			HasSetInactivityTimeoutResponseListener listener) {
		_setInactivityTimeoutResponseListeners.remove(listener);
	}

	/**
	 * Serialises the timeout via toByteList, unwraps it to a byte array and sends with target -1.
	 */
	@Override
	public void setInactivityTimeout(int timeout) {
		byte[] packagedData = PrivateUtilities.unwrapByteList(SetInactivityTimeoutCommand.toByteList(timeout));
	_toy.sendApiCommand((byte)0x00,(byte)0x25, packagedData, (byte)-1);
	}

	/**
	 * Same payload as the untargeted overload, sent to the caller's target byte.
	 */
	@Override
	public void setInactivityTimeout(int timeout, byte target) {
		byte[] packagedData = PrivateUtilities.unwrapByteList(SetInactivityTimeoutCommand.toByteList(timeout));
	_toy.sendApiCommand((byte)0x00,(byte)0x25, packagedData, target);
	}

}

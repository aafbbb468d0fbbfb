package com.bravelio.android.convenience.autogen.commands.core;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.core.HasPingResponseListener;
import com.bravelio.android.convenience.autogen.targets.core.HasPingWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 *  <p>Ping</p>
 * <h2>
 * This is a wireless echo request -- the response indicates that the core is alive</h2>
 *  <table border="1" summary="">
 *  <thead>
 *   <tr><th colspan="4" bgcolor="#E0E0E0">Ping</th></tr>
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
 *   	<td> 0x01 </td>
 *   </tr>
 *  </tbody>
 *  </table>
 */
public class PingCommand implements HasPingCommand, HasPingWithTargetsCommand, HasCommandListenerHandler {

	/**
	 * Registering under the same two bytes that ping sends is what routes the toy's reply to this
	 * instance.
	 */
	public PingCommand(Toy inToy) {
		_toy = inToy;
		_toy.registerApiCommand((byte)0x00,(byte)0x01, this);
	}
	
	private Toy _toy;
	
	private List<HasPingResponseListener> _pingResponseListeners = new ArrayList<HasPingResponseListener>();
	
	/**
	 * The payload and sequence number are ignored. Any response notifies every listener, so the
	 * callback itself is the sign of a reply.
	 */
	private void handlePingResponse(byte[] data, long seq, byte pdv)
	{
		
		// Iterating over a copy lets a listener remove itself during its callback without a
		// ConcurrentModificationException.
		ArrayList<HasPingResponseListener> localPingResponseListeners = new ArrayList(_pingResponseListeners);
		for(HasPingResponseListener l : localPingResponseListeners) {
			l.pingResponse(new ResponseStatus(pdv));
		}
		return;
	}
	@Override
	public void addPingResponseListener(HasPingResponseListener listener) {
		// Adding the same listener twice is ignored, so each listener is called at most once per
		// reply.
		if (!_pingResponseListeners.contains(listener)) {
			_pingResponseListeners.add(listener);
		}
	}



	@Override
	public void handleFailure(byte pdv,
			String errCode,
			byte errorMsg) {
		ArrayList<HasPingResponseListener> localPingResponseListeners = new ArrayList(_pingResponseListeners);
		for(HasPingResponseListener l : localPingResponseListeners) {
			l.pingResponse(new ResponseStatus(false, pdv, errCode, errorMsg));
		}
	}

	@Override
	public void handleResponse(byte[] data, long seq, byte pdv) {
		handlePingResponse(data, seq, pdv);
	}

	@Override
	public void ping() {
		// When no target is given, -1 is sent as the target byte. The overload below forwards the
		// caller's target instead.
		_toy.sendApiCommand((byte)0x00,(byte)0x01, null, (byte)-1);
	}

	@Override
	public void ping(byte target) {
		_toy.sendApiCommand((byte)0x00,(byte)0x01, null, target);
	}

	@Override
	public void removePingResponseListener(
			HasPingResponseListener listener) {
		_pingResponseListeners.remove(listener);
	}

}

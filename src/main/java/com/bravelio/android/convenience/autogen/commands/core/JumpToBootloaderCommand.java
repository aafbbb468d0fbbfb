package com.bravelio.android.convenience.autogen.commands.core;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.core.HasJumpToBootloaderResponseListener;
import com.bravelio.android.convenience.autogen.targets.core.HasJumpToBootloaderWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 *  <p>Jump to Bootloader</p>
 * <h2>
 * This message is used to invoke the bootloader</h2>
 *  <table border="1" summary="">
 *  <thead>
 *   <tr><th colspan="4" bgcolor="#E0E0E0">Jump to Bootloader</th></tr>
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
 *   	<td> 0x30 </td>
 *   </tr>
 *  </tbody>
 *  </table>
 */
public class JumpToBootloaderCommand implements HasJumpToBootloaderCommand, HasJumpToBootloaderWithTargetsCommand, HasCommandListenerHandler {

	/**
	 * Registering under the same two bytes that jumpToBootloader sends is what routes the toy's
	 * reply to this instance.
	 */
	public JumpToBootloaderCommand(Toy inToy) {
		_toy = inToy;
		_toy.registerApiCommand((byte)0x00,(byte)0x30, this);
	}
	
	private Toy _toy;
	
	private List<HasJumpToBootloaderResponseListener> _jumpToBootloaderResponseListeners = new ArrayList<HasJumpToBootloaderResponseListener>();
	
	/**
	 * The payload and sequence number are ignored. Any response, even one with a null payload,
	 * notifies every listener with a status built from pdv.
	 */
	private void handleJumpToBootloaderResponse(byte[] data, long seq, byte pdv)
	{
		
		// Iterating over a copy lets a listener remove itself during its callback without a
		// ConcurrentModificationException.
		ArrayList<HasJumpToBootloaderResponseListener> localJumpToBootloaderResponseListeners = new ArrayList(_jumpToBootloaderResponseListeners);
		for(HasJumpToBootloaderResponseListener l : localJumpToBootloaderResponseListeners) {
			l.jumpToBootloaderResponse(new ResponseStatus(pdv));
		}
		return;
	}
	@Override
	public void addJumpToBootloaderResponseListener(HasJumpToBootloaderResponseListener listener) {
		// Adding the same listener twice is ignored, so each listener is called at most once per
		// response.
		if (!_jumpToBootloaderResponseListeners.contains(listener)) {
			_jumpToBootloaderResponseListeners.add(listener);
		}
	}



	@Override
	public void handleFailure(byte pdv,
			String errCode,
			byte errorMsg) {
		ArrayList<HasJumpToBootloaderResponseListener> localJumpToBootloaderResponseListeners = new ArrayList(_jumpToBootloaderResponseListeners);
		for(HasJumpToBootloaderResponseListener l : localJumpToBootloaderResponseListeners) {
			// A failure goes to the same callback as a success, so listeners must tell them apart
			// by the status.
			l.jumpToBootloaderResponse(new ResponseStatus(false, pdv, errCode, errorMsg));
		}
	}

	@Override
	public void handleResponse(byte[] data, long seq, byte pdv) {
		handleJumpToBootloaderResponse(data, seq, pdv);
	}

	@Override
	public void jumpToBootloader() {
		// When no target is given, -1 is sent as the target byte. The overload below forwards the
		// caller's target instead.
		_toy.sendApiCommand((byte)0x00,(byte)0x30, null, (byte)-1);
	}

	@Override
	public void jumpToBootloader(byte target) {
		_toy.sendApiCommand((byte)0x00,(byte)0x30, null, target);
	}

	@Override
	public void removeJumpToBootloaderResponseListener(
			HasJumpToBootloaderResponseListener listener) {
		_jumpToBootloaderResponseListeners.remove(listener);
	}

}

/*
 * Requests component versions from a Toy and turns a reply into nine version fields for registered
 * listeners. Construction registers the object with the Toy under the same two command bytes that
 * both getVersions overloads send. Replies enter through the HasCommandListenerHandler methods
 * handleResponse and handleFailure. Both fan out to one shared listener list, with a full status
 * and arguments on success or a failure status and null arguments. The listener list must hold a
 * listener before a reply arrives for that listener to hear it.
 */
package com.bravelio.android.convenience.autogen.commands.core;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.core.GetVersionsResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.core.HasGetVersionsResponseListener;
import com.bravelio.android.convenience.autogen.targets.core.HasGetVersionsWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *  <p>Get Versions</p>
 * <h2>
 * This message is used to get versions of all major components in the system</h2>
 *  <table border="1" summary="">
 *  <thead>
 *   <tr><th colspan="4" bgcolor="#E0E0E0">Get Versions</th></tr>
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
 *   	<td> 0x02 </td>
 *   </tr>
 *  </tbody>
 *  </table>
 */
public class GetVersionsCommand implements HasGetVersionsCommand, HasGetVersionsWithTargetsCommand, HasCommandListenerHandler {

	/**
	 * Registration happens in the constructor, so every instance is tied to one Toy for its
	 * lifetime; inToy must not be null or this line throws.
	 */
	public GetVersionsCommand(Toy inToy) {
		_toy = inToy;
		_toy.registerApiCommand((byte)0x00,(byte)0x02, this);
	}
	
	private Toy _toy;
	
	/**
	 * Listeners in insertion order; the add method keeps each listener at most once by equals.
	 */
	private List<HasGetVersionsResponseListener> _getVersionsResponseListeners = new ArrayList<HasGetVersionsResponseListener>();
	
	/**
	 * Parses a fixed layout of nine one-byte fields, reading with location as a running offset,
	 * and notifies listeners only when all nine are present.
	 */
	private void handleGetVersionsResponse(byte[] data, long seq, byte pdv)
	{
		
		// A null payload, a zero sequence number or an empty payload is dropped without notifying
		// anyone.
		if ((data != null) && (seq != 0) && (data.length >= 1)) {
		//convert bluetoothVersionMajor - unsigned char
		byte[] shortInfo_bluetoothVersionMajor = Arrays.copyOfRange(data, 0, 1);
		short bluetoothVersionMajor = PrivateUtilities.toShort(shortInfo_bluetoothVersionMajor);
		int location=shortInfo_bluetoothVersionMajor.length;
		// Each nested guard requires one more unread byte. For an eight-byte payload, location
		// reaches 8 after the eighth field, 8 - 8 >= 1 fails, and no listener is called; bytes
		// past the ninth are ignored.
		if ((data.length-location) >= 1) {
		//convert bluetoothVersionMinor - unsigned char
		byte[] shortInfo_bluetoothVersionMinor = Arrays.copyOfRange(data, location, location+1);
		short bluetoothVersionMinor = PrivateUtilities.toShort(shortInfo_bluetoothVersionMinor);
		location += shortInfo_bluetoothVersionMinor.length;
		if ((data.length-location) >= 1) {
		//convert bluetoothVersionRevision - unsigned char
		byte[] shortInfo_bluetoothVersionRevision = Arrays.copyOfRange(data, location, location+1);
		short bluetoothVersionRevision = PrivateUtilities.toShort(shortInfo_bluetoothVersionRevision);
		location += shortInfo_bluetoothVersionRevision.length;
		if ((data.length-location) >= 1) {
		//convert mainVersionMajor - unsigned char
		byte[] shortInfo_mainVersionMajor = Arrays.copyOfRange(data, location, location+1);
		short mainVersionMajor = PrivateUtilities.toShort(shortInfo_mainVersionMajor);
		location += shortInfo_mainVersionMajor.length;
		if ((data.length-location) >= 1) {
		//convert mainVersionMinor - unsigned char
		byte[] shortInfo_mainVersionMinor = Arrays.copyOfRange(data, location, location+1);
		short mainVersionMinor = PrivateUtilities.toShort(shortInfo_mainVersionMinor);
		location += shortInfo_mainVersionMinor.length;
		if ((data.length-location) >= 1) {
		//convert mainVersionRevision - unsigned char
		byte[] shortInfo_mainVersionRevision = Arrays.copyOfRange(data, location, location+1);
		short mainVersionRevision = PrivateUtilities.toShort(shortInfo_mainVersionRevision);
		location += shortInfo_mainVersionRevision.length;
		if ((data.length-location) >= 1) {
		//convert MACVersionMajor - unsigned char
		byte[] shortInfo_MACVersionMajor = Arrays.copyOfRange(data, location, location+1);
		// Unlike the six fields above, the three MAC fields are passed through
		// byteToNibblesAndJoinForVersion and reach listeners as strings rather than shorts.
		String MACVersionMajor = PrivateUtilities.byteToNibblesAndJoinForVersion(PrivateUtilities.toShort(shortInfo_MACVersionMajor));
		location += shortInfo_MACVersionMajor.length;
		if ((data.length-location) >= 1) {
		//convert MACVersionMinor - unsigned char
		byte[] shortInfo_MACVersionMinor = Arrays.copyOfRange(data, location, location+1);
		String MACVersionMinor = PrivateUtilities.byteToNibblesAndJoinForVersion(PrivateUtilities.toShort(shortInfo_MACVersionMinor));
		location += shortInfo_MACVersionMinor.length;
		if ((data.length-location) >= 1) {
		//convert MACVersionRevision - unsigned char
		byte[] shortInfo_MACVersionRevision = Arrays.copyOfRange(data, location, location+1);
		String MACVersionRevision = PrivateUtilities.byteToNibblesAndJoinForVersion(PrivateUtilities.toShort(shortInfo_MACVersionRevision));
		
		// Iterates over a copy, so a listener that adds or removes listeners during its callback
		// does not cause a ConcurrentModificationException on the live list.
		ArrayList<HasGetVersionsResponseListener> localGetVersionsResponseListeners = new ArrayList(_getVersionsResponseListeners);
		for(HasGetVersionsResponseListener l : localGetVersionsResponseListeners) {
			l.getVersionsResponse(new ResponseStatus(pdv),   new GetVersionsResponseListenerArgs(bluetoothVersionMajor,bluetoothVersionMinor,bluetoothVersionRevision,mainVersionMajor,mainVersionMinor,mainVersionRevision,MACVersionMajor,MACVersionMinor,MACVersionRevision));
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		return;
	}
	@Override
	public void addGetVersionsResponseListener(HasGetVersionsResponseListener listener) {
		if (!_getVersionsResponseListeners.contains(listener)) {
			_getVersionsResponseListeners.add(listener);
		}
	}



	/**
	 * Sends no payload and passes -1 as the target byte, the value every untargeted send in these
	 * command classes uses.
	 */
	@Override
	public void getVersions() {
	_toy.sendApiCommand((byte)0x00,(byte)0x02, null, (byte)-1);
	}

	/**
	 * Same request as above with the caller's target byte instead of -1.
	 */
	@Override
	public void getVersions(byte target) {
	_toy.sendApiCommand((byte)0x00,(byte)0x02, null, target);
	}

	/**
	 * Listeners receive null for the version arguments on failure, so they must check the status
	 * before reading them.
	 */
	@Override
	public void handleFailure(byte pdv,
			String errCode,
			byte errorMsg) {
		ArrayList<HasGetVersionsResponseListener> localGetVersionsResponseListeners = new ArrayList(_getVersionsResponseListeners);
		for(HasGetVersionsResponseListener l : localGetVersionsResponseListeners) {
			l.getVersionsResponse(new ResponseStatus(false, pdv, errCode, errorMsg), null);
		}
	}

	@Override
	public void handleResponse(byte[] data, long seq, byte pdv) {
		handleGetVersionsResponse(data, seq, pdv);
	}

	/**
	 * Removes one matching listener; absent listeners are a no-op.
	 */
	@Override
	public void removeGetVersionsResponseListener(
			HasGetVersionsResponseListener listener) {
		_getVersionsResponseListeners.remove(listener);
	}

	


}

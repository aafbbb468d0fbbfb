/*
 * Sends a new Bluetooth name to a Toy and reports the outcome to registered listeners. The name is
 * turned into a terminated ASCII payload by the static toByteList, converted to a byte array and
 * sent under the command bytes the constructor also registers with. Replies arrive through
 * handleResponse and handleFailure, which notify a shared listener list with a success or a
 * failure status; the reply body itself is never read.
 */
package com.bravelio.android.convenience.autogen.commands.core;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.core.HasSetBluetoothNameResponseListener;
import com.bravelio.android.convenience.autogen.targets.core.HasSetBluetoothNameWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 *  <p>Set Bluetooth Name</p>
 * <h2>
 * This command is used to set the Bluetooth name</h2>
 *  <table border="1" summary="">
 *  <thead>
 *   <tr><th colspan="4" bgcolor="#E0E0E0">Set Bluetooth Name</th></tr>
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
 *   	<td> 0x10 </td>
 *   </tr>
 *  </tbody>
 *  </table>
 */
public class SetBluetoothNameCommand implements HasSetBluetoothNameCommand, HasSetBluetoothNameWithTargetsCommand, HasCommandListenerHandler {

	/**
	 * Registers under the same two bytes that both setBluetoothName overloads send, tying the
	 * instance to one Toy.
	 */
	public SetBluetoothNameCommand(Toy inToy) {
		_toy = inToy;
		_toy.registerApiCommand((byte)0x00,(byte)0x10, this);
	}
	
	private Toy _toy;
	
	private List<HasSetBluetoothNameResponseListener> _setBluetoothNameResponseListeners = new ArrayList<HasSetBluetoothNameResponseListener>();
	
	/**
	 * Ignores data and seq entirely: any reply, even empty, yields a success status built from pdv
	 * alone.
	 */
	private void handleSetBluetoothNameResponse(byte[] data, long seq, byte pdv)
	{
		
		// Copies the listeners so callbacks may add or remove listeners without disturbing this
		// loop.
		ArrayList<HasSetBluetoothNameResponseListener> localSetBluetoothNameResponseListeners = new ArrayList(_setBluetoothNameResponseListeners);
		for(HasSetBluetoothNameResponseListener l : localSetBluetoothNameResponseListeners) {
			l.setBluetoothNameResponse(new ResponseStatus(pdv));
		}
		return;
	}
	/**
	 * Skips listeners already present by equals, so each is notified once per reply.
	 */
	@Override
	public void addSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener) {
		if (!_setBluetoothNameResponseListeners.contains(listener)) {
			_setBluetoothNameResponseListeners.add(listener);
		}
	}



	/**
	 * Public and static, so the payload can be built without an instance.
	 */
	public static List<Byte> toByteList(String name) {
		List<Byte> result = new ArrayList<Byte>();
		// A null name is treated as empty, so the payload is then built from the terminator alone.
		if (name == null) name = "";
		// Appends a NUL so the receiver gets a terminated string; for example "AB" becomes the
		// three characters A, B and NUL before conversion.
		name = name+"\0";
		result.addAll(PrivateUtilities.toAsciiByteList(name));
		return result;
	}


	/**
	 * Failure carries the error code and message into a ResponseStatus marked false.
	 */
	@Override
	public void handleFailure(byte pdv,
			String errCode,
			byte errorMsg) {
		ArrayList<HasSetBluetoothNameResponseListener> localSetBluetoothNameResponseListeners = new ArrayList(_setBluetoothNameResponseListeners);
		for(HasSetBluetoothNameResponseListener l : localSetBluetoothNameResponseListeners) {
			l.setBluetoothNameResponse(new ResponseStatus(false, pdv, errCode, errorMsg));
		}
	}

	@Override
	public void handleResponse(byte[] data, long seq, byte pdv) {
		handleSetBluetoothNameResponse(data, seq, pdv);
	}

	@Override
	public void removeSetBluetoothNameResponseListener(
			HasSetBluetoothNameResponseListener listener) {
		_setBluetoothNameResponseListeners.remove(listener);
	}

	/**
	 * Builds the payload through toByteList, then unwraps the Byte list into a byte array, and
	 * sends with target -1.
	 */
	@Override
	public void setBluetoothName(String inName) {
		byte[] packagedData = PrivateUtilities.unwrapByteList(SetBluetoothNameCommand.toByteList(inName));
	_toy.sendApiCommand((byte)0x00,(byte)0x10, packagedData, (byte)-1);
	}

	/**
	 * Same payload as above, sent to the caller's target byte.
	 */
	@Override
	public void setBluetoothName(String inName, byte target) {
		byte[] packagedData = PrivateUtilities.unwrapByteList(SetBluetoothNameCommand.toByteList(inName));
	_toy.sendApiCommand((byte)0x00,(byte)0x10, packagedData, target);
	}

}

/*
 * Asks the toy for the parameters of a component and decodes the reply into floats for listeners.
 * Registration under 0x16/0x21 routes replies to handleResponse, which passes them to the private
 * parser. The request carries component then parameter, both through convertShortToByte. Unlike
 * the other drive commands here, the success path reads the reply bytes, while failure gives
 * listeners null args.
 */
package com.bravelio.android.convenience.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.drive.GetComponentParametersResponseListenerArgs;
import com.bravelio.android.convenience.listeners.drive.HasGetComponentParametersResponseListener;
import com.bravelio.android.convenience.targets.drive.HasGetComponentParametersWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetComponentParametersCommand
		implements HasGetComponentParametersCommand,
		HasGetComponentParametersWithTargetsCommand,
		HasCommandListenerHandler
{
	public GetComponentParametersCommand(Toy toy)
	{
		_toy = toy;

		// register command listener with api processor
		_toy.registerApiCommand((byte)0x16, (byte)0x21, this);
	}

	public Toy _toy;
	
	public List<HasGetComponentParametersResponseListener> _getComponentParametersResponseListeners = new ArrayList<HasGetComponentParametersResponseListener>();

	/**
	 * Listeners hear nothing at all when rawValue is null or responseParsedFlags is 0; no status
	 * is delivered in that case.
	 */
	private void handleGetComponentParametersResponse(byte[] rawValue, long responseParsedFlags, byte id)
	{
		if (rawValue != null && responseParsedFlags != 0)
		{
			int index = 0;
			// each parameter is a 4-byte float
			float[] returnParameterValue = new float[Math.min((rawValue.length - index) / 4, 9999)];
			// The count is the number of whole 4-byte groups, capped at 9999. For example, 10
			// bytes give 2 floats with the last 2 bytes dropped, and fewer than 4 bytes give an
			// empty array. Because the count never exceeds the data, copyOfRange below never runs
			// past the end.
			for (int i = 0; i < returnParameterValue.length; i++)
			{
				byte[] floatData = Arrays.copyOfRange(rawValue, index, index+4);
				// Groups are decoded in arrival order by PrivateUtilities.toFloat, and index moves
				// ahead 4 bytes per group.
				returnParameterValue[i] = PrivateUtilities.toFloat(floatData);
				index += floatData.length;
			}

			for (Object item : new ArrayList<Object>(_getComponentParametersResponseListeners))
			{
				HasGetComponentParametersResponseListener listener = (HasGetComponentParametersResponseListener)item;

				// A new args object is built for each listener from the same decoded array.
				GetComponentParametersResponseListenerArgs args = new GetComponentParametersResponseListenerArgs(returnParameterValue);
				listener.getComponentParametersResponse(new ResponseStatus(id), args);
			}
		}
	}
	
	/**
	 * Payload order is component first, then parameter.
	 */
	public static List<Byte> toByteList(short component, short parameter)
	{
		List<Byte> returnValue = new ArrayList<Byte>();

		returnValue.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(component)));
		returnValue.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(parameter)));

		return returnValue;
	}
	
	public void addGetComponentParametersResponseListener(HasGetComponentParametersResponseListener listener)
	{
		if (!_getComponentParametersResponseListeners.contains(listener))
		{
		    _getComponentParametersResponseListeners.add(listener);
		}
	}

	/**
	 * Target byte is 0xFF; the overload below lets the caller set it.
	 */
	public void getComponentParameters(short component, short parameter)
	{
		byte[] data = PrivateUtilities.unwrapByteList(toByteList(component, parameter));

		_toy.sendApiCommand((byte)0x16, (byte)0x21, data, (byte)0xFF);
	}

	public void getComponentParameters(short component, short parameter, byte targetId)
	{
		byte[] data = PrivateUtilities.unwrapByteList(toByteList(component, parameter));

		_toy.sendApiCommand((byte)0x16, (byte)0x21, data, targetId);
	}
	
	public void handleFailure(byte type, String message, byte id)
	{
		for (Object item : new ArrayList<Object>(_getComponentParametersResponseListeners))
		{
			HasGetComponentParametersResponseListener listener = (HasGetComponentParametersResponseListener)item;

			// Args are null on failure, so listeners must check before reading parameter values.
			listener.getComponentParametersResponse(new ResponseStatus(false, type, message, id), null);
		}
	}
	
	public void handleResponse(byte[] rawValue, long responseParsedFlags, byte id)
	{
		handleGetComponentParametersResponse(rawValue, responseParsedFlags, id);
	}
	
	/**
	 * Removing a listener not in the list has no effect.
	 */
	public void removeGetComponentParametersResponseListener(HasGetComponentParametersResponseListener listener)
	{
		_getComponentParametersResponseListeners.remove(listener);
	}
}

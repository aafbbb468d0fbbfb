package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.bravelio.HasSetTemporaryOptionsResponseListener;
import com.bravelio.android.convenience.targets.bravelio.HasSetTemporaryOptionsWithTargetsCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Sends the (2, 55) command with seven flags packed into one options word, and reports each reply
 * or failure to every registered listener.
 */
public class SetTemporaryOptionsCommand implements HasSetTemporaryOptionsCommand, HasSetTemporaryOptionsWithTargetsCommand, HasCommandListenerHandler
{
	public Toy _toy;
	public List<HasSetTemporaryOptionsResponseListener> _setTemporaryOptionsResponseListeners = new ArrayList<HasSetTemporaryOptionsResponseListener>();

	public SetTemporaryOptionsCommand(Toy toy)
	{
		_toy = toy;
		// Both setTemporaryOptions overloads send the same (2, 55) pair registered here, so the
		// pairs must be changed together.
		_toy.registerApiCommand((byte)2, (byte)55, this);
	}

	private void handleSetTemporaryOptionsResponse(byte[] data, long timestamp, byte sequenceNumber)
	{
		// Iterates over a copy so a listener can add or remove listeners inside its callback
		// without a ConcurrentModificationException.
		List<HasSetTemporaryOptionsResponseListener> listeners = new ArrayList<HasSetTemporaryOptionsResponseListener>(_setTemporaryOptionsResponseListeners);

		Iterator<HasSetTemporaryOptionsResponseListener> iter = listeners.iterator();
		while (iter.hasNext())
		{
			HasSetTemporaryOptionsResponseListener listener = iter.next();
			// The payload and timestamp are not read; listeners get only the sequence number.
			// Every listener is called, whichever caller sent the command.
			listener.setTemporaryOptionsResponse(new ResponseStatus(sequenceNumber));
		}
	}



	/**
	 * Every call carries all seven flags, so one option cannot be changed without restating the
	 * others. With all flags false the word is 0, with every bit clear.
	 */
	public static List<Byte> toByteList(
		boolean disableSleepInCharger,
		boolean enableVectorDrive,
		boolean disableSelfLevelingInCharger,
		boolean enableTailLightAlwaysOn,
		boolean enableMotionTimeouts,
		boolean enableGyroMaxAsyncMessage,
		boolean enableSeeSpeedFaster)
	{
		List<Byte> parameters = new ArrayList<Byte>();

		// STUFF DONE FOR ALL:
		long optionFlags = disableSleepInCharger ? com.bravelio.android.convenience.commands.bravelio.BravelioBitmasks.ConfigurationOptions.DISABLE_SLEEP_IN_CHARGER : 0;
		optionFlags |= enableVectorDrive ? com.bravelio.android.convenience.commands.bravelio.BravelioBitmasks.ConfigurationOptions.ENABLE_VECTOR_DRIVE : 0;
		optionFlags |= disableSelfLevelingInCharger ? com.bravelio.android.convenience.commands.bravelio.BravelioBitmasks.ConfigurationOptions.DISABLE_SELF_LEVEL_IN_CHARGER : 0;
		optionFlags |= enableTailLightAlwaysOn ? com.bravelio.android.convenience.commands.bravelio.BravelioBitmasks.ConfigurationOptions.ENABLE_TAIL_LIGHT_ALWAYS_ON : 0;
		optionFlags |= enableMotionTimeouts ? com.bravelio.android.convenience.commands.bravelio.BravelioBitmasks.ConfigurationOptions.ENABLE_MOTION_TIMEOUT : 0;
		optionFlags |= enableGyroMaxAsyncMessage ? com.bravelio.android.convenience.commands.bravelio.BravelioBitmasks.ConfigurationOptions.ENABLE_GYRO_MAX_NOTIFY : 0;
		optionFlags |= enableSeeSpeedFaster ? com.bravelio.android.convenience.commands.bravelio.BravelioBitmasks.ConfigurationOptions.ENABLE_FULL_SPEED : 0;
		// The cast to int loses nothing because every mask lies in bits 0 to 10; the byte layout
		// of the word is set by PrivateUtilities.toByteArray.
		parameters.addAll(PrivateUtilities.wrapByteArray(PrivateUtilities.toByteArray((int)optionFlags)));

		return parameters;
	}



	/**
	 *  Add a listener for SetTemporaryOptions responses.
	 */
	@Override
	public void addSetTemporaryOptionsResponseListener(HasSetTemporaryOptionsResponseListener listener)
	{
		// Keeps each listener at most once (by equals), so it is called once per reply.
		if (!_setTemporaryOptionsResponseListeners.contains(listener))
		{
			_setTemporaryOptionsResponseListeners.add(listener);
		}
	}

	/**
	 *  Implement the CommandListenerHandler's handleFailure method.
	 */
	@Override
	public void handleFailure(byte errorCode, String errorDescription, byte sequenceNumber)
	{
		// Failures reach the same callback as successes, as a false status with the error code and
		// description.
		List<HasSetTemporaryOptionsResponseListener> listeners = new ArrayList<HasSetTemporaryOptionsResponseListener>(_setTemporaryOptionsResponseListeners);

		Iterator<HasSetTemporaryOptionsResponseListener> iter = listeners.iterator();
		while (iter.hasNext())
		{
			HasSetTemporaryOptionsResponseListener listener = iter.next();
			listener.setTemporaryOptionsResponse(new ResponseStatus(false, errorCode, errorDescription, sequenceNumber));
		}
	}

	/**
	 *  Implement the CommandListenerHandler's handleResponse method.
	 */
	@Override
	public void handleResponse(byte[] data, long timestamp, byte sequenceNumber)
	{
		handleSetTemporaryOptionsResponse(data, timestamp, sequenceNumber);
	}

	/**
	 *  Remove a listener for SetTemporaryOptions responses.
	 */
	@Override
	public void removeSetTemporaryOptionsResponseListener(HasSetTemporaryOptionsResponseListener listener)
	{
		_setTemporaryOptionsResponseListeners.remove(listener);
	}

	/**
	 *  Sets temporary configuration options. Each flag sets one bit of the 32-bit options word.
	 *
	 *	@param disableSleepInCharger
	 *		sets bit 0x01: disables sleep in the charger.
	 *
	 *	@param enableVectorDrive
	 *		sets bit 0x02: enables vector drive.
	 *
	 *	@param disableSelfLevelingInCharger
	 *		sets bit 0x04: disables self-leveling in the charger.
	 *
	 *	@param enableTailLightAlwaysOn
	 *		sets bit 0x08: keeps the tail light always on.
	 *
	 *	@param enableMotionTimeouts
	 *		sets bit 0x10: enables motion timeouts.
	 *
	 *	@param enableGyroMaxAsyncMessage
	 *		sets bit 0x100: enables gyro-max notifications.
	 *
	 *	@param enableSeeSpeedFaster
	 *		sets bit 0x400: enables full speed.
	 *
	 */
	@Override
	public void setTemporaryOptions(
		boolean disableSleepInCharger,
		boolean enableVectorDrive,
		boolean disableSelfLevelingInCharger,
		boolean enableTailLightAlwaysOn,
		boolean enableMotionTimeouts,
		boolean enableGyroMaxAsyncMessage,
		boolean enableSeeSpeedFaster)
	{
		// Fills the sequence-number slot when the caller gives none; how -1 is treated is up to
		// sendApiCommand.
		byte options = (byte)-1;
		byte[] commandData = PrivateUtilities.unwrapByteList(toByteList(
			disableSleepInCharger,
			enableVectorDrive,
			disableSelfLevelingInCharger,
			enableTailLightAlwaysOn,
			enableMotionTimeouts,
			enableGyroMaxAsyncMessage,
			enableSeeSpeedFaster));
		_toy.sendApiCommand((byte)2, (byte)55, commandData, options);
	}

	/**
	 *  Sets temporary configuration options. Each flag sets one bit of the 32-bit options word.
	 *
	 *	@param disableSleepInCharger
	 *		sets bit 0x01: disables sleep in the charger.
	 *
	 *	@param enableVectorDrive
	 *		sets bit 0x02: enables vector drive.
	 *
	 *	@param disableSelfLevelingInCharger
	 *		sets bit 0x04: disables self-leveling in the charger.
	 *
	 *	@param enableTailLightAlwaysOn
	 *		sets bit 0x08: keeps the tail light always on.
	 *
	 *	@param enableMotionTimeouts
	 *		sets bit 0x10: enables motion timeouts.
	 *
	 *	@param enableGyroMaxAsyncMessage
	 *		sets bit 0x100: enables gyro-max notifications.
	 *
	 *	@param enableSeeSpeedFaster
	 *		sets bit 0x400: enables full speed.
	 *
	 *	@param sequenceNumber
	 *		the sequence number for this command.
	 *
	 */
	@Override
	public void setTemporaryOptions(
		boolean disableSleepInCharger,
		boolean enableVectorDrive,
		boolean disableSelfLevelingInCharger,
		boolean enableTailLightAlwaysOn,
		boolean enableMotionTimeouts,
		boolean enableGyroMaxAsyncMessage,
		boolean enableSeeSpeedFaster,
		byte sequenceNumber)
	{
		byte options = sequenceNumber;
		byte[] commandData = PrivateUtilities.unwrapByteList(toByteList(
			disableSleepInCharger,
			enableVectorDrive,
			disableSelfLevelingInCharger,
			enableTailLightAlwaysOn,
			enableMotionTimeouts,
			enableGyroMaxAsyncMessage,
			enableSeeSpeedFaster));
		_toy.sendApiCommand((byte)2, (byte)55, commandData, options);
	}



}

/*
 * Turns leg-action-complete messages from a Toy into AnimatronicEnums.R2DoLegActions values for
 * registered listeners; there is no send method. The constructor registers under (0x17, 0x26), and
 * messages arrive through handleResponse. Byte 0 is converted to a short and then to the enum
 * through valueOf. On failure, listeners get an error status built from the code and text, with
 * null args.
 */
package com.bravelio.android.convenience.autogen.commands.animatronic;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasLegActionCompleteNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.animatronic.LegActionCompleteNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.targets.animatronic.HasLegActionCompleteNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*This class and others like it in the package are meant to encapsulate commands
and payloads for convenience*/
public class LegActionCompleteNotifyCommand implements HasLegActionCompleteNotifyCommand,HasLegActionCompleteNotifyWithTargetsCommand,HasCommandListenerHandler
{
	private List<HasLegActionCompleteNotifyListener> _legActionCompleteNotifyListeners = new ArrayList<HasLegActionCompleteNotifyListener>();
	private Toy _toy;

	public LegActionCompleteNotifyCommand(Toy toy)
	{
		this._toy = toy;
		toy.registerApiCommand((byte)0x17, (byte)0x26, this);
	}

	//response list
	private void handleLegActionCompleteNotify(byte[] data, long commandId, byte success)
	{
		// A message with null data, a zero commandId or no bytes is dropped, and no listener is
		// told. Only byte 0 is used, so a 3-byte payload decodes just data[0].
		if(data != null && commandId != 0 && data.length >= 1)
		{
			byte[] _actionCompleteByte = Arrays.copyOfRange(data, 0, 1);
			// The one-byte array goes through PrivateUtilities.toShort before the lookup. What
			// valueOf returns for a code with no match is decided by AnimatronicEnums, not here.
			AnimatronicEnums.R2DoLegActions _actionComplete = AnimatronicEnums.R2DoLegActions.valueOf(PrivateUtilities.toShort(_actionCompleteByte));
			int _count = _actionCompleteByte.length;
			// A copy is iterated so listeners can add or remove listeners during the callback.
			List<HasLegActionCompleteNotifyListener> list = new ArrayList<HasLegActionCompleteNotifyListener>(_legActionCompleteNotifyListeners);
			for(HasLegActionCompleteNotifyListener listener: list)
			{
				listener.legActionCompleteNotify(new ResponseStatus(success), new LegActionCompleteNotifyListenerArgs(_actionComplete));
			}
		}
	}
	public void addLegActionCompleteNotifyListener(
			HasLegActionCompleteNotifyListener listener)
	{
		if(!this._legActionCompleteNotifyListeners.contains(listener))
		{
			this._legActionCompleteNotifyListeners.add(listener);
		}
	}

	public void handleFailure(byte errorCode, String errorText, byte success)
	{
		List<HasLegActionCompleteNotifyListener> list = new ArrayList<HasLegActionCompleteNotifyListener>(_legActionCompleteNotifyListeners);
		for(HasLegActionCompleteNotifyListener listener: list)
		{
			// The args are null on failure, so listeners must check the status first.
			listener.legActionCompleteNotify(new ResponseStatus(false, errorCode,errorText,success), null);
		}
	}

	public void handleResponse(byte[] data, long commandId, byte success)
	{
		handleLegActionCompleteNotify(data, commandId, success);
	}
	public void removeLegActionCompleteNotifyListener(HasLegActionCompleteNotifyListener listener)
	{
		this._legActionCompleteNotifyListeners.remove(listener);
	}

}

/*
 * Requests the bootloader version from a Toy and parses the reply into major, minor and build
 * numbers for registered listeners. The constructor registers the instance under 0x11/0x01, the
 * pair both send methods use. Replies therefore return through handleResponse, which hands the
 * payload to the private parser, or through handleFailure. The parser reads the payload two bytes
 * at a time and notifies listeners only after all three fields are read. Failures reach listeners
 * with a status marked false and null args.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.GetBootloaderVersionResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBootloaderVersionResponseListener;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetBootloaderVersionWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Command Description:
 * 
 * Return the bootloader version currently installed on the device. This will be in the format major.minor.build.
 * 
 *         <summary>
 *             Return the bootloader version
 *         </summary>
 */
public class GetBootloaderVersionCommand implements HasGetBootloaderVersionCommand, HasGetBootloaderVersionWithTargetsCommand, HasCommandListenerHandler
{
    private Toy _toy;
    private List<HasGetBootloaderVersionResponseListener> _getBootloaderVersionResponseListeners = new ArrayList<HasGetBootloaderVersionResponseListener>();
    
    public GetBootloaderVersionCommand(Toy toy)
    {
        _toy = toy;
        toy.registerApiCommand((byte)0x11, (byte)0x01, (HasCommandListenerHandler)this);
    }
    
    private void handleGetBootloaderVersionResponse(byte[] seq, long ssn, byte errorCode)
    {
        // A null payload, an ssn of zero, or fewer than two bytes ends handling before any field
        // is read, and no listener is called.
        if (seq == null || ssn == 0x0 || seq.length < 2)
        {
            return;
        }
        
        byte[] unparsedSeq = seq;
        
        // Each field is the next two bytes, converted by PrivateUtilities.toInt; unparsedSeq then
        // drops those bytes so the next field starts at index 0. For a six-byte reply, major comes
        // from bytes 0–1, minor from 2–3 and build from 4–5, and any bytes past the sixth are
        // ignored.
        byte[] resultArray = Arrays.copyOfRange(unparsedSeq, 0, 2);
        unparsedSeq = Arrays.copyOfRange(unparsedSeq, resultArray.length, unparsedSeq.length);
        int major = PrivateUtilities.toInt(resultArray);
        
        // Two more bytes are needed for minor, so a reply of only two or three bytes stops here
        // without notifying anyone.
        if (unparsedSeq.length < 2)
        {
            return;
        }
        resultArray = Arrays.copyOfRange(unparsedSeq, 0, 2);
        unparsedSeq = Arrays.copyOfRange(unparsedSeq, resultArray.length, unparsedSeq.length);
        int minor = PrivateUtilities.toInt(resultArray);
        
        // A reply cut short after minor returns silently too. With four bytes, major and minor are
        // parsed but this check fails, and listeners hear nothing.
        if (unparsedSeq.length < 2)
        {
            return;
        }
        resultArray = Arrays.copyOfRange(unparsedSeq, 0, 2);
        unparsedSeq = Arrays.copyOfRange(unparsedSeq, resultArray.length, unparsedSeq.length);
        int build = PrivateUtilities.toInt(resultArray);
        
        // The loop runs over a copy, so listeners may register or unregister during their callback
        // without disturbing it.
        ArrayList<HasGetBootloaderVersionResponseListener> tmp = new ArrayList<HasGetBootloaderVersionResponseListener>(_getBootloaderVersionResponseListeners);
        for (HasGetBootloaderVersionResponseListener listener : tmp)
        {
            ResponseStatus status = new ResponseStatus((byte)errorCode);
            // Every listener gets its own args object, all holding the same three parsed numbers.
            GetBootloaderVersionResponseListenerArgs allArgs = new GetBootloaderVersionResponseListenerArgs(major, minor, build);
            
            listener.getBootloaderVersionResponse(status, allArgs);
        }
    }

    @Override
    public void addGetBootloaderVersionResponseListener(HasGetBootloaderVersionResponseListener listener)
    {
        if (!_getBootloaderVersionResponseListeners.contains(listener))
        {
            _getBootloaderVersionResponseListeners.add(listener);
        }
    }

    @Override
    public void getBootloaderVersion()
    {
        _toy.sendApiCommand((byte)0x11, (byte)0x01, null, (byte)0xFF);
    }

    @Override
    public void handleFailure(byte mrsp, String msg, byte sequenceNumber)
    {
        byte errorCode = mrsp;
        ArrayList<HasGetBootloaderVersionResponseListener> tmp = new ArrayList<HasGetBootloaderVersionResponseListener>(_getBootloaderVersionResponseListeners);
        for (HasGetBootloaderVersionResponseListener listener : tmp)
        {
            ResponseStatus status = new ResponseStatus(false, errorCode, msg, sequenceNumber);
            GetBootloaderVersionResponseListenerArgs allArgs = null;
            listener.getBootloaderVersionResponse(status, allArgs);
        }
    }

    @Override
    public void handleResponse(byte[] result, long ssn, byte mrsp)
    {
    	handleGetBootloaderVersionResponse(result, ssn, mrsp);
    }

    @Override
    public void getBootloaderVersion(byte sourceId)
    {
        _toy.sendApiCommand((byte)0x11, (byte)0x01, null, sourceId);
    }

	@Override
	public void removeGetBootloaderVersionResponseListener(
			HasGetBootloaderVersionResponseListener listener) {
        _getBootloaderVersionResponseListeners.remove(listener);
	}
}

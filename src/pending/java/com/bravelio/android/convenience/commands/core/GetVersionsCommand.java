/*
 * Queries the toy for version information and decodes an eight-byte reply into eight fields for
 * registered listeners. Only a non-null reply with a non-zero seq is decoded. A running offset,
 * varLength, takes one byte per field in order: RecVer, VerAPI, VerSB, app major, app minor, then
 * three bill-of-materials bytes. The first five stay numeric shorts from PrivateUtilities.toShort.
 * The last three are further turned into strings by
 * PrivateUtilities.byteToNibblesAndJoinForVersion. Each listener in a snapshot of the list then
 * receives the same values with its own ResponseStatus.
 */
package com.bravelio.android.convenience.commands.core;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.core.GetVersionsResponseListenerArgs;
import com.bravelio.android.convenience.listeners.core.HasGetVersionsResponseListener;
import com.bravelio.android.convenience.targets.core.HasGetVersionsWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetVersionsCommand
        implements HasGetVersionsCommand,
            HasGetVersionsWithTargetsCommand,
            HasCommandListenerHandler {
    public List<HasGetVersionsResponseListener> _getVersionsResponseListeners = new ArrayList<HasGetVersionsResponseListener>();

    public Toy _toy;
    
    /**
     * The byte pair registered here matches the pair the two getVersions overloads send, so change
     * all three together.
     */
    public GetVersionsCommand(Toy parentToy) {
        _toy = parentToy;
        _toy.registerApiCommand((byte)0, (byte)2, this);
    }
    
    private void handleGetVersionsResponse(byte[] data, long seq, byte errorCode) {
        ResponseStatus responseStatus;
        // Otherwise the reply is dropped and no listener is called.
        if ((data != null) && (seq != 0L)) {
            short RecVer;
            byte[] RecVerBytes;
            int varLength = 0;
            // Each field reads exactly one byte, so field n comes from data[n], up to data[7] for
            // billOfMaterialsBuild.
            RecVerBytes = Arrays.copyOfRange(data, varLength, varLength + 1);
            RecVer = PrivateUtilities.<Short>toShort(RecVerBytes);
            varLength += RecVerBytes.length;
            short VerAPI;
            byte[] VerAPIBytes;
            // copyOfRange zero-fills a read that starts exactly at the array end and throws if the
            // start is beyond it. So a payload of fewer than seven bytes throws before any
            // listener runs, and a seven-byte payload gives zero for the last field.
            VerAPIBytes = Arrays.copyOfRange(data, varLength, varLength + 1);
            VerAPI = PrivateUtilities.<Short>toShort(VerAPIBytes);
            varLength += VerAPIBytes.length;
            short VerSB;
            byte[] VerSBBytes;
            VerSBBytes = Arrays.copyOfRange(data, varLength, varLength + 1);
            VerSB = PrivateUtilities.<Short>toShort(VerSBBytes);
            varLength += VerSBBytes.length;
            short appMajorVersion;
            byte[] appMajorVersionBytes;
            appMajorVersionBytes = Arrays.copyOfRange(data, varLength, varLength + 1);
            appMajorVersion = PrivateUtilities.<Short>toShort(appMajorVersionBytes);
            varLength += appMajorVersionBytes.length;
            short appMinorVersion;
            byte[] appMinorVersionBytes;
            appMinorVersionBytes = Arrays.copyOfRange(data, varLength, varLength + 1);
            appMinorVersion = PrivateUtilities.<Short>toShort(appMinorVersionBytes);
            varLength += appMinorVersionBytes.length;
            String billOfMaterialsMajorVersion;
            byte[] billOfMaterialsMajorVersionBytes;
            // From here on, each byte is first read as a short and then converted to a String,
            // unlike the numeric fields above, and the listener args receive the strings.
            billOfMaterialsMajorVersionBytes = Arrays.copyOfRange(data, varLength, varLength + 1);
            short tempBillOfMaterialsMajorVersion = PrivateUtilities.<Short>toShort(billOfMaterialsMajorVersionBytes);
            billOfMaterialsMajorVersion = PrivateUtilities.byteToNibblesAndJoinForVersion(tempBillOfMaterialsMajorVersion);
            varLength += billOfMaterialsMajorVersionBytes.length;
            String billOfMaterialsMinorVersion;
            byte[] billOfMaterialsMinorVersionBytes;
            billOfMaterialsMinorVersionBytes = Arrays.copyOfRange(data, varLength, varLength + 1);
            short tempBillOfMaterialsMinorVersion = PrivateUtilities.<Short>toShort(billOfMaterialsMinorVersionBytes);
            billOfMaterialsMinorVersion = PrivateUtilities.byteToNibblesAndJoinForVersion(tempBillOfMaterialsMinorVersion);
            varLength += billOfMaterialsMinorVersionBytes.length;
            String billOfMaterialsBuild;
            byte[] billOfMaterialsBuildBytes;
            billOfMaterialsBuildBytes = Arrays.copyOfRange(data, varLength, varLength + 1);
            short tempBillOfMaterialsBuild = PrivateUtilities.<Short>toShort(billOfMaterialsBuildBytes);
            billOfMaterialsBuild = PrivateUtilities.byteToNibblesAndJoinForVersion(tempBillOfMaterialsBuild);
            varLength += billOfMaterialsBuildBytes.length;
            // Iterating a copy lets listener callbacks add or remove listeners without affecting
            // this notification pass.
            List<HasGetVersionsResponseListener> tempGetVersionsResponseListeners = new ArrayList<HasGetVersionsResponseListener>(this._getVersionsResponseListeners);
            for (HasGetVersionsResponseListener listener : tempGetVersionsResponseListeners) {
                responseStatus = new ResponseStatus(errorCode);

                // Arguments are passed in the same order the bytes were read.
                listener.getVersionsResponse(
                    responseStatus,
                    new GetVersionsResponseListenerArgs(
                        RecVer,
                        VerAPI,
                        VerSB,
                        appMajorVersion,
                        appMinorVersion,
                        billOfMaterialsMajorVersion,
                        billOfMaterialsMinorVersion,
                        billOfMaterialsBuild));
            }
        }
    }
    
    public void addGetVersionsResponseListener(HasGetVersionsResponseListener listener) {
        // Registrations equal to an existing listener are skipped, so each listener hears a given
        // response once.
        if (!this._getVersionsResponseListeners.contains(listener)) {
            this._getVersionsResponseListeners.add(listener);
        }
    }

    public void getVersions(
) {
        // Sends a null payload with (byte)-1 as the sequence, while the overload at the end passes
        // the caller's sequence instead.
        _toy.sendApiCommand((byte)0, (byte)2, null, (byte)-1);
    }
    
    public void handleFailure(byte sequenceNumber, String message, byte errorCode) {
        List<HasGetVersionsResponseListener> tempGetVersionsResponseListeners = new ArrayList<HasGetVersionsResponseListener>(this._getVersionsResponseListeners);
        for (HasGetVersionsResponseListener listener : tempGetVersionsResponseListeners) {
            ResponseStatus responseStatus = new ResponseStatus(false, sequenceNumber, message, errorCode);
            // No fields are decoded on failure, so the args are null and the status carries the
            // message and sequence number.
            listener.getVersionsResponse(responseStatus, null);
        }
    }
    
    public void handleResponse(byte[] data, long seq, byte errorCode) {
        this.handleGetVersionsResponse(data, seq, errorCode);
    }
    
    public void removeGetVersionsResponseListener(HasGetVersionsResponseListener listener) {
        // Removes one equal entry, and removing a listener that was never added has no effect.
        this._getVersionsResponseListeners.remove(listener);
    }
    
    public void getVersions(
        byte commandSequence) {
        _toy.sendApiCommand((byte)0, (byte)2, null, commandSequence);
    }
}

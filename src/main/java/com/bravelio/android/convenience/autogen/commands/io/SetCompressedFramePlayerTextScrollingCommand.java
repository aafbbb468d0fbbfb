/*
 * Sends one device command carrying text-scrolling settings for a frame player, then passes its
 * outcome to registered listeners. The constructor registers the object with the given Toy under
 * the same two command bytes that both send overloads use, so the three pairs must change
 * together. Each overload of setCompressedFramePlayerTextScrolling serializes its arguments
 * through toByteList, unwraps the list into a byte array and sends it; the shorter overload only
 * fixes the response flag. Outcomes come back through handleResponse or handleFailure, and each
 * notifies a snapshot of the single shared listener list.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerTextScrollingResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasSetCompressedFramePlayerTextScrollingWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetCompressedFramePlayerTextScrollingCommand implements
    HasSetCompressedFramePlayerTextScrollingCommand, 
    HasSetCompressedFramePlayerTextScrollingWithTargetsCommand, 
    HasCommandListenerHandler {

    /**
     * Holds listeners in insertion order; the add method skips duplicates by equals, so each
     * registered listener gets one callback per outcome.
     */
    private List<HasSetCompressedFramePlayerTextScrollingResponseListener> _setCompressedFramePlayerTextScrollingResponseListeners;

    /**
     * This Toy is used both for registration and for every send; a null Toy makes the constructor
     * throw a NullPointerException at the registerApiCommand call.
     */
    private Toy _toy;

    /**
     * Constructor
     *
     * @param inToy The Toy that this command runs on
     */
    public SetCompressedFramePlayerTextScrollingCommand(Toy inToy) {
        _setCompressedFramePlayerTextScrollingResponseListeners = new ArrayList<HasSetCompressedFramePlayerTextScrollingResponseListener>();

        _toy = inToy;

        // The pair (0x1a, 0x3b) given here must match the pair passed to sendApiCommand in both
        // overloads below.
        _toy.registerApiCommand((byte) 0x1a, (byte) 0x3b, this);
    }

    /**
     * Set Compressed Frame Player - Text Scrolling
     *
     *
     */
    public void setCompressedFramePlayerTextScrolling(short speed,
                                                      short duration,
                                                      short loopCount,
                                                      short color,
                                                      boolean useEmotion,
                                                      String framePlayerFileName, byte resFlag) {
        // A fresh payload is built on every call, with the field order fixed by toByteList.
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(speed, 
            duration, 
            loopCount, 
            color, 
            useEmotion, 
            framePlayerFileName));

        // The caller's resFlag is passed to the toy unchanged.
        _toy.sendApiCommand((byte) 0x1a, (byte) 0x3b, data, resFlag);
    }

    /**
     * Set Compressed Frame Player - Text Scrolling with default options
     *
     *
     */
    public void setCompressedFramePlayerTextScrolling(short speed,
                                                      short duration,
                                                      short loopCount,
                                                      short color,
                                                      boolean useEmotion,
                                                      String framePlayerFileName) {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(speed, 
            duration, 
            loopCount, 
            color, 
            useEmotion, 
            framePlayerFileName));

        // This overload differs from the other only in this fixed flag value; the same arguments
        // give a byte-for-byte identical payload.
        byte defaultResFlag = (byte) 0xff;
        _toy.sendApiCommand((byte) 0x1a, (byte) 0x3b, data, defaultResFlag);
    }


    /**
     * For the async calls
     *
     * @param data
     * @param seqNum
     */
    private void handleSetCompressedFramePlayerTextScrollingResponse(byte[] data, long seqNum, byte status) {
        // Iterating over a copy lets a listener add or remove listeners inside its callback
        // without a ConcurrentModificationException on the live list; such changes apply from the
        // next event on.
        ArrayList<HasSetCompressedFramePlayerTextScrollingResponseListener> deviceListenerArray = new ArrayList<HasSetCompressedFramePlayerTextScrollingResponseListener>(_setCompressedFramePlayerTextScrollingResponseListeners);

        for (HasSetCompressedFramePlayerTextScrollingResponseListener deviceAsyncData : deviceListenerArray) {
            // Only the status byte reaches listeners; the response data and the sequence number
            // are not passed on.
            deviceAsyncData.setCompressedFramePlayerTextScrollingResponse(new ResponseStatus(status));
        }

    }

    /**
     * Serialization of command
     *
     * @param speed
     * @param duration
     * @param loopCount
     * @param color
     * @param useEmotion
     * @param framePlayerFileName
     */
    public static List<Byte> toByteList(short speed,
                                        short duration,
                                        short loopCount,
                                        short color,
                                        boolean useEmotion,
                                        String framePlayerFileName) {
        // The layout is speed, duration, loopCount and color, each run through convertShortToByte
        // in that order, then one flag byte, then the file name in ASCII. For example, useEmotion
        // true and name "ab" end the list with 1 followed by the ASCII bytes of "ab\0".
        List<Byte> byteArray = new ArrayList<Byte>();
        byteArray.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(speed)));
        byteArray.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(duration)));
        byteArray.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(loopCount)));
        byteArray.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(color)));
        byteArray.add((byte) (useEmotion ? 1 : 0));
        // The appended '\0' terminates the name on the wire; a null name does not throw here,
        // because string concatenation turns it into the text "null".
        byteArray.addAll(PrivateUtilities.toAsciiByteList(framePlayerFileName + '\0'));
        return byteArray;
    }

    public void addSetCompressedFramePlayerTextScrollingResponseListener(HasSetCompressedFramePlayerTextScrollingResponseListener response) {
        // The contains check makes a repeated add a no-op, which keeps a listener from being
        // notified twice.
        if (!_setCompressedFramePlayerTextScrollingResponseListeners.contains(response)) {
            _setCompressedFramePlayerTextScrollingResponseListeners.add(response);
        }

    }

    public void removeSetCompressedFramePlayerTextScrollingResponseListener(HasSetCompressedFramePlayerTextScrollingResponseListener response) {
        // Removing a listener that was never added leaves the list unchanged.
        _setCompressedFramePlayerTextScrollingResponseListeners.remove(response);
    }

    @Override
    public void handleResponse(byte[] data, long seqNum, byte status) {
        handleSetCompressedFramePlayerTextScrollingResponse(data, seqNum, status);
    }

    @Override
    public void handleFailure(byte status, String errorMsg, byte errorCode) {
        // A failure reaches the same callback as a success, but with a status built from false,
        // the status byte, the message and the error code.
        ArrayList<HasSetCompressedFramePlayerTextScrollingResponseListener> listenerArray = new ArrayList<HasSetCompressedFramePlayerTextScrollingResponseListener>(_setCompressedFramePlayerTextScrollingResponseListeners);

        for (HasSetCompressedFramePlayerTextScrollingResponseListener responseArray : listenerArray) {
            responseArray.setCompressedFramePlayerTextScrollingResponse(
                    new ResponseStatus(false, status, errorMsg, errorCode));
        }

    }
}

/*
 * Sends an infrared message of five short values through a Toy and reports each reply to
 * listeners. The constructor registers this object under bytes 24 and 63, and both send overloads
 * use the same pair. The five values are turned into payload bytes by toByteList and then into an
 * array by unwrapByteList. A reply carries no decoded data, so listeners get only a
 * ResponseStatus.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasSendInfraredMessageResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasSendInfraredMessageWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Command Code: 0x3F
 * Command Name: Send Infrared Message
 *
 */
public class SendInfraredMessageCommand implements
        HasSendInfraredMessageCommand,
        HasSendInfraredMessageWithTargetsCommand, HasCommandListenerHandler {

    public Toy _toy;
    /**
     * Listeners that get a status for each reply or failure.
     */
    public List<HasSendInfraredMessageResponseListener> _sendInfraredMessageResponseListeners = new ArrayList<>();

    public SendInfraredMessageCommand(Toy toy) {
        _toy = toy;
        // Registering the same pair used for sending is how replies to this command reach
        // handleResponse.
        _toy.registerApiCommand((byte) 24,
                (byte) 63, this);
    }

    @Override
    public void addSendInfraredMessageResponseListener(
            HasSendInfraredMessageResponseListener listener) {
        // The contains check stops duplicate listeners, so each is called once per reply.
        if (!_sendInfraredMessageResponseListeners.contains(listener)) {
            _sendInfraredMessageResponseListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte code, String message, byte sequenceNum) {

        // A copy is looped over so callbacks may unsubscribe without breaking the loop.
        for (HasSendInfraredMessageResponseListener sendInfraredMessageResponseListener : new ArrayList<HasSendInfraredMessageResponseListener>(
                _sendInfraredMessageResponseListeners)) {

            sendInfraredMessageResponseListener.sendInfraredMessageResponse(new ResponseStatus(
                    false, code, message, sequenceNum));
        }

    }

    @Override
    public void handleResponse(byte[] bytes, long position, byte seqNum) {

        handleSendInfraredMessageResponse(bytes, position, seqNum);

    }

    /**
     * Bytes and position are not read here, so every reply counts as a success with its sequence
     * number.
     */
    private void handleSendInfraredMessageResponse(byte[] bytes,
                                                   long position, byte seqNum) {

        for (HasSendInfraredMessageResponseListener sendInfraredMessageResponseListener : new ArrayList<HasSendInfraredMessageResponseListener>(
                _sendInfraredMessageResponseListeners)) {

            sendInfraredMessageResponseListener
                    .sendInfraredMessageResponse(new ResponseStatus(seqNum));

        }

    }

    @Override
    public void removeSendInfraredMessageResponseListener(
            HasSendInfraredMessageResponseListener listener) {
        _sendInfraredMessageResponseListeners.remove(listener);

    }

    // ***************************** Commands ***************************** //

    @Override
    public void sendInfraredMessage(short message1, short message2,
                                    short message3, short message4, short message5) {
        // The byte order of the payload follows the argument order, message1 first.
        List<Byte> byteList = toByteList(message1, message2, message3,
                message4, message5);
        // The list of Byte objects is turned into a byte array because sendApiCommand takes the
        // payload as a byte array.
        byte[] userData = PrivateUtilities.unwrapByteList(byteList);

        // -1 is passed in place of a target id; the other overload passes the caller's targetId.
        _toy.sendApiCommand((byte) 24,
                (byte) 63, userData, (byte) -1);
    }

    @Override
    public void sendInfraredMessage(short message1, short message2, short message3, short message4, short message5, byte targetId) {
        List<Byte> byteList = toByteList(message1, message2, message3, message4, message5);
        byte[] userData = PrivateUtilities.unwrapByteList(byteList);

        // Payload building is the same as in the untargeted overload; only the last argument
        // differs.
        _toy.sendApiCommand((byte) 24,
                (byte) 63, userData, targetId);
    }

    /**
     * Public and static, so the payload can be built without a command instance; it returns a new
     * list each call.
     */
    public static List<Byte> toByteList(short message1, short message2,
                                        short message3, short message4, short message5) {

        List<Byte> byteList = new ArrayList<>();
        // Each short is converted with convertShortToByte and appended in turn, so every message's
        // bytes follow the previous one's.
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities
                .convertShortToByte(message1)));
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities
                .convertShortToByte(message2)));
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities
                .convertShortToByte(message3)));
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities
                .convertShortToByte(message4)));
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities
                .convertShortToByte(message5)));
        return byteList;
    }

}

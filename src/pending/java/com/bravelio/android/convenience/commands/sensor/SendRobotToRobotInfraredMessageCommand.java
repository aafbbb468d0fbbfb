/*
 * Sends a robot-to-robot infrared message of five short values through a Toy and reports each
 * reply to listeners. The constructor registers this object under bytes 24 and 42, and both send
 * overloads use the same pair. toByteList joins the five values' bytes in argument order, and
 * unwrapByteList turns that list into the array that is sent. A reply is not decoded, so listeners
 * get only a ResponseStatus with the sequence number, or a failed status with the error code and
 * message.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasSendRobotToRobotInfraredMessageResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasSendRobotToRobotInfraredMessageWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Command Code: 0x2A
 * Command Name: Send Robot To Robot Infrared Message
 *
 */
public class SendRobotToRobotInfraredMessageCommand
        implements
        HasSendRobotToRobotInfraredMessageCommand,
        HasSendRobotToRobotInfraredMessageWithTargetsCommand, HasCommandListenerHandler {

    public Toy _toy;
    /**
     * Listeners that get a status for each reply or failure, called in the order they were added.
     */
    public List<HasSendRobotToRobotInfraredMessageResponseListener> _sendRobotToRobotInfraredMessageResponseListeners = new ArrayList<>();

    public SendRobotToRobotInfraredMessageCommand(Toy toy) {
        _toy = toy;
        // 42 is the decimal form of the code in the class comment; replies to the command sent
        // with this pair come back here.
        _toy.registerApiCommand((byte) 24,
                (byte) 42, this);
    }

    @Override
    public void addSendRobotToRobotInfraredMessageResponseListener(
            HasSendRobotToRobotInfraredMessageResponseListener listener) {
        // The contains check makes repeated adds of the same listener do nothing.
        if (!_sendRobotToRobotInfraredMessageResponseListeners
                .contains(listener)) {
            _sendRobotToRobotInfraredMessageResponseListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte code, String message, byte sequenceNum) {

        // The loop runs over a copy, so a listener that removes itself does not disturb the loop.
        for (HasSendRobotToRobotInfraredMessageResponseListener sendRobotToRobotInfraredMessageResponseListener : new ArrayList<HasSendRobotToRobotInfraredMessageResponseListener>(
                _sendRobotToRobotInfraredMessageResponseListeners)) {

            // Failures pass the error code, message and sequence number inside a failed status.
            sendRobotToRobotInfraredMessageResponseListener.sendRobotToRobotInfraredMessageResponse(
                    new ResponseStatus(false, code, message, sequenceNum));
        }

    }

    @Override
    public void handleResponse(byte[] bytes, long position, byte seqNum) {

        handleSendRobotToRobotInfraredMessageResponse(bytes, position, seqNum);

    }

    private void handleSendRobotToRobotInfraredMessageResponse(byte[] bytes,
                                                               long position, byte seqNum) {

        // The payload and position are ignored, so each reply is reported as a success.
        for (HasSendRobotToRobotInfraredMessageResponseListener sendRobotToRobotInfraredMessageResponseListener : new ArrayList<HasSendRobotToRobotInfraredMessageResponseListener>(
                _sendRobotToRobotInfraredMessageResponseListeners)) {

            sendRobotToRobotInfraredMessageResponseListener
                    .sendRobotToRobotInfraredMessageResponse(new ResponseStatus(
                            seqNum));

        }

    }

    @Override
    public void removeSendRobotToRobotInfraredMessageResponseListener(
            HasSendRobotToRobotInfraredMessageResponseListener listener) {
        // Removing a listener that is not present has no effect.
        _sendRobotToRobotInfraredMessageResponseListeners.remove(listener);

    }

    // ***************************** Commands ***************************** //

    @Override
    public void sendRobotToRobotInfraredMessage(final short message1,
                                                final short message2, final short message3, final short message4,
                                                final short message5) {
        // The five values are placed in argument order, message1 first.
        List<Byte> byteList = toByteList(message1, message2, message3,
                message4, message5);
        // The list of Byte objects becomes the byte array that sendApiCommand takes.
        byte[] userData = PrivateUtilities.unwrapByteList(byteList);

        // -1 is passed in place of a target id, unlike the overload below that passes targetId.
        _toy.sendApiCommand((byte) 24,
                (byte) 42,
                userData, (byte) -1);
    }

    @Override
    public void sendRobotToRobotInfraredMessage(short message1, short message2, short message3, short message4, short message5, byte targetId) {
        // Builds the same payload as the untargeted overload; only the target differs.
        List<Byte> byteList = toByteList(message1, message2, message3,
                message4, message5);
        byte[] userData = PrivateUtilities.unwrapByteList(byteList);

        _toy.sendApiCommand((byte) 24,
                (byte) 42,
                userData, targetId);

    }


    /**
     * Public and static, so the payload can be built without a command instance; a new list is
     * made on each call.
     */
    public static List<Byte> toByteList(final short message1,
                                        final short message2, final short message3, final short message4,
                                        final short message5) {

        List<Byte> byteList = new ArrayList<>();
        // Each short goes through convertShortToByte and toByteList and is appended, so the bytes
        // of message2 follow those of message1, and so on.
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

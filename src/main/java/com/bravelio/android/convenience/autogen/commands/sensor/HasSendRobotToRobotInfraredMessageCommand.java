package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasSendRobotToRobotInfraredMessageResponseListener;

/**
 * Takes the same arguments as sendInfraredMessage: a length of 1 to 14 bits and four 14 bit chunks
 * covering bits 0 to 55, each in a short with its upper two bits ignored. For example, in a chunk
 * of 0x4005 the ignored top bits drop away and 0x0005 is what counts. The device's communications
 * layer applies Manchester coding, so callers pass raw bits, not encoded ones.
 */
public interface HasSendRobotToRobotInfraredMessageCommand {
    /**
     * Send an RR IR message on this BRAVELIO.
     * <p>
     * <b>bitstreamCodeLength</b> - Number of bits to send, 1 - 14
     * <p>
     * <b>bitstreamCode0</b> - Bits 0 thru 13
     * <p>
     * <b>bitstreamCode1</b> - Bits 14 thru 27
     * <p>
     * <b>bitstreamCode2</b> - Bits 28 thru 41
     * <p>
     * <b>bitstreamCode3</b> - Bits 42 thru 55
     * <p>
     * These parameters define the bitstream code to send. The BRAVELIO communications
     * layer formats the IR message using the Manchester bit coding. 
     * <p>The upper two bits are ignored.
     * @param bitstreamCodeLength short - Number of bits to send, 1 - 14
     * @param bitstreamCode0 short - Bits 0 thru 13
     * @param bitstreamCode1 short - Bits 14 thru 27
     * @param bitstreamCode2 short - Bits 28 thru 41
     * @param bitstreamCode3 short - Bits 42 thru 55
     * These parameters define the bitstream code to send. The BRAVELIO communications
     * layer formats the IR message using the Manchester bit coding. 
     * The upper two bits are ignored.
     */
    void sendRobotToRobotInfraredMessage(short bitstreamCodeLength, short bitstreamCode0, short bitstreamCode1, short bitstreamCode2, short bitstreamCode3);
    
    /**
     * Add a listener for SendRobotToRobotInfraredMessage
     *
     * This method registers the specified listener to receive notifications
     * if a response to the SendRobotToRobotInfraredMessage command has occurred.
     * 
     * @param listener The listener to add
     */
    void addSendRobotToRobotInfraredMessageResponseListener( HasSendRobotToRobotInfraredMessageResponseListener listener );
    
    /**
     * Remove a listener for SendRobotToRobotInfraredMessage
     *
     * This method removes the specified listener from receiving notifications
     * if a response to the SendRobotToRobotInfraredMessage command has occurred.
     * 
     * @param listener The listener to remove
     */
    void removeSendRobotToRobotInfraredMessageResponseListener( HasSendRobotToRobotInfraredMessageResponseListener listener );
}

package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasSendInfraredMessageResponseListener;

/**
 * The message is split into 14 bit chunks: bitstreamCode0 holds bits 0 to 13, bitstreamCode1 bits
 * 14 to 27, and so on up to bit 55. Each chunk fits in a short, and only its low 14 bits count
 * because the upper two are ignored. For a value v, bitstreamCode0 is v & 0x3FFF and
 * bitstreamCode1 is (v >> 14) & 0x3FFF. The largest chunk is 0x3FFF, or 16383.
 */
public interface HasSendInfraredMessageCommand {
    /**
     * Send an IR message on this BRAVELIO.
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
    void sendInfraredMessage(short bitstreamCodeLength, short bitstreamCode0, short bitstreamCode1, short bitstreamCode2, short bitstreamCode3);
    
    /**
     * Add a listener for SendInfraredMessage
     *
     * This method registers the specified listener to receive notifications
     * if a response to the SendInfraredMessage command has occurred.
     * 
     * @param listener The listener to add
     */
    void addSendInfraredMessageResponseListener( HasSendInfraredMessageResponseListener listener );
    
    /**
     * Remove a listener for SendInfraredMessage
     *
     * This method removes the specified listener from receiving notifications
     * if a response to the SendInfraredMessage command has occurred.
     * 
     * @param listener The listener to remove
     */
    void removeSendInfraredMessageResponseListener( HasSendInfraredMessageResponseListener listener );
}

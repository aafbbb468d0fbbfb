package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSetAllLedsWith16BitMaskResponseListener;

/**
 * The 16-bit mask is carried in an int, so a mask with bit 15 set stays positive.
 */
public  interface HasSetAllLedsWith16BitMaskCommand
{
    /**
     * adds listener for the setAllLedsWith16BitMaskResponse event
     **/
    public void addSetAllLedsWith16BitMaskResponseListener(HasSetAllLedsWith16BitMaskResponseListener setAllLedsWith16BitMaskListener);
    
    /**
     * removes listener for the setAllLedsWith16BitMaskResponse event
     */
    public void removeSetAllLedsWith16BitMaskResponseListener(HasSetAllLedsWith16BitMaskResponseListener setAllLedsWith16BitMaskListener);
    
    /**
     * Sets all LEDs using a 16-bit mask and color values.
     * 
     * @param mask A 16-bit mask.
     * @param colors An array of color values.
     **/
    public void setAllLedsWith16BitMask(int mask, short[] colors);
}

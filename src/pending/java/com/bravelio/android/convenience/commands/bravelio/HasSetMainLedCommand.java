package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasSetMainLedResponseListener;

/**
 * The color is given as three separate intensities. The result of each request reaches the
 * registered listeners.
 */
public interface HasSetMainLedCommand {
    public void addSetMainLedResponseListener(HasSetMainLedResponseListener listener);

    /**
     * Set Main LED Color
     * @param r Red LED Intensity
     * @param g Green LED Intensity
     * @param b Blue LED Intensity
     */
    public void setMainLed(short r, short g, short b);

    public void removeSetMainLedResponseListener(HasSetMainLedResponseListener listener);

}

package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasEnableColorDetectionNotifyResponseListener;

/**
 * Both thresholds are ignored when enable is false, so any values may be passed when disabling.
 * Events also need color detection mode enabled through enableColorDetection; turning on only this
 * notify yields nothing.
 */
public interface HasEnableColorDetectionNotifyCommand
{
    /**
     * This command enables color detection notify events to be sent to the sender of this command.
     * In order to receive color detection notify events, color detection mode must also be enabled on the bravelio.
     *
     * @param enable            Enable or disabled sending of color detection notify events. When disabled, samples are still taken.
     * @param minRespondFreq    Minimum amount of time between responses in ms. Only has an effect if enable == true.
     * @param minRespondChange  Minimum change in RawRgbcData.IrLed in order to send a response, provided that minRespondFreq has crossed. Only has an effect if enable == true.
     */
    public void enableColorDetectionNotify(boolean enable, int minRespondFreq, short minRespondChange);

    /**
     * Receives the reply to enableColorDetectionNotify, not the color events.
     */
    public void addEnableColorDetectionNotifyResponseListener(HasEnableColorDetectionNotifyResponseListener listener);
    public void removeEnableColorDetectionNotifyResponseListener(HasEnableColorDetectionNotifyResponseListener listener);
}

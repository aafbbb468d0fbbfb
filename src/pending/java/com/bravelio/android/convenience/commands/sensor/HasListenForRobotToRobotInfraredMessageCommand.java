package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasListenForRobotToRobotInfraredMessageResponseListener;

/**
 * flags is a short so it can hold an unsigned value of up to 8 bits, from 0 to 255. The timeout is
 * in milliseconds, for example 5000 listens for five seconds.
 */
public interface HasListenForRobotToRobotInfraredMessageCommand
{
    /**
     * By calling this command, you are listening to robot-to-robot infrared messages for up to a designated number of milliseconds.
     *
     * @param flags     Max 8 - bits with which to activate incoming IR decoders.
     * @param messageTimeoutMilliseconds    How long to listen for a message before timing out.
     */
    void listenForRobotToRobotInfraredMessage(short flags, long messageTimeoutMilliseconds);

    /**
     * Receives replies to listenForRobotToRobotInfraredMessage.
     */
    void addListenForRobotToRobotInfraredMessageResponseListener(HasListenForRobotToRobotInfraredMessageResponseListener listener);
    void removeListenForRobotToRobotInfraredMessageResponseListener(HasListenForRobotToRobotInfraredMessageResponseListener listener);
}

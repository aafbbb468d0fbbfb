package com.bravelio.android.convenience.commands.core;

import com.bravelio.android.convenience.listeners.core.HasSleepResponseListener;

/**
 * Command interface for managing
 *   Put robot in deep sleep or sleep. 
<br> 
 Put robot deep sleep, sleep. Deep sleep and sleep close connection. The second Robot. In R1 or Bluetooth legacy modes. A wake disconnect is required after user initiated wake. The host processor is used to keep the bluetooth module awake and that keeps the bluetooth connection alive.<p>
Sending the 0x3, Deep Sleep, 0 to 0xFFFF, 0xFFFFFFFF wake command will put the robot in low power consumption mode. Wakeup will only happen under 1 condition:<p>
= The user tapped the robot to wake it up (or power cycling the toy). When the robot wakes it will disconnect itself from the controller and advertise its Bluetooth name again.<p>
Important: When the command is sent to wake up the toy assuming it has power it will wake up after the designated time has elapsed regardless of the toy’s current state and then stay awake unless a sleep command is given or it gets asleep via a sleep event.<p>
Note: The robot will jump into the bootloader if the DATA byte has reserve set to 0xDEAD64CE. The robot will be put into sleep before bootloader continues.<p>
 */
public interface HasSleepCommand {

    
    /**
     * Initiates sending the command to the toy to sleep.
     *
     * @param    interval  The sleep interval option.
     * @param    time wakeup time; if 0 then no time based wakeup.
     * @param    reserve 0xDEAD64CE jump to bootloader
     */
    void sleep(CoreEnums.IntervalOptions interval, short time, int reserve);

    /**
     * Adds a listener that will be notified when a sleep response is received
     *
     * @param    listener an implementation of the HasSleepResponseListener interface 
     */
    void addSleepResponseListener(HasSleepResponseListener listener);

    /**
     * Removes a sleep response listener
     *
     * @param listener the reference to the listener that should be removed
     */
    void removeSleepResponseListener(HasSleepResponseListener listener);
}

package com.bravelio.android.convenience.commands.core;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.core.HasSleepResponseListener;
import com.bravelio.android.convenience.targets.core.HasSleepWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/** Handles the sleep command */
public class SleepCommand implements HasSleepCommand, HasSleepWithTargetsCommand, HasCommandListenerHandler {

    /**
     * Listeners for sleep results. The list holds no duplicates, and notifications loop over a
     * copy so callbacks may add or remove listeners.
     */
    public List<HasSleepResponseListener> _sleepResponseListeners;
    public Toy _toy;

    public SleepCommand(Toy toy) {
        this._sleepResponseListeners = new ArrayList<HasSleepResponseListener>();

        // Registering under device 0, command 34 routes sleep responses and failures back to this
        // instance.
        _toy = toy;
        // device 0, command 34 (sleep)
        toy.registerApiCommand((byte) 0, (byte) 34, this);

    }


    /**
     * Notifies all of the sleep listeners that a response has been received
     *
     * @param newData the response from the toy. There is no data returned from
     * sleep responses
     */
    private void handleSleepResponse(byte[] newData, long callbackId, byte target) {
        // iterate over a copy so listeners may modify the list while being notified
        for (HasSleepResponseListener listener : new ArrayList<HasSleepResponseListener>(_sleepResponseListeners)) {
            // Each listener gets a fresh ResponseStatus holding only the target of the response.
            listener.sleepResponse(new ResponseStatus(target));
        }
    }

    /**
     * The order of the three appends is the field order of the message body: interval option, then
     * wakeup time, then the bootloader value. A null intervalOption throws NullPointerException
     * before anything is sent.
     */
    public static List<Byte> toByteList(CoreEnums.IntervalOptions intervalOption, short wakeupSeconds, int dataJumpToBootloader) {

        List<Byte> argList = new ArrayList<Byte>();

        argList.addAll(PrivateUtilities.toByteList((short) intervalOption.getIndex()));
        argList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(wakeupSeconds)));
        argList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(dataJumpToBootloader)));
        return argList;
    }

    /**
     * Adds a listener that will be notified when a sleep response is received
     *
     * @param    listener an implementation of the HasSleepResponseListener
     * interface
     */
    @Override
    public void addSleepResponseListener(HasSleepResponseListener listener) {
        // Duplicates are rejected by equals, so each listener gets one callback per response.
        if (!_sleepResponseListeners.contains(listener)) {
            _sleepResponseListeners.add(listener);
        }
    }

    /**
     * Handles the failure when trying to send commands and notifies the
     * listeners
     *
     * @param errorCode the error code
     * @param errorCodeString the error code as a string
     * @param callbackId the number sent when the message was sent to request a
     * callback
     */
    @Override
    public void handleFailure(byte errorCode, String errorCodeString, byte callbackId) {

        // Every listener hears every failure. The callbackId is carried in the status, not used to
        // select listeners.
        for (HasSleepResponseListener response : new ArrayList<HasSleepResponseListener>(_sleepResponseListeners)) {
            // handle the failure and notify the listeners
            response.sleepResponse(new ResponseStatus(false, errorCode, errorCodeString, callbackId));
        }
    }

    /**
     * Hand the response from the main class and notify the listeners
     *
     * @param newData the response data
     * @param callbackId the number sent when the message was sent to request a
     * callback
     */
    @Override
    public void handleResponse(byte[] newData, long callbackId, byte target) {
        handleSleepResponse(newData, callbackId, target);

    }

    /**
     * Removes a sleep response listener
     *
     * @param listener the reference to the listener that should be removed
     */
    @Override
    public void removeSleepResponseListener(HasSleepResponseListener listener) {
        // Removing a listener that is not present leaves the list unchanged.
        _sleepResponseListeners.remove(listener);
    }

    /**
     * Sends a request to the toy to sleep.
     *
     * @param intervalOption the sleep interval option
     * @param wakeUpSec wakeup time; if 0 then no wakeup
     * @param dataJumpToBootloader the jump to bootload information, leave as 0
     * for non development reasons
     */
    @Override
    public void sleep(CoreEnums.IntervalOptions intervalOption, short wakeUpSec, int dataJumpToBootloader) {
        // build the message body
        byte[] dataField = PrivateUtilities.unwrapByteList(toByteList(intervalOption, wakeUpSec, dataJumpToBootloader));

        // send the api command
        _toy.sendApiCommand((byte) 0, (byte) 34, dataField, (byte) -1);
    }

    /**
     * Builds the same body as the untargeted sleep but sends it to the given target instead of -1.
     */
    @Override
    public void sleep(CoreEnums.IntervalOptions intervalOption, short wakeUpSec, int dataJumpToBootloader, byte target) {
        // build the message body
        byte[] dataField = PrivateUtilities.unwrapByteList(toByteList(intervalOption, wakeUpSec, dataJumpToBootloader));

        // send the api command
        _toy.sendApiCommand((byte) 0, (byte) 34, dataField, target);
    }
}

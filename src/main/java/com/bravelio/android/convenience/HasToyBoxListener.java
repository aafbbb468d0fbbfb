package com.bravelio.android.convenience;

import java.util.List;

/**
 * Callbacks from ToyBox about discovery, connecting, pairing and putting toys away.
 */
public interface HasToyBoxListener {

    /**
     * Notifies the delegate that a classic Bluetooth device pairing success, failure or timeout has occurred
     * @param info the Bluetooth information
     */
    void pairedClassicDevices(List<String> info);

    /**
     * Notifies the delegate that the specified service was unable to connect to the toy
     * @param toyName the name of the toy
     */
    void readyToyFailed(String toyName);

    /**
     * Notifies the delegate that the specified service was unable to connect to the toy
     * @param toyName the name of the toy
     */
    void readyToyFailedInCharger(String toyName);

    /**
     * Notifies the delegate of a toy that is not able to be updated.
     * @param toy the toy
     */
    @SuppressWarnings("unused")
    void toyCorrupt(Toy toy);

    /**
     * Notifies the delegate that Bravelio has been found. You must call readyToy in order to be able to interact with Bravelio.
     * @param name the name of the toy
     * @param strength the RSSI signal strength
     * @param state the state of this toy
     */
    @SuppressWarnings("unused")
    void toyFound(String name, int strength, int state);

    /**
     * Notifies the delegate that the specified toy has been successfully put away.
     * @param name the name of the toy
     */
    void toyPutAway(String name);

    /**
     * Notifies the delegate that the specified toy is ready.
     * @param theToy the toy
     */
    void toyReady(Toy theToy);
}

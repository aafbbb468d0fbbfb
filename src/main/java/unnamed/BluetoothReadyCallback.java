/*
 * Callback with an optional start hook and a required action to run.
 */
package unnamed;

public abstract class BluetoothReadyCallback {
    public void onStart() {}

    public abstract void perform();
}

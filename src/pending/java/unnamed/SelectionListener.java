/*
 * Listener with two callbacks: one takes an int, the other a CompassReading.
 */
package unnamed;

public interface SelectionListener {
    void onIndexSelected(int direction);

    void onDataLoaded(CompassReading reading);
}

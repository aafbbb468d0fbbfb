package unnamed;

/**
 * Hears a SliderControl move: the new position and whether the user moved it.
 */
public interface SliderValueChangeListener {
    void onValueChanged(int value, boolean fromUser);
}

package unnamed;

/**
 * The aim dialog's two states: STATIC shows the aim button, AIMING runs the compass animation.
 */
public enum AimState {
    STATIC,
    AIMING
}

/*
 * Lists three input source constants, with RC at ordinal zero.
 */
package unnamed;

public enum InputSource2 {
    RC,
    KEYBOARD,
    JOYSTICK;

    private static final hh1 $ENTRIES = new ih1(values());

    InputSource2() {
    }
}

/*
 * Three-state setting with DEFAULT alongside explicit ON and OFF values.
 */
package unnamed;

public enum ToggleMode {
    DEFAULT,
    ON,
    OFF;
}

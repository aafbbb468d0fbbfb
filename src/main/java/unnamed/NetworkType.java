/*
 * Six network-condition constants with no fields or behaviour; only their identity and order carry
 * meaning.
 */
package unnamed;

public enum NetworkType {
    NOT_REQUIRED,

    CONNECTED,

    UNMETERED,

    NOT_ROAMING,

    METERED,

    TEMPORARILY_UNMETERED
}

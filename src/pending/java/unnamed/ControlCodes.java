/*
 * Holds one shared constant: a GservicesFlagReader built around the byte 27.
 */
package unnamed;

public abstract class ControlCodes {

    public static final GservicesFlagReader ESCAPE_BYTE = new GservicesFlagReader((byte) 27);
}

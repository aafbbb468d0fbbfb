/*
 * Enumerates three sign modes, DEFAULT, SIGNED and FIXED, with ordinals 0 to 2.
 */
package unnamed;

public enum SignMode {
	DEFAULT,
	SIGNED,
	FIXED
}

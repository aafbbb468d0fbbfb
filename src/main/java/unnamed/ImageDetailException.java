/*
 * A checked exception with no fields, message or behaviour beyond Exception.
 */
package unnamed;

public final class ImageDetailException extends Exception {}

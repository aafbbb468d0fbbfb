/*
 * Abstract subclass of ClientConnectionBase that adds no members of its own.
 */
package unnamed;

public abstract class BaseHolder extends ClientConnectionBase {}

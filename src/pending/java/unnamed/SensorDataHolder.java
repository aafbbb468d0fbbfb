/*
 * Abstract SensorDataBase subtype that declares no members of its own.
 */
package unnamed;

public abstract class SensorDataHolder extends SensorDataBase {}

/*
 * Abstract subtype of AbstractSensorData that declares no members of its own.
 */
package unnamed;

public abstract class SensorDataBase extends AbstractSensorData {
}

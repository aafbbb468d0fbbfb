/*
 * Interface adding nothing to RobotDataSourceBase; implementers meet only that contract.
 */
package unnamed;

public interface RobotDataSource extends RobotDataSourceBase {
}

/*
 * Contract for a drive controller that can start, stop and move by direction and x.
 */
package unnamed;

public interface RobotDriveController {
    void moveTo(double direction, double x);

    void start();

    void stop();
}

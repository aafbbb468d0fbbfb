/*
 * Abstract base that adds no members of its own to NetworkUtils.
 */
package unnamed;

public abstract class BaseRobotFragment extends NetworkUtils {
}

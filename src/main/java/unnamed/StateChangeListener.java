package unnamed;

/**
 * Marks the screen that a ThreeStateSwitch reports its state changes to (LessonStepsFragment).
 */
public interface StateChangeListener {
}

package unnamed;

/**
 * Marks the screen that hosts the lesson steps beside the canvas (LessonStepsFragment).
 */
public interface LessonStepsHost {
}

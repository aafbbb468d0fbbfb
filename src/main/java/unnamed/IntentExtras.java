/*
 * Holds string constants, each built at class load from the fully qualified class name, a dot and
 * the constant's own name, for example "unnamed.IntentExtras.EXTRA_CANVAS_TYPE"; the abstract
 * class only serves as their holder.
 */
package unnamed;

public abstract class IntentExtras {
    public static final String EXTRA_CANVAS_TYPE = IntentExtras.class.getName() + ".EXTRA_CANVAS_TYPE";
    public static final String EXTRA_LOAD_TUTORIAL = IntentExtras.class.getName() + ".EXTRA_LOAD_TUTORIAL";
    public static final String EXTRA_ROBOT_TYPES = IntentExtras.class.getName() + ".EXTRA_ROBOT_TYPES";
    public static final String EXTRA_USER_PROGRAM_FILE_CWIST_ID = IntentExtras.class.getName() + ".EXTRA_USER_PROGRAM_FILE_CWIST_ID";
    public static final String INTENT_CLEAR_CHART_AXIS_STATES = IntentExtras.class.getName() + ".INTENT_CLEAR_CHART_AXIS_STATES";
    public static final String INTENT_PROGRAM_RUNNING_STATE_CHANGED = IntentExtras.class.getName() + ".INTENT_PROGRAM_RUNNING_STATE_CHANGED";
}

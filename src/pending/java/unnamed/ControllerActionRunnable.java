/*
 * Runs one of three RequestContext actions on a stored action name, chosen by $id at run time: 0
 * starts it, 1 stops it, and any other value resets it.
 */
package unnamed;

public final class ControllerActionRunnable implements NoArgCallback {
    public final byte $id;
    public final RequestContext controller;
    public final String actionName;

    public ControllerActionRunnable(RequestContext controller, String actionName, byte id) {
        this.$id = id;
        this.controller = controller;
        this.actionName = actionName;
    }

    @Override
    public final void run() {
        switch (this.$id) {
            case 0 -> {
                controller.startAction(this.actionName);
            }
            case 1 -> {
                controller.stopAction(this.actionName);
            }
            // Covers every id other than 0 and 1, for example 2 or -1.
            default -> {
                controller.resetAction(this.actionName);
            }
        }
    }
}

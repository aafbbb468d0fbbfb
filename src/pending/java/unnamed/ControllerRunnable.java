/*
 * Runnable that calls controller.dispatch(-1, -1) when run. All four mode branches make this same
 * call, so the mode byte does not change what happens.
 */
package unnamed;

public final class ControllerRunnable implements Runnable {

    public final byte mode;
    public final MainThreadPoster controller;

    public ControllerRunnable(MainThreadPoster mainThreadPoster, byte b) {
        this.mode = b;
        this.controller = mainThreadPoster;
    }

    @Override
    public final void run() {

        switch (mode) {
            case 0:
                controller.dispatch(-1, -1);
                return;
            case 1:
                controller.dispatch(-1, -1);
                return;
            case 2:
                controller.dispatch(-1, -1);
                return;
            default: {
                controller.dispatch(-1, -1);
                return;

            }
        }
    }

}

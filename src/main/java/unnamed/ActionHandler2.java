package unnamed;

public abstract class ActionHandler2 {
    /**
     * Optional hook that does nothing unless overridden. Only perform is required.
     */
    public void onStart() {}

    public abstract void perform();
}

package unnamed;

public final class ThreadNode {
    /**
     * Built with the marker constructor, so it holds no thread.
     */
    public static final ThreadNode SENTINEL = new ThreadNode(0);
    public volatile Thread thread;
    public volatile ThreadNode next;

    /**
     * Registers the calling thread in this node through the shared atomic helper.
     */
    public ThreadNode() {
        Completer.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    // creates a node without registering the current thread
    public ThreadNode(int marker) {
    }
}

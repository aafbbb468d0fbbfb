package unnamed;

/**
 * Notified of successful completion or failure.
 */
public interface ExecutionCallback {
    /**
     * Notifies successful completion
     */
    void onComplete(Digestable context, Object result, TaskInfo stage, int routeId, Digestable routeSubId);

    /**
     * Notifies unsuccessful completion
     */
    void onFailure(Digestable context, Exception ex, TaskInfo stage, int routeId);
}

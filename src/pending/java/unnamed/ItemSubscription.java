/*
 * Pairs a ProjectCursorMapper with an ActivityApi listener; both are fixed at construction.
 */
package unnamed;

public final class ItemSubscription extends CollectionUtils2 {
    public final ActivityApi listener;
    public final ProjectCursorMapper project;

    public ItemSubscription(ProjectCursorMapper projectCursorMapper, ActivityApi activityApi) {
        this.project = projectCursorMapper;
        this.listener = activityApi;
    }
}

/*
 * Holds the given toolbar host for use by the BaseDelegate subclass; it adds no behavior.
 */
package unnamed;

public final class ToolbarDelegate extends BaseDelegate {
    public final androidx.appcompat.widget.ToolbarHost toolbar;

    public ToolbarDelegate(androidx.appcompat.widget.ToolbarHost toolbar) {
        this.toolbar = toolbar;
    }

}

/*
 * Listener told when a MenuItemModel is added to or removed from a FrameData.
 */
package unnamed;

public interface ItemChangeListener {

    void onItemAdded(FrameData frameData, MenuItemModel menuItemModel);

    void onItemRemoved(FrameData frameData, MenuItemModel menuItemModel);

}

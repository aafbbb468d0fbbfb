/*
 * A List that also exposes an item, child list and refresh.
 */
package unnamed;

import java.util.List;

public interface ItemList3
    extends List
{

    public abstract Object getItem();

    public abstract List getChildren();

    public abstract void refresh();
}

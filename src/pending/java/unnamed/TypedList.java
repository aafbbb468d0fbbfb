/*
 * List extension adding copy, plain-list view, item lookup and sorting by Sorter.
 */
package unnamed;

import java.util.List;

public interface TypedList extends List {
    TypedList copy();

    List asList();

    Object getItem(int position);

    void sortBy(Sorter sorter);
}

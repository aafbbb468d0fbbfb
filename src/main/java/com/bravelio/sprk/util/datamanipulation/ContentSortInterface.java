/*
 * Lets a holder of content re-sort it by a SortByType.
 */
package com.bravelio.sprk.util.datamanipulation;

public interface ContentSortInterface {
    void sortContent(SortByType sortByType);
}

/*
 * Implemented by items that report whether they match a search query string.
 */
package com.bravelio.sprk.programs.interfaces;

public interface Searchable {

    boolean matchesSearchQuery(String query);
}

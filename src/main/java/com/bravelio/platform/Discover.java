/*
 * Plain holder with one public int field, filtersNotUsedYet, initialized to 0.
 */
package com.bravelio.platform;

class Discover {
    public int filtersNotUsedYet = 0;

    public Discover() {
    }
}

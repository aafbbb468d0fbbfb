package com.bravelio.sprk.model.datastores;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a server list, {count, next, previous, results}; next and previous are the
 * absolute URLs of the neighbouring pages, or null.
 */
public class PageableModel<T> {
    public int count;
    public String next;
    public String previous;
    public List<T> results = new ArrayList<>();

    public List<T> getResults() {
        return results;
    }

    public void setResults(List<T> results) {
        this.results = results;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }

    public void setCount(int count) {
        this.count = count;
    }
}

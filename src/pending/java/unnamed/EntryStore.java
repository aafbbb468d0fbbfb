/*
 * Lets callers read, test for, and store JsValue entries by string key.
 */
package unnamed;

public interface EntryStore {
    JsValue getEntry(String key);

    boolean containsEntry(String key);

    void putEntry(String key, JsValue value);
}

/*
 * Holds a key and the two values that collided under it, and builds an IllegalArgumentException
 * whose message names both entries.
 */
package unnamed;

public final class DuplicateKeyEntry {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateKeyEntry(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final IllegalArgumentException duplicateKeyException() {
        Object key = this.key;
        String keyStr = String.valueOf(key);
        String firstValueStr = String.valueOf(this.firstValue);
        String keyStr2 = String.valueOf(key);
        String secondValueStr = String.valueOf(this.secondValue);
        // The 39 is the fixed text: 32 characters of "Multiple entries with same key: ", two "="
        // and the five of " and ". With the key string counted twice, the builder is sized exactly
        // to the message.
        int size = keyStr.length() + 39;
        int size1 = firstValueStr.length() + size;
        int size2 = keyStr2.length() + size1;
        int size3 = secondValueStr.length() + size2;
        String message = new StringBuilder(size3).append("Multiple entries with same key: ").append(keyStr).append("=").append(firstValueStr).append(" and ").append(keyStr2).append("=").append(secondValueStr).toString();
        return new IllegalArgumentException(message);
    }
}

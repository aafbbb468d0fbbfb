package unnamed;

import android.util.SparseArray;

public final class KeyTrieNode {
    public final SparseArray children;
    public FontCodepointTable value;

    public KeyTrieNode(int capacity) {
        this.children = new SparseArray(capacity);
    }

    /**
     * len is the last index consumed, inclusive. With index 0 and len 2, codepoints 0, 1 and 2
     * make three levels, and the table is stored on the third node.
     */
    public final void insert(FontCodepointTable table, int index, int len) {
        int index2 = index + 1;
        KeyTrieNode node = (KeyTrieNode) this.children.get(table.getCodepoint(index));
        if (node == null) {
            KeyTrieNode newNode = new KeyTrieNode(1);
            this.children.put(table.getCodepoint(index), newNode);
            node = newNode;
        }
        if (len > index) {
            node.insert(table, index2, len);
        } else {
            node.value = table;
        }
    }
}

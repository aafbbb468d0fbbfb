/*
 * Handles repeated-field lists stored inside message objects at raw offsets, which are read and
 * written through UnsafeMemory. It can freeze a list, merge one message's list into another's, or
 * fetch a writable list. FULL_SCHEMA and LITE_SCHEMA are shared subclass instances.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class ListFieldSchema {
    public static final FullListFieldSchema FULL_SCHEMA = new FullListFieldSchema();
    public static final LiteListFieldSchema LITE_SCHEMA = new LiteListFieldSchema();

    /**
     * The list at offset assigned takes one of four paths. A TypedList is replaced by its copy(),
     * and an already unmodifiable class is left alone. A list with both markers has its mutable
     * flag cleared in place, and any other list is replaced by a Collections.unmodifiableList
     * wrapper.
     */
    public void makeImmutableListAt(long assigned, Object messageField) {
        List<Object> list = (List<Object>) UnsafeMemory.getObject(assigned, messageField);
        List result;
        
        if (list instanceof TypedList) {
            result = ((TypedList) list).copy();
            UnsafeMemory.putObject(assigned, messageField, result);
        } else if (!FullListFieldSchema.UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            if ((list instanceof RandomAccessMarker) && (list instanceof MutableMarker)) {
                ProtoArrayList arrayList = (ProtoArrayList) list;
                if (arrayList.mutable) {
                    arrayList.mutable = false;
                }
            } else {
                result = Collections.unmodifiableList(list);
                UnsafeMemory.putObject(assigned, messageField, result);
            }
        }
    }

    /**
     * A base of [a] with an extension of [b, c] leaves [a, b, c] in base. An empty base ends up
     * holding the extension's own list object.
     */
    public void mergeListsAt(ServiceCallback2 baseMessage, ServiceCallback2 extensionMessage, long assigned) {
        List<?> extensionList = (List<?>) UnsafeMemory.getObject(assigned, extensionMessage);
        List<Object> mutableBase = FullListFieldSchema.getOrCreateList(baseMessage, assigned, extensionList.size());
        int baseSize = mutableBase.size();
        int extSize = extensionList.size();
        
        if (baseSize > 0 && extSize > 0) {
            mutableBase.addAll(extensionList);
        }
        
        Object toStore;
        if (baseSize > 0) {
            toStore = mutableBase;
        } else {
            toStore = extensionList;
        }
        
        UnsafeMemory.putObject(assigned, baseMessage, toStore);
    }

    public List mutableListAt(long assigned, Object messageField) {
        // This uses the same helper as mergeListsAt, passing 10 where mergeListsAt passes the
        // extension list's size.
        return FullListFieldSchema.getOrCreateList(messageField, assigned, 10);
    }
}

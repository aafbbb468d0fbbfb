package com.bravelio.sprk.ui.adapters;

import java.util.HashMap;
import java.util.Map;

/**
 * A DataBindAdapter with one binder per enum constant; the view type is the constant's ordinal.
 * Subclasses say which constant holds a position and which constant an ordinal is.
 */
public abstract class EnumMapBindAdapter<E extends Enum<E>> extends DataBindAdapter {

    private final Map<E, DataBinder> binderMap = new HashMap<>();

    public abstract E getEnumFromPosition(int position);

    public abstract E getEnumFromOrdinal(int ordinal);

    public void putBinder(E e, DataBinder binder) {
        binderMap.put(e, binder);
    }

    public DataBinder getDataBinder(E e) {
        return binderMap.get(e);
    }

    @Override
    public DataBinder getDataBinder(int viewType) {
        return getDataBinder(getEnumFromOrdinal(viewType));
    }

    @Override
    public int getItemCount() {
        int itemCount = 0;
        for (DataBinder binder : binderMap.values()) {
            itemCount += binder.getItemCount();
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        return getEnumFromPosition(position).ordinal();
    }

    @Override
    public int getPosition(DataBinder binder, int binderPosition) {
        E targetType = null;
        for (Map.Entry<E, DataBinder> entry : binderMap.entrySet()) {
            if (entry.getValue() == binder) {
                targetType = entry.getKey();
                break;
            }
        }
        // Rows before the binder's first one: count until the position's type is the binder's.
        int position = 0;
        int count = getItemCount();
        while (position < count && getEnumFromPosition(position) != targetType) {
            position++;
        }
        return position + binderPosition;
    }

    @Override
    public int getBinderPosition(int position) {
        E type = getEnumFromPosition(position);
        int first = position;
        while (first > 0 && getEnumFromPosition(first - 1) == type) {
            first--;
        }
        return position - first;
    }
}

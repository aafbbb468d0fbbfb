package com.bravelio.sprk;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingMapper;
import unnamed.BoundView;
import unnamed.Logger6;
import unnamed.MessageItemBinding;
import unnamed.TypedFactory;

/**
 * Maps the single data-binding layout, message_item, to its binding class; every view is checked
 * against that one layout.
 */
public class DataBinderMapperImpl extends BindingMapper {
  public static final SparseIntArray layoutIds = new SparseIntArray(1);
  
  static  {
    layoutIds.put(R.layout.message_item, 1);
  }
  
  @Override
  public final List getItems() {
    ArrayList list = new ArrayList(1);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return list;
  }
  
  @Override
  public final BoundView getBinding(View view) {
    // The key is fixed to message_item and not taken from the view. SparseIntArray returns 0 for a
    // missing key, so 0 means nothing is registered.
    int layoutId = layoutIds.get(R.layout.message_item);
    if(layoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        Logger6.throwMissingTag("view must have a tag");
      } else {
        // 1 is the index registered for message_item above
        if (layoutId == 1) {
          // Only the exact tag "layout/message_item_0" binds; any other non-null tag throws.
          if ("layout/message_item_0".equals(tag)) {
            return new MessageItemBinding(view);
          }
    
          TypedFactory.throwIllegalArgument("The tag for message_item is invalid. Received: ", tag);
        }
      }
    }
    // Reached only when no layout index is registered.
    return null;
  }
}

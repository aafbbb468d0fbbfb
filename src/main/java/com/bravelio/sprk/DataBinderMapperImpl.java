package com.bravelio.sprk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravelio.sprk.databinding.FragmentProfileBindingImpl;
import com.bravelio.sprk.databinding.MessageItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the data-binding layouts, message_item and fragment_profile, to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIds = new SparseIntArray(2);
  
  static  {
    layoutIds.put(R.layout.message_item, 1);
    layoutIds.put(R.layout.fragment_profile, 2);
  }
  
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(1);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return list;
  }
  
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray returns 0 for a missing key, so 0 means the layout is not a data-binding one.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // 1 is the index registered for message_item above
      if (localizedLayoutId == 1) {
        // Only the exact tag "layout/message_item_0" binds; any other non-null tag throws.
        if ("layout/message_item_0".equals(tag)) {
          return new MessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
      }
      if (localizedLayoutId == 2) {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Neither layout has a merge root, so there is no multi-view binding.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    if ("layout/message_item_0".equals(tag)) {
      return R.layout.message_item;
    }
    if ("layout/fragment_profile_0".equals(tag)) {
      return R.layout.fragment_profile;
    }
    return 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // The binding variables' ids, as MessageItemBindingImpl and FragmentProfileBindingImpl use them.
    switch (localId) {
      case 0: return "_all";
      case 1: return "message";
      case 2: return "messageClick";
      case 3: return "shareClick";
      case 4: return "viewModel";
      default: return null;
    }
  }
}

/*
 * Default mapper with no items that returns no binding on any path. getBinding only requires the
 * view to carry a tag when the lookup for the message_item layout is positive.
 */
package unnamed;

import android.view.View;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.bravelio.sprk.R;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class BindingMapper {
    public List getItems() {
        return Collections.EMPTY_LIST;
    }

    public BoundView getBinding(View view) {
        if (DataBinderMapperImpl.a.get(R.layout.message_item) > 0) {
            // view must have a tag
            if(view.getTag() == null) {
                Intrinsics.throwIllegalState("view must have a tag");
            }
        }
        return null;
    }
}

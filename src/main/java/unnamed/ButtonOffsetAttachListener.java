package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one ScrollableButtonFragment. The reference is fixed at construction. As the list's child
 * attach listener it has the fragment recompute its button offset whenever a row comes or goes.
 */
public final class ButtonOffsetAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
   public final ScrollableButtonFragment delegate;

   public ButtonOffsetAttachListener(ScrollableButtonFragment delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void onChildViewAttachedToWindow(View view) {
      // A row is attached before it is measured (and counted while it leaves): the offset is taken
      // once the list is laid out.
      delegate.recyclerView.post(delegate::updateButtonOffset);
   }

   @Override
   public final void onChildViewDetachedFromWindow(View view) {
      delegate.recyclerView.post(delegate::updateButtonOffset);
   }
}

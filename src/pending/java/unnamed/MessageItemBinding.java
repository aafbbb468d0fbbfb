/*
 * Data-binding class for a message list item. The constructor collects the layout's views into a
 * ten-slot array and keeps six of them as fields. It then clears those views' tags, tags the root
 * with this binding, and creates three click listeners. Finally it sets the dirty flags and
 * requests a full rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bravelio.sprk.R;
import com.bravelio.sprk.messaging.models.Message;

public final class MessageItemBinding extends BoundView {

   /**
    * Maps view ids to slots in the binding array: left_well goes to 7, right_well to 8 and
    * click_divider to 9. It is built once, in the static initializer, and shared by all instances.
    */
   public static final SparseIntArray idToIndex;
   public BindingListener primaryListener;
   public BindingListener secondaryListener;
   public Message message;
   public final View clickDivider;
   public final MessageClickListener clickCallback;
   public final TextView dateText;
   public long dirtyFlags;
   public final View leftWell;
   public final ImageView avatarImage;
   public final ImageView statusIcon;
   public final TextView nameText;
   public final MessageClickListener replyCallback;
   public final MessageClickListener longClickCallback;

   static {
      idToIndex = new SparseIntArray();
      MessageItemBinding.idToIndex.put(R.id.left_well, 7);
      idToIndex.put(R.id.right_well, 8);
      idToIndex.put(R.id.click_divider, 9);
   }

   public MessageItemBinding(View view) {

      super(view);

      final var vars = new Object[10];
      // mapBindings fills the ten-element vars array by slot, using idToIndex for the ids listed
      // above; the fields are then read from fixed indices.
      mapBindings(view, vars, idToIndex, true);

      final var guideline = (Guideline) vars[9];
      final var leftWell = (View) vars[6];
      final var dateText = (TextView) vars[3];
      final var guideline2 = (Guideline) vars[7];
      final var guideline3 = (Guideline) vars[8];
      final var avatarImage = (ImageView) vars[4];
      final var clickDivider = (View) vars[5];
      final var statusIcon = (ImageView) vars[1];
      final var nameText = (TextView) vars[2];

      this.leftWell = leftWell;
      this.dateText = dateText;
      this.avatarImage = avatarImage;
      this.clickDivider = clickDivider;
      this.statusIcon = statusIcon;
      this.nameText = nameText;
      // All bits are set at first; the synchronized block below later replaces this value.
      this.dirtyFlags = -1L;
      // Each bound view's tag is reset to null. The root is then tagged under R.id.dataBinding
      // with this binding, so the binding can be found again from the view.
      this.leftWell.setTag(null);
      this.dateText.setTag(null);
      final var constraintLayout = (ConstraintLayout) vars[0];
      constraintLayout.setTag(null);
      this.avatarImage.setTag(null);
      this.clickDivider.setTag(null);
      this.statusIcon.setTag(null);
      this.nameText.setTag(null);
      view.setTag(R.id.dataBinding, this);
      // The three MessageClickListeners share this binding and differ only by their ids 3, 1 and
      // 2.
      this.clickCallback = new MessageClickListener(this, 3);
      this.longClickCallback = new MessageClickListener(this, 1);
      this.replyCallback = new MessageClickListener(this, 2);
      // dirtyFlags is written under the instance lock, replacing -1 with 8 before invalidateAll is
      // called.
      synchronized (this) {
         this.dirtyFlags = 8L;
      }

      this.invalidateAll();

   }

}

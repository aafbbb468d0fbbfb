package unnamed;

import android.content.Intent;
import android.view.View;
import androidx.core.graphics.Insets;

import com.bravelio.sprk.model.lesson.Step;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;
import com.bravelio.sprk.ui.lessons.steps.youtube.IframeYoutubeActivity;

import androidx.fragment.app.FragmentActivity;

/**
 * Dispatches on kind to one of several unrelated jobs. target, code and argument mean something
 * different for each kind, so a constructor and its branch must agree on the types. Only kind 0 has a
 * branch.
 */
public final class TaskRunnable implements Runnable {
   public final byte kind;
   public final Object target;
   public final int code;
   public final Object argument;

   /**
    * This is the general constructor. target and argument must have the types the matching branch
    * casts to, or run throws ClassCastException.
    */
   public TaskRunnable(byte kind, int code, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.code = code;
      this.argument = argument;
   }

   /**
    * For kind 0, code holds the dialog's generation at post time, so a later generation makes this
    * post do nothing.
    */
   public TaskRunnable(int generation, DialogFragmentBase dialog, View view) {
      this.kind = (byte)0;
      this.code = generation;
      this.target = dialog;
      this.argument = view;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      LessonStepsFragment fragment;
      if(kind != 0) {
         // The video hand-off (kind 7) is built only by WebViewVideoBridge for VideoStepAdapter.kt,
         // which is not in the build (StepVideoDetailBinder is); other kinds do nothing.
         return;
      } else {
         int generation = this.code;
         DialogFragmentBase dialog = (DialogFragmentBase)this.target;
         View view = (View)this.argument;
         int currentGeneration = dialog.generation;
         // Padding is applied only if no newer generation exists and the decor view is still the
         // captured one.
         if(generation == currentGeneration) {
            View decorView = dialog.decorView;
            if(decorView == view) {
               Insets padding = dialog.paddings;
               if(padding == null) {
                  padding = Insets.NONE;
               }

               Insets insets = dialog.windowInsets;
               // Throws NullPointerException if there are no window insets yet, before any padding
               // changes.
               insets.getClass();
               int paddingLeft = padding.left;
               int insetLeft = insets.left;
               // Each side is padding plus inset. For example, a padding of 16 and an inset of 24
               // give 40.
               int left = paddingLeft + insetLeft;
               int paddingTop = padding.top;
               int insetTop = insets.top;
               int top = paddingTop + insetTop;
               int paddingRight = padding.right;
               int insetRight = insets.right;
               int right = paddingRight + insetRight;
               int paddingBottom = padding.bottom;
               int insetBottom = insets.bottom;
               int bottom = paddingBottom + insetBottom;
               view.setPadding(left, top, right, bottom);
            }
         }
      }
   }
}

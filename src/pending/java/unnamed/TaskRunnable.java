package unnamed;

import android.content.Intent;
import android.view.View;

import com.bravelio.sprk.model.lesson.Step;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;
import com.bravelio.sprk.ui.lessons.steps.youtube.IframeYoutubeActivity;

import androidx.fragment.app.FragmentActivity;

/**
 * Dispatches on kind to one of several unrelated jobs. target, code and argument mean something
 * different for each kind, so a constructor and its branch must agree on the types. Kind 0 has a
 * branch, and any other value runs the video branch.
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
         BaseActivity activity;
         Step.Video video;
         // Every kind other than 0 lands here. It seeks the video and, if it was full screen,
         // hands playback to the full-screen activity.
         WebViewVideoBridge bridge = (WebViewVideoBridge)this.target;
         int position = this.code;
         VideoStepAdapter adapter = (VideoStepAdapter)this.argument;
         video = bridge.video;
         // The seek happens before the full-screen check, so it applies even
         // without a hand-off, and the intent below reads it back as the start
         // position.
         video.setCurrentTime(position);
         if(video.isFullScreen()) {
            video.setRePlaying(true);
            adapter.listener.put(bridge.viewHolder, Boolean.FALSE);
            video.setFullScreen(false);
            fragment = adapter.fragment;
            fragment.videoFullScreen = true;
            fragment.video = video;
            fragment.showVideoFullScreen();
            FragmentActivity host = fragment.getHost();
            if(host instanceof BaseActivity) {
               activity = (BaseActivity)host;
            } else {
               activity = null;
            }

            if(activity != null) {
               activity.keepBound = true;
            }

            // The current orientation must be saved before the lock is applied,
            // or the locked value would be saved instead. 14 is
            // ActivityInfo.SCREEN_ORIENTATION_LOCKED.
            fragment.getOrientationLock().savedOrientation = fragment.requireActivity().getRequestedOrientation();
            fragment.requireActivity().setRequestedOrientation(14);
            Intent intent = new Intent(fragment.requireContext(), IframeYoutubeActivity.class);
            intent.putExtra("youtubeId", String.valueOf(video.getYouTubeId()));
            intent.putExtra("duration", video.getCurrentTime());
            fragment.startActivity(intent);
         }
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
                  padding = Insets.EMPTY;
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

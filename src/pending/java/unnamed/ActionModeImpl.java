/*
 * Runs an action mode on an ActionBarContextView. Title, subtitle and custom view are read from
 * and written to that view, with resource ids resolved through the stored context. Menu lifecycle
 * steps go to the callback: invalidate runs its prepare step with the stored menu, item clicks
 * reach its wrapped callback, and finish calls its destroy step.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionMenuPresenter;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends InsetsAnimationCallback implements MenuModeCallback {
   public Context context;
   public ActivityBinding callback;
   public ActionBarContextView contextView;
   /**
    * Set by the first finish call; later calls skip onDestroyActionMode.
    */
   public boolean finished;
   public FrameData menu;
   /**
    * Weak reference, so holding the mode does not keep the custom view alive; getCustomView
    * returns null once the view is collected or after a null view was set.
    */
   public WeakReference customViewRef;

   @Override
   public final void onMenuModeChange(FrameData changedMenu) {
      // Re-runs preparation so the menu reflects the change before the overflow is opened.
      this.invalidate();
      // The presenter can be null, in which case only the invalidation happens.
      ActionMenuPresenter presenter = this.contextView.mActionMenuPresenter;
      if (presenter != null) {
         presenter.showOverflowMenu();
      }
   }

   @Override
   public final void finish() {
      // Guard makes finish idempotent: onDestroyActionMode runs at most once per instance.
      if (!this.finished) {
         this.finished = true;
         this.callback.onDestroyActionMode(this);
      }
   }

   @Override
   public final View getCustomView() {
      WeakReference viewRef = this.customViewRef;
      return viewRef != null ? (View)viewRef.get() : null;
   }

   @Override
   public final FrameData getMenu() {
      return this.menu;
   }

   @Override
   public final MenuInflater getMenuInflater() {
      Context viewContext = this.contextView.getContext();
      // The inflater uses the context view's context, not the stored context field.
      return new ModeMenuInflater(viewContext);
   }

   @Override
   public final CharSequence getSubtitle() {
      return this.contextView.getSubtitle();
   }

   @Override
   public final CharSequence getTitle() {
      return this.contextView.getTitle();
   }

   @Override
   public final void invalidate() {
      this.callback.onPrepareActionMode(this, this.menu);
   }

   @Override
   public final boolean isTitleOptional() {
      return this.contextView.mTitleOptional;
   }

   @Override
   public final boolean onMenuItemSelected(FrameData itemMenu, MenuItem item) {
      // Item clicks are routed to the callback's wrappedCallback, cast to ActionCallback, with
      // this mode as the source.
      return ((ActionCallback)this.callback.wrappedCallback).onActionItemClicked(this, item);
   }

   @Override
   public final void setCustomView(View view) {
      this.contextView.setCustomView(view);
      // A null view clears the reference so getCustomView returns null.
      this.customViewRef = view != null ? new WeakReference(view) : null;
   }

   @Override
   public final void setSubtitleRes(int resId) {
      // Resource variants resolve the text through the stored context and reuse the CharSequence
      // setters.
      this.setSubtitle(this.context.getString(resId));
   }

   @Override
   public final void setSubtitle(CharSequence subtitle) {
      this.contextView.setSubtitle(subtitle);
   }

   @Override
   public final void setTitleRes(int resId) {
      this.setTitle(this.context.getString(resId));
   }

   @Override
   public final void setTitle(CharSequence title) {
      this.contextView.setTitle(title);
   }

   @Override
   public final void setTitleOptional(boolean optional) {
      // Records the flag in the inherited titleOptionalHint as well as on the view;
      // isTitleOptional reads the view's copy.
      this.titleOptionalHint = optional;
      this.contextView.setTitleOptional(optional);
   }
}

/*
 * Shows a picker dialog that lists an animation category followed by image categories. onCreate
 * builds allCategories from the enabled animation manifest entries and from the bundled image
 * category manifest, keeping only category names that match at least one enabled image.
 * onCreateView inflates the layout and checks the required views into binding. onViewCreated then
 * copies a first slice of allCategories into visibleItems, hands that list to the adapter and
 * sizes the window. onResume and onPause register and clear this dialog as the host BaseActivity's
 * currentDialog, and onDestroyView releases binding.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravelio.sprk.base.SprkApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import com.bravelio.sprk.util.Util;
import com.bravelio.sprk.util.ContextUtils;
import androidx.fragment.app.FragmentActivity;

public final class AnimationDisplayDialog extends BaseDialogFragment {
   public static final int DEFAULT_STYLE = 0;
   public ViewBindingHolder binding;
   public boolean initialized;
   /**
    * Filled in onCreate with the synthetic animation category first, followed by the image
    * categories that survive filtering.
    */
   public final ArrayList allCategories = new ArrayList();
   public ArrayList animations = new ArrayList();
   public int pendingRows;
   public int pageIndex;
   /**
    * Number of allCategories entries already copied into visibleItems; onViewCreated starts its
    * slice here and advances the count by pageCount.
    */
   public int loadedCount;
   public DelimiterList presenter;
   public int pageCount;
   public DisplayCategoryManifest rootCategory;
   /**
    * Passed by reference to the adapter in onViewCreated; because the field is final, the list can
    * only be grown in place.
    */
   public final ArrayList visibleItems = new ArrayList();
   public boolean showHeader = true;
   public final byte viewType;

   public AnimationDisplayDialog() {
      this.viewType = 5;
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      RobotManager manager = RobotManager.instance;
      // Only entries whose enabled flag is exactly Boolean.TRUE pass this filter; a null flag
      // counts as disabled.
      Iterable animationManifest = (Iterable)RobotManager.loadAnimationManifest();
      ArrayList enabledAnimations = new ArrayList();
      for (Object item : animationManifest) {
         if (Intrinsics.areEqual(((DisplayManifest)item).getEnabled(), Boolean.TRUE)) {
            enabledAnimations.add(item);
         }
      }

      this.animations = enabledAnimations;
      DisplayAssetName animationName = new DisplayAssetName(null, null, this.getString(com.bravelio.sprk.R.string.drive_animation), null, null, null, null, null, null, null, null, null, null, null, null, null, 65531, null);
      ArrayList lottiePaths = new ArrayList();
      // Synthetic first category whose all list collects one lottie path per enabled animation.
      DisplayCategoryManifest animationCategory = new DisplayCategoryManifest("animation", null, animationName, lottiePaths, null, true, 18, null);
      ArrayList animationList = this.animations;
      int animationCount = animationList.size();
      int position = 0;

      while(position < animationCount) {
         DisplayManifest animation = (DisplayManifest)animationList.get(position);
         position++;
         ArrayList all = animationCategory.getAll();
         if (all != null) {
            DisplayAssetPath paths = animation.getPaths();
            String lottie;
            // An animation without paths still adds a null entry, so the list gets one entry per
            // enabled animation.
            if (paths != null) {
               lottie = paths.getLottie();
            } else {
               lottie = null;
            }

            all.add(lottie);
         }
      }

      ArrayList categories = this.allCategories;
      categories.add(animationCategory);
      RobotManager robotManager = RobotManager.instance;
      SprkApplication application = SprkApplication.instance;
      // A null result from readTextFile yields an empty category list rather than an exception.
      String manifestJson = ContextUtils.readTextFile(SprkApplication.getInstance(), "image_categories_manifest.json");
      List parsed;
      if (manifestJson == null) {
         parsed = new ArrayList();
      } else {
         Object result = Util.buildGson().fromJson(manifestJson, new CategoryManifestListTypeToken().getType());
         // Throws NullPointerException at this point if Gson returns null, instead of failing
         // later in the loops.
         result.getClass();
         parsed = (List)result;
      }

      // The cast assumes an ArrayList, which holds for the empty fallback and for Gson's default
      // List implementation.
      ArrayList imageCategories = (ArrayList)parsed;
      Iterable imageManifest = (Iterable)RobotManager.loadImageManifest();
      ArrayList enabledImages = new ArrayList();
      for (Object item : imageManifest) {
         if (Intrinsics.areEqual(((DisplayManifest)item).getEnabled(), Boolean.TRUE)) {
            enabledImages.add(item);
         }
      }

      int categoryCount = imageCategories.size();
      int categoryIndex = 0;
      int categoryPosition = 0;

      while(categoryPosition < categoryCount) {
         Object item = imageCategories.get(categoryPosition);
         categoryPosition++;
         int nextIndex = categoryIndex + 1;
         // Guards the running index against int overflow and raises an error before a negative
         // index could be used.
         if (categoryIndex < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         DisplayCategoryManifest category = (DisplayCategoryManifest)item;
         ArrayList availableNames = new ArrayList();
         ArrayList names = category.getAll();
         if (names != null) {
            int nameCount = names.size();
            int namePosition = 0;

            // Keeps each name that at least one enabled image lists as its category. For example,
            // names [a, b] with enabled image categories [a, a, c] leave [a]. Null names are
            // dropped, and each name rescans every enabled image.
            while(namePosition < nameCount) {
               String name = (String)names.get(namePosition);
               namePosition++;
               ArrayList matches = new ArrayList();
               int imageCount = enabledImages.size();
               int imagePosition = 0;

               while(imagePosition < imageCount) {
                  Object image = enabledImages.get(imagePosition);
                  imagePosition++;
                  if (Intrinsics.areEqual(((DisplayManifest)image).getCategory(), name)) {
                     matches.add(image);
                  }
               }

               if (CollectionChecks.isNotNullOrEmpty(matches) && name != null) {
                  availableNames.add(name);
               }
            }
         }

         // Replaces the manifest's names with the filtered list, so these categories only list
         // names that have images.
         category.setAll(availableNames);
         categoryIndex = nextIndex;
      }

      ArrayList visibleCategories = new ArrayList();
      int totalCategories = imageCategories.size();
      int filterPosition = 0;

      while(filterPosition < totalCategories) {
         Object item = imageCategories.get(filterPosition);
         filterPosition++;
         DisplayCategoryManifest category = (DisplayCategoryManifest)item;
         // Drops any category left with no names after filtering, and any whose English name is
         // Life Cycle; the animation category added earlier is not subject to this filter.
         if (CollectionChecks.isNotNullOrEmpty(category.getAll())) {
            DisplayAssetName name = category.getName();
            if (!Intrinsics.areEqual(name != null ? name.getEn() : null, "Life Cycle")) {
               visibleCategories.add(item);
            }
         }
      }

      // Image categories are appended after the animation category, keeping their manifest order.
      categories.addAll(visibleCategories);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      inflater.getClass();
      View view = inflater.inflate(com.bravelio.sprk.R.layout.dialog_display_animation, group, false);
      // missingId is advanced before each lookup, so when one lookup fails the error names the
      // first absent view.
      int missingId = com.bravelio.sprk.R.id.dialog_close;
      ImageButton closeButton = (ImageButton)ViewBindings.findChildViewById(view, com.bravelio.sprk.R.id.dialog_close);
      if (closeButton != null) {
         missingId = com.bravelio.sprk.R.id.loading;
         ProgressBar loading = (ProgressBar)ViewBindings.findChildViewById(view, com.bravelio.sprk.R.id.loading);
         if (loading != null) {
            missingId = com.bravelio.sprk.R.id.rcyImage;
            RecyclerView imageList = (RecyclerView)ViewBindings.findChildViewById(view, com.bravelio.sprk.R.id.rcyImage);
            if (imageList != null) {
               missingId = com.bravelio.sprk.R.id.scrollAnimation;
               NestedScrollView scrollView = (NestedScrollView)ViewBindings.findChildViewById(view, com.bravelio.sprk.R.id.scrollAnimation);
               if (scrollView != null) {
                  missingId = com.bravelio.sprk.R.id.title_label;
                  // title_label only has to exist; it is not kept in the holder.
                  if ((TextView)ViewBindings.findChildViewById(view, com.bravelio.sprk.R.id.title_label) != null) {
                     ConstraintLayout layout = (ConstraintLayout)view;
                     this.binding = new ViewBindingHolder(layout, closeButton, loading, imageList, scrollView);
                     layout.getClass();
                     return layout;
                  }
               }
            }
         }
      }

      // Reached only when a required child view is absent; the null return follows the
      // Failure.raise call.
      Failure.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      return null;
   }

   @Override
   public final void onPause() {
      this.called = true;
      // Clears the host BaseActivity's currentDialog reference, undoing what onResume set; a host
      // of any other type is left untouched.
      if (this.getActivity() != null && this.getActivity() instanceof BaseActivity) {
         FragmentActivity activity = this.getActivity();
         BaseActivity baseActivity;
         if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity)activity;
         } else {
            baseActivity = null;
         }

         if (baseActivity != null) {
            baseActivity.currentDialog = null;
         }
      }

   }

   @Override
   public final void onDestroyView() {
      Dialog shownDialog = this.dialog;
      if (shownDialog != null) {
         // Clears the message the dialog would send on dismissal before the base class tears the
         // view down.
         shownDialog.setDismissMessage(null);
      }

      super.onDestroyView();
      // Releases the views; every binding access in this class checks for null first.
      this.binding = null;
   }

   @Override
   public final void onResume() {
      this.called = true;
      // Registers this dialog as the host's currentDialog and then asks the host to dismiss its
      // connection dialog; both steps are skipped when the host is not a BaseActivity.
      if (this.getActivity() != null && this.getActivity() instanceof BaseActivity) {
         FragmentActivity activity = this.getActivity();
         activity.getClass();
         ((BaseActivity)activity).currentDialog = this;
      }

      FragmentActivity host = this.getActivity();
      BaseActivity baseActivity;
      if (host instanceof BaseActivity) {
         baseActivity = (BaseActivity)host;
      } else {
         baseActivity = null;
      }

      if (baseActivity != null) {
         baseActivity.dismissConnectionDialog();
      }

   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      view.getClass();
      ViewBindingHolder holder = this.binding;
      if (holder != null) {
         ((ImageButton)holder.closeButton).setOnClickListener(new ViewClickListener(this, (byte)7));
      }

      holder = this.binding;
      if (holder != null) {
         ((RecyclerView)holder.recyclerView).setLayoutManager(new LinearLayoutManager(this.getContext()));
      }

      ArrayList categories = this.allCategories;
      // For example, with 12 categories pageCount and end are both 12 / 5 = 2, so entries 0 and 1
      // are shown and loadedCount becomes 2. With fewer than 5 categories the first page is empty.
      // subList throws if loadedCount exceeds end, so this step relies on loadedCount still being
      // 0.
      int end = this.pageCount = categories.size() / 5;
      Collection firstPage = (Collection)categories.subList(this.loadedCount, end);
      ArrayList visible = this.visibleItems;
      visible.addAll(firstPage);
      // pageCount is recomputed to the same value and used as the step added to loadedCount.
      int pageSize = this.pageCount = categories.size() / 5;
      this.loadedCount += pageSize;
      holder = this.binding;
      if (holder != null) {
         RecyclerView recyclerView = (RecyclerView)holder.recyclerView;
         Context context = this.getContext();
         // No adapter is set while the fragment has no context; the adapter receives visibleItems
         // itself rather than a copy.
         recyclerView.setAdapter(context != null ? new DisplayAnimationAdapter(context, new AdapterCallback(this, (byte)21), visible, this.rootCategory) : null);
      }

      holder = this.binding;
      if (holder != null) {
         ((NestedScrollView)holder.scrollView).setOnScrollChangeListener(new MultiplexListener(this, (byte)22));
      }

      Dialog shownDialog = this.dialog;
      if (shownDialog != null) {
         // Back-press cancellation and outside-touch cancellation are both turned off.
         shownDialog.setCancelable(false);
         shownDialog.setCanceledOnTouchOutside(false);
         Window window = shownDialog.getWindow();
         if (window != null) {
            // Colour value 0 is fully transparent ARGB, so the window itself paints no background.
            window.setBackgroundDrawable(new ColorDrawable(0));
         }

         // Pick the window width from the screen class; -1 fills the parent.
         float screenWidth;
         float ratio;
         int width;
         // Tablets get 75% of the screen width in portrait on a non-large screen and 50%
         // otherwise; for example, 1600 px wide in landscape gives 800. Phones get 60% in
         // landscape or on a large screen; for example, 2400 px gives 1440.
         if (ContextUtils.isTablet(this.getContext())) {
            if (!ContextUtils.isLandscapeMode(this.getContext()) && !NetworkUtils.isLargeScreen(this.getContext())) {
               screenWidth = this.getResources().getDisplayMetrics().widthPixels;
               ratio = 0.75F;
            } else {
               screenWidth = this.getResources().getDisplayMetrics().widthPixels;
               ratio = 0.5F;
            }

            width = (int)(screenWidth * ratio);
         } else if (!ContextUtils.isLandscapeMode(this.getContext()) && !NetworkUtils.isLargeScreen(this.getContext())) {
            width = -1;
         } else {
            screenWidth = this.getResources().getDisplayMetrics().widthPixels;
            ratio = 0.6F;
            width = (int)(screenWidth * ratio);
         }

         // Height is 85% of the screen height on large tablets and on phones; for example, 2000 px
         // gives 1700. Other tablets use -2, which means wrap content. The phone value is a Float
         // that intValue() truncates.
         Number height = ContextUtils.isTablet(this.getContext())
                 ? (Number)Integer.valueOf(NetworkUtils.isLargeScreen(this.getContext()) ? (int)(this.getResources().getDisplayMetrics().heightPixels * 0.85F) : -2)
                 : Float.valueOf(this.getResources().getDisplayMetrics().heightPixels * 0.85F);
         Dialog layoutDialog = this.dialog;
         if (layoutDialog != null) {
            Window layoutWindow = layoutDialog.getWindow();
            if (layoutWindow != null) {
               layoutWindow.setLayout(width, height.intValue());
            }
         }
      }

   }

   @Override
   public final int getTheme() {
      return com.bravelio.sprk.R.style.RoundedCornersDialog;
   }
}

/*
 * Adapts three-argument callbacks to a single Function3 class. Each instance binds a target object
 * and a type byte, and invoke casts the target and the three arguments to whatever that type's
 * branch expects. The branches update session view-model state, style a challenge card's status,
 * reset a fragment's search, or adjust the main screen's classes menu entries. Others release a
 * coroutine Mutex or Semaphore, request an account profile, or record an app-launch analytics
 * event. If the type and target don't match, the first cast throws ClassCastException.
 */
package unnamed;

import android.graphics.Color;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.util.datamanipulation.DataManipulationView;

import java.util.concurrent.LinkedBlockingQueue;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.account.AccountManager;
import androidx.fragment.app.FragmentActivity;
import com.bravelio.sprk.util.ThreadManager;
import com.bravelio.sprk.util.ThreadPoolType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.Semaphore;
import kotlin.coroutines.CoroutineContext;
import kotlin.Pair;
import com.bravelio.sprk.ui.dialogs.adapters.ProgramDetailsListAdapter;
import kotlin.jvm.functions.Function1;
import com.bravelio.sprk.account.model.Instructor;
import com.bravelio.sprk.account.model.Student;

/**
 * The type byte is the only thing that tells instances apart, so one class can stand in for many
 * differently typed lambdas.
 */
public final class ActionHandler implements Function3 {
   /**
    * Values 0 to 3, 7, 8, 10 and 11 have their own branches. Any other value, for example 4, falls
    * through to the default analytics branch, which casts the target to FragmentActivity.
    */
   public final byte type;
   public final Object target;

   /**
    * The caller must pair the target with a type whose branch casts to the target's class.
    */
   public ActionHandler(Object target, byte type) {
      this.type = type;
      this.target = target;
   }

   /**
    * This constructor always fixes the type at 8, so invoke unlocks the bound mutex.
    */
   public ActionHandler(Mutex mutex, Object tag) {
      this.type = 8;
      this.target = mutex;
   }

   /**
    * In every Boolean branch, either unboxing or a getClass call touches all three arguments, so a
    * null argument throws NullPointerException even when the branch ignores its value.
    */
   @Override
   public final Object invoke(Object a, Object b, Object ctx) {
      byte kind = this.type;
      Unit unit = Unit.INSTANCE;
      Object receiver = this.target;
      // The type picks which callback runs against the bound target.
      switch (kind) {
         // The message flag is cleared first, then the three flags are published together as one
         // Triple in argument order; for example, (true, false, true) becomes Triple(true, false,
         // true).
         case 0: {
            SprkSessionViewModel viewModel = (SprkSessionViewModel) receiver;
            boolean first = (Boolean) a;
            boolean second = (Boolean) b;
            boolean third = (Boolean) ctx;
            viewModel.message.setValue(Boolean.FALSE);
            viewModel.status.setValue(new kotlin.Triple(first, second, third));
            return unit;
         }
         // Only the throwable reaches the invoker; the third argument is cast to CoroutineContext
         // but not used afterwards.
         case 1: {
            SwitchInvoker invoker = (SwitchInvoker) receiver;
            Throwable e = (Throwable) a;
            CoroutineContext scope = (CoroutineContext) ctx;
            invoker.invoke(e);
            return unit;
         }
         // Only the first flag selects the look. True gives the pending colour and the in-review
         // text, while false gives the green colour and the complete text, each with its own start
         // drawable.
         case 2: {
            ChallengeCardViewHolder holder = (ChallengeCardViewHolder) receiver;
            View itemView = holder.itemView;
            boolean inReview = (Boolean) a;
            ((Boolean) b).getClass();
            ((Boolean) ctx).getClass();
            TextView view = holder.statusView;
            if (inReview) {
               view.setCompoundDrawablesWithIntrinsicBounds(2131233163, 0, 0, 0);
               view.setTextColor(itemView.getContext().getColor(R.color.sprk_status_pending));
               view.setText(R.string.in_review_status);
            } else {
               view.setCompoundDrawablesWithIntrinsicBounds(2131233157, 0, 0, 0);
               view.setTextColor(itemView.getContext().getColor(R.color.sprk_green));
               view.setText(R.string.complete);
            }

            return unit;
         }
         // Nothing happens while the first flag is true. When it is false, the search is reset,
         // and this is skipped entirely if the fragment has no sort-and-filter view.
         case 3: {
            BaseRecyclerFragment fragment = (BaseRecyclerFragment) receiver;
            boolean active = (Boolean) a;
            ((Boolean) b).getClass();
            ((Boolean) ctx).getClass();
            if (!active) {
               DataManipulationView view = fragment.sortAndFilterView;
               if (view != null) {
                  // The change flag is computed before the stored query is cleared, so it reflects
                  // the query as it stood when the reset began.
                  boolean changed = view.isQueryChanged("");
                  view.searchListener = null;
                  view.searchQuery = "";
                  view.closeSearch(changed);
                  SearchView searchView = view.searchView;
                  if (searchView != null) {
                     searchView.setQuery("", false);
                  }
               }
            }

            return unit;
         }
         // The second flag drives this branch. The drawer's classes item is shown or hidden first,
         // and then the bottom bar's item is either relabelled or removed.
         case 7: {
            MainActivity activity = (MainActivity) receiver;
            ((Boolean) a).getClass();
            boolean showClasses = (Boolean) b;
            ((Boolean) ctx).getClass();
            NavigationView navView = activity.navigationView;
            if (navView != null) {
               Menu menu = navView.getMenu();
               if (menu != null) {
                  MenuItem item = menu.findItem(R.id.main_menu_classes);
                  if (item != null) {
                     item.setVisible(showClasses);
                  }
               }
            }

            // Relabelling also requires an unexpired user token. For example, showClasses true
            // with an expired token takes the else branch: the item is removed from the bottom bar
            // while the drawer item stays visible.
            if (showClasses && !PrefsManager.isUserTokenExpired(activity)) {
               com.google.android.material.navigation.NavigationBarView bottomNav = activity.getBinding().navViewBottom;
               if (bottomNav != null) {
                  Menu menu = bottomNav.getMenu();
                  if (menu != null) {
                     MenuItem item = menu.findItem(R.id.main_menu_classes);
                     if (item != null) {
                        // A parent profile sees the children title, and everyone else sees the
                        // classes title.
                        item.setTitle(AccountManager.INSTANCE.isParentProfile() ? activity.getString(R.string.children_title) : activity.getString(R.string.classes));
                     }
                  }
               }

               NavigationView view = activity.getBinding().navView;
               if (view != null) {
                  Menu menu = view.getMenu();
                  if (menu != null) {
                     MenuItem item = menu.findItem(R.id.main_menu_classes);
                     if (item != null) {
                        // The drawer item carries a custom action view whose text view gets the
                        // same label, since setting the item title alone would not change that
                        // text.
                        View actionView = item.getActionView();
                        if (actionView != null) {
                           TextView classesText = (AppCompatTextView)actionView.findViewById(R.id.classes_text);
                           if (classesText != null) {
                              classesText.setText(AccountManager.INSTANCE.isParentProfile() ? activity.getText(R.string.children_title) : activity.getText(R.string.classes));
                           }
                        }
                     }
                  }
               }
            } else {
               com.google.android.material.navigation.NavigationBarView bottomNav = activity.getBinding().navViewBottom;
               if (bottomNav != null) {
                  Menu menu = bottomNav.getMenu();
                  if (menu != null) {
                     // The item is removed rather than hidden, so a later call with showClasses
                     // true finds no item in the bottom bar and its null check skips the relabel.
                     menu.removeItem(R.id.main_menu_classes);
                  }
               }
            }

            return unit;
         }
         case 8: {
            Mutex disposable = (Mutex) receiver;
            Throwable e = (Throwable) a;
            Unit value = (Unit) b;
            CoroutineContext scope = (CoroutineContext) ctx;
            // The lock is released without an owner.
            disposable.unlock(null);
            return unit;
         }
         case 10: {
            ProgramDetailsListAdapter presenter = (ProgramDetailsListAdapter) receiver;
            boolean enabled = (Boolean) a;
            boolean selected = (Boolean) b;
            ((Boolean) ctx).getClass();
            // Nothing is requested unless the first flag is true; the second flag then chooses
            // between the instructor and the student profile request.
            if (enabled) {
               if (selected) {
                  AccountManager analytics = AccountManager.INSTANCE;
                  // The profile callbacks do nothing with the profile.
                  Function1<Instructor, Unit> task = profile -> Unit.INSTANCE;
                  analytics.getClass();
                  analytics.getInstructorProfile(task);
               } else {
                  AccountManager analytics = AccountManager.INSTANCE;
                  Function1<Student, Unit> task = profile -> Unit.INSTANCE;
                  analytics.getClass();
                  analytics.getStudentProfile(task);
               }
            }

            return unit;
         }
         case 11: {
            Semaphore holder = (Semaphore) receiver;
            Throwable e = (Throwable) a;
            Unit value = (Unit) b;
            CoroutineContext scope = (CoroutineContext) ctx;
            // A kotlinx Semaphore throws IllegalStateException if releases outnumber acquisitions,
            // so a permit must be held when this runs.
            holder.release();
            return unit;
         }
         default: {
            FragmentActivity activity = (FragmentActivity) receiver;
            boolean loggedIn = (Boolean) a;
            ((Boolean) b).getClass();
            ((Boolean) ctx).getClass();
            String loggedInText;
            if (loggedIn) {
               loggedInText = "yes";
            } else {
               loggedInText = "no";
            }

            // The first flag becomes the "logged in" property; for example, true records {"logged
            // in": "yes"} on the "app launched" event.
            AnalyticsService.track(new AnalyticsEvent(activity, "app launched", MapsKt.hashMapOf(new Pair("logged in", loggedInText))));
            return unit;
         }
      }
   }
}

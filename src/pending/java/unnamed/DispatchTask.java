package unnamed;

import android.content.SharedPreferences;

import com.bravelio.sprk.R;
import com.bravelio.sprk.dataaccess.SprkAppDatabase;
import com.bravelio.sprk.ui.landing.SubscribeToNewsletterFragment;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.fragment.app.FragmentActivity;

/**
 * A Task whose work is picked by type: 0, 1 and 2 each have their own branch, and every other
 * value runs the default branch. The meaning of argument and flag depends on type, and each branch
 * casts argument to the class it expects.
 */
public final class DispatchTask implements Function0 {
   public final byte type;
   public final Object argument;
   public final boolean flag;

   /**
    * Stores the three fields unchanged. No check is made here that argument matches the class that
    * type will cast it to, so a mismatch only shows up in call() as a ClassCastException.
    */
   public DispatchTask(Object argument, boolean flag, byte type) {
      this.type = type;
      this.argument = argument;
      this.flag = flag;
   }

   /**
    * Same three fields as the other constructor, with the parameters in a different order.
    */
   public DispatchTask(boolean flag, Object argument, byte type) {
      this.type = type;
      this.flag = flag;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      // Return values differ by branch. Branches 0 and the default return UnitValue.INSTANCE.
      // Branch 1 returns UnitValue.INSTANCE or null. Branch 2 returns a Subscription.
      switch (this.type) {
         case 0: {
            BaseActivity activity = (BaseActivity)this.argument;
            boolean navigateToLanding = this.flag;
            PrefsManager prefsManager = PrefsManager.INSTANCE;
            // The preference is written only when an editor comes back. If it is null, the write
            // is skipped silently but navigation below still happens.
            SharedPreferences.Editor editor = PrefsManager.getEditor(activity, true);
            if (editor != null) {
               editor.putBoolean("key-ignored-expired-authentication", true);
               // commit() writes synchronously, so the flag is stored before the activity can be
               // finished below.
               editor.commit();
            }

            if (navigateToLanding) {
               // Navigation is issued before finish(), so the landing screen is requested while
               // this activity is still alive.
               activity.getNavController().navigate(R.id.mainLandingActivity, null, null);
               activity.finish();
            }

            return Unit.INSTANCE;
         }
         case 2: {
            boolean loadExisting = this.flag;
            String name = (String)this.argument;
            SprkAppDatabase database = LocalProgramRepository.INSTANCE.getDatabase();
            List list;
            // With flag false, no lookup is made and the subscription starts from an empty list.
            if (loadExisting) {
               list = database.programLocalStore().findByKey(name);
            } else {
               list = EmptyList.INSTANCE;
            }

            RobotLockRegistry registry = RobotLockRegistry.INSTANCE;
            // The name is added before the query runs. Any Throwable from the query, including a
            // ClassCastException if execute() does not return a Number, removes the name again
            // before rethrowing, so a failed call leaves enabledNames as it was.
            RobotLockRegistry.enabledNames.add(name);
            ProgramSyncType syncType = ProgramSyncType.DETACH;

            try {
               ProgramLocalStore store = (ProgramLocalStore)database.programLocalStore();
               ((Number)ClientConnectionBase.execute(
                     store.database, false, true, new QueryTask((byte)3, store, name, loadExisting)
                  ))
                  .intValue();
               // The int from the query is not used. A Subscription is returned only after the
               // query completes without throwing, and it carries the list read above.
               return new Subscription(name, new ListWrapper(list));
            } catch (Throwable e) {
               RobotLockRegistry.enabledNames.remove(name);
               throw e;
            }
         }
         // Runs for any type other than 0, 1 or 2.
         default: {
            SubscribeToNewsletterFragment fragment = (SubscribeToNewsletterFragment)this.argument;
            boolean showProgress = this.flag;
            FragmentActivity host = fragment.getActivity();
            ProgressController controller;
            // Progress is shown or hidden only when the host returned by fragment.getActivity() implements
            // ProgressController. Otherwise the call does nothing and still returns
            // UnitValue.INSTANCE.
            if (host instanceof ProgressController) {
               controller = (ProgressController)host;
            } else {
               controller = null;
            }

            if (controller != null) {
               if (showProgress) {
                  controller.showProgress();
               } else {
                  controller.hideProgress();
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}

/*
 * Kotlin one-argument callback bound to a fragment. Action 0 takes a Boolean and replaces the
 * fragment's progress dialog. Any other action takes a lesson-details response and either opens
 * the lesson or shows an error dialog.
 */
package unnamed;

import com.bravelio.sprk.R;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.bravelio.sprk.account.AccountManager;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import com.bravelio.sprk.util.ContextUtils;

public final class DialogResultHandler implements Function1 {
   public final byte action;
   public final BaseFragment2 fragment;

   public DialogResultHandler(BaseFragment2 fragment, byte action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object value) {
      byte action = this.action;
      Unit unit = Unit.INSTANCE;
      switch (action) {
         case 0: {
            boolean showLoading = (Boolean)value;
            BaseFragment2 fragment = this.fragment;
            BaseDialogFragment current = fragment.progressDialog;
            // The old dialog is closed before any new one is shown, so progressDialog references
            // at most one dialog.
            if (current != null) {
               current.closeDialog(false, false, false);
            }

            PleaseWaitDialogFragment dialog;
            if (showLoading) {
               dialog = ContextUtils.showPleaseWaitDialog(fragment.requireHostActivity());
            } else {
               dialog = null;
            }

            // Set to null when the value is false, which leaves nothing for the next call to
            // close.
            fragment.progressDialog = dialog;
            return unit;
         }
         default: {
            PrepareLessonDetailsResponse response = (PrepareLessonDetailsResponse)value;
            int responseCode = response.responseCode;
            long originalLessonId = response.originalLessonId;
            long latestLessonId = response.latestLessonId;
            long challengeId = response.challengeId;
            String message = response.message;
            BaseFragment2 fragment = this.fragment;
            // Response code 0 counts as success: the original, latest and challenge ids go into a
            // LessonOpenAction of kind 1, which is submitted through AccountManager. Any other
            // code shows the response message in a dialog titled with the error string.
            if (responseCode == 0) {
               AccountManager.INSTANCE.submit(new LessonOpenAction(fragment, originalLessonId, latestLessonId, challengeId, (byte)1));
            } else {
               DialogBuilder builder = new DialogBuilder(fragment.requireHostContext());
               builder.setTitleResource(R.string.error);
               builder.body = message;
               builder.show(fragment.hostFragmentManager());
            }

            return unit;
         }
      }
   }
}

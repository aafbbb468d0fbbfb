/*
 * Routes single-argument results for the my-programs fragment through one Function1 class, with
 * the type byte choosing the branch. Depending on the type, invoke starts a background refresh,
 * shows or dismisses the please-wait dialog, or opens a program in the editor or an error dialog.
 * Other types log a delete outcome, navigate to program details, or mirror the network loading
 * state on the swipe-refresh spinner. The callbacks keep no state of their own: the dialog
 * reference, binding and activity are read from and written to the fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.classcode.programs.MyProgramsFragment;

import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentManager;
import kotlin.Unit;
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment;
import com.bravelio.sprk.databinding.FragmentFastClassProgramsBinding;
import com.bravelio.sprk.repositories.NetworkState;
import com.bravelio.sprk.util.ContextUtils;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Dispatchers;
import com.bravelio.sprk.model.ErrorResponse;
import com.bravelio.sprk.model.ProgramDeleteResponse;
import com.bravelio.sprk.model.ProgramResponse;

/**
 * Each branch casts the result to its own expected type, so pairing a type with the wrong result
 * throws ClassCastException.
 */
public final class ProgramsFragmentCallback implements Function1 {
   public final byte type;
   public final MyProgramsFragment fragment;

   public ProgramsFragmentCallback(MyProgramsFragment fragment, byte type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object result) {
      byte kind = this.type;
      MyProgramsFragment f = this.fragment;
      Unit unit = Unit.INSTANCE;

      switch (kind) {
         // The refresh is launched on the IO dispatcher in the fragment's lifecycle scope, so it
         // is cancelled when that lifecycle is destroyed; the view argument is only null-checked.
         case 0: {
            ((View)result).getClass();
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(f), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RefreshProgramsContinuation(f, null, (byte)0));
            return unit;
         }
         // Any existing dialog is dismissed before a new one is shown, so at most one is tracked.
         // For example, a call with true followed by one with false shows a dialog and then
         // dismisses it, leaving the field null.
         case 1: {
            boolean show = (Boolean)result;
            PleaseWaitDialogFragment dialog = null;
            PleaseWaitDialogFragment navigator = f.navigator;
            if (navigator != null) {
               navigator.dismiss();
            }

            if (show) {
               FragmentManager activity = f.getParentFragmentManager();
               dialog = ContextUtils.showPleaseWaitDialog(activity);
            }

            f.navigator = dialog;
            return unit;
         }
         // Unlike type 3, this opens the editor without checking success or the program file, and
         // does nothing if the fragment has no class-code activity.
         case 2: {
            ProgramResponse response = (ProgramResponse)result;
            BaseActivity activity = f.classCodeActivity;
            if (activity != null) {
               activity.fireLoadEditorDialog(response.getProgram());
            }

            return unit;
         }
         // On success, a program without a file gets the invalid-program error dialog instead of
         // the editor. On failure, an error dialog shows the server's message.
         case 3: {
            ProgramResponse response = (ProgramResponse)result;
            if (response.getSuccess()) {
               if (response.getProgram().getProgramFile() == null) {
                  DialogBuilder builder = new DialogBuilder(f.requireContext());
                  builder.setTitleResource(R.string.error);
                  builder.setBodyResource(R.string.invalid_program_error_body);
                  builder.show(f.getParentFragmentManager());
               } else {
                  BaseActivity activity = f.classCodeActivity;
                  if (activity != null) {
                     activity.fireLoadEditorDialog(response.getProgram());
                  }
               }
            } else {
               DialogBuilder builder = new DialogBuilder(f.requireContext());
               builder.setTitleResource(R.string.error);
               ErrorResponse error = response.getErrorResponse();
               String s;
               // If the error response or its message is missing, the generic error text is used
               // instead.
               if (error == null || (s = error.getMessage()) == null) {
                  s = f.getString(R.string.error_generic);
                  s.getClass();
               }

               builder.body = s;
               builder.setPositiveResource(R.string.okay);
               builder.show(f.getParentFragmentManager());
            }

            return unit;
         }
         // This only logs; no view or fragment state changes either way.
         case 4: {
            if (((ProgramDeleteResponse)result).getSuccess()) {
               Timber.i("MyProgramsFragment Programs deleted");
            } else {
               Timber.e("MyProgramsFragment Error deleting program");
            }
            return unit;
         }
         // Types 5 and 6 behave identically, opening the program details destination with the
         // given bundle as arguments.
         case 5: {
            Bundle bundle = (Bundle)result;
            f.getNavController().navigate(R.id.programDetailsDialogFragment, bundle, null);
            return unit;
         }
         case 6: {
            Bundle bundle = (Bundle)result;
            f.getNavController().navigate(R.id.programDetailsDialogFragment, bundle, null);
            return unit;
         }
         // Every type not listed above ends up here, for example 7, and treats the result as a
         // NetworkState. The spinner runs only while the state equals LOADING, and nothing happens
         // if the binding is null.
         default: {
            NetworkState state = (NetworkState)result;
            FragmentFastClassProgramsBinding binding = f.binding;
            if (binding != null) {
               binding.swipeRefresh.setRefreshing(Intrinsics.areEqual(state, NetworkState.Companion.getLOADING()));
            }

            return unit;
         }
      }
   }

}

package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.account.AccountManager;
import com.bravelio.sprk.account.serverresponses.FastClassUserRegisterResponse;
import com.bravelio.sprk.model.FastClassInfo;
import com.bravelio.sprk.model.FastClassLearner;
import com.bravelio.sprk.model.ServerResponse;
import com.bravelio.sprk.model.UserMode;
import com.bravelio.sprk.ui.landing.StudentClassCodeFragment;
import com.bravelio.sprk.ui.landing.StudentClassCodeViewModel;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.PrefsManager;
import com.bravelio.sprk.util.serverresponses.WorkbenchServerError;
import com.bravelio.sprk.widget.AlertModal;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Observers of StudentClassCodeFragment's view model: 0 fast class progress and 2 logon progress
 * (the wait dialog), 1 the class info (learner spinner), 3 the register response, 4 the login
 * response.
 */
public final class StudentClassCodeObserver implements Observer {
    public final StudentClassCodeFragment fragment;
    public final byte kind;

    public StudentClassCodeObserver(StudentClassCodeFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
            case 2:
                if (fragment.pleaseWaitDialog != null) {
                    fragment.pleaseWaitDialog.dismiss();
                }
                if ((Boolean) value) {
                    if (kind == 0 && fragment.binding != null) {
                        fragment.binding.classCodeLayout.setVisibility(View.VISIBLE);
                    }
                    fragment.pleaseWaitDialog = ContextUtils.showPleaseWaitDialog(fragment.getChildFragmentManager());
                } else {
                    fragment.pleaseWaitDialog = null;
                }
                return;
            case 1:
                showClassInfo((FastClassInfo) value);
                return;
            case 3:
                onRegistered((ServerResponse) value);
                return;
            default:
                onLogin((ServerResponse) value);
        }
    }

    private FastClassInfo info() {
        return fragment.getViewModel().getFastClassInfo() != null ? fragment.getViewModel().getFastClassInfo().getValue() : null;
    }

    private String classCode() {
        return info() != null ? info().getClassCode() : "";
    }

    /** Row 0 of the spinner is a placeholder that reads as "clear" in the dropdown. */
    private void showClassInfo(FastClassInfo info) {
        if (fragment.binding == null) {
            return;
        }
        fragment.binding.classCodeLayout.setVisibility(View.VISIBLE);
        if (info == null) {
            return;
        }
        fragment.binding.className.setText(info.getName());
        List<FastClassLearner> learners = new ArrayList<>(info.getLearners());
        learners.add(0, new FastClassLearner(fragment.getString(R.string.select_learner), "", ""));
        ArrayAdapter<FastClassLearner> adapter = new ArrayAdapter<FastClassLearner>(fragment.requireContext(),
                android.R.layout.simple_spinner_item, learners) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getDropDownView(position, convertView, parent);
                if (position == 0) {
                    view.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.sprk_grey));
                    view.setText(R.string.clear_learner_choice);
                } else {
                    view.setTextColor(ContextCompat.getColorStateList(fragment.requireContext(), R.color.sprk_black_state_list));
                }
                return view;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragment.binding.studentsSpinner.setAdapter(adapter);
    }

    /** A new learner logs in under the names the server returned. */
    private void onRegistered(ServerResponse response) {
        StudentClassCodeViewModel viewModel = fragment.getViewModel();
        if (response.isSuccessful()) {
            if (response.getData() instanceof FastClassUserRegisterResponse) {
                FastClassUserRegisterResponse registered = (FastClassUserRegisterResponse) response.getData();
                viewModel.loginFastClass(registered.getFirstName(), registered.getLastName(), classCode(), true);
            }
            return;
        }
        int code = response.getData() instanceof WorkbenchServerError ? ((WorkbenchServerError) response.getData()).getCode() : 0;
        AlertModal.Builder builder = new AlertModal.Builder(fragment.requireContext());
        if (code == 1115) {
            // An existing learner of that name may register again as a new one.
            builder.setTitle(R.string.error)
                    .setBody(R.string.existing_class_code_user)
                    .setPositiveButtonText(R.string.create_new_user)
                    .setPositiveActionListener(() -> {
                        viewModel.registerUserFastClass(String.valueOf(fragment.binding != null ? fragment.binding.firstNameEt.getText() : ""),
                                String.valueOf(fragment.binding != null ? fragment.binding.initialEt.getText() : ""), classCode(), true, true);
                        return Unit.INSTANCE;
                    })
                    .setNegativeButtonText(R.string.go_back);
        } else {
            builder.setTitle(R.string.class_codes_header)
                    .setBody(code == 1116 ? R.string.archived_class_code : R.string.invalid_class_code)
                    .setPositiveButtonText(R.string.okay);
        }
        builder.show(fragment.getParentFragmentManager());
    }

    /** A logged-in learner enters the class: classroom mode, then the class code activity. */
    private void onLogin(ServerResponse response) {
        if (!response.isSuccessful()) {
            return;
        }
        if (info() != null) {
            PrefsManager.INSTANCE.setClassCode(fragment.requireContext(), info().getClassCode());
        }
        PrefsManager.INSTANCE.setUserMode(fragment.requireActivity(), UserMode.CLASSROOM);
        AccountManager.INSTANCE.isSignedInSync(SprkApplication.instance);
        Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_fragment).navigate(R.id.fastClassActivity);
        fragment.requireActivity().finish();
    }
}

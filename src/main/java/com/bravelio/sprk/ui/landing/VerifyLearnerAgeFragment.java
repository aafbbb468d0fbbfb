/*
 * Asks for the learner's birthdate with a DatePicker, saves each change in the activity-scoped
 * AccountViewModel, and on Continue asks that view model to determine age of consent. Two LiveData
 * observers send the results to BirthdateResultHandler. The picker is capped at today and starts
 * either at the previously entered date or eight years back. While hosted by MainLandingActivity,
 * the fragment sets its back icon on start and on resume, picking the icon by data availability on
 * resume.
 */
package com.bravelio.sprk.ui.landing;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravelio.sprk.R;

import unnamed.BirthdateResultHandler;
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment;
import com.bravelio.sprk.account.viewmodels.AccountViewModel;
import unnamed.BaseFragment;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import com.bravelio.sprk.databinding.FragmentVerifyLearnerAgeBinding;
import unnamed.ObserverWrapper;
import androidx.lifecycle.ViewModelProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;
import timber.log.Timber;
import com.bravelio.sprk.util.ContextUtils;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyLearnerAgeFragment extends BaseLandingFragment implements DatePicker.OnDateChangedListener {
    public FragmentVerifyLearnerAgeBinding binding;
    /**
     * Resolved on the first getViewModel call, which must come after the fragment is attached,
     * because requireActivity throws otherwise.
     */
    public final Lazy viewModel;
    public final String screenName;

    /**
     * onStart dismisses this dialog if it is set.
     */
    public PleaseWaitDialogFragment dialog;

    public VerifyLearnerAgeFragment() {
        // The AccountViewModel is scoped to the host activity, so the entered date survives
        // recreation of this fragment's view.
        viewModel = LazyKt.lazy(() -> new ViewModelProvider(requireActivity()).get(AccountViewModel.class));
        screenName = "student age check";
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_verify_learner_age, viewGroup, false);
        // missingId names the first required view found absent, for the thrown message.
        int missingId = R.id.continue_button;
        Button continueButton = (Button) ViewBindings.findChildViewById(view, R.id.continue_button);
        if (continueButton != null) {
            missingId = R.id.date_picker;
            DatePicker datePicker = (DatePicker) ViewBindings.findChildViewById(view, R.id.date_picker);
            if (datePicker != null) {
                missingId = R.id.main_layout;
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.main_layout) != null) {
                    missingId = R.id.textView2;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.textView2) != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = FragmentVerifyLearnerAgeBinding.bind(root);
                        return root;
                    }
                }
            }
        }
        // Always throws, so the null return below is never reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        MainLandingActivity mainLandingActivity;
        FragmentActivity hostActivity = getActivity();
        // The back icon is set only when the host is a MainLandingActivity.
        if (hostActivity instanceof MainLandingActivity) {
            mainLandingActivity = (MainLandingActivity) hostActivity;
        } else {
            mainLandingActivity = null;
        }
        if (mainLandingActivity != null) {
            mainLandingActivity.setBackIcon(R.drawable.ic_back);
        }

        PleaseWaitDialogFragment dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Data available selects ic_back; otherwise ic_back_black is used.
        if (ContextUtils.isDataAvailable(requireContext())) {
            FragmentActivity hostActivity = getActivity();
            MainLandingActivity mainLandingActivity = null;
            if (hostActivity instanceof MainLandingActivity) {
                mainLandingActivity = (MainLandingActivity) hostActivity;
            }
            if (mainLandingActivity != null) {
                mainLandingActivity.setBackIcon(R.drawable.ic_back);
            }
        } else {
            FragmentActivity hostActivity = getActivity();
            MainLandingActivity mainLandingActivity = null;
            if (hostActivity instanceof MainLandingActivity) {
                mainLandingActivity = (MainLandingActivity) hostActivity;
            }
            if (mainLandingActivity != null) {
                mainLandingActivity.setBackIcon(R.drawable.ic_back_black);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        DateTime now = new DateTime();
        // Capping the picker at the current instant keeps future birthdates from being picked.
        binding.datePicker.setMaxDate(now.getMillis());
        if (getViewModel().getLearnerEnteredDate() != null) {
            DateTime dateTime = getViewModel().getLearnerEnteredDate();
            // Joda months run 1 to 12 and DatePicker months run 0 to 11, so March (3) becomes
            // index 2; passing this fragment makes onDateChanged store later edits.
            binding.datePicker.init(dateTime.getChronology().year().get(dateTime.getMillis()), dateTime.getChronology().monthOfYear().get(dateTime.getMillis()) - 1, dateTime.getChronology().dayOfMonth().get(dateTime.getMillis()), this);
        } else {
            // Start the picker eight years before today.
            var chron = now.getChronology();
            // For example, day 15 of month 6 in year Y starts the picker at day 15, month index 5,
            // year Y-8.
            binding.datePicker.init(chron.year().get(now.getMillis()) - 8, chron.monthOfYear().get(now.getMillis()) - 1, chron.dayOfMonth().get(now.getMillis()), this);
        }
        // Continue checks the picked birthdate against the age of consent.
        binding.continueButton.setOnClickListener(v -> getViewModel().determineAgeOfConsent(
                new LocalDate(binding.datePicker.getYear(), binding.datePicker.getMonth() + 1, binding.datePicker.getDayOfMonth()).toDateTimeAtStartOfDay()));

        // Both observers use the view lifecycle, so they detach when the view is destroyed; the
        // handlers differ only by their byte argument.
        getViewModel().isUpdatingAgeOfConsent().observe(getViewLifecycleOwner(), new ObserverWrapper(new BirthdateResultHandler(this, (byte) 0), (byte) 1));
        getViewModel().isAgeOfConsent().observe(getViewLifecycleOwner(), new ObserverWrapper(new BirthdateResultHandler(this, (byte) 1), (byte) 1));
    }

    @Override
    public final void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {

        try {
            // Midnight local time may not exist on a daylight-saving transition day, in which case
            // Joda throws; the catch logs the error and leaves the previously stored date
            // unchanged.
            getViewModel().setLearnerEnteredDate(
                new DateTime(
                    binding.datePicker.getYear(),
                    binding.datePicker.getMonth() + 1,
                    binding.datePicker.getDayOfMonth(), 0, 0
                ));
        } catch (Exception e) {
            Timber.e(e, "Invalid instant due to time zone offset transition!");
        }
    }

    public final AccountViewModel getViewModel() {
        // Forces the lazy property and casts the result to AccountViewModel.
        return (AccountViewModel) viewModel.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared here, so code that runs after onDestroyView must not use it.
        binding = null;
    }

    @Override
    public final String getPageName() {
        return screenName;
    }
}

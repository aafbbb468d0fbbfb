/*
 * Collects a student's identity after a class code has been entered. The student either picks a
 * name from a spinner or types a first name and an initial. onCreateView inflates the layout,
 * checks the required views and keeps a binding. onViewCreated restores saved name values, wires
 * the spinner, the two text fields and the enter button, and observes five LiveData streams of the
 * activity-scoped StudentClassCodeViewModel. isFormValid decides whether the current input is
 * complete, and onSaveInstanceState writes the name fields into the bundle that onViewCreated
 * reads back.
 */
package com.bravelio.sprk.ui.landing;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bravelio.sprk.R;

import com.bravelio.sprk.databinding.FragmentStudentClassCodeBinding;
import unnamed.BaseFragment;
import unnamed.CharSequenceSearchKt;
import unnamed.StudentClassCodeObserver;
import unnamed.FocusChangeListener;
import unnamed.NameTextWatcher;
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment;
import unnamed.SpinnerSelectionListener;
import com.bravelio.sprk.model.FastClassLearner;
import unnamed.ViewClickListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class StudentClassCodeFragment extends BaseLandingFragment {

    /**
     * Dismissed in onDestroy if something has assigned it.
     */
    public PleaseWaitDialogFragment pleaseWaitDialog;

    /**
     * Non-null only between onCreateView and onDestroyView; isFormValid and onViewCreated check it
     * before each use.
     */
    public FragmentStudentClassCodeBinding binding;

    /**
     * Saved under FIRST_NAME and restored from the bundle in onViewCreated when the saved value is
     * not blank.
     */
    public String firstName;
    /**
     * Saved under INITIAL, following the same rules as firstName.
     */
    public String initial;

    /**
     * Scoped to the activity, so other fragments of the same activity that ask for this class get
     * the same instance; the first access needs the fragment to be attached, because
     * requireActivity throws otherwise.
     */
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(requireActivity()).get(StudentClassCodeViewModel.class));

    /**
     * Kept as a field and attached to the first-name field, while the initial field gets a new
     * watcher with a different selector.
     */
    public final NameTextWatcher textWatcher = new NameTextWatcher(this, (byte) 0);

    /**
     * True when a student is chosen from the spinner, or else when both name fields hold non-blank
     * text; a missing binding makes every check fail, so the result is false.
     */
    public final boolean isFormValid() {
        Integer position = null;
        if (this.binding != null) {
            position = this.binding.studentsSpinner.getSelectedItemPosition();
        }

        // If the binding is null, both the item and the position stay null.
        Object _Object = null;
        if (this.binding != null) {
            _Object = this.binding.studentsSpinner.getSelectedItem();
        }

        // A student picked from the list is enough
        if (((FastClassLearner) _Object) != null && position > 0) {
            // Position 0 never counts, even with an item there; for example, at position 0 the
            // method falls through to the name fields. The null-item test runs first, so the null
            // position is never unboxed.
            return true;
        }

        // Otherwise both name fields must be filled in
        Editable firstNameText = this.binding != null ? this.binding.firstNameEt.getText() : null;
        // isBlankText treats whitespace as empty, so a first name of "  " fails; "Ana" with an
        // empty initial still returns false.
        if (firstNameText != null && !CharSequenceSearchKt.isBlankText(firstNameText)) {
            Editable initialText = this.binding != null ? this.binding.initialEt.getText() : null;
            if (initialText != null && !CharSequenceSearchKt.isBlankText(initialText)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Reading the value triggers the lazy creation on first use.
     */
    public final StudentClassCodeViewModel getViewModel() {
        return (StudentClassCodeViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater _layoutInflater, ViewGroup _viewGroup, Bundle _bundle) {
        _layoutInflater.getClass();
        // attachToRoot is false because the fragment manager attaches the returned view.
        View _view = _layoutInflater.inflate(R.layout.fragment_student_class_code, _viewGroup, false);

        Integer _id = null;
        // Each required view is checked in turn, and the first missing one throws a
        // NullPointerException naming its resource id.
        Button _Button = (Button) ViewBindings.findChildViewById(_view, R.id.class_code_enter_button);
        if (_Button == null) {
            _id = R.id.class_code_enter_button;
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(_view.getResources().getResourceName(_id)));
            return null;
        }

        LinearLayout _LinearLayout = (LinearLayout) ViewBindings.findChildViewById(_view, R.id.class_code_layout);
        if (_LinearLayout == null) {
            _id = R.id.class_code_layout;
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(_view.getResources().getResourceName(_id)));
            return null;
        }

        Guideline classListLeftGuideline = (Guideline) ViewBindings.findChildViewById(_view, R.id.class_list_left_guideline);
        Guideline classListRightGuideline = (Guideline) ViewBindings.findChildViewById(_view, R.id.class_list_right_guideline);
        TextView className = (TextView) ViewBindings.findChildViewById(_view, R.id.class_name);
        if (className == null) {
            _id = R.id.class_name;
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(_view.getResources().getResourceName(_id)));
            return null;
        }

        EditText firstNameEt = (EditText) ViewBindings.findChildViewById(_view, R.id.first_name_et);
        if (firstNameEt == null) {
            _id = R.id.first_name_et;
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(_view.getResources().getResourceName(_id)));
            return null;
        }

        // The layout's root must be a ConstraintLayout, or this cast throws.
        ConstraintLayout _ConstraintLayout = (ConstraintLayout) _view;
        Guideline guideline20 = (Guideline) ViewBindings.findChildViewById(_view, R.id.guideline20);
        Guideline guideline80 = (Guideline) ViewBindings.findChildViewById(_view, R.id.guideline80);
        AppCompatImageView homeLandingLogoImage = (AppCompatImageView) ViewBindings.findChildViewById(_view, R.id.home_landing_logo_image);
        AppCompatImageView imageBravelioRobots = (AppCompatImageView) ViewBindings.findChildViewById(_view, R.id.image_bravelio_robots);
        EditText initialEt = (EditText) ViewBindings.findChildViewById(_view, R.id.initial_et);
        if (initialEt == null) {
            _id = R.id.initial_et;
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(_view.getResources().getResourceName(_id)));
            return null;
        }

        Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(_view, R.id.left_guideline);
        ConstraintLayout logoContainer = (ConstraintLayout) ViewBindings.findChildViewById(_view, R.id.logo_container);
        Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(_view, R.id.right_guideline);
        ImageView bravelioLogo = (ImageView) ViewBindings.findChildViewById(_view, R.id.bravelio_logo);

        // The spinner is required because isFormValid and onViewCreated dereference it without
        // their own null check.
        Spinner _Spinner = (Spinner) ViewBindings.findChildViewById(_view, R.id.students_spinner);
        if (_Spinner == null) {
            _id = R.id.students_spinner;
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(_view.getResources().getResourceName(_id)));
            return null;
        }

        if ((TextView) ViewBindings.findChildViewById(_view, R.id.tvText) == null) {
            _id = R.id.tvText;
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(_view.getResources().getResourceName(_id)));
            return null;
        }

        // Binding happens only after every required view has been confirmed.
        this.binding = FragmentStudentClassCodeBinding.bind(_ConstraintLayout);
        _ConstraintLayout.getClass();
        return _ConstraintLayout;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Null if no wait dialog was ever created.
        PleaseWaitDialogFragment dialog = this.pleaseWaitDialog;

        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Cleared so that no destroyed views are retained; later code sees null and skips its view
        // work.
        this.binding = null;
    }

    /**
     * Saves the name fields rather than the EditText contents, so the values come from whatever
     * last assigned firstName and initial.
     */
    @Override
    public final void onSaveInstanceState(Bundle _bundle) {
        Bundle _Bundle = _bundle;
        // Null becomes an empty string, which onViewCreated then ignores as blank.
        String state = this.firstName;
        if (state == null) {
            state = "";
        }

        _Bundle.putString("FIRST_NAME", state);

        // Same null-to-empty rule as for the first name.
        if (this.initial != null) {
            state = this.initial;
        } else {
            state = "";
        }

        _Bundle.putString("INITIAL", state);
    }

    /**
     * Restores the names first, then attaches listeners and observers, and finally wires the enter
     * button.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);

        // A first creation has a null bundle, so no value is restored.
        String state = null;
        if (bundle != null) {
            state = bundle.getString("FIRST_NAME");
        }
        // Only non-blank saved values update both the field and the EditText; a blank or missing
        // value leaves both unchanged.
        if (state != null && !CharSequenceSearchKt.isBlankText((CharSequence) state)) {
            this.firstName = state;
            if (this.binding != null) {
                this.binding.firstNameEt.setText(state);
            }
        }

        state = null;
        if (bundle != null) {
            state = bundle.getString("INITIAL");
        }
        // Same restore rule for the initial as for the first name.
        if (state != null && !CharSequenceSearchKt.isBlankText((CharSequence) state)) {
            this.initial = state;
            if (this.binding != null) {
                this.binding.initialEt.setText(state);
            }
        }

        Spinner spinner;
        // Selection and focus listeners share this fragment and are told apart by byte selectors.
        if (this.binding != null) {
            spinner = this.binding.studentsSpinner;

            spinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, (byte) 4));
        }

        if (this.binding != null) {
            spinner = this.binding.studentsSpinner;

            spinner.setOnFocusChangeListener(new FocusChangeListener(this, (byte) 4));
        }

        if (this.binding != null) {
            // The watchers are added after the restored text has been set, so the restore itself
            // does not reach them.
            this.binding.firstNameEt.addTextChangedListener(this.textWatcher);
        }

        if (this.binding != null) {
            this.binding.initialEt.addTextChangedListener(new NameTextWatcher(this, (byte) 1));
        }

        // All observers are tied to the view lifecycle, so they detach in onDestroyView and are
        // attached again when a new view is created.
        getViewModel().getFastClassProgress().observe(this.getViewLifecycleOwner(), new StudentClassCodeObserver(this, (byte) 0));

        LiveData programLiveData = getViewModel().getFastClassInfo();
        // getFastClassInfo can return null, and in that case no program observer is attached.
        if (programLiveData != null) {
            programLiveData.observe(this.getViewLifecycleOwner(), new StudentClassCodeObserver(this, (byte) 1));
        }

        getViewModel().getLogonInProgress().observe(this.getViewLifecycleOwner(), new StudentClassCodeObserver(this, (byte) 2));

        getViewModel().getFastClassRegisterResponse().observe(this.getViewLifecycleOwner(), new StudentClassCodeObserver(this, (byte) 3));

        getViewModel().getLoginResponse().observe(this.getViewLifecycleOwner(), new StudentClassCodeObserver(this, (byte) 4));

        // The enter button's handler is given this fragment and its own selector.
        if (this.binding != null) {
            (this.binding.classCodeEnterButton).setOnClickListener(new ViewClickListener(this, (byte) 26));
        }
    }
}

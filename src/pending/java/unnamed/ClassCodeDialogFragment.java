package unnamed;

import kotlin.text.StringsKt;

import androidx.fragment.app.DialogFragment;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravelio.sprk.R;
import androidx.viewbinding.ViewBindings;

/**
 * Student class-code dialog. The user either picks a student in the spinner or types both a first
 * name and an initial.
 */
public final class ClassCodeDialogFragment extends DialogFragment {
    public ChartTransformer binding;
    public PleaseWaitDialogFragment parentFragment;
    /**
     * The view model is only created on the first getViewModel call.
     */
    public final LazyValue viewModelLazy;
    public String firstName;
    public String initial;
    public final InputWatcher nameWatcher;
    public static final int ZERO_INDEX = 0;

    public ClassCodeDialogFragment() {
        ViewModelInitializer viewModelInitializer = new ViewModelInitializer(this, (byte) 0);
        this.viewModelLazy = new LazyValue(viewModelInitializer);
        this.nameWatcher = new InputWatcher(this, (byte) 0);
    }

    public final ProgramViewModel getViewModel() {
        return (ProgramViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Returns false whenever binding is null, which is the case before the view exists and after
     * it is destroyed.
     */
    public final boolean isInputValid() {
        Integer num;
        ChartTransformer chartTransformer = this.binding;
        Editable text = null;
        if (chartTransformer != null) {
            num = ((Spinner) chartTransformer.chartMatrix).getSelectedItemPosition();
        } else {
            num = null;
        }
        ChartTransformer chartTransformer2 = this.binding;
        if ((UserPreview) (chartTransformer2 != null ? ((Spinner) chartTransformer2.chartMatrix).getSelectedItem() : null) != null) {
            // num cannot be null here, because a selected item exists only when binding is set.
            // Position 0 never counts as a choice.
            if (num.intValue() > 0) {
                return true;
            }
        }
        ChartTransformer chartTransformer3 = this.binding;
        Editable firstNameText;
        if (chartTransformer3 != null) {
            firstNameText = ((EditText) chartTransformer3.inverseMatrix).getText();
        } else {
            firstNameText = null;
        }
        // Both name fields must be non-blank. A first name without an initial, or the reverse, is
        // rejected.
        if (firstNameText != null && !StringsKt.isBlank(firstNameText)) {
            ChartTransformer chartTransformer4 = this.binding;
            if (chartTransformer4 != null) {
                text = ((EditText) chartTransformer4.pointBuffer).getText();
            }
            if (text != null && !StringsKt.isBlank(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no view given, this falls back to the activity's focused view. It does nothing if there
     * is neither a view nor an activity.
     */
    public final void hideKeyboard(View view) {
        if (view == null) {
            Activity activity = getActivity();
            if (activity != null) {
                view = activity.getCurrentFocus();
            } else {
                view = null;
            }
        }
        if (view != null) {
            Context context = getActivity();
            InputMethodManager inputMethodManager = null;
            Object systemService = context != null ? context.getSystemService("input_method") : null;
            if (systemService instanceof InputMethodManager) {
                inputMethodManager = (InputMethodManager) systemService;
            }
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View inflate = inflater.inflate(R.layout.dialog_student_class_code, container, false);
        // i always holds the ID of the view currently being looked up. When a lookup fails, the
        // error names the first missing view.
        int i = R.id.class_code_enter_button;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.class_code_enter_button);
        if (button != null) {
            i = R.id.class_code_layout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.class_code_layout);
            if (constraintLayout != null) {
                i = R.id.class_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.class_name);
                if (textView != null) {
                    i = R.id.dialog_close;
                    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.dialog_close);
                    if (imageButton != null) {
                        i = R.id.first_name_et;
                        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.first_name_et);
                        if (editText != null) {
                            i = R.id.initial_et;
                            EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, R.id.initial_et);
                            if (editText2 != null) {
                                i = R.id.lnInput;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lnInput);
                                if (linearLayout != null) {
                                    i = R.id.lnOr;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.lnOr);
                                    if (relativeLayout != null) {
                                        i = R.id.scrollClass;
                                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, R.id.scrollClass);
                                        if (scrollView != null) {
                                            i = R.id.students_spinner;
                                            Spinner spinner = (Spinner) ViewBindings.findChildViewById(inflate, R.id.students_spinner);
                                            if (spinner != null) {
                                                i = R.id.tvText;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvText);
                                                if (textView2 != null) {
                                                    // The layout's root view must be a ConstraintLayout
                                                    // for this cast to hold.
                                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                                    this.binding = new ChartTransformer(root, button, constraintLayout, textView, imageButton, editText, editText2, spinner);
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses the parent wait dialog together with this one, when one is set.
        PleaseWaitDialogFragment fragment = this.parentFragment;
        if (fragment != null) {
            fragment.dismiss();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view. Every later access checks binding for null and skips the work.
        this.binding = null;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        String name = this.firstName;
        // Null is saved as an empty string. On restore, blank values are skipped, so the fields
        // are left alone.
        bundle.putString("FIRST_NAME", name == null ? "" : name);
        String initialValue = this.initial;
        bundle.putString("INITIAL", initialValue != null ? initialValue : "");
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Restored text is set before the text watchers are attached below, so restoring does not
        // trigger them.
        if (bundle != null) {
            String string = bundle.getString("FIRST_NAME");
            if (string != null && !StringsKt.isBlank(string)) {
                this.firstName = string;
                ChartTransformer chartTransformer = this.binding;
                if (chartTransformer != null) {
                    ((EditText) chartTransformer.inverseMatrix).setText(string);
                }
            }
        }
        if (bundle != null) {
            String string = bundle.getString("INITIAL");
            if (string != null && !StringsKt.isBlank(string)) {
                this.initial = string;
                ChartTransformer chartTransformer = this.binding;
                if (chartTransformer != null) {
                    ((EditText) chartTransformer.pointBuffer).setText(string);
                }
            }
        }
        ChartTransformer chartTransformer = this.binding;
        if (chartTransformer != null) {
            ((ImageButton) chartTransformer.dataFile).setOnClickListener(new ClickAction(this, (byte) 6));
        }
        ChartTransformer chartTransformer2 = this.binding;
        if (chartTransformer2 != null) {
            ((Spinner) chartTransformer2.chartMatrix).setOnItemSelectedListener(new StudentSelectionListener(this, (byte) 0));
        }
        ChartTransformer chartTransformer3 = this.binding;
        if (chartTransformer3 != null) {
            ((Spinner) chartTransformer3.chartMatrix).setOnFocusChangeListener(new FocusAction(this, (byte) 2));
        }
        ChartTransformer chartTransformer4 = this.binding;
        if (chartTransformer4 != null) {
            ((EditText) chartTransformer4.inverseMatrix).addTextChangedListener(this.nameWatcher);
        }
        ChartTransformer chartTransformer5 = this.binding;
        if (chartTransformer5 != null) {
            ((EditText) chartTransformer5.pointBuffer).addTextChangedListener(new InputWatcher(this, (byte) 1));
        }
        // Observers are bound to the view lifecycle owner, not the fragment, so they go with the
        // view.
        getViewModel().userTypeLiveData.observe(getViewLifecycleOwner(), new StateObserver(this, (byte) 0));
        ObservableData studentsLiveData = getViewModel().studentsLiveData;
        // studentsLiveData may be null, and it is observed only when present.
        if (studentsLiveData != null) {
            studentsLiveData.observe(getViewLifecycleOwner(), new StateObserver(this, (byte) 1));
        }
        getViewModel().classNameLiveData.observe(getViewLifecycleOwner(), new StateObserver(this, (byte) 2));
        getViewModel().loadingLiveData.observe(getViewLifecycleOwner(), new StateObserver(this, (byte) 3));
        getViewModel().errorLiveData.observe(getViewLifecycleOwner(), new StateObserver(this, (byte) 4));
        ChartTransformer chartTransformer6 = this.binding;
        if (chartTransformer6 != null) {
            // 2000 is the throttle interval given to the helper, so quick repeated taps on confirm
            // do not each fire the action.
            CommonUtil.setThrottledClickListener((Button) chartTransformer6.matrix, 2000, new FragmentAction(this, (byte) 9));
        }
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Back and touches outside cannot dismiss the dialog. Key events go to KeyAction
            // instead.
            dialog.setCancelable(false);
            dialog.setOnKeyListener(new KeyAction(this, (byte) 4));
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                // ColorDrawable(0) is fully transparent, so only the layout's own background
                // shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            // Dialog width is a fraction of the screen on larger devices, otherwise full width
            float width;
            float fraction;
            int i;
            // On a 1600 px wide display, wide screens get 800 and medium or tablet screens get
            // 1200. Anything else gets -1, which is MATCH_PARENT.
            if (DeviceInfo.isWideScreen(requireContext())) {
                width = getResources().getDisplayMetrics().widthPixels;
                fraction = 0.5F;
                i = (int) (width * fraction);
            } else if (!DeviceInfo.isMediumScreen(requireContext()) && !DeviceInfo.isTabletScreen(requireContext())) {
                i = -1;
            } else {
                width = getResources().getDisplayMetrics().widthPixels;
                fraction = 0.75F;
                i = (int) (width * fraction);
            }
            Dialog dialog2 = this.getDialog();
            if (dialog2 != null) {
                Window window2 = dialog2.getWindow();
                if (window2 != null) {
                    // -2 is WRAP_CONTENT, so the height follows the content.
                    window2.setLayout(i, -2);
                }
            }
        }
    }
}

/*
 * Filter dialog for lessons that builds a DataManipulation from several spinners, the by-me button
 * and the inherited robot choice. onViewCreated reads the previous filter and the feature flags
 * from the fragment arguments and binds the views. It then starts loading option lists through the
 * view model, observes them, and finally restores the previous state. applyFilter reads every
 * spinner, hands a new DataManipulation to filterListener and dismisses. It needs onViewCreated to
 * have run first: each view field is checked, and an unset one throws
 * UninitializedPropertyAccessException.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import com.bravelio.sprk.model.EduTag;
import com.bravelio.sprk.model.ProgramRobot;
import com.bravelio.sprk.util.datamanipulation.DataManipulation;

import java.util.List;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class LessonFilterDialog extends RobotPickerDialogFragment {
    /**
     * View fields are assigned in onViewCreated. Before that they are null, and every read goes
     * through an uninitialized-property check.
     */
    public Button byMeButton;
    public Spinner durationSpinner;
    public Spinner eduStandardsSpinner;
    public Spinner eduThemeTagsSpinner;
    public Spinner eduGradeLevelSpinner;
    public Spinner eduLanguageSpinner;
    /**
     * Localized labels read from string resources in onViewCreated.
     */
    public String gradeLevelLabel;
    public String standardsLabel;
    public String tagsLabel;
    public String languageLabel;
    /**
     * Filter passed in through the arguments, or null. applyFilter writes the chosen duration into
     * it and reads the sort option and search query from it.
     */
    public DataManipulation manipulation;
    /**
     * Flags from the arguments, all false when absent; each one enables one optional filter
     * section.
     */
    public boolean isMyLessons;
    public boolean filterByStandards;
    public boolean filterByTags;
    public boolean filterByGradeLevel;
    public boolean filterByLanguage;
    public boolean filterReset;
    /**
     * Creates the view model only on the first getViewModel call.
     */
    public final LazyValue viewModelLazy;

    public LessonFilterDialog() {
        // The supplier is only invoked when viewModelLazy is first read.
        FragmentSupplier supplier = new FragmentSupplier(this, (byte) 28);
        viewModelLazy = new LazyValue(supplier);
    }

    @Override
    public final int getLayoutResId() {
        return com.bravelio.sprk.R.layout.dialog_filter_lessons;
    }

    /**
     * Collects the current selections into a new filter, notifies filterListener and dismisses;
     * overrides the inherited hook.
     */
    @Override
    public final void applyFilter() {
        boolean isMyLessons = this.isMyLessons;
        String noQuery = null;
        LessonDuration chosenDuration = null;
        // Duration is read only for the my-lessons view, where its spinner is set up. The chosen
        // value is also written into the existing filter before the new one is built.
        if (isMyLessons) {
            DataManipulation existing = this.manipulation;
            AdapterView view = durationSpinner;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("durationSpinner");
                throw null;
            }
            Object selectedItem = view.getSelectedItem();
            selectedItem.getClass();
            // The duration spinner's adapter holds LessonDuration values, so this cast matches
            // what onViewCreated installed.
            chosenDuration = (LessonDuration) selectedItem;
            if (existing != null) {
                existing.duration = chosenDuration;
            }
        }
        AdapterView standardsSpinner = this.eduStandardsSpinner;
        if (standardsSpinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eduStandardsSpinner");
            throw null;
        }
        EduTag standardsTag;
        // Position 0 yields no tag, so only a later entry becomes a standards filter. The same
        // rule holds for tags, grade level and language below.
        if (standardsSpinner.getSelectedItemPosition() > 0) {
            AdapterView selectedStandardsSpinner = this.eduStandardsSpinner;
            if (selectedStandardsSpinner == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eduStandardsSpinner");
                throw null;
            }
            Object selectedItem = selectedStandardsSpinner.getSelectedItem();
            selectedItem.getClass();
            standardsTag = (EduTag) selectedItem;
        } else {
            standardsTag = null;
        }
        AdapterView themeTagsSpinner = this.eduThemeTagsSpinner;
        if (themeTagsSpinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eduThemeTagsSpinner");
            throw null;
        }
        EduTag themeTag;
        if (themeTagsSpinner.getSelectedItemPosition() > 0) {
            AdapterView selectedThemeTagsSpinner = this.eduThemeTagsSpinner;
            if (selectedThemeTagsSpinner == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eduThemeTagsSpinner");
                throw null;
            }
            Object selectedItem = selectedThemeTagsSpinner.getSelectedItem();
            selectedItem.getClass();
            themeTag = (EduTag) selectedItem;
        } else {
            themeTag = null;
        }
        AdapterView gradeLevelSpinner = this.eduGradeLevelSpinner;
        if (gradeLevelSpinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eduGradeLevelSpinner");
            throw null;
        }
        EduTag gradeLevelTag;
        if (gradeLevelSpinner.getSelectedItemPosition() > 0) {
            AdapterView selectedGradeLevelSpinner = this.eduGradeLevelSpinner;
            if (selectedGradeLevelSpinner == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eduGradeLevelSpinner");
                throw null;
            }
            Object selectedItem = selectedGradeLevelSpinner.getSelectedItem();
            selectedItem.getClass();
            gradeLevelTag = (EduTag) selectedItem;
        } else {
            gradeLevelTag = null;
        }
        AdapterView languageSpinner = this.eduLanguageSpinner;
        if (languageSpinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eduLanguageSpinner");
            throw null;
        }
        EduTag languageTag;
        if (languageSpinner.getSelectedItemPosition() > 0) {
            AdapterView selectedLanguageSpinner = this.eduLanguageSpinner;
            if (selectedLanguageSpinner == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eduLanguageSpinner");
                throw null;
            }
            Object selectedItem = selectedLanguageSpinner.getSelectedItem();
            selectedItem.getClass();
            languageTag = (EduTag) selectedItem;
        } else {
            languageTag = null;
        }
        DataManipulation current = this.manipulation;
        // Sort option and search query are carried over from the current filter, or null when
        // there is none.
        SortOption sortOption = current != null ? current.sortOption : null;
        ProgramRobot.RobotType robotType = selectedRobot;
        LessonDuration duration;
        // Outside my lessons the duration is always ALL_DURATIONS. With a current filter it is
        // that filter's duration, just overwritten above, falling back to ALL_DURATIONS when null.
        // With no filter it is the spinner value.
        if (!this.isMyLessons) {
            duration = LessonDuration.ALL_DURATIONS;
        } else if (current != null) {
            duration = current.duration;
            if (duration == null) {
                duration = LessonDuration.ALL_DURATIONS;
            }
        } else {
            duration = chosenDuration != null ? chosenDuration : LessonDuration.ALL_DURATIONS;
        }
        View button = byMeButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("byMeButton");
            throw null;
        }
        // The selected state of the by-me button becomes a flag in the new filter.
        boolean selected = button.isSelected();
        DataManipulation latest = this.manipulation;
        String searchQuery = latest != null ? latest.searchQuery : noQuery;
        duration.getClass();
        // A fresh object is built, so the listener receives a new filter instead of the one passed
        // in.
        DataManipulation manipulation = new DataManipulation(sortOption, null, robotType, false, -1, duration, selected,
                searchQuery, standardsTag, themeTag, gradeLevelTag, languageTag);
        FilterListener listener = filterListener;
        // Without a listener the filter is dropped, but the dialog still dismisses.
        if (listener != null) {
            listener.onFilterApplied(manipulation);
        }
        dismissInternal(false, false, false);
    }

    /**
     * Returns the same view model on every call once it has been created.
     */
    public final LessonFilterViewModel getViewModel() {
        return (LessonFilterViewModel) viewModelLazy.getValue();
    }

    /**
     * Must run before applyFilter, since it assigns every view field that applyFilter reads.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        String string = requireContext().getString(com.bravelio.sprk.R.string.grade_level);
        string.getClass();
        gradeLevelLabel = string;
        String standardsString = requireContext().getString(com.bravelio.sprk.R.string.edu_standards);
        standardsString.getClass();
        standardsLabel = standardsString;
        String tagsString = requireContext().getString(com.bravelio.sprk.R.string.tags);
        tagsString.getClass();
        tagsLabel = tagsString;
        String languageString = requireContext().getString(com.bravelio.sprk.R.string.language);
        languageString.getClass();
        languageLabel = languageString;
        DataManipulation manipulation;
        // From API 33 on the filter object is read through the typed bundle accessor
        if (Build.VERSION.SDK_INT >= 33) {
            // The key must exist and the typed read must give a non-null value; otherwise no
            // previous filter is restored.
            if (requireArguments().containsKey("key-filter-object")
                    && BundleReader.getFilterObject(requireArguments()) != null
                    && BundleReader.getFilterObject(requireArguments()) != null) {
                manipulation = (DataManipulation) BundleReader.getFilterObject(requireArguments());
            } else {
                manipulation = null;
            }
        } else if (requireArguments().containsKey("key-filter-object")
                && requireArguments().get("key-filter-object") != null) {
            Object o = requireArguments().get("key-filter-object");
            // Before API 33 the untyped read is kept only when it is a DataManipulation; any other
            // stored type gives null.
            if (o == null ? true : o instanceof DataManipulation) {
                Object value = requireArguments().get("key-filter-object");
                if (value instanceof DataManipulation) {
                    manipulation = (DataManipulation) value;
                } else {
                    manipulation = null;
                }
            } else {
                manipulation = null;
            }
        } else {
            manipulation = null;
        }
        // Stored before the flags and views are handled so the restore step at the end can read
        // it.
        this.manipulation = manipulation;
        BaseBundle arguments = requireArguments();
        int defaultSelection = 0;
        arguments.getBoolean("key-show-class", false);
        // Missing flags read as false, so the matching section is not set up.
        isMyLessons = requireArguments().getBoolean("key-is-my-lessons", false);
        filterByStandards = requireArguments().getBoolean("key-filter-by-standards", false);
        filterByTags = requireArguments().getBoolean("key-filter-by-tags", false);
        filterByGradeLevel = requireArguments().getBoolean("key-filter-by-grade-level", false);
        filterByLanguage = requireArguments().getBoolean("key-filter-by-language", false);
        this.filterReset = requireArguments().getBoolean("key-filter-reset", false);
        View byMeView = view.findViewById(com.bravelio.sprk.R.id.filter_by_me);
        byMeView.getClass();
        // Each cast assumes the layout ids refer to these widget types; a missing id fails the
        // null check.
        byMeButton = (Button) byMeView;
        View durationView = view.findViewById(com.bravelio.sprk.R.id.duration_filter);
        durationView.getClass();
        durationSpinner = (Spinner) durationView;
        View standardsView = view.findViewById(com.bravelio.sprk.R.id.standards_filter);
        standardsView.getClass();
        this.eduStandardsSpinner = (Spinner) standardsView;
        View tagsView = view.findViewById(com.bravelio.sprk.R.id.tags_filter);
        tagsView.getClass();
        eduThemeTagsSpinner = (Spinner) tagsView;
        View gradeView = view.findViewById(com.bravelio.sprk.R.id.grade_filter);
        gradeView.getClass();
        this.eduGradeLevelSpinner = (Spinner) gradeView;
        View languageView = view.findViewById(com.bravelio.sprk.R.id.language_filter);
        languageView.getClass();
        eduLanguageSpinner = (Spinner) languageView;
        // Only for my lessons does the duration spinner get every LessonDuration value and its
        // container become visible.
        if (isMyLessons) {
            View container = view.findViewById(com.bravelio.sprk.R.id.duration_filter_container);
            View arrowView = view.findViewById(com.bravelio.sprk.R.id.duration_filter_arrow);
            arrowView.getClass();
            ImageView arrow = (ImageView) arrowView;
            Spinner spinner = durationSpinner;
            if (spinner == null) {
                Intrinsics.throwUninitializedPropertyAccessException("durationSpinner");
                throw null;
            }
            spinner.setAdapter(new LessonDurationAdapter(requireContext(), LessonDuration.values()));
            AdapterView durationAdapterView = durationSpinner;
            if (durationAdapterView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("durationSpinner");
                throw null;
            }
            durationAdapterView.setOnItemSelectedListener(new DurationItemSelectedListener(this, arrow, (byte) 0));
            // 0 is View.VISIBLE.
            container.setVisibility(0);
        }
        if (filterByStandards) {
            // All sections share one view model; the first call creates it through the lazy
            // holder.
            LessonFilterViewModel viewModel = getViewModel();
            viewModel.getClass();
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // Standards, tags and languages are each loaded on the Default dispatcher in the view
            // model's scope, each with its own variant byte, and the result is observed with the
            // view lifecycle owner.
            BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new FilterOptionsLoadTask(viewModel, null, (byte) 1));
            View container = view.findViewById(com.bravelio.sprk.R.id.standards_filter_container);
            View arrowView = view.findViewById(com.bravelio.sprk.R.id.standards_filter_arrow);
            arrowView.getClass();
            ImageView arrow = (ImageView) arrowView;
            getViewModel().standards.observe(getViewLifecycleOwner(), new FilterOptionsObserver(this, container, arrow, (byte) 2));
        }
        if (filterByTags) {
            LessonFilterViewModel viewModel = getViewModel();
            viewModel.getClass();
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new FilterOptionsLoadTask(viewModel, null, (byte) 2));
            View container = view.findViewById(com.bravelio.sprk.R.id.tags_filter_container);
            View arrowView = view.findViewById(com.bravelio.sprk.R.id.tags_filter_arrow);
            arrowView.getClass();
            ImageView arrow = (ImageView) arrowView;
            getViewModel().tags.observe(getViewLifecycleOwner(), new FilterOptionsObserver(this, container, arrow, (byte) 0));
        }
        if (filterByGradeLevel) {
            ObservableValue gradeLevelsInput = getViewModel().gradeLevelsInput;
            // Grade levels are not fetched: the static GradeLevelStore list, or an empty list when
            // it is null, is pushed into the view model input.
            List levels = GradeLevelStore.levels;
            gradeLevelsInput.update(levels == null ? kotlin.collections.EmptyList.INSTANCE : levels);
            View container = view.findViewById(com.bravelio.sprk.R.id.grade_filter_container);
            View arrowView = view.findViewById(com.bravelio.sprk.R.id.grade_filter_arrow);
            arrowView.getClass();
            ImageView arrow = (ImageView) arrowView;
            getViewModel().gradeLevels.observe(getViewLifecycleOwner(), new FilterOptionsObserver(this, container, arrow, (byte) 3));
        }
        if (filterByLanguage) {
            LessonFilterViewModel viewModel = getViewModel();
            viewModel.getClass();
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new FilterOptionsLoadTask(viewModel, null, (byte) 0));
            View container = view.findViewById(com.bravelio.sprk.R.id.language_filter_container);
            View arrowView = view.findViewById(com.bravelio.sprk.R.id.language_filter_arrow);
            arrowView.getClass();
            ImageView arrow = (ImageView) arrowView;
            getViewModel().languages.observe(getViewLifecycleOwner(), new FilterOptionsObserver(this, container, arrow, (byte) 1));
        }
        // The reset button is shown with a click handler only when requested; otherwise it is set
        // to GONE (8).
        if (this.filterReset) {
            view.findViewById(com.bravelio.sprk.R.id.filter_reset).setVisibility(0);
            view.findViewById(com.bravelio.sprk.R.id.filter_reset).setOnClickListener(new FilterButtonClickListener(this, (byte) 0));
        } else {
            view.findViewById(com.bravelio.sprk.R.id.filter_reset).setVisibility(8);
        }
        GuardedRunner runner = GuardedRunner.INSTANCE;
        // The same runner is reused below for restoring the previous filter.
        runner.execute(new FragmentAction(this, (byte) 6));
        View button = byMeButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("byMeButton");
            throw null;
        }
        button.setOnClickListener(new FilterButtonClickListener(this, (byte) 1));
        DataManipulation current = this.manipulation;
        // Restoring runs only after the views, listeners and observers are set up.
        if (current != null) {
            ProgramRobot.RobotType robotType = current.robotType;
            if (robotType != null) {
                // The robot from the previous filter is reselected; a null robot type leaves the
                // current choice.
                selectRobot(robotType, true);
            }
            // FilterRestoreAction receives the previous filter and runs through the same runner as
            // the earlier setup action.
            runner.execute(new FilterRestoreAction(this, current, (byte) 2));
            if (isMyLessons) {
                AdapterView spinner = durationSpinner;
                if (spinner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("durationSpinner");
                    throw null;
                }
                LessonDuration duration = current.duration;
                // The spinner position comes from the duration's index, or 0 when the filter has
                // no duration.
                spinner.setSelection(duration != null ? duration.getIndex() : defaultSelection);
                return;
            }
        }
    }
}

/*
 * Shows a filter dialog for lesson lists and turns the user's picks into a new DataManipulation
 * that it hands to filterCallback. Boolean arguments switch on each section: duration, standards,
 * theme tags, grade level, language, by-me and reset. newInstance packs the current filter and the
 * flags into the arguments bundle. onViewCreated reads them back, binds the spinners, builds each
 * enabled section and then restores the incoming filter's robot type, by-me state and duration.
 * The four tag sections ask LessonFilterDialogViewModel for their lists and fill their spinners
 * only when a non-empty list arrives, each with a title row at position 0 that stands for no
 * choice, which onApply maps to null.
 */
package com.bravelio.sprk.util.datamanipulation

import com.bravelio.sprk.R
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.model.EduTag
import com.bravelio.sprk.util.dpToPx
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

/**
 * Relies on BaseFilterDialog for robotGridLayout, selectedRobotType, onRobotTypeSelected and
 * filterCallback, which this class reads but does not declare.
 */
class LessonsFilterDialog : BaseFilterDialog() {

    /**
     * Filter passed in through the arguments; null when none was given or the stored value is not
     * a DataManipulation. Its edu tags, duration, robot type and by-me flag seed the controls, and
     * onApply copies its orderBy and activeSearchQuery into the result.
     */
    private var dataManipulation: DataManipulation? = null
    /**
     * Section flags copied from the arguments in onViewCreated; each reads as false when its key
     * is missing, so an absent argument hides its section.
     */
    private var shouldShowDurationSelection = false
    private var shouldShowClassButton = false
    private var shouldShowStandardsSelection = false
    private var shouldShowTagsSelection = false
    private var shouldShowGradeLevelSelection = false
    private var shouldShowLanguageSelection = false
    private var shouldShowFilterRestButton = false
    /**
     * The button's selected state is the by-me filter value: a click flips it, updateFilterToolbar
     * restores it and onApply reads it.
     */
    private lateinit var byMeButton: Button
    private lateinit var durationSpinner: Spinner
    /**
     * The four edu spinners get an adapter only when their view-model list arrives non-empty;
     * until then they have none, and onApply treats them as unset.
     */
    internal lateinit var eduStandardsSpinner: Spinner
    internal lateinit var eduThemeTagsSpinner: Spinner
    internal lateinit var eduGradeLevelSpinner: Spinner
    internal lateinit var eduLanguageSpinner: Spinner

    /**
     * Titles used as the position-0 placeholder row of each edu spinner; they must be set before
     * any section observer runs, which onViewCreated ensures by assigning them first.
     */
    internal lateinit var eduGradeLevelTitle: String
    internal lateinit var eduStandardsTitle: String
    internal lateinit var eduThemeTagsTitle: String
    internal lateinit var eduLanguagesTitle: String

    /**
     * Scoped to this fragment by ViewModelProvider(this), so its lists outlive a configuration
     * change of the dialog; it is created on first use by one of the section methods.
     */
    private val lessonFilterDialogViewModel: LessonFilterDialogViewModel by lazy {
        ViewModelProvider(this).get(LessonFilterDialogViewModel::class.java)
    }

    companion object {
        private val TAG = LessonsFilterDialog::class.java.name
        private const val KEY_SHOW_CLASS = "key-show-class"
        private const val KEY_SHOW_BY_ME = "key-show-by-me"
        /**
         * Holds the duration-section flag despite its name: newInstance writes
         * showDurationSelection here and onViewCreated reads it into shouldShowDurationSelection.
         */
        private const val KEY_IS_MY_LESSONS = "key-is-my-lessons"
        private const val KEY_SHOW_FILTER_BY_STANDARDS = "key-filter-by-standards"
        private const val KEY_SHOW_FILTER_BY_TAGS = "key-filter-by-tags"
        private const val KEY_SHOW_FILTER_BY_GRADE_LEVEL = "key-filter-by-grade-level"
        private const val KEY_SHOW_FILTER_BY_LANGUAGE = "key-filter-by-language"
        private const val KEY_SHOW_FILTER_RESET = "key-filter-reset"

        /**
         * Packs the filter and flags into the arguments so they survive fragment recreation; the
         * filter goes under a literal key that onViewCreated must read with the same string.
         */
        fun newInstance(filter: DataManipulation?, showDurationSelection: Boolean, showClassButton: Boolean, showByMeButton: Boolean, showStandardsSelection: Boolean, showTagsSelection: Boolean, showGradeLevelSelection: Boolean, showLanguageSelection: Boolean, showFilterRestButton: Boolean): LessonsFilterDialog {
            val bundle = Bundle().apply {
                putParcelable("key-filter-object", filter)
                putBoolean(KEY_IS_MY_LESSONS, showDurationSelection)
                putBoolean(KEY_SHOW_CLASS, showClassButton)
                putBoolean(KEY_SHOW_BY_ME, showByMeButton)
                putBoolean(KEY_SHOW_FILTER_BY_STANDARDS, showStandardsSelection)
                putBoolean(KEY_SHOW_FILTER_BY_TAGS, showTagsSelection)
                putBoolean(KEY_SHOW_FILTER_BY_GRADE_LEVEL, showGradeLevelSelection)
                putBoolean(KEY_SHOW_FILTER_BY_LANGUAGE, showLanguageSelection)
                putBoolean(KEY_SHOW_FILTER_RESET, showFilterRestButton)
            }

            return LessonsFilterDialog().apply {
                arguments = bundle
            }
        }
    }

    override fun getLayoutResId() = R.layout.dialog_filter_lessons

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Titles are resolved before the sections are built because each section's observer
        // inserts one of them as the spinner's first row.
        eduGradeLevelTitle = requireContext().getString(R.string.grade_level)
        eduStandardsTitle = requireContext().getString(R.string.edu_standards)
        eduThemeTagsTitle = requireContext().getString(R.string.tags)
        eduLanguagesTitle = requireContext().getString(R.string.language)

        // Uses the typed getParcelable on API 33 and later, and the untyped get plus a safe cast
        // before that; in both branches a missing key or a value of another type yields null
        // rather than an exception.
        dataManipulation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (requireArguments().containsKey("key-filter-object") && requireArguments().getParcelable("key-filter-object", DataManipulation::class.java) != null && requireArguments().getParcelable("key-filter-object", DataManipulation::class.java) is DataManipulation) {
                requireArguments().getParcelable("key-filter-object", DataManipulation::class.java)
            } else null
        } else {
            if (requireArguments().containsKey("key-filter-object") && requireArguments().get("key-filter-object") != null) {
                if (requireArguments().get("key-filter-object") is DataManipulation?)
                    requireArguments().get("key-filter-object") as? DataManipulation
                else null
            } else null
        }

        shouldShowClassButton = requireArguments().getBoolean(KEY_SHOW_CLASS, false)
        shouldShowDurationSelection = requireArguments().getBoolean(KEY_IS_MY_LESSONS, false)
        shouldShowStandardsSelection = requireArguments().getBoolean(KEY_SHOW_FILTER_BY_STANDARDS, false)
        shouldShowTagsSelection = requireArguments().getBoolean(KEY_SHOW_FILTER_BY_TAGS, false)
        shouldShowGradeLevelSelection = requireArguments().getBoolean(KEY_SHOW_FILTER_BY_GRADE_LEVEL, false)
        shouldShowLanguageSelection = requireArguments().getBoolean(KEY_SHOW_FILTER_BY_LANGUAGE, false)
        shouldShowFilterRestButton = requireArguments().getBoolean(KEY_SHOW_FILTER_RESET, false)

        // Views are bound before any section method runs, since those methods and the listeners
        // they install use these lateinit fields.
        byMeButton = view.findViewById<View>(R.id.filter_by_me) as Button
        durationSpinner = view.findViewById<View>(R.id.duration_filter) as Spinner

        eduStandardsSpinner = view.findViewById<View>(R.id.standards_filter) as Spinner
        eduThemeTagsSpinner = view.findViewById<View>(R.id.tags_filter) as Spinner
        eduGradeLevelSpinner = view.findViewById<View>(R.id.grade_filter) as Spinner
        eduLanguageSpinner = view.findViewById<View>(R.id.language_filter) as Spinner

        // Sections whose flag is false are never built, so their spinners keep no adapter and
        // onApply reads them as unset.
        if (shouldShowDurationSelection)
            showDurationsSection(view)

        if (shouldShowStandardsSelection) {
            showEduStandardsSection(view)
        }

        if (shouldShowTagsSelection) {
            showEduTagsSection(view)
        }

        if (shouldShowGradeLevelSelection) {
            showEduGradeLevelSection(view)
        }

        if (shouldShowLanguageSelection) {
            showEduLanguageSection(view)
        }

        // Reset is wired only when its flag is set; otherwise the button is hidden and
        // resetFilters cannot be reached from this view.
        if (shouldShowFilterRestButton) {
            view.findViewById<View>(R.id.filter_reset).visibility = View.VISIBLE
            view.findViewById<View>(R.id.filter_reset).setOnClickListener {
                resetFilters()
            }
        } else {
            view.findViewById<View>(R.id.filter_reset).visibility = View.GONE
        }

        // The by-me button's visibility changes only for a signed-in user, where KEY_SHOW_BY_ME
        // decides; for a signed-out user it stays as the layout sets it.
        AccountManager.INSTANCE.isSignedIn { isSignedIn, _, _ ->
            if (isSignedIn) {
                byMeButton.visibility =
                    if (requireArguments().getBoolean(KEY_SHOW_BY_ME, false))
                        View.VISIBLE
                    else View.GONE
            }
        }
        byMeButton.setOnClickListener {
            byMeButton.isSelected = !byMeButton.isSelected
        }

        // Runs last so the duration spinner already has its adapter when the stored duration is
        // selected.
        updateFilterToolbar(dataManipulation)
    }

    /**
     * Resets the controls without applying them. It clears the robot grid, calls
     * onRobotTypeSelected with false for the current robot type, deselects by-me and moves every
     * spinner to position 0, which for the edu spinners is the title row that onApply maps to
     * null. Nothing reaches filterCallback until the user applies.
     */
    private fun resetFilters() {
        robotGridLayout?.updateSelections(emptyList())
        selectedRobotType?.let { onRobotTypeSelected(it, false) }
        byMeButton.isSelected = false

        durationSpinner.setSelection(0)

        eduStandardsSpinner.setSelection(0)
        eduThemeTagsSpinner.setSelection(0)
        eduGradeLevelSpinner.setSelection(0)
        eduLanguageSpinner.setSelection(0)
    }

    /**
     * Builds a new DataManipulation from the controls, passes it to filterCallback if one is set,
     * and dismisses the dialog.
     */
    override fun onApply() {
        // When the duration section is shown, this also writes the pick into the incoming
        // dataManipulation object itself, besides the copy built below.
        if (shouldShowDurationSelection)
            dataManipulation?.duration = durationSpinner.selectedItem as Duration

        // Position 0 is the title row and an adapterless spinner reports -1, so both give null.
        // With rows [title, A, B], picking B at position 2 yields B's EduTag.
        val eduStandard = if (eduStandardsSpinner.selectedItemPosition > 0) (eduStandardsSpinner.selectedItem as EduTag) else null
        val eduThemeTag = if (eduThemeTagsSpinner.selectedItemPosition > 0) (eduThemeTagsSpinner.selectedItem as EduTag) else null
        val eduGradeLevel = if (eduGradeLevelSpinner.selectedItemPosition > 0) (eduGradeLevelSpinner.selectedItem as EduTag) else null
        val eduLanguage = if (eduLanguageSpinner.selectedItemPosition > 0) (eduLanguageSpinner.selectedItem as EduTag) else null

        // Order and search query carry over from the incoming filter and are null when there was
        // none; the robot type comes from the base dialog's current selection, not from the
        // filter.
        val orderBy = dataManipulation?.orderBy
        val robotType = selectedRobotType
        // A shown section reads the spinner directly, so the pick is kept even when
        // dataManipulation is null.
        val duration = if (shouldShowDurationSelection) durationSpinner.selectedItem as Duration
            else Duration.ALL_DURATIONS
        val byMeSelected = byMeButton.isSelected
        val searchQuery = dataManipulation?.activeSearchQuery

        // Arguments follow DataManipulation's constructor order; the second, fourth and fifth are
        // fixed at null, false and -1 for every result.
        filterCallback?.onFilterSelected(DataManipulation(orderBy, null, robotType, false, -1, duration, byMeSelected, searchQuery, eduStandard, eduThemeTag, eduGradeLevel, eduLanguage))
        this.dismiss()
    }

    /**
     * Fills the duration spinner with every Duration value in declaration order and shows the
     * container straight away, with no view-model load to wait for.
     */
    private fun showDurationsSection(view: View) {
        val durationFilterLayout = view.findViewById<View>(R.id.duration_filter_container)
        val durationFilterArrow = view.findViewById<View>(R.id.duration_filter_arrow) as ImageView
        requireContext()?.let {
            durationSpinner.adapter = DurationAdapter(it, Duration.values())
            // Styles only the selected row's view. ALL_DURATIONS gets blue text and a blue caret;
            // any other duration gets white text on the solid blue background, 8dp of right
            // padding and a white caret.
            durationSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    (view as? TextView)?.let { view ->

                        if (::durationSpinner.isInitialized) {
                            // Compares by value against ALL_DURATIONS rather than by position, so
                            // the blue style follows that entry wherever it sits in
                            // Duration.values().
                            if (durationSpinner.selectedItem == Duration.ALL_DURATIONS) {
                                view.setTextColor(ContextCompat.getColor(requireContext(), R.color.sprk_blue))
                                durationFilterArrow.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_caret_blue))
                            } else {
                                view.setTextColor(ContextCompat.getColor(requireContext(), R.color.sprk_white))
                                view.background = ContextCompat.getDrawable(requireContext(), R.drawable.blue_solid_button)
                                view.setPadding(0, 0, requireContext().dpToPx(8), 0)
                                durationFilterArrow.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_caret_white
                                    )
                                )
                            }
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        }
        durationFilterLayout.visibility = View.VISIBLE
    }

    /**
     * Asks the view model to load standards and observes the result with the view's lifecycle, so
     * the observer stops when the view is destroyed and each later emission rebuilds the spinner.
     */
    private fun showEduStandardsSection(view: View) {
        lessonFilterDialogViewModel.getEduStandards()
        val standardsFilterLayout = view.findViewById<View>(R.id.standards_filter_container)
        val standardsFilterArrow = view.findViewById<View>(R.id.standards_filter_arrow) as ImageView

        lessonFilterDialogViewModel.eduStandards.observe(viewLifecycleOwner) { eduStandards ->

            if (shouldShowStandardsSelection) {

                // An empty list leaves the container as the layout has it and the spinner without
                // an adapter.
                if (eduStandards.isNotEmpty()) {

                    standardsFilterLayout.visibility = View.VISIBLE
                    // Sorted by name, then the title row with id -1 is put at index 0. For
                    // example, incoming [B(5), A(3)] becomes [title(-1), A(3), B(5)].
                    val eduStandardsList = eduStandards.sortedBy { it.name }.toMutableList()
                    eduStandardsList.add(0, EduTag(-1, eduStandardsTitle))

                    eduStandardsSpinner.adapter = EduFilterAdapter(requireContext(), eduStandardsList)

                    // Preselects the incoming filter's standard by id. With the list above, a
                    // standard of id 5 selects index 2, and an id not in the list falls back to 0,
                    // the title row.
                    dataManipulation?.eduStandard?.let { standard ->
                        val index = eduStandardsList.indexOfFirst {
                            standard.id == it.id
                        }.takeIf { it >= 0 } ?: 0
                        eduStandardsSpinner.setSelection(index)
                    }

                    // Highlights the filter once an entry other than the title is chosen
                    eduStandardsSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        // Unlike the duration listener, this tests position 0 rather than a value,
                        // so the title row keeps the blue style and every real standard gets the
                        // solid style.
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            (view as? TextView)?.let { textView ->
                                if (position == 0) {
                                    textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.sprk_blue))
                                    standardsFilterArrow.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_caret_blue))
                                } else {
                                    textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.sprk_white))
                                    textView.background = ContextCompat.getDrawable(requireContext(), R.drawable.blue_solid_button)
                                    textView.setPadding(0, 0, requireContext().dpToPx(8), 0)
                                    standardsFilterArrow.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_caret_white))
                                }
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
                    }
                }
            }
        }
    }

    /**
     * Same flow as the standards section, applied to theme tags: load, observe, sort by name,
     * prepend the title row, preselect by id and style the chosen row.
     */
    private fun showEduTagsSection(view: View) {
        lessonFilterDialogViewModel.getEduThemeTags()
        val tagsFilterLayout = view.findViewById<View>(R.id.tags_filter_container)
        val tagsFilterArrow = view.findViewById<View>(R.id.tags_filter_arrow) as ImageView

        lessonFilterDialogViewModel.eduThemeTags.observe(viewLifecycleOwner) { eduThemeTags ->

            if (shouldShowTagsSelection) {

                if (eduThemeTags.isNotEmpty()) {

                    tagsFilterLayout.visibility = View.VISIBLE
                    val eduThemeTagList = eduThemeTags.sortedBy { it.name }.toMutableList()
                    eduThemeTagList.add(0, EduTag(-1, eduThemeTagsTitle))

                    eduThemeTagsSpinner.adapter = EduFilterAdapter(requireContext(), eduThemeTagList)

                    dataManipulation?.eduThemeTag?.let { standard ->
                        val index = eduThemeTagList.indexOfFirst {
                            standard.id == it.id
                        }.takeIf { it >= 0 } ?: 0
                        eduThemeTagsSpinner.setSelection(index)
                    }

                    // Highlights the filter once an entry other than the title is chosen
                    eduThemeTagsSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            (view as? TextView)?.let { textView ->
                                if (position == 0) {
                                    textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.sprk_blue))
                                    tagsFilterArrow.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_caret_blue))
                                } else {
                                    textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.sprk_white))
                                    textView.background = ContextCompat.getDrawable(requireContext(), R.drawable.blue_solid_button)
                                    textView.setPadding(0, 0, requireContext().dpToPx(8), 0)
                                    tagsFilterArrow.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_caret_white))
                                }
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
                    }
                }
            }
        }
    }

    private fun showEduGradeLevelSection(view: View) {
        lessonFilterDialogViewModel.getEduGradeLevels()
        val gradeLevelFilterLayout = view.findViewById<View>(R.id.grade_filter_container)
        val gradeLevelFilterArrow = view.findViewById<View>(R.id.grade_filter_arrow) as ImageView

        lessonFilterDialogViewModel.eduGradeLevels.observe(viewLifecycleOwner) { eduGradeLevels ->

            if (shouldShowGradeLevelSelection) {

                if (eduGradeLevels.isNotEmpty()) {

                    gradeLevelFilterLayout.visibility = View.VISIBLE
                    // Grade levels keep the order the view model gives, unlike standards and tags,
                    // which are sorted by name.
                    val eduGradeLevelList = eduGradeLevels.toMutableList()
                    eduGradeLevelList.add(0, EduTag(-1, eduGradeLevelTitle))

                    eduGradeLevelSpinner.adapter = EduFilterAdapter(requireContext(), eduGradeLevelList)

                    dataManipulation?.eduGradeLevel?.let { standard ->
                        val index = eduGradeLevelList.indexOfFirst {
                            standard.id == it.id
                        }.takeIf { it >= 0 } ?: 0
                        eduGradeLevelSpinner.setSelection(index)
                    }

                    // Highlights the filter once an entry other than the title is chosen
                    eduGradeLevelSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            (view as? TextView)?.let { textView ->
                                if (position == 0) {
                                    textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.sprk_blue))
                                    gradeLevelFilterArrow.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_caret_blue))
                                } else {
                                    textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.sprk_white))
                                    textView.background = ContextCompat.getDrawable(requireContext(), R.drawable.blue_solid_button)
                                    textView.setPadding(0, 0, requireContext().dpToPx(8), 0)
                                    gradeLevelFilterArrow.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_caret_white))
                                }
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
                    }
                }
            }
        }
    }

    private fun showEduLanguageSection(view: View) {
        lessonFilterDialogViewModel.getEduLanguages()
        val languageFilterLayout = view.findViewById<View>(R.id.language_filter_container)
        val languageFilterArrow = view.findViewById<View>(R.id.language_filter_arrow) as ImageView

        lessonFilterDialogViewModel.eduLanguages.observe(viewLifecycleOwner) { eduLanguages ->

            if (shouldShowLanguageSelection) {

                if (eduLanguages.isNotEmpty()) {

                    languageFilterLayout.visibility = View.VISIBLE
                    // Languages also keep the incoming order; the title row is still prepended at
                    // index 0.
                    val eduLanguageList = eduLanguages.toMutableList()
                    eduLanguageList.add(0, EduTag(-1, eduLanguagesTitle))

                    eduLanguageSpinner.adapter = EduFilterAdapter(requireContext(), eduLanguageList)

                    // Matching is by id only, so a language whose id is absent from the new list
                    // selects the title row.
                    dataManipulation?.eduLanguage?.let { standard ->
                        val index = eduLanguageList.indexOfFirst {
                            standard.id == it.id
                        }.takeIf { it >= 0 } ?: 0
                        eduLanguageSpinner.setSelection(index)
                    }

                    // Highlights the filter once an entry other than the title is chosen
                    eduLanguageSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            (view as? TextView)?.let { textView ->
                                if (position == 0) {
                                    textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.sprk_blue))
                                    languageFilterArrow.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_caret_blue))
                                } else {
                                    textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.sprk_white))
                                    textView.background = ContextCompat.getDrawable(requireContext(), R.drawable.blue_solid_button)
                                    textView.setPadding(0, 0, requireContext().dpToPx(8), 0)
                                    languageFilterArrow.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_caret_white))
                                }
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
                    }
                }
            }
        }
    }

    /**
     * Restores the incoming filter into the controls; a null filter changes nothing.
     */
    private fun updateFilterToolbar(dataManipulation: DataManipulation?) {

        // For the filter's robot type, onRobotTypeSelected is called with true, the opposite flag
        // to the one resetFilters passes.
        dataManipulation?.let { dm ->
            dm.robotType?.let { robotType ->
                onRobotTypeSelected(robotType, true)
            }

            // The by-me state is restored only for a signed-in user, matching the visibility rule
            // in onViewCreated.
            AccountManager.INSTANCE.isSignedIn { isSignedIn, _, _ ->
                if (isSignedIn) {
                    byMeButton.isSelected = dm.isByMe
                }
            }

            // The duration's key is used directly as the spinner position, so it must equal that
            // entry's index in Duration.values(); a null duration selects position 0.
            if (shouldShowDurationSelection)
                durationSpinner.setSelection(dataManipulation.duration?.key ?: 0)

        }
    }

}

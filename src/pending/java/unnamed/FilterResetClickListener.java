/*
 * Click handler for the lesson filter dialog whose action byte picks the behaviour: 0 clears every
 * filter, and any other value flips the selected state of the "by me" filter button. It writes
 * straight into the dialog's view fields, so it must run only after the dialog has bound them. A
 * missing required view raises Kotlin's uninitialized-property exception rather than being
 * skipped.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.bravelio.sprk.widget.RobotGridLayout;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptySet;

public final class FilterResetClickListener implements View.OnClickListener {
    public final byte action;
    public final LessonFilterDialog owner;

    public FilterResetClickListener(final LessonFilterDialog owner, byte action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        byte action = this.action;
        LessonFilterDialog dialog = this.owner;
        switch (action) {
            case 0:
                // reset every filter to its default
                RobotGridLayout robotGrid = dialog.robotGridLayout;
                // The robot grid may be absent, so its selection is cleared with an empty set only
                // when it exists.
                if (robotGrid != null) {
                    robotGrid.setSelectedRobots(EmptySet.INSTANCE);
                }

                // Clears the remembered robot type; the null check only skips a write that would
                // change nothing.
                if (dialog.selectedRobotType != null) {
                    dialog.selectedRobotType = null;
                }

                // From here every view is required: the button and five spinners are checked in a
                // fixed order. The first missing one throws, and the views before it stay reset.
                View byMeButton = dialog.filterByMeButton;
                if (byMeButton != null) {
                    byMeButton.setSelected(false);
                    AdapterView durationSpinner = dialog.durationSpinner;
                    if (durationSpinner != null) {
                        // Each spinner goes back to its first entry, position 0.
                        durationSpinner.setSelection(0);
                        AdapterView standardsSpinner = dialog.eduStandardsSpinner;
                        if (standardsSpinner != null) {
                            standardsSpinner.setSelection(0);
                            AdapterView themeTagsSpinner = dialog.eduThemeTagsSpinner;
                            if (themeTagsSpinner != null) {
                                themeTagsSpinner.setSelection(0);
                                AdapterView gradeLevelSpinner = dialog.eduGradeLevelSpinner;
                                if (gradeLevelSpinner != null) {
                                    gradeLevelSpinner.setSelection(0);
                                    AdapterView languageSpinner = dialog.eduLanguageSpinner;
                                    if (languageSpinner != null) {
                                        languageSpinner.setSelection(0);
                                        // Reached only after all five spinners are reset.
                                        return;
                                    }

                                    Intrinsics.throwUninitializedPropertyAccessException("eduLanguageSpinner");
                                    // The throw that follows each such call is not reached,
                                    // because the call itself throws.
                                    throw null;
                                }

                                Intrinsics.throwUninitializedPropertyAccessException("eduGradeLevelSpinner");
                                throw null;
                            }

                            Intrinsics.throwUninitializedPropertyAccessException("eduThemeTagsSpinner");
                            throw null;
                        }

                        Intrinsics.throwUninitializedPropertyAccessException("eduStandardsSpinner");
                        throw null;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("durationSpinner");
                    throw null;
                }

                Intrinsics.throwUninitializedPropertyAccessException("byMeButton");
                throw null;
            default:
                // toggle the "by me" filter
                View toggleButton = dialog.filterByMeButton;
                if (toggleButton != null) {
                    // XOR with true inverts the current selection, so each click toggles the
                    // filter.
                    toggleButton.setSelected(toggleButton.isSelected() ^ true);
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("byMeButton");
                throw null;
        }
    }
}

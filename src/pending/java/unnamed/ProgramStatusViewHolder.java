/*
 * Fills the status area of a program row: a progress bar with percentage, a code-activities block,
 * a sharing or review status, and a divider with a status container. bind first picks a progress
 * value from the challenge or the learner. Then, only when a program is given, it chooses the
 * code-activities block and a status. That choice uses this holder's fixed program type, the
 * challenge's progression and approval, the learner's review result and the program's sharing
 * state. Finally, the divider and status container follow the visibility of the other sections.
 */
package unnamed;

import com.bravelio.sprk.programs.ProgramType;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.ProgramSharing;
import com.bravelio.sprk.model.StatusStyle;
import com.bravelio.sprk.model.lesson.Lesson;

import java.util.Objects;
import com.bravelio.sprk.model.Program;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for program status views.
 */
public final class ProgramStatusViewHolder extends RecyclerView.ViewHolder {
    public final View progressSection;
    public final ProgressBar progressBar;
    public final TextView progressPercentage;
    public final View programStatusSection;
    public static final int ZERO_VALUE = 0;
    public final ImageView statusIcon;
    public final ProgramType programType;
    public final TextView statusText;

    public ProgramStatusViewHolder(final View itemView, @NonNull final ProgramType programType) {
        super(itemView);
        this.programType = programType;
        // requireNonNull makes construction fail at once if the layout lacks any of these six
        // views, so bind uses them without checks.
        progressBar = Objects.requireNonNull((ProgressBar) itemView.findViewById(R.id.progress_bar));
        progressPercentage = Objects.requireNonNull((TextView) itemView.findViewById(R.id.progress_percentage));
        progressSection = Objects.requireNonNull(itemView.findViewById(R.id.progress_section));
        programStatusSection = Objects.requireNonNull(itemView.findViewById(R.id.program_status_section));
        statusIcon = Objects.requireNonNull((ImageView) itemView.findViewById(R.id.status_icon));
        statusText = Objects.requireNonNull((TextView) itemView.findViewById(R.id.status_text));
    }

    public final void bind(@Nullable final Challenge challenge, @Nullable final Program program, @Nullable final Lesson lesson, @Nullable final Learner learner, final boolean shouldAbbreviate) {
        int progress;
        // An unfinished challenge shows its own progression, otherwise an unfinished learner progress is shown
        if (challenge != null && (challenge.getProgression() != null ? challenge.getProgression() : 0) < 100) {
            Integer progression = challenge.getProgression();
            progress = progression != null ? progression : 0;
        } else if (learner != null && learner.getProgress() < 100.0F) {
            // The float is truncated toward zero, so 99.7 shows as 99.
            progress = (int) learner.getProgress();
        } else {
            // -1 marks that there is no progress to show.
            progress = -1;
        }

        if (progress > -1) {
            // 0 and 8 are View.VISIBLE and View.GONE throughout this method.
            this.progressSection.setVisibility(0);
            this.progressBar.setProgress(progress);
            this.progressPercentage.setText(this.progressPercentage.getContext().getString(R.string.percent_done, Integer.valueOf(progress)));
        } else {
            this.progressSection.setVisibility(8);
        }

        View itemView = this.itemView;
        if (program != null) {
            // The lesson null check in this condition guarantees lesson is non-null for the lesson
            // calls in this branch.
            if ((lesson != null ? lesson.getCodeActivities() : null) != null && !lesson.isCodeActivitiesHidden()) {
                RelativeLayout codeActivities = itemView.findViewById(R.id.code_activities);
                // Views looked up here by id may be missing from the layout, so each one is
                // null-checked before use.
                if (codeActivities != null) {
                    codeActivities.setVisibility(0);
                }
                TextView codeActivitiesText = itemView.findViewById(R.id.tv_code_activities);
                if (codeActivitiesText != null) {
                    codeActivitiesText.setText(lesson.getCodeActivities());
                }
            } else {
                RelativeLayout codeActivities = itemView.findViewById(R.id.code_activities);
                if (codeActivities != null) {
                    codeActivities.setVisibility(8);
                }
            }

            Integer challengeProgression = challenge != null ? challenge.getProgression() : null;
            // A missing challenge or a null progression counts as 0.
            int progression = challengeProgression != null ? challengeProgression : 0;

            ProgramType programType = this.programType;
            // User programs, and any program whose challenge progression is exactly 100, go to the
            // sharing-state branch. All others can only show an assignment review status.
            if (programType != ProgramType.USER_PROGRAM && progression != 100) {
                // Example: learner progress 99.95 passes this test but is below 100, so the
                // section is hidden. Only 100 or more shows approved or in review.
                if (programType == ProgramType.ASSIGNMENT_PROGRAM && learner != null && learner.getProgress() > 99.9F) {
                    if (learner.getProgress() < 100.0F) {
                        this.programStatusSection.setVisibility(8);
                    } else {
                        this.programStatusSection.setVisibility(0);
                        if (learner.isApproved()) {
                            this.statusIcon.setImageResource(2131233156);
                            this.statusText.setText(R.string.approved);
                        } else {
                            this.statusIcon.setImageResource(2131233162);
                            this.statusText.setText(R.string.in_review_status);
                        }
                    }
                } else {
                    this.programStatusSection.setVisibility(8);
                }
            } else {
                ProgramSharing.State sharingState = program.getSharingState();
                if (sharingState == null && challenge != null && progression >= 100) {
                    // A finished challenge without a sharing state is either public or still in review
                    if (challenge.getApproved() == null && !challenge.isSelfAssigned()) {
                        sharingState = ProgramSharing.State.IN_REVIEW;
                    } else {
                        sharingState = ProgramSharing.State.PUBLIC;
                    }
                    // Shown here for the derived state; the checks below then set the visibility
                    // again.
                    this.programStatusSection.setVisibility(0);
                }

                if (sharingState == null) {
                    this.programStatusSection.setVisibility(8);
                } else if (!shouldAbbreviate) {
                    this.programStatusSection.setVisibility(0);
                    // PRIVATE is the fallback when no StatusStyle reports this sharing state, and
                    // the first match in declaration order wins.
                    StatusStyle style = StatusStyle.PRIVATE;
                    for (StatusStyle candidate : StatusStyle.values()) {
                        if (candidate.getSharingState() == sharingState) {
                            style = candidate;
                            break;
                        }
                    }
                    // The title id sits in an IntHolder and may be replaced. The holder, title and
                    // style are then passed to a DeferredAction posted on UiDispatcher instead of
                    // being set here.
                    IntHolder titleRes = new IntHolder();
                    titleRes.value = style.getTitleRes();
                    if (sharingState == ProgramSharing.State.PUBLIC && challenge != null) {
                        titleRes.value = R.string.complete;
                    }
                    UiDispatcher.INSTANCE.post(new DeferredAction(this, titleRes, style, (byte) 2));
                } else {
                    // Abbreviated rows hide the status even when a sharing state exists.
                    this.programStatusSection.setVisibility(8);
                }
            }
        }

        RelativeLayout codeActivities = itemView.findViewById(R.id.code_activities);
        // The divider and status container are hidden only when the code-activities view exists
        // and all three sections are hidden. Otherwise they are made visible.
        int statusVisibility = codeActivities != null && codeActivities.getVisibility() != 0 && this.progressSection.getVisibility() != 0 && this.programStatusSection.getVisibility() != 0 ? 8 : 0;
        // Example: with code activities hidden, no progress and no status, both views get 8. If
        // the code-activities view is missing, they stay visible.
        View divider = itemView.findViewById(R.id.divider);
        if (divider != null) {
            divider.setVisibility(statusVisibility);
        }
        View statusLayout = itemView.findViewById(R.id.lnStatus);
        if (statusLayout != null) {
            statusLayout.setVisibility(statusVisibility);
        }
    }
}

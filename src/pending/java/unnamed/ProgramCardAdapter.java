/*
 * RecyclerView adapter that renders four kinds of card, chosen by which host fragment's
 * constructor was used. The kinds are challenges for student activities (kind 0), workbook
 * activities (1), students' programs (2) and teachers' programs (3). Each constructor passes the
 * superclass the DiffCallback for its item type, and getItemViewType, onCreateViewHolder and
 * onBindViewHolder then all switch on kind. Binding reads the item at a position from differ and
 * loads its image with Glide. It then fills the text and status views and attaches click listeners
 * that carry the host fragment, the item and the holder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bravelio.sprk.R;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.ui.classcode.activities.StudentActivitiesFragment;
import com.bravelio.sprk.ui.classcode.programs.StudentsProgramsFragment;
import com.bravelio.sprk.ui.classcode.programs.TeachersProgramsFragment;
import com.bravelio.sprk.widget.ScalingImageView;
import com.bravelio.sprk.widget.SquareImageView;

import java.util.Arrays;
import java.util.Date;
import java.util.Objects;
import com.bravelio.sprk.util.GlideRequest;
import com.bravelio.sprk.ui.classcode.programs.TeachersProgramViewHolder;
import com.bravelio.sprk.account.AccountManager;
import kotlin.NoWhenBranchMatchedException;
import androidx.recyclerview.widget.RecyclerView;
import com.bravelio.sprk.util.DateUtils;

public final class ProgramCardAdapter extends ProgramsScreenHolder {
    /**
     * These are static and shared by all adapters of the same kind; only DiffCallback kinds 0, 2,
     * 4 and 5 are used here.
     */
    public static final DiffCallback CHALLENGE_DIFF = new DiffCallback((byte) 0);
    public static final DiffCallback STUDENT_PROGRAM_DIFF = new DiffCallback((byte) 4);
    public static final DiffCallback TEACHER_PROGRAM_DIFF = new DiffCallback((byte) 5);
    public static final DiffCallback WORKBOOK_DIFF = new DiffCallback((byte) 2);
    /**
     * The constructors only ever set 0 to 3, and the default branches below serve kind 3.
     */
    public final byte kind;
    /**
     * Cast back to its concrete fragment type in onBindViewHolder, so it must match kind the way
     * the constructors pair them.
     */
    public final BaseFragment host;

    public ProgramCardAdapter(TeachersProgramsFragment teachersProgramsFragment) {
        super(TEACHER_PROGRAM_DIFF);
        this.kind = 3;
        this.host = teachersProgramsFragment;
    }

    public ProgramCardAdapter(StudentsProgramsFragment studentsProgramsFragment) {
        super(STUDENT_PROGRAM_DIFF);
        this.kind = 2;
        this.host = studentsProgramsFragment;
    }

    public ProgramCardAdapter(StudentActivitiesFragment studentActivitiesFragment) {
        super(CHALLENGE_DIFF);
        this.kind = 0;
        this.host = studentActivitiesFragment;
    }

    public ProgramCardAdapter(WorkbookActivitiesFragment workbookActivitiesFragment) {
        super(WORKBOOK_DIFF);
        this.kind = 1;
        this.host = workbookActivitiesFragment;
    }

    @Override
    public final int getItemViewType(int i) {
        // onCreateViewHolder does not read the view type, so these values only keep holders with
        // different layouts apart in the recycled pool. Kind 1 takes the superclass value even
        // though it inflates the challenge layout.
        switch (this.kind) {
            case 0:
                return R.layout.card_item_challenge;
            case 1:
            default:
                return super.getItemViewType(i);
            case 2:
            case 3:
                return R.layout.card_item_program;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolderBase, int i) {
        switch (this.kind) {
            case 0:
                // Stays null when the challenge has no date, so the subtitle is cleared instead of
                // keeping text from a recycled holder.
                String dateText = null;
                Challenge challenge = (Challenge) this.differ.getItem2(i);
                // A null item returns without touching the holder, so a recycled holder keeps the
                // views it already showed.
                if (challenge != null) {
                    ChallengeCardViewHolder itemViewHolder2 = (ChallengeCardViewHolder) recyclerViewHolderBase;
                    StudentActivitiesFragment studentActivitiesFragment = (StudentActivitiesFragment) this.host;
                    // Views are read into locals once; the status view's icon, colour and text are
                    // all rewritten below on every bind.
                    ProgressBar progressBar = itemViewHolder2.progressBar;
                    TextView statusView = itemViewHolder2.statusView;
                    View itemView = itemViewHolder2.itemView;
                    ((GlideRequest) ((GlideRequest) ((GlideRequest) ((GlideRequest) Glide.with(itemView.getContext()).load(challenge.getImageUrl())
                            .m(R.color.sprk_modal_grey)).g()).f()).b()).A(itemViewHolder2.imageView);
                    itemViewHolder2.titleView.setText(challenge.getName());
                    TextView subtitleView = itemViewHolder2.subtitleView;
                    Date date = challenge.getDate();
                    if (date != null) {
                        Context context = subtitleView.getContext();
                        // The relative date text is localised through the subtitle view's own
                        // context.
                        dateText = DateUtils.getLocalizedRelativeDateString(date, context);
                    }
                    subtitleView.setText(dateText);
                    // Kind 0 of ErrorRetryClickListener; the other card types use kinds 1, 9 and
                    // 10 with their own hosts.
                    itemView.setOnClickListener(new ErrorRetryClickListener(studentActivitiesFragment, challenge, itemViewHolder2, (byte) 0));
                    // The text format gets the raw Integer, which may be null, while the bar falls
                    // back to 0. For progress 42, the text is formatted from 42 and the bar is set
                    // to 42.
                    Object[] args = new Object[1];
                    Integer progress = challenge.getProgress();
                    args[0] = progress;
                    TextView detailView = itemViewHolder2.detailView;
                    // The progress_percentage string is used as a java.util.Formatter pattern with
                    // one argument.
                    String format = itemView.getContext().getString(R.string.progress_percentage);
                    detailView.setText(String.format(format, Arrays.copyOf(args, 1)));
                    progressBar.setProgress(progress != null ? progress.intValue() : 0);
                    // Reads the value back from the bar, which ProgressBar clamps to its range.
                    // With a max of 100, progress 130 reads back as 100 and so lands in the review
                    // or complete branch.
                    if (progressBar.getProgress() < 100) {
                        statusView.setCompoundDrawablesWithIntrinsicBounds(2131233155, 0, 0, 0);
                        statusView.setTextColor(itemView.getContext().getColor(R.color.sprk_blue));
                        statusView.setText(R.string.in_progress_status);
                    } else if (challenge.getReview() == null && !challenge.isReviewed()) {
                        // Finished but still waiting for review
                        statusView.setCompoundDrawablesWithIntrinsicBounds(2131233163, 0, 0, 0);
                        statusView.setTextColor(itemView.getContext().getColor(R.color.sprk_status_pending));
                        statusView.setText(R.string.in_review_status);
                    } else {
                        statusView.setCompoundDrawablesWithIntrinsicBounds(2131233157, 0, 0, 0);
                        statusView.setTextColor(itemView.getContext().getColor(R.color.sprk_green));
                        statusView.setText(R.string.complete);
                    }
                }
                return;
            case 1:
                // This holder is cast before the null check, unlike in kind 0.
                ActivityCardViewHolder activityCardViewHolder = (ActivityCardViewHolder) recyclerViewHolderBase;
                Challenge challenge2 = (Challenge) this.differ.getItem2(i);
                if (challenge2 != null) {
                    WorkbookActivitiesFragment workbookActivitiesFragment = (WorkbookActivitiesFragment) this.host;
                    TextView statusView2 = activityCardViewHolder.statusView;
                    View itemView2 = activityCardViewHolder.itemView;
                    ((GlideRequest) ((GlideRequest) ((GlideRequest) ((GlideRequest) Glide.with(itemView2.getContext()).load(challenge2.getImageUrl())
                            .m(R.color.sprk_modal_grey)).g()).f()).b()).A(activityCardViewHolder.imageView);
                    activityCardViewHolder.titleView.setText(challenge2.getName());
                    TextView dateView = activityCardViewHolder.dateView;
                    Date date2 = challenge2.getDate();
                    // Unlike kind 0, this passes the date to DateUtils even when it is null.
                    Context context2 = dateView.getContext();
                    dateView.setText(DateUtils.getLocalizedRelativeDateString(date2, context2));
                    itemView2.setOnClickListener(new ErrorRetryClickListener(workbookActivitiesFragment, challenge2, activityCardViewHolder, (byte) 1));
                    Object[] args2 = new Object[1];
                    Integer progress2 = challenge2.getProgress();
                    args2[0] = progress2;
                    // Kind 1 decides its status from this raw value instead of reading the bar
                    // back; null progress counts as 0 and so shows as in progress.
                    int progressValue = progress2 != null ? progress2.intValue() : 0;
                    TextView percentView = activityCardViewHolder.percentView;
                    String format2 = itemView2.getContext().getString(R.string.progress_percentage);
                    percentView.setText(String.format(format2, Arrays.copyOf(args2, 1)));
                    activityCardViewHolder.progressBar.setProgress(progressValue);
                    if (progressValue < 100) {
                        statusView2.setCompoundDrawablesWithIntrinsicBounds(2131233155, 0, 0, 0);
                        statusView2.setTextColor(itemView2.getContext().getColor(R.color.sprk_blue));
                        statusView2.setText(R.string.in_progress_status);
                    } else if (challenge2.getReview() == null && !challenge2.isReviewed()) {
                        // Unlike kind 0, pending-review styling is not set inline here. A
                        // ViewHolderTask of kind 2 for this holder is handed to
                        // AccountManager.INSTANCE.isSignedIn instead.
                        AccountManager.INSTANCE.isSignedIn(new ViewHolderTask(activityCardViewHolder, (byte) 2));
                    } else {
                        statusView2.setCompoundDrawablesWithIntrinsicBounds(2131233157, 0, 0, 0);
                        statusView2.setTextColor(itemView2.getContext().getColor(R.color.sprk_green));
                        statusView2.setText(R.string.complete);
                    }
                }
                return;
            case 2:
                StudentProgramViewHolder studentProgramViewHolder = (StudentProgramViewHolder) recyclerViewHolderBase;
                Object item23 = this.differ.getItem2(i);
                StudentsProgramsFragment studentsProgramsFragment = (StudentsProgramsFragment) this.host;
                View view = studentProgramViewHolder.selectedIndicator;
                TextView textView = studentProgramViewHolder.dateView;
                SquareImageView squareImageView = studentProgramViewHolder.thumbnailView;
                View view2 = studentProgramViewHolder.itemView;
                ImageView imageView = studentProgramViewHolder.typeIcon;
                SampleProgram sampleProgram = (SampleProgram) item23;
                // A null item leaves the holder as it was, including its selection styling.
                if (sampleProgram != null) {
                    ((GlideRequest) ((GlideRequest) ((GlideRequest) ((GlideRequest) ((GlideRequest) Glide.with(squareImageView.getContext()).load(sampleProgram.getImageUrl())
                            .m(R.color.sprk_modal_grey)).e(ConnectionTypeFilter.ONLY_2)).g()).f()).b()).A(squareImageView);
                    // A canvas type other than these three throws NoWhenBranchMatchedException,
                    // which fails the bind.
                    switch (sampleProgram.getCanvasType()) {
                        case DRAW:
                            imageView.setImageResource(R.drawable.ic_draw);
                            break;
                        case TEXT:
                            imageView.setImageResource(R.drawable.ic_text);
                            break;
                        case BLOCK:
                            imageView.setImageResource(R.drawable.ic_blocks);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    studentProgramViewHolder.titleView.setText(sampleProgram.getTitle());
                    view2.setOnClickListener(new ErrorRetryClickListener(studentsProgramsFragment, sampleProgram, studentProgramViewHolder, (byte) 9));
                    // The long-click listener also receives the position i bound here; listener
                    // kinds 9 and 1 are the student versions.
                    view2.setOnLongClickListener(new ItemLongClickListener(studentsProgramsFragment, sampleProgram, studentProgramViewHolder, i, (byte) 1));
                    // Student cards also show the creator name and the modified date, which
                    // teacher cards do not.
                    studentProgramViewHolder.ownerView.setText(sampleProgram.getCreatorName());
                    Date modifiedDate = sampleProgram.getModifiedDate();
                    // A null modified date clears the text.
                    textView.setText(modifiedDate != null ? DateUtils.getLocalizedRelativeDateString(modifiedDate, textView.getContext()) : null);
                    // selectedMap is keyed by adapter position. Both branches set the border and
                    // the indicator, so a recycled holder never keeps another row's selection
                    // look. A selected row shows the blue border and a VISIBLE (0) indicator; an
                    // unselected row has no border and a GONE (8) indicator.
                    if (studentProgramViewHolder.selectedMap.get(i, false)) {
                        studentProgramViewHolder.borderView.setBackground(view2.getContext().getDrawable(R.drawable.blue_border_button));
                        view.setVisibility(0);
                        return;
                    }
                    studentProgramViewHolder.borderView.setBackground(null);
                    view.setVisibility(8);
                    return;
                }
                return;
            default:
                // Teacher program cards use the same binding as kind 2, including the selection
                // rule, but with listener kinds 10 and 2 and no owner or date text.
                TeachersProgramViewHolder teachersProgramViewHolder = (TeachersProgramViewHolder) recyclerViewHolderBase;
                Object item24 = this.differ.getItem2(i);
                TeachersProgramsFragment teachersProgramsFragment = (TeachersProgramsFragment) this.host;
                View view3 = teachersProgramViewHolder.selectedIndicator;
                SquareImageView squareImageView2 = teachersProgramViewHolder.thumbnailView;
                View view4 = teachersProgramViewHolder.itemView;
                ImageView imageView2 = teachersProgramViewHolder.typeIcon;
                SampleProgram sampleProgram2 = (SampleProgram) item24;
                if (sampleProgram2 != null) {
                    ((GlideRequest) ((GlideRequest) ((GlideRequest) ((GlideRequest) ((GlideRequest) Glide.with(squareImageView2.getContext()).load(sampleProgram2.getImageUrl())
                            .m(R.color.sprk_modal_grey)).e(ConnectionTypeFilter.ONLY_2)).g()).f()).b()).A(squareImageView2);
                    switch (sampleProgram2.getCanvasType()) {
                        case DRAW:
                            imageView2.setImageResource(R.drawable.ic_draw);
                            break;
                        case TEXT:
                            imageView2.setImageResource(R.drawable.ic_text);
                            break;
                        case BLOCK:
                            imageView2.setImageResource(R.drawable.ic_blocks);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    teachersProgramViewHolder.titleView.setText(sampleProgram2.getTitle());
                    view4.setOnClickListener(new ErrorRetryClickListener(teachersProgramsFragment, sampleProgram2, teachersProgramViewHolder, (byte) 10));
                    view4.setOnLongClickListener(new ItemLongClickListener(teachersProgramsFragment, sampleProgram2, teachersProgramViewHolder, i, (byte) 2));
                    if (teachersProgramViewHolder.selectedMap.get(i, false)) {
                        teachersProgramViewHolder.borderView.setBackground(view4.getContext().getDrawable(R.drawable.blue_border_button));
                        view3.setVisibility(0);
                        return;
                    }
                    teachersProgramViewHolder.borderView.setBackground(null);
                    view3.setVisibility(8);
                    return;
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.kind) {
            case 0:
                int viewType = ChallengeCardViewHolder.VIEW_TYPE_ITEM;
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_item_challenge, viewGroup, false);
                // Kind 0 assigns each lookup without checking it, so a missing id leaves that
                // field null until binding uses it.
                ChallengeCardViewHolder itemViewHolder2 = new ChallengeCardViewHolder(Objects.requireNonNull(inflate));
                itemViewHolder2.imageView = (ScalingImageView) inflate.findViewById(R.id.image);
                itemViewHolder2.titleView = (TextView) inflate.findViewById(R.id.name);
                itemViewHolder2.subtitleView = (TextView) inflate.findViewById(R.id.date);
                itemViewHolder2.detailView = (TextView) inflate.findViewById(R.id.progress_percentage);
                itemViewHolder2.statusView = (TextView) inflate.findViewById(R.id.status_indicator);
                itemViewHolder2.progressBar = (ProgressBar) inflate.findViewById(R.id.progress_bar);
                return itemViewHolder2;
            case 1:
                int viewType2 = ActivityCardViewHolder.VIEW_TYPE_ACTIVITY;
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_item_challenge, viewGroup, false);
                // Each getClass() call throws NullPointerException at creation time when the view
                // or an id is missing, unlike kind 0.
                view.getClass();
                // Also needs R.id.card from the same challenge layout in order to build an
                // ActivityCardViewHolder.
                View cardLookup = view.findViewById(R.id.card);
                cardLookup.getClass();
                CardView cardView = (CardView) cardLookup;
                // The card view goes to the constructor, and the other fields are assigned
                // afterwards.
                ActivityCardViewHolder activityCardViewHolder = new ActivityCardViewHolder(view, cardView);
                View findViewById = view.findViewById(R.id.image);
                findViewById.getClass();
                activityCardViewHolder.imageView = (ScalingImageView) findViewById;
                View findViewById2 = view.findViewById(R.id.name);
                findViewById2.getClass();
                activityCardViewHolder.titleView = (TextView) findViewById2;
                View findViewById3 = view.findViewById(R.id.date);
                findViewById3.getClass();
                activityCardViewHolder.dateView = (TextView) findViewById3;
                View findViewById4 = view.findViewById(R.id.progress_percentage);
                findViewById4.getClass();
                activityCardViewHolder.percentView = (TextView) findViewById4;
                View findViewById5 = view.findViewById(R.id.status_indicator);
                findViewById5.getClass();
                activityCardViewHolder.statusView = (TextView) findViewById5;
                View findViewById6 = view.findViewById(R.id.progress_bar);
                findViewById6.getClass();
                activityCardViewHolder.progressBar = (ProgressBar) findViewById6;
                return activityCardViewHolder;
            case 2:
                int viewType3 = StudentProgramViewHolder.VIEW_TYPE_STUDENT_PROGRAM;
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_item_students_program, viewGroup, false);
                // Program holders receive only the inflated view of their own layout.
                return new StudentProgramViewHolder(Objects.requireNonNull(inflate2));
            default:
                int viewType4 = TeachersProgramViewHolder.VIEW_TYPE_TEACHER_PROGRAM;
                View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_item_teachers_program, viewGroup, false);
                // Also reached by any kind outside 0 to 2.
                return new TeachersProgramViewHolder(Objects.requireNonNull(inflate3));
        }
    }
}

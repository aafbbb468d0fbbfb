/*
 * Keeps references to one lesson row's child views and, through bind, starts the action for that
 * row. bind takes one of three paths. A challenge without an attached program downloads the
 * lesson's default program file and opens the canvas with that challenge. A challenge with an
 * attached program launches a coroutine on the lesson view model. With no challenge, bind checks
 * connectivity, then either shows a network error or downloads the default program without a
 * challenge. Every path acts through the dialog fragment given to the constructor, so a null
 * fragment makes bind start nothing.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.lessons.ProgramAssociationUtils;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.lesson.Lesson;
import com.bravelio.sprk.ui.dialogs.LessonDetailsDialogFragment;
import com.bravelio.sprk.widget.SquareImageView;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import com.bravelio.sprk.util.ContextUtils;
import androidx.recyclerview.widget.RecyclerView;

public final class LessonViewHolder extends RecyclerView.ViewHolder {
    public final View attachedProgramCard;
    public final ImageView canvasTypeIcon;
    public final TextView header;
    /**
     * May be null; bind checks it before each use and returns without acting when it is absent.
     */
    public final LessonDetailsDialogFragment lessonDetailsFragment;
    public final RequestManager listener;
    public final Button replaceButton;
    public final Button resetButton;
    public final SquareImageView programImage;
    public final TextView programName;
    public final TextView programDate;
    public final TextView statusIndicator;
    public final TextView subHeader;
    public final TextView verticalLine;
    public final Button viewButton;

    /**
     * Each child is looked up once here. findViewById returns null for an id missing from the
     * layout, and a view of the wrong widget type fails its cast with ClassCastException at
     * construction. attachedProgramCard is kept as a plain View, so it is never cast.
     */
    public LessonViewHolder(View view, LessonDetailsDialogFragment lessonDetailsDialogFragment, RequestManager requestManager) {
        super(view);
        this.lessonDetailsFragment = lessonDetailsDialogFragment;
        this.listener = requestManager;
        View findViewById = view.findViewById(R.id.program_image);
        this.programImage = (SquareImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.canvas_type_icon);
        this.canvasTypeIcon = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.attached_program_card);
        this.attachedProgramCard = findViewById3;
        View findViewById4 = view.findViewById(R.id.program_name);
        this.programName = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.program_date);
        this.programDate = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.vertical_line);
        this.verticalLine = (TextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.status_indicator);
        this.statusIndicator = (TextView) findViewById7;
        View findViewById8 = view.findViewById(R.id.view_button);
        this.viewButton = (Button) findViewById8;
        View findViewById9 = view.findViewById(R.id.reset_button);
        this.resetButton = (Button) findViewById9;
        View findViewById10 = view.findViewById(R.id.replace_button);
        this.replaceButton = (Button) findViewById10;
        View findViewById11 = view.findViewById(R.id.header);
        this.header = (TextView) findViewById11;
        View findViewById12 = view.findViewById(R.id.sub_header);
        this.subHeader = (TextView) findViewById12;
    }

    /**
     * view is used only for its Context, which the name helpers and the connectivity check need;
     * none of the child-view fields are read or written here.
     */
    public final void bind(Lesson lesson, Challenge challenge, View view) {
        String title;
        String subtitle;
        String lessonId;
        if (lesson != null) {
            title = ProgramAssociationUtils.getAttachedProgramDefaultName(view.getContext(), lesson);
            subtitle = ProgramAssociationUtils.getAttachedProgramDefaultDescription(view.getContext(), lesson);
        } else {
            // Without a lesson, the title and subtitle are both empty strings, and the file URL
            // passed on below is null.
            title = "";
            subtitle = title;
        }
        if (challenge != null) {
            // TextUtils.isEmpty is true for null and for "", so both count as having no attached
            // program.
            if (TextUtils.isEmpty(challenge.getAttachedProgramIdentifier())) {
                LessonDetailsDialogFragment lessonDetailsDialogFragment = this.lessonDetailsFragment;
                if (lessonDetailsDialogFragment != null) {
                    if (lesson != null) {
                        lessonId = lesson.getDefaultProgramFileUrl();
                    } else {
                        lessonId = null;
                    }
                    // The challenge is passed here, unlike the no-challenge call further down.
                    // Returning skips the connectivity check, which only the no-challenge path
                    // performs.
                    lessonDetailsDialogFragment.getStepsViewModel().downloadProgramFileAndViewCanvas(lessonId, title, subtitle, challenge, null);
                    return;
                }
                return;
            }
            LessonDetailsDialogFragment lessonDetailsDialogFragment2 = this.lessonDetailsFragment;
            if (lessonDetailsDialogFragment2 != null) {
                ChallengeSyncViewModel challengeSyncViewModel = lessonDetailsDialogFragment2.getLessonViewModel();
                // Runs MultiCaseCoroutine on Dispatchers.Default inside the view model's
                // viewModelScope, so the work is cancelled when that view model is cleared, not
                // when this row is recycled.
                BuildersKt.launch(ViewModelKt.getViewModelScope(challengeSyncViewModel), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new MultiCaseCoroutine(challengeSyncViewModel, challenge, null));
                return;
            }
            return;
        }
        // isDataAvailable is checked only here; both challenge paths above start their work
        // without it.
        if (!ContextUtils.isDataAvailable(view.getContext())) {
            LessonDetailsDialogFragment lessonDetailsDialogFragment3 = this.lessonDetailsFragment;
            if (lessonDetailsDialogFragment3 != null) {
                lessonDetailsDialogFragment3.showNetworkError();
                return;
            }
            return;
        }
        LessonDetailsDialogFragment lessonDetailsDialogFragment4 = this.lessonDetailsFragment;
        if (lessonDetailsDialogFragment4 != null) {
            if (lesson != null) {
                lessonId = lesson.getDefaultProgramFileUrl();
            } else {
                lessonId = null;
            }
            // Same download as the challenge-without-program case, but with null in the challenge
            // position.
            lessonDetailsDialogFragment4.getStepsViewModel().downloadProgramFileAndViewCanvas(lessonId, title, subtitle, null, null);
        }
    }
}

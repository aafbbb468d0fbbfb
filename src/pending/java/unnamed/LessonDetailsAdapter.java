/*
 * Drives the RecyclerView of a lesson detail dialog. buildRows turns the current lesson and
 * challenge into a map from adapter position to section, getItemViewType reports each section's
 * ordinal, onCreateViewHolder inflates the matching row layout, and onBindViewHolder fills each
 * holder from the shared lesson, program and previousLesson fields. Callers set lesson, and
 * program if there is one, before calling buildRows, which does nothing while lesson is null and
 * ends with a full data refresh. standardsStart, written by buildRows, lets jurisdiction rows turn
 * their position into an index among the lesson's standards keys.
 */
package unnamed;

import com.bumptech.glide.RequestManager;
import com.bravelio.sprk.util.EduPlatformTags;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.programs.ProgramType;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.Duration;
import com.bravelio.sprk.model.EduTag;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.StatusStyle;
import com.bravelio.sprk.model.Tag;
import com.bravelio.sprk.model.lesson.Lesson;
import com.bravelio.sprk.model.lesson.Standard;
import com.bravelio.sprk.ui.dialogs.LessonDetailsDialogFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.bravelio.sprk.util.WidgetUtils;
import androidx.recyclerview.widget.RecyclerView;

public final class LessonDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Dialog that owns this list; it is handed to the images, user, attached program, jurisdiction
     * and delete row holders when they are created.
     */
    public final LessonDetailsDialogFragment fragment;
    /**
     * Handed to the images and status holders when they are created.
     */
    public final ProgramType actions;
    /**
     * Glide request manager shared with the images, user and attached program holders.
     */
    public final RequestManager imageLoader;
    /**
     * Only forwarded to the status holder's bind.
     */
    public final boolean readOnly;
    /**
     * Challenge the lesson is shown under, or null; its program id decides the attached program
     * row and its deletable flag decides the final row.
     */
    public Challenge program;
    /**
     * Lesson whose content fills every row; buildRows returns early while it is null.
     */
    public Lesson lesson;
    /**
     * Maps adapter position to section; buildRows writes keys from 0 up with no gaps, which
     * getItemCount and getItemViewType rely on.
     */
    public final LinkedHashMap<Integer, ProgramDetailSection> rows;
    /**
     * Only forwarded to the status holder's bind.
     */
    public Lesson previousLesson;
    /**
     * Position of the first jurisdiction row, -1 until buildRows adds standards rows; the
     * jurisdiction branch binds nothing unless it is positive.
     */
    public int standardsStart = -1;

    public LessonDetailsAdapter(LessonDetailsDialogFragment fragment, ProgramType actions, RequestManager imageLoader, boolean readOnly) {
        super();
        this.fragment = fragment;
        this.actions = actions;
        this.imageLoader = imageLoader;
        this.readOnly = readOnly;
        this.rows = new LinkedHashMap<>();
    }

    @Override
    public final int getItemCount() {
        return this.rows.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // A position missing from the map, or mapped to null, reports view type 0, the ordinal of
        // the first ProgramDetailSection constant.
        if (this.rows.containsKey(position)) {
            ProgramDetailSection section = (ProgramDetailSection) this.rows.get(position);
            if (section != null) {
                return section.ordinal();
            }
        }
        return 0;
    }

    /**
     * Chooses the branch by the holder's runtime class rather than by the rows map, so each holder
     * class made in onCreateViewHolder needs its own branch here and the first matching instanceof
     * wins. Every branch reads the adapter's current lesson and program, which must be set before
     * rows are bound.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImagesRowHolder) {
            ((ImagesRowHolder) holder).bind(this.lesson);
        } else if (holder instanceof UserRowHolder) {
            ((UserRowHolder) holder).bind(this.lesson);
        } else if (holder instanceof TitleRowHolder) {
            TitleRowHolder titleRowHolder = (TitleRowHolder) holder;
            String lessonName;
            String emptyName;
            // A null lesson or a null title both show an empty title.
            Lesson thisLesson = this.lesson;
            if (thisLesson != null) {
                lessonName = thisLesson.getTitle();
            } else {
                lessonName = null;
            }
            if (lessonName != null) {
                emptyName = lessonName;
            } else {
                emptyName = "";
            }
            titleRowHolder.titleView.setText(emptyName);
        } else if (holder instanceof HtmlTextBinder) {
            ((HtmlTextBinder) holder).bindDescription(this.lesson);
        } else if (holder instanceof AlertItemViewHolder) {
            // Fills the metadata row with a grade label, the duration name and one line of all
            // tags.
            AlertItemViewHolder holder2 = ((AlertItemViewHolder) holder);
            Lesson lesson = this.lesson;
            TextView titleView = holder2.titleView;
            String grade1;
            // Grades from 15 up all use the tag with id 15.
            if ((lesson != null ? lesson.getMinimumGrade() : 0) >= 15) {
                // The minimum grade's tag is looked up in the platform grade list; a null list or
                // no match leaves the name null.
                List eduTags = EduPlatformTags.INSTANCE.getEduGradeLevels();
                if (eduTags != null) {
                    Iterator iterator = ((Iterable) eduTags).iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (((EduTag) found).getId() != 15);
                    EduTag tag = (EduTag) found;
                    if (tag != null) {
                        grade1 = tag.getName();
                    } else {
                        grade1 = null;
                    }
                } else {
                    grade1 = null;
                }
            } else {
                // Finds the tag whose id equals the minimum grade; with a null lesson the loop
                // runs to the end without a match, so the label becomes 0.
                List eduTags = EduPlatformTags.INSTANCE.getEduGradeLevels();
                if (eduTags != null) {
                    Iterator iterator = ((Iterable) eduTags).iterator();
                    Object found;
                    EduTag tag;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        tag = (EduTag) found;
                    } while (lesson == null || tag.getId() != lesson.getMinimumGrade());
                    EduTag foundTag = (EduTag) found;
                    if (foundTag != null) {
                        grade1 = foundTag.getName();
                    } else {
                        grade1 = null;
                    }
                } else {
                    grade1 = null;
                }
            }

            // Text used in place of any grade name that cannot be resolved.
            String minGrade = "0";
            if (grade1 == null) {
                grade1 = "0";
            }

            Integer minimum;
            Integer maximum;
            if (lesson != null) {
                minimum = lesson.getMinimumGrade();
                maximum = lesson.getMaximumGrade();
            } else {
                minimum = null;
                maximum = null;
            }

            // A range is shown only when minimum and maximum differ; a null lesson makes both null
            // and keeps the single label.
            if (!Intrinsics.areEqual(minimum, maximum)) {
                String maxGrade2 = null;
                // The maximum grade resolves the same way, mapping 15 and above to tag 15; for
                // example minimum 2 and maximum 17 format grade_range with the names of tags 2 and
                // 15.
                if ((lesson != null ? lesson.getMaximumGrade() : 0) >= 15) {
                    List eduTags = EduPlatformTags.INSTANCE.getEduGradeLevels();
                    if (eduTags != null) {
                        Iterator iterator = ((Iterable) eduTags).iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (((EduTag) found).getId() != 15);
                        EduTag tag = (EduTag) found;
                        if (tag != null) {
                            maxGrade2 = tag.getName();
                        }
                    }
                } else {
                    List eduTags = EduPlatformTags.INSTANCE.getEduGradeLevels();
                    if (eduTags != null) {
                        Iterator iterator = ((Iterable) eduTags).iterator();
                        Object found;
                        EduTag tag;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                            tag = (EduTag) found;
                        } while (lesson == null || tag.getId() != lesson.getMaximumGrade());
                        EduTag foundTag = (EduTag) found;
                        if (foundTag != null) {
                            maxGrade2 = foundTag.getName();
                        }
                    }
                }

                // An unresolved maximum shows as 0 in the range text.
                String maxGradeText = maxGrade2 != null ? maxGrade2 : minGrade;
                grade1 = holder2.itemView.getContext().getString(R.string.grade_range, grade1, maxGradeText);
            }

            titleView.setText(grade1);
            TextView durationView = holder2.messageView;
            // A missing lesson, duration or duration name leaves the duration empty.
            String duration1 = "";
            if (lesson != null) {
                Duration duration = lesson.getDuration();
                if (duration != null) {
                    String durationName = duration.getName();
                    if (durationName != null) {
                        duration1 = durationName;
                    }
                }
            }

            durationView.setText(duration1);
            StringBuilder builder = new StringBuilder();
            // Theme, subject and class tags are joined in that order; a null lesson contributes
            // empty lists.
            ArrayList tags = new ArrayList<>();
            Collection emptyList = kotlin.collections.EmptyList.INSTANCE;
            tags.addAll(lesson != null ? (Collection) lesson.getThemeTags() : emptyList);
            tags.addAll(lesson != null ? (Collection) lesson.getSubjectTags() : emptyList);
            tags.addAll(lesson != null ? (Collection) lesson.getClassTags() : emptyList);
            if (!tags.isEmpty()) {
                int size = tags.size();
                // Each name is followed by a comma unless it is last, then by a space, so tags Art
                // and math give "Art, math " with a trailing space.
                for (int i = 0; i < size; i++) {
                    builder.append(((Tag) tags.get(i)).getName());
                    if (i < tags.size() - 1) {
                        builder.append(",");
                    }
                    builder.append(" ");
                }
            }

            String addedTags = builder.toString();
            // Lower-cases the whole line before title-casing each word, so "Art, math " becomes
            // "Art, Math ".
            if (!TextUtils.isEmpty(addedTags)) {
                addedTags = addedTags.toLowerCase();
                if (!TextUtils.isEmpty(addedTags)) {
                    // Capitalize the first letter of every word.
                    char[] letters = addedTags.toCharArray();
                    boolean isFirstLetter = true;
                    for (int i = 0; i < letters.length; i++) {
                        char letter = letters[i];
                        if (Character.isWhitespace(letter)) {
                            isFirstLetter = true;
                        } else if (isFirstLetter) {
                            letters[i] = Character.toTitleCase(letter);
                            isFirstLetter = false;
                        }
                    }
                    addedTags = new String(letters);
                }
            }

            // With no tags the builder stays empty and the tag container is hidden instead of
            // showing empty text.
            if (addedTags.length() == 0) {
                holder2.dividerView.setVisibility(8);
            } else {
                holder2.dividerView.setVisibility(0);
                holder2.buttonView.setText(addedTags);
            }
        } else if (holder instanceof LessonViewHolder) {
            // Fills the attached program card, either from the challenge's own program or from the
            // lesson's default program.
            LessonViewHolder programHolder = (LessonViewHolder) holder;
            Challenge challenge = this.program;
            Lesson lesson = this.lesson;
            View openView = programHolder.openProgramView;
            TextView visibilityView = programHolder.visibilityView;
            TextView dateView = programHolder.dateView;
            TextView descriptionView = programHolder.descriptionView;
            TextView headingView = programHolder.headingView;
            Button removeButton = programHolder.removeButton;
            String programId;
            if (challenge != null && (programId = challenge.getProgramId()) != null && !CharSequenceSearchKt.isBlankText(programId)) {
                // The challenge carries its own program instead of the lesson's default one.
                HolderCallback callback = new HolderCallback(programHolder, (byte) 5);
                String requestedId = String.valueOf(challenge.getProgramId());
                ProgramLookup.fetch(callback, requestedId);
                removeButton.setText(lesson != null && lesson.hasDefaultProgram() ? R.string.reset : R.string.remove);
                headingView.setText(R.string.my_linked_program);
                descriptionView.setText(R.string.you_replaced_the_default_program_with_this_one);
            } else {
                // Without a challenge program the card is filled straight from lesson fields; a
                // missing image URL is passed to the loader as an empty string.
                RequestManager loader = programHolder.imageLoader;
                String imageUrl = "";
                if (lesson != null) {
                    String url = lesson.getProgramImageUrl();
                    if (url != null) {
                        imageUrl = url;
                    }
                }
                ((PictureRequest) ((PictureRequest) ((PictureRequest) ((PictureRequest) loader.load(imageUrl)
                        .placeholder(R.color.sprk_modal_grey)).withCropping()).withoutAnimation()).withCaching())
                        .into(programHolder.thumbnailView);
                programHolder.nameView.setText(lesson != null ? lesson.getProgramName() : null);
                Date date;
                String dateText;
                // The date is formatted by the app's localized relative date helper; no lesson or
                // no date clears the text.
                if (lesson != null && (date = lesson.getProgramDate()) != null) {
                    Context context = dateView.getContext();
                    dateText = com.bravelio.sprk.util.DateUtils.getLocalizedRelativeDateString(date, context);
                } else {
                    dateText = null;
                }
                dateView.setText(dateText);
                headingView.setText(R.string.linked_program);
                descriptionView.setText(R.string.provided_by_the_author_to_get_started);
                programHolder.robotIconView.setImageResource(lesson != null ? lesson.getProgramIconRes() : 0);
                if (lesson != null) {
                    Program.Visibility visibility = lesson.getProgramVisibility();
                    if (visibility != null) {
                        // Uses the tint of the first StatusStyle whose visibility equals the
                        // program's for the visibility icon; no visibility leaves the icon as it
                        // was.
                        StatusStyle[] styles = StatusStyle.values();
                        int length = styles.length;
                        int styleIndex = 0;
                        StatusStyle style;
                        // Falls back to PRIVATE when no style matches the visibility.
                        while (true) {
                            if (styleIndex >= length) {
                                style = StatusStyle.PRIVATE;
                                break;
                            }
                            style = styles[styleIndex];
                            if (style.getVisibility() == visibility) {
                                break;
                            }
                            styleIndex++;
                        }
                        int tintColor = style.getTintColor();
                        visibilityView.setCompoundDrawablesWithIntrinsicBounds(
                                WidgetUtils.wrapDrawableWithColor(visibilityView, 2131233159, tintColor), null, null, null);
                    }
                }
            }
            // Card and menu use one listener class told apart by the mode byte; all listeners
            // capture the lesson and challenge as they are at this bind.
            programHolder.programCard.setOnClickListener(new ProgramClickListener(programHolder, lesson, challenge, (byte) 0));
            programHolder.programMenu.setOnClickListener(new ProgramClickListener(programHolder, lesson, challenge, (byte) 1));
            removeButton.setOnClickListener(new ProgramClickListener(programHolder, challenge, lesson));
            openView.setOnClickListener(new MultiplexedClickListener(programHolder, challenge, (byte) 4));
            // Remove is enabled only for a challenge with a non-empty program id; open needs just
            // a non-null challenge.
            removeButton.setEnabled(challenge != null && !TextUtils.isEmpty(challenge.getProgramId()));
            openView.setEnabled(challenge != null);
            // Both visibility views are shown on every bind, in either branch above.
            programHolder.visibilityRow.setVisibility(0);
            visibilityView.setVisibility(0);
        } else if (holder instanceof ProgramStatusViewHolder) {
            ((ProgramStatusViewHolder) holder).bind(this.program, this.lesson, previousLesson, null, readOnly);
        } else if (holder instanceof StandardsHeaderRowHolder) {
            // The standards header row has no data to bind.
            return;
        } else if (holder instanceof JurisdictionRowHolder) {
            // Turns the adapter position into an index among jurisdictions; with standardsStart 7,
            // position 8 is the second jurisdiction.
            int standardsStart = this.standardsStart;
            if (standardsStart > 0) {
                int jurisdictionIndex = position - standardsStart;
                if (jurisdictionIndex >= 0) {
                    Lesson thisLesson = this.lesson;
                    // Positions past the last jurisdiction bind nothing.
                    if (jurisdictionIndex < (thisLesson != null ? thisLesson.getStandards().size() : 0)) {
                        Lesson keysLesson = this.lesson;
                        if (keysLesson != null) {
                            Iterable keys = keysLesson.getStandards().keySet();
                            if (keys != null) {
                                boolean isList = keys instanceof List;
                                Object key;
                                // Finds the jurisdiction key at the row's position.
                                lookup: {
                                    // A key set that is a List is indexed directly; any other is
                                    // walked in iteration order until the index is reached.
                                    if (isList) {
                                        key = ((List) keys).get(jurisdictionIndex);
                                    } else {
                                        IndexErrorReporter reporter = new IndexErrorReporter(jurisdictionIndex, (byte) 0);
                                        if (!isList) {
                                            if (jurisdictionIndex < 0) {
                                                reporter.report(jurisdictionIndex);
                                                throw null;
                                            }
                                            Iterator keyIterator = keys.iterator();
                                            int keyIndex = 0;
                                            while (keyIterator.hasNext()) {
                                                key = keyIterator.next();
                                                int nextKeyIndex = keyIndex + 1;
                                                if (jurisdictionIndex == keyIndex) {
                                                    break lookup;
                                                }
                                                keyIndex = nextKeyIndex;
                                            }
                                            reporter.report(jurisdictionIndex);
                                            throw null;
                                        }
                                        List keyList = (List) keys;
                                        if (jurisdictionIndex < 0 || jurisdictionIndex >= keyList.size()) {
                                            reporter.report(jurisdictionIndex);
                                            throw null;
                                        }
                                        key = keyList.get(jurisdictionIndex);
                                    }
                                }
                                // The key is both the jurisdiction name shown in the label and the
                                // lookup key for its standards list.
                                String jurisdiction = (String) key;
                                if (jurisdiction != null) {
                                    Lesson lessonX = this.lesson;
                                    if (lessonX != null) {
                                        List standards = (List) lessonX.getStandards().get(jurisdiction);
                                        if (standards != null) {
                                            JurisdictionRowHolder rowHolder = (JurisdictionRowHolder) holder;
                                            TextView learningStandardView = rowHolder.learningStandardsTextView;
                                            ArrayList linkSpans = new ArrayList<>();
                                            // The label, formatted with the jurisdiction, starts
                                            // the text and is bolded below.
                                            String label = rowHolder.itemView.getContext()
                                                    .getString(R.string.standard_set_label, jurisdiction);
                                            Iterator standardIterator = ((Iterable) standards).iterator();
                                            String spannableStringContent = label;
                                            int index = 0;
                                            while (standardIterator.hasNext()) {
                                                Object item = standardIterator.next();
                                                int nextIndex = index + 1;
                                                if (index < 0) {
                                                    CollectionsKt.throwIndexOverflow();
                                                    throw null;
                                                }
                                                Standard standard = (Standard) item;
                                                // Each standard's span is computed before its name
                                                // is appended: the first follows the label after one
                                                // space, later ones follow a comma and space. With a
                                                // 5-character label, names A.1 and B.2 get spans 6
                                                // to 9 and 11 to 14 in "LABEL A.1, B.2".
                                                int start = spannableStringContent.length() + (index == 0 ? 1 : 2);
                                                int end = standard.getName().length() + start;
                                                linkSpans.add(new LinkSpanHolder(new StandardClickListener(rowHolder, standard), start, end));
                                                String standardName = standard.getName();
                                                spannableStringContent = index > 0
                                                        ? CommonHelpers.concat(spannableStringContent, ", ", standardName)
                                                        : CommonHelpers.concat(spannableStringContent, " ", standardName);
                                                index = nextIndex;
                                            }
                                            // The label gets a bold StyleSpan and each standard
                                            // the span stored in its holder; flag 33 makes each
                                            // span exclusive at both ends.
                                            SpannableString spannable = new SpannableString(spannableStringContent);
                                            spannable.setSpan(new StyleSpan(1), 0, label.length(), 33);
                                            int size = linkSpans.size();
                                            int spanIndex = 0;
                                            while (spanIndex < size) {
                                                Object element = linkSpans.get(spanIndex);
                                                spanIndex++;
                                                LinkSpanHolder linkSpanHolder = (LinkSpanHolder) element;
                                                spannable.setSpan(linkSpanHolder.span, linkSpanHolder.start, linkSpanHolder.end, 33);
                                            }
                                            // LinkMovementMethod makes the TextView pass taps on
                                            // to clickable spans in its text; without it the
                                            // standards would not respond.
                                            learningStandardView.setLinksClickable(true);
                                            learningStandardView.setMovementMethod(LinkMovementMethod.getInstance());
                                            learningStandardView.setText(spannable, TextView.BufferType.SPANNABLE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (holder instanceof SuppliesRowHolder) {
            SuppliesRowHolder holder1 = (SuppliesRowHolder) holder;
            Lesson lesson1 = this.lesson;
            // A null lesson or null supplies show an empty body.
            String item = "";
            if (lesson1 != null) {
                String supplies = lesson1.getSupplies();
                if (supplies != null) {
                    item = supplies;
                }
            }

            holder1.titleView.setText(item);
        } else if (holder instanceof LessonActionViewHolder) {
            LessonActionViewHolder holder1 = (LessonActionViewHolder) holder;
            Challenge challenge = this.program;
            // The delete listener captures the challenge current at bind time, which may be null.
            holder1.divider.setVisibility(View.VISIBLE);
            holder1.deleteButton.setOnClickListener(new MultiplexedClickListener(challenge, holder1, (byte) 6));
        }
    }

    /**
     * Maps each ProgramDetailSection ordinal to its row layout and holder; any type without its
     * own branch, BOTTOM_SPACER included, gets the bottom spacer.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        ProgramType actions = this.actions;
        RequestManager imageLoader = this.imageLoader;
        LessonDetailsDialogFragment fragment = this.fragment;
        RecyclerView.ViewHolder result;
        if (viewType == ProgramDetailSection.IMAGES.ordinal()) {
            result = TextViewHelperBase.createImagesHolder(parent, actions, fragment, imageLoader);
        } else if (viewType == ProgramDetailSection.USER.ordinal()) {
            View inflateView = ViewsAndCloseables.inflateView(parent, R.layout.detail_row_user, parent, false);
            return new UserRowHolder(inflateView, fragment, imageLoader);
        } else if (viewType == ProgramDetailSection.TITLE.ordinal()) {
            result = AppContext.createTitleHolder(parent);
        } else if (viewType == ProgramDetailSection.DESCRIPTION.ordinal()) {
            result = ViewUtils.createDescriptionHolder(parent);
        } else if (viewType == ProgramDetailSection.TAGS.ordinal()) {
            // The metadata holder's grade, duration, tag container and tag text views are looked
            // up once here, because its bind branch sets them directly.
            View inflateView = ViewsAndCloseables.inflateView(parent, R.layout.detail_row_metadata, parent, false);
            AlertItemViewHolder holder = new AlertItemViewHolder(inflateView);
            View titleView = inflateView.findViewById(R.id.grade_text);
            holder.titleView = (TextView) titleView;
            View durationView = inflateView.findViewById(R.id.duration_text);
            holder.messageView = (TextView) durationView;
            View tagContainer = inflateView.findViewById(R.id.tag_container);
            holder.dividerView = tagContainer;
            View tagsText = inflateView.findViewById(R.id.tags_text);
            holder.buttonView = (TextView) tagsText;
            return holder;
        } else if (viewType == ProgramDetailSection.ATTACHED_PROGRAM.ordinal()) {
            View inflateView = ViewsAndCloseables.inflateView(parent, R.layout.detail_row_attached_program, parent, false);
            return new LessonViewHolder(inflateView, fragment, imageLoader);
        } else if (viewType == ProgramDetailSection.STATUS.ordinal()) {
            View inflateView = ViewsAndCloseables.inflateView(parent, R.layout.detail_row_status, parent, false);
            result = new ProgramStatusViewHolder(inflateView, actions);
        } else if (viewType == ProgramDetailSection.LEARNING_STANDARDS_HEADER.ordinal()) {
            View inflateView = ViewsAndCloseables.inflateView(parent, R.layout.detail_row_learning_standards_header, parent, false);
            return new StandardsHeaderRowHolder(inflateView);
        } else if (viewType == ProgramDetailSection.LEARNING_STANDARD_JURISDICTION.ordinal()) {
            View inflateView = ViewsAndCloseables.inflateView(parent, R.layout.detail_row_learning_standard, parent, false);
            return new JurisdictionRowHolder(inflateView, fragment);
        } else if (viewType == ProgramDetailSection.SUPPLIES.ordinal()) {
            View inflateView = ViewsAndCloseables.inflateView(parent, R.layout.detail_row_supplies, parent, false);
            SuppliesRowHolder holder = new SuppliesRowHolder(inflateView);
            // The supplies body view is stored on the holder for the same reason.
            View titleView = inflateView.findViewById(R.id.body);
            holder.titleView = (TextView) titleView;
            return holder;
        } else if (viewType == ProgramDetailSection.LOADING.ordinal()) {
            View inflateView = ViewsAndCloseables.inflateView(parent, R.layout.detail_row_loading, parent, false);
            // Loading rows share the placeholder holder class with the spacer.
            result = new PlaceholderRowHolder(inflateView);
        } else if (viewType == ProgramDetailSection.DELETE_CHALLENGE.ordinal()) {
            View inflateView = ViewsAndCloseables.inflateView(parent, R.layout.detail_row_delete_challenge, parent, false);
            return new LessonActionViewHolder(inflateView, fragment);
        } else {
            View inflateView = ViewsAndCloseables.inflateView(parent, R.layout.detail_row_bottom_spacer, parent, false);
            result = new PlaceholderRowHolder(inflateView);
        }

        return result;
    }

    /**
     * Rebuilds the row map from lesson and program and refreshes the whole list; call it again
     * after either one changes.
     */
    public final void buildRows() {
        Lesson lesson = this.lesson;
        if (lesson == null) {
            return;
        }
        LinkedHashMap<Integer, ProgramDetailSection> rows = this.rows;
        // Cleared first so positions left over from a longer earlier layout do not survive.
        rows.clear();
        boolean empty = ((Collection) lesson.getImages()).isEmpty();
        // The images row, when present, shifts every following row by one.
        int i = 0;
        if (!empty) {
            rows.put(0, ProgramDetailSection.IMAGES);
            i = 1;
        }

        // USER, STATUS, TITLE, DESCRIPTION and TAGS always sit at i to i+4, so offset i+5 is the
        // next free position.
        int statusPosition = i + 1;
        rows.put(i, ProgramDetailSection.USER);
        rows.put(statusPosition, ProgramDetailSection.STATUS);
        rows.put(i + 2, ProgramDetailSection.TITLE);
        rows.put(i + 3, ProgramDetailSection.DESCRIPTION);
        int offset = i + 5;
        rows.put(i + 4, ProgramDetailSection.TAGS);
        // A challenge lesson without its own lesson content gets only the optional attached
        // program here; every other lesson may also get standards and supplies.
        boolean challengeOnly = lesson.isChallenge();
        String programId = null;
        if (challengeOnly && !lesson.hasLessonContent()) {
            Challenge challenge = this.program;
            if (challenge != null) {
                programId = challenge.getProgramId();
            }
            // A non-blank challenge program id or a default program on the lesson adds the
            // attached program row; here i+6 equals offset+1, the next free position.
            if (programId != null && !CharSequenceSearchKt.isBlankText(programId) || lesson.hasDefaultProgram()) {
                i += 6;
                rows.put(offset, ProgramDetailSection.ATTACHED_PROGRAM);
                offset = i;
            }
        } else {
            // Example with images, two jurisdictions, a program and supplies: 0 IMAGES, 1 USER, 2
            // STATUS, 3 TITLE, 4 DESCRIPTION, 5 TAGS, 6 header, standardsStart 7, jurisdictions at
            // 7 and 8, 9 ATTACHED_PROGRAM, 10 SUPPLIES and 11 the last row.
            if (!lesson.getStandards().isEmpty()) {
                i += 6;
                rows.put(offset, ProgramDetailSection.LEARNING_STANDARDS_HEADER);
                standardsStart = i;
                // One row per jurisdiction.
                for (Object entry : lesson.getStandards().entrySet()) {
                    rows.put(i, ProgramDetailSection.LEARNING_STANDARD_JURISDICTION);
                    i++;
                }
                offset = i;
            }
            Challenge challenge = this.program;
            if (challenge != null) {
                programId = challenge.getProgramId();
            }
            if (programId != null && !CharSequenceSearchKt.isBlankText(programId) || lesson.hasDefaultProgram()) {
                int next = offset + 1;
                rows.put(offset, ProgramDetailSection.ATTACHED_PROGRAM);
                offset = next;
            }
            String supplies = lesson.getSupplies();
            // Null or blank supplies text adds no row.
            if (supplies != null && !CharSequenceSearchKt.isBlankText(supplies)) {
                rows.put(offset, ProgramDetailSection.SUPPLIES);
                offset++;
            }
        }

        // Exactly one closing row follows: delete for a deletable challenge, otherwise the bottom
        // spacer.
        Challenge it = this.program;
        if (it != null && it.isDeletable()) {
            rows.put(offset, ProgramDetailSection.DELETE_CHALLENGE);
        } else {
            rows.put(offset, ProgramDetailSection.BOTTOM_SPACER);
        }

        // A full refresh, since positions and view types may all have shifted.
        this.notifyDataSetChanged();
    }
}

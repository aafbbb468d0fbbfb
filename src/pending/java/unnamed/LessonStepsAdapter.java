/*
 * Adapts one lesson step to a RecyclerView by stacking the rows of many per-row-type binders into
 * one list. The constructor registers a binder for each StepRowType in the binders map (HINT only
 * when hints are on), then gives each binder its part of the step: description, optional AI
 * prompt, hint, videos, images, files, quiz and answer inputs. Positions are resolved by walking a
 * fixed type order and summing each binder's item count, so getItemCount, getStepTypeAt and
 * getPositionForBinder all rely on the same registered set. View types are enum ordinals, turned
 * back into binders in onCreateViewHolder, and an error dialog is built once and then reused.
 */
package unnamed;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.ImageRenditions;
import com.bravelio.sprk.model.lesson.Step;
import com.bravelio.sprk.model.lesson.StepAnswer;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.fragment.app.FragmentManager;

import com.bravelio.sprk.ui.lessons.steps.StepRowType;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;
public final class LessonStepsAdapter extends BaseRecyclerAdapter {
    /**
     * The FragmentManager handed to the file, quiz and answer binders and used to show the error
     * dialog.
     */
    public final FragmentManager activity;
    /**
     * Decides both whether a HINT binder is registered and whether getStepTypeAt puts HINT in its
     * order; the two must agree, because getBinder throws for a type with no binder.
     */
    public final boolean hintEnabled;
    public final BaseActivity context;
    public final StepRowListener videoListener;
    /**
     * Cached error dialog: null until showErrorDialog first builds it, then reused on every later
     * call.
     */
    public MessageDialogFragment errorDialog;
    public PleaseWaitDialogFragment dialogHolder;

    /**
     * Must be non-null, since the constructor dereferences it before any null check.
     */
    public final Step step;
    public final TextToSpeechPlayAction speakingListener;

    /**
     * Holds the Data Binder associated to each {@link StepViewType}.
     */
    public final HashMap binders = new HashMap();

    public final LazyValue descriptionBinderLazy;

    /**
     * Read at once in the constructor, so its initializer runs while the AI assistant binder is
     * being built and supplies that binder's action handler.
     */
    public final LazyValue aiAssistantBinderLazy;

    public LessonStepsAdapter(
            BaseActivity context,
            FragmentManager activity,
            Step step,
            boolean loadPictureThumbnails,
            LessonStepsFragment uploadFragment,
            boolean displaySubmit,
            boolean hintEnabled,
            LessonStepsFragment onVideoRequested,
            Callback callback,
            TextToSpeechPlayAction speakingListener,
            StepRowListener videoListener,
            EditorsViewModel editorsViewModel,
            EditorPresenter editorPresenter) {
        this.context = context;
        this.activity = activity;
        this.step = step;
        this.hintEnabled = hintEnabled;
        this.speakingListener = speakingListener;
        this.videoListener = videoListener;

        final ProgramErrorHandler onStepSpeakingListener = new ProgramErrorHandler(this, (byte) 0x15);
        final TextToSpeechPlayAction onHolderPlayVideoListener = new TextToSpeechPlayAction(4, this, LessonStepsAdapter.class, "onStepSpeakingListener", "onStepSpeakingListener(Lcom/bravelio/sprk/ui/lessons/steps/StepDescriptionDetailBinder$ViewHolder;Lcom/bravelio/sprk/model/lesson/Step;Ljava/lang/String;Ljava/lang/Boolean;)V", 0, (byte) 0x01);
        final LessonStepsLazyInitializer descriptionBinderLazy = new LessonStepsLazyInitializer(this, (byte) 0x00);
        this.descriptionBinderLazy = new LazyValue(descriptionBinderLazy);
        final LessonStepsLazyInitializer aiAssistantBinderLazy = new LessonStepsLazyInitializer(this, (byte) 0x01);
        this.aiAssistantBinderLazy = new LazyValue(aiAssistantBinderLazy);
        final LessonStepsLazyInitializer onShouldShowPromptLabel = new LessonStepsLazyInitializer(this, (byte) 0x02);
        // Read straight away, like the AI assistant lazy value, to give the AI binder its
        // prompt-label predicate.
        final LazyValue onShouldShowPromptLabelLazy = new LazyValue(onShouldShowPromptLabel);

        // Mapping step data binder manually.
        this.registerBinder(StepRowType.DESCRIPTION,
                new DescriptionBinder(this, onStepSpeakingListener, onHolderPlayVideoListener));
        // Registration comes before any getBinder call below; looking up a type before it is
        // registered throws.
        this.registerBinder(StepRowType.AI_ASSISTANT,
                new AiAssistantBinder(context, this,
                        (AssistantActionHandler) this.aiAssistantBinderLazy.getValue(),
                        editorsViewModel,
                        (PromptLabelPredicate) onShouldShowPromptLabelLazy.getValue(),
                        editorPresenter));

        // HINT is registered only with hints on, matching the shorter order used by getStepTypeAt
        // when they are off.
        if (hintEnabled) {
            this.registerBinder(StepRowType.HINT,
                    new HintBinder(this, new ViewCallbackAdapter(this, (byte) 0x14), new TextToSpeechPlayAction(4, this, LessonStepsAdapter.class, "onStepSpeakingListener", "onStepSpeakingListener(Lcom/bravelio/sprk/ui/lessons/steps/StepDescriptionDetailBinder$ViewHolder;Lcom/bravelio/sprk/model/lesson/Step;Ljava/lang/String;Ljava/lang/Boolean;)V", 0, (byte) 0x02)));
        }

        this.registerBinder(StepRowType.VIDEO,
                new VideoStepAdapter(this, onVideoRequested, loadPictureThumbnails, new StepRowListener(2, this, LessonStepsAdapter.class, "onHolderPlayVideoListener", "onHolderPlayVideoListener(Lcom/bravelio/sprk/ui/lessons/steps/StepVideoDetailBinder$ViewHolder;Z)V", 0, (byte) 7)));
        this.registerBinder(StepRowType.IMAGE,
                new StepImageAdapter(this, loadPictureThumbnails));
        FilesHeaderBinder filesHeaderBinder = new FilesHeaderBinder(this);
        // Starts with the shared empty list; the step's other files replace it further down.
        filesHeaderBinder.data = EmptyItemList.INSTANCE;
        this.registerBinder(StepRowType.FILES_HEADER, filesHeaderBinder);
        this.registerBinder(StepRowType.FILE,
                new FileListAdapter(context, this, activity));
        this.registerBinder(StepRowType.QUIZ_HEADER, new QuizHeaderBinder(this));
        this.registerBinder(StepRowType.QUIZ_OPTION, new CheckedChangeListener(this, activity, callback));
        this.registerBinder(StepRowType.CHECKBOX,
                new CheckboxAnswerBinder(this, activity, displaySubmit, callback));
        this.registerBinder(StepRowType.TEXT_ANSWER,
                new TextAnswerBinder(this, activity, displaySubmit, callback));
        this.registerBinder(StepRowType.UPLOAD_ANSWER, new UploadAnswerBinder(this, uploadFragment, activity, displaySubmit, callback));

        // Update the adapters with the current step (populate data into UI)
        final DescriptionBinder descriptionBinder = (DescriptionBinder) this.getBinder(StepRowType.DESCRIPTION);
        // Each binder gets its data and is then told to refresh; the description binder always
        // receives the whole step.
        descriptionBinder.data = step;
        descriptionBinder.notifyAllItemsChanged();
        final AiAssistantBinder aiAssistantBinder = (AiAssistantBinder) this.getBinder(StepRowType.AI_ASSISTANT);
        // A prompt button label of length 0 gives the AI binder null as both promptStep and data;
        // any other label gives it the step itself.
        Step promptStep = step.getPromptButtonLabel().length() == 0 ? null : step;
        aiAssistantBinder.promptStep = promptStep;
        aiAssistantBinder.data = promptStep;
        aiAssistantBinder.notifyAllItemsChanged();
        // Hint data is set only when hints are on and the hint text is non-empty;
        // TextUtils.isEmpty also counts null as empty, so otherwise the hint binder keeps whatever
        // data it started with.
        if (hintEnabled && !TextUtils.isEmpty(step.getHintOrEmpty())) {
            HintBinder hintBinder = (HintBinder) this.getBinder(StepRowType.HINT);
            hintBinder.data = step;
            hintBinder.notifyAllItemsChanged();
        }

        VideoStepAdapter videoStepAdapter = (VideoStepAdapter) this.getBinder(StepRowType.VIDEO);
        // The step's video list is handed over as is, with no filtering, unlike the images below.
        videoStepAdapter.videos = step.getVideos();
        videoStepAdapter.notifyBinderDataSetChanged();
        StepImageAdapter imageStepAdapter =
                (StepImageAdapter) this.getBinder(StepRowType.IMAGE);
        List imageRenditions = step.getImages();
        // A new list is built on every run and keeps only images whose regular rendition exists
        // and has a non-empty URL. Example: three images where the second has a null regular
        // rendition leave two in the adapter, in their original order.
        imageStepAdapter.images = new ArrayList<>();
        int index = 0;
        int size = imageRenditions.size();
        // The guard stops the do-while from reading index 0 of an empty image list.
        if (index < size) {
            do {
                ImageRenditions image = (ImageRenditions) imageRenditions.get(index);

                ImageRenditions.Rendition regular = image.regular;
                boolean isEmpty = TextUtils.isEmpty(regular != null ? regular.url : null);
                if (!isEmpty) {
                    imageStepAdapter.images.add(image);
                }

                index++;
            } while (index < size);
        }
        imageStepAdapter.notifyBinderDataSetChanged();

        FilesHeaderBinder fileHeaderAdapter = (FilesHeaderBinder) this
                .getBinder(StepRowType.FILES_HEADER);
        // The files header and the file list both read the same getOthers() result of the step.
        fileHeaderAdapter.data = this.step.getOthers();
        fileHeaderAdapter.notifyAllItemsChanged();
        FileListAdapter fileAdapter = (FileListAdapter) this.getBinder(StepRowType.FILE);
        fileAdapter.stepFiles = this.step.getOthers();
        fileAdapter.notifyAllItemsChanged();

        QuizHeaderBinder questionHeaderAdapter =
                (QuizHeaderBinder) this.getBinder(StepRowType.QUIZ_HEADER);
        Step currentStep = this.step;
        QuestionTypeCompanion questionTypeCompanion = QuestionType.Companion;
        StepAnswer stepAnswer;
        String answerType;
        // The answer type falls back to an empty string when the step or its answer is null; the
        // quiz header gets data only when fromAnswerType maps the type to QUIZ.
        if (currentStep != null && (stepAnswer = currentStep.getAnswer()) != null) {
            answerType = stepAnswer.getAnswerType();
        } else {
            answerType = "";
        }
        questionTypeCompanion.getClass();
        if (QuestionTypeCompanion.fromAnswerType(answerType) == QuestionType.QUIZ) {
            questionHeaderAdapter.data = currentStep;
            questionHeaderAdapter.notifyAllItemsChanged();
        }
        CheckedChangeListener quizAdapter =
                (CheckedChangeListener) this.getBinder(StepRowType.QUIZ_OPTION);
        // Unlike the header, the quiz options binder always gets the step, whatever the answer
        // type.
        quizAdapter.step = this.step;
        quizAdapter.notifyAllItemsChanged();
        CheckboxAnswerBinder checkboxAnswerAdapter = (CheckboxAnswerBinder) this
                .getBinder(StepRowType.CHECKBOX);
        // The three answer binders take the step through updateStep rather than by setting a data
        // field.
        checkboxAnswerAdapter.updateStep(this.step);
        TextAnswerBinder textAnswerAdapter = (TextAnswerBinder) this
                .getBinder(StepRowType.TEXT_ANSWER);
        textAnswerAdapter.updateStep(this.step);
        UploadAnswerBinder uploadAnswerAdapter = (UploadAnswerBinder) this
                .getBinder(StepRowType.UPLOAD_ANSWER);
        uploadAnswerAdapter.updateStep(this.step);
    }

    @Override
    public final int getItemCount() {
        // Sums the counts of every binder in the map; map order does not matter here, only the
        // total. It matches the positions walked by getStepTypeAt because both use the same set of
        // registered types.
        int i = 0;
        for (QuizOptionAdapter binder : (Collection<QuizOptionAdapter>) binders.values()) {
            i += binder.getItemCount();
        }
        return i;
    }

    /**
     * Picks the message from isProgram: the program text when true, the activity text when false.
     * The title is always the error string.
     */
    public final void showErrorDialog(boolean isProgram) {
        BaseDialogFragment megroManager = this.errorDialog;
        BaseActivity activity = this.context;

        // First call: builds the dialog, shows it through the FragmentManager and caches the
        // result in errorDialog.
        if (megroManager == null) {
            DialogBuilder builder = new DialogBuilder(activity);
            builder.setTitleResource(R.string.error);
            builder.setMessageResource(isProgram ? R.string.this_program_is_not_public : R.string.this_activity_is_not_public);
            this.errorDialog = builder.show(this.activity);
        } else {
            // Later calls reuse the cached dialog: y1(false, false, false) is called on it, and it
            // is shown again with the tag "errorDialog".
            megroManager.y1(false, false, false);
            MessageDialogFragment dialog = this.errorDialog;
            if (dialog != null) {
                dialog.show(this.activity, "errorDialog");
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type is the row type's enum ordinal, so the same StepRowType always gives the
        // same view type.
        return this.getStepTypeAt(position).ordinal();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reverses getItemViewType: the ordinal indexes StepRowType.values() to find the binder
        // that builds the holder.
        QuizOptionAdapter binder = getBinder(StepRowType.values()[viewType]);
        return binder.createViewHolder(parent);
    }

    /**
     * Returns the data binder registered for the given step type.
     */
    public final QuizOptionAdapter getBinder(@NonNull Enum stepType) {
        // getClass on the result throws a NullPointerException when no binder is registered for
        // the type, so every type that getStepTypeAt can return must be registered.
        Object binder = this.binders.get(stepType);
        binder.getClass();
        return (QuizOptionAdapter) binder;
    }

    /**
     * Walks the types in display order, adding each binder's item count, and returns the first
     * type whose running total is greater than index. Example with hints off and counts
     * DESCRIPTION 1, AI_ASSISTANT 0, VIDEO 2, the rest 0: index 0 gives DESCRIPTION (total 1);
     * index 2 gives VIDEO (totals 1, 1, 3).
     */
    public final StepRowType getStepTypeAt(final int index) {
        StepRowType[] stepTypes;
        if (this.hintEnabled) {
            stepTypes = new StepRowType[]{
                    StepRowType.DESCRIPTION,
                    StepRowType.AI_ASSISTANT,
                    StepRowType.HINT,
                    StepRowType.VIDEO,
                    StepRowType.IMAGE,
                    StepRowType.FILES_HEADER,
                    StepRowType.FILE,
                    StepRowType.QUIZ_HEADER,
                    StepRowType.QUIZ_OPTION,
                    StepRowType.CHECKBOX,
                    StepRowType.TEXT_ANSWER,
                    StepRowType.UPLOAD_ANSWER};
        } else {
            stepTypes = new StepRowType[]{
                    StepRowType.DESCRIPTION,
                    StepRowType.AI_ASSISTANT,
                    StepRowType.VIDEO,
                    StepRowType.IMAGE,
                    StepRowType.FILES_HEADER,
                    StepRowType.FILE,
                    StepRowType.QUIZ_HEADER,
                    StepRowType.QUIZ_OPTION,
                    StepRowType.CHECKBOX,
                    StepRowType.TEXT_ANSWER,
                    StepRowType.UPLOAD_ANSWER};
        }

        int itemCount = 0;
        for (Object stepType : stepTypes) {
            int binderSize = getBinder((Enum<?>) stepType).getItemCount();
            itemCount += binderSize;
            if (index < itemCount) {
                return (StepRowType) stepType;
            }
        }
        // An index at or past the total (index 3 in the example above) falls back to CHECKBOX
        // instead of throwing.
        return StepRowType.CHECKBOX;
    }

    /**
     * Returns the adapter position of the item at {@code index} within the given data binder.
     */
    public final int getPositionForBinder(@NonNull QuizOptionAdapter viewHolder, int index) {
        // Finds the map entry whose binder equals viewHolder, then scans adapter positions from 0,
        // counting down index at each position of that entry's row type, and returns the position
        // where index drops below 0.
        Iterator iterator = this.binders.entrySet().iterator();

        int result;
        while (true) {
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Object stepType = entry.getKey();
                Object binder = entry.getValue();
                // The binder is matched with Intrinsics.areEqual, and its key is then compared to
                // getStepTypeAt results by reference, which holds for enum constants.
                if (Intrinsics.areEqual((QuizOptionAdapter) binder, viewHolder)) {
                    // Example with DESCRIPTION 1 item and VIDEO 2 items, video binder, index 1:
                    // position 1 is VIDEO (index 0), position 2 is VIDEO (index -1), so 2 is
                    // returned. Each step calls getStepTypeAt, which walks the type list again.
                    result = this.getItemCount();
                    int i = 0;

                    if (i < result) {
                        do {
                            if (stepType == getStepTypeAt(i)) {
                                --index;
                                if (index < 0) {
                                    return i;
                                }
                            }
                        } while (++i < result);

                        // When the binder has fewer rows than index + 1, the item count is
                        // returned; with no rows at all the loop is skipped and the result is the
                        // item count, 0.
                        result = this.getItemCount();
                        break;
                    }
                    break;
                }
            } else {
                // A binder that is not registered is reported as "Invalid Data Binder" and maps to
                // position 0.
                result = 0;
                ErrorLogger.report("Invalid Data Binder");
                break;
            }
        }

        return result;
    }

    /**
     * Associate a {@link QuizOptionAdapter} with an {@link StepViewType}.
     *
     * @param stepType the step type for which corresponds the Data Binder.
     * @param binder   the Data Binder.
     */
    public final void registerBinder(@NonNull Enum stepType, @NonNull QuizOptionAdapter binder) {
        // A second registration for the same type replaces the earlier binder, because HashMap.put
        // overwrites the key.
        this.binders.put(stepType, binder);
    }
}

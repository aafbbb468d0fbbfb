/*
 * Runs one of several fragment actions, chosen by a mode byte fixed at construction, as a Kotlin
 * no-argument function. Modes 0 and 4 return a view model from a provider: mode 0 scopes it to the
 * host activity and mode 4 to the fragment itself. Modes 2 and 3 mark the current step completed,
 * and any other mode triggers the fragment's back press. Mode 1 grades the fragment's answers
 * against the lesson steps and saves a changed challenge status through the challenge view model.
 * On completion it either loads the profile and tracks analytics, or shows the completion dialog.
 */
package unnamed;

import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.lesson.Lesson;
import com.bravelio.sprk.model.lesson.Step;
import com.bravelio.sprk.lessons.viewmodels.LessonViewModel;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsViewModel;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import com.bravelio.sprk.model.ChallengeAnswer;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.account.AccountManager;
import kotlin.Pair;

public final class LessonStepsAction implements Function0 {
    /**
     * Selects the branch in invoke; only 0 to 4 have their own branches, and every other value
     * falls to the back press.
     */
    public final byte mode;
    /**
     * The fragment that every branch reads from or acts on.
     */
    public final LessonStepsFragment fragment;

    public LessonStepsAction(LessonStepsFragment fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        ViewModel viewModel = null;
        Unit unit = Unit.INSTANCE;
        LessonStepsFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                // The provider uses the host activity's store, so everything in that activity
                // asking with the same key gets the same LessonStepsViewModel instance.
                FragmentActivity activity = fragment.getActivity();
                ViewModelStore store = activity.getViewModelStore();
                ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                ViewModelProvider provider = new ViewModelProvider(store, factory, activity.getDefaultViewModelCreationExtras());
                KClass type = Reflection.getOrCreateKotlinClass(LessonStepsViewModel.class);
                String name = type.getQualifiedName();
                if (name != null) {
                    // The key is the default prefix joined to the qualified class name; a type
                    // whose qualified name is null is rejected below.
                    viewModel = (LessonStepsViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name), JvmClassMappingKt.getJavaClass(type));
                } else {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return viewModel;
            }

            case 1:
                // Nothing is graded when there are no answers, and the action just returns Unit.
                if (!((Collection) fragment.answers).isEmpty()) {
                    Lesson lesson = fragment.getEditorsViewModel().getLessonDetails();
                    // Without lesson details the answers cannot be checked, so the status is left untouched.
                    if (lesson == null) {
                        return unit;
                    }
                    List stepList2;
                    // Steps are only counted against the answers below, so their order does not matter.
                    if (lesson != null) {
                        stepList2 = lesson.getSteps();
                    } else {
                        stepList2 = null;
                    }
                    Iterable answers = (Iterable) fragment.answers;
                    Challenge.Status status;
                    // any missing or blank answer keeps the challenge in progress
                    findStatus: {
                        if (!(answers instanceof Collection) || !((Collection) answers).isEmpty()) {
                            for (ChallengeAnswer challengeAnswer : (Iterable<ChallengeAnswer>) answers) {
                                String string = challengeAnswer.getAnswer();
                                if (string != null && !CharSequenceSearchKt.isBlankText(string)) {
                                    continue;
                                }
                                status = Challenge.Status.IN_PROGRESS;
                                break findStatus;
                            }
                        }
                        // Reached only when every answer passed the check above; the second pass
                        // can still lower this to IN_PROGRESS but can never raise it back.
                        status = Challenge.Status.COMPLETED;
                    }
                    boolean defaultSelfAssigned = false;
                    int index = 0;
                    // For each answer, counts the steps whose correct answer is non-blank, differs
                    // from the given answer and shares its sort order; any positive count sets
                    // IN_PROGRESS. Example: an answer "y" at sort order 2 against a step at sort
                    // order 2 whose correct answer is "z" counts 1, so COMPLETED becomes
                    // IN_PROGRESS.
                    for (Object answer : fragment.answers) {
                        int nextIndex = index + 1;
                        // The index grows by one per element, and this check throws if it wraps
                        // past Integer.MAX_VALUE.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ChallengeAnswer challengeAnswer = (ChallengeAnswer) answer;
                        Integer valueOf2;
                        if (stepList2 != null) {
                            Iterable steps = (Iterable) stepList2;
                            int r2;
                            if (steps instanceof Collection && ((Collection) steps).isEmpty()) {
                                r2 = 0;
                            } else {
                                r2 = 0;
                                // count steps at the same position whose correct answer differs from the given one
                                for (Step step : (Iterable<Step>) steps) {
                                    String correctAnswer = step.getCorrectAnswer();
                                    // A step with a null or blank correct answer never counts, so
                                    // any given answer passes it.
                                    if (correctAnswer != null && !CharSequenceSearchKt.isBlankText(correctAnswer) && !Intrinsics.areEqual(step.getCorrectAnswer(), challengeAnswer.getAnswer())) {
                                        int sortOrder = step.getSortOrder();
                                        Integer sortOrder2 = challengeAnswer.getSortOrder();
                                        // An answer with no sort order matches no step; the
                                        // increment throws if the count wraps negative.
                                        if (sortOrder2 != null && sortOrder == sortOrder2.intValue() && ++r2 < 0) {
                                            CollectionsKt.throwCountOverflow();
                                            throw null;
                                        }
                                    }
                                }
                            }
                            valueOf2 = r2;
                        } else {
                            valueOf2 = null;
                        }
                        valueOf2.getClass();
                        if (valueOf2.intValue() > 0) {
                            status = Challenge.Status.IN_PROGRESS;
                        }
                        index = nextIndex;
                    }
                    Challenge challenge = fragment.challenge;
                    // A null challenge counts as differing, so the block runs for it too; nothing
                    // happens when the stored status already equals the computed one.
                    if ((challenge != null ? challenge.getStatus() : null) != status) {
                        Challenge.Status completed = Challenge.Status.COMPLETED;
                        update: {
                            // A COMPLETED status is saved only for a self-assigned challenge,
                            // while IN_PROGRESS is saved for any challenge; with a null challenge
                            // only setStatus is skipped.
                            if (status == completed) {
                                Challenge current = fragment.challenge;
                                if (current == null || !current.isSelfAssigned()) {
                                    break update;
                                }
                            }
                            Challenge current = fragment.challenge;
                            if (current != null) {
                                current.setStatus(status);
                            }
                            LessonStepsViewModel challengeViewModel = fragment.getChallengeViewModel();
                            Challenge updated = fragment.challenge;
                            challengeViewModel.saveChallenge(updated);
                        }
                        // Runs for a COMPLETED result even when the save above was skipped, so
                        // completion is announced whether or not the challenge is self-assigned.
                        if (status == completed) {
                            boolean signedIn = fragment.isSignedIn();
                            String empty = "";
                            if (signedIn) {
                                AccountManager analytics = AccountManager.INSTANCE;
                                // The role picks the profile, 9 for an instructor or 10 for a
                                // student; the dialog opens with its name.
                                if (analytics.isInstructorSync()) {
                                    analytics.getInstructorProfile(new BranchHandler(fragment, (byte) 9));
                                } else {
                                    analytics.getStudentProfile(new BranchHandler(fragment, (byte) 10));
                                }
                                String string2 = fragment.getArguments().getString("key-lesson-id");
                                // A missing lesson id falls back to an empty string, so the event
                                // always carries the activity id entry.
                                String lessonId = string2 != null ? string2 : empty;
                                HashMap map = MapsKt.hashMapOf(new Pair("activity id", lessonId));
                                AnalyticsService.track(new AnalyticsEvent(fragment.getContext(), "activity completed", map));
                            } else {
                                Challenge current = fragment.challenge;
                                // Signed-out users see the dialog directly with an empty name; the
                                // last flag is true only for a self-assigned challenge.
                                fragment.showLessonCompleteDialog("", true, current != null && current.isSelfAssigned() ? true : defaultSelfAssigned);
                            }
                        }
                    }
                }
                return unit;

            case 2:
                // Modes 2 and 3 make the same call.
                fragment.getChallengeViewModel().setStepCompleted();
                return unit;

            case 3:
                fragment.getChallengeViewModel().setStepCompleted();
                return unit;
            case 4: {
                // Uses the fragment's own store, so unlike mode 0 the instance follows this
                // fragment rather than the host activity.
                ViewModelStore store = fragment.getViewModelStore();
                ViewModelProvider.Factory factory = fragment.getDefaultViewModelProviderFactory();
                ViewModelProvider provider = new ViewModelProvider(store, factory, fragment.getDefaultViewModelCreationExtras());
                KClass type = Reflection.getOrCreateKotlinClass(LessonViewModel.class);
                String name = type.getQualifiedName();
                if (name != null) {
                    viewModel = (LessonViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name), JvmClassMappingKt.getJavaClass(type));
                } else {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return viewModel;
            }
            default:
                // Any mode outside 0 to 4 lands here.
                fragment.executeBackButtonPress();
                return unit;
        }
    }
}

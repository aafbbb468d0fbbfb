package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver;
import com.bravelio.sprk.messaging.models.Message;
import com.bravelio.sprk.model.lesson.Step;
import com.bravelio.sprk.ui.editors.EditorCameraFragment;
import com.bravelio.sprk.ui.lessons.steps.youtube.IframeYoutubeActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.bravelio.sprk.base.dialogs.MessageDialog;
import com.bravelio.sprk.util.StringUtils;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.util.analytics.AnalyticsScreen;
import androidx.room.util.CursorUtil;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

/**
 * One callback that runs one of 29 behaviours chosen by id. Ids 0 to 28 each have a case, and
 * every other byte value, negatives included, runs the QueryTask branch. Each case casts target
 * and arg to its own types, so a mismatch throws ClassCastException.
 */
public final class SwitchInvoker implements Function1 {
    /**
     * Selects the case that invoke runs; it is fixed at construction.
     */
    public final byte id;
    /**
     * Receiver for the selected case; its runtime type must match what that case casts it to.
     */
    public final Object target;

    // The second argument is not kept.
    public SwitchInvoker(Object target, Object extra, byte id) {
        this.id = id;
        this.target = target;
    }

    public SwitchInvoker(Object target, byte id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // Any throwable, checked or not, leaves invoke unchanged through rethrow.
        try {
            byte kind = id;
            // Only the confirm-dialog case assigns this. It starts null, so a host without the
            // listener leads to no call.
            ConfirmListener confirmListener = null;
            // Returned by every case that has no value of its own.
            Unit unit = Unit.INSTANCE;
            Object owner = target;
            switch (kind) {
                case 0:
                    // A collection that contains itself prints a placeholder instead of recursing.
                    return arg == (BaseCollection) owner ? "(this Collection)" : String.valueOf(arg);
                case 1:
                    {
                        TickHandler handler = (TickHandler) owner;
                        Long value = (Long) arg;
                        TickHandler.onTick(handler);
                        return unit;
                    }
                case 2:
                    {
                        ProgramsPagingModel model = (ProgramsPagingModel) owner;
                        DataQuery query = (DataQuery) arg;
                        ProgramsSource source = (ProgramsSource) model.sourceLazy.getValue();
                        // getClass() acts as a null check here: a null query or source throws
                        // NullPointerException before any factory is built.
                        query.getClass();
                        source.getClass();
                        DataSourceFactory factory = new DataSourceFactory(query, source.remote, source.local, (byte) 0);
                        PagingConfigSpec config = PagingDefaults.config(100, 200, 100);
                        PageFlow flow = (PageFlow) new CompositeHolder(factory, config, null).flow;
                        flow.getClass();
                        // The result pairs the page flow with the data source that this same
                        // factory created.
                        return new PagedResult(flow, factory.dataSource);
                    }
                case 3:
                    {
                        CommunityPagingModel model = (CommunityPagingModel) owner;
                        DataQuery query = (DataQuery) arg;
                        CommunitySource source = (CommunitySource) model.sourceLazy.getValue();
                        query.getClass();
                        source.getClass();
                        DataSourceFactory factory = new DataSourceFactory(query, source.remote, source.local, (byte) 2);
                        PagingConfigSpec config = PagingDefaults.config(20, 40, 20);
                        PageFlow flow = (PageFlow) new CompositeHolder(factory, config, null).flow;
                        flow.getClass();
                        return new PagedResult(flow, factory.dataSource);
                    }
                case 4:
                    {
                        SavedProgramsPagingModel model = (SavedProgramsPagingModel) owner;
                        DataQuery query = (DataQuery) arg;
                        SavedProgramsSource source = (SavedProgramsSource) model.sourceLazy.getValue();
                        query.getClass();
                        source.getClass();
                        DataSourceFactory factory = new DataSourceFactory(query, source.remote, source.local, (byte) 6);
                        PagingConfigSpec config = PagingDefaults.config(20, 40, 20);
                        PageFlow flow = (PageFlow) new CompositeHolder(factory, config, null).flow;
                        flow.getClass();
                        return new PagedResult(flow, factory.dataSource);
                    }
                case 5:
                    {
                        LessonsPagingModel model = (LessonsPagingModel) owner;
                        DataQuery query = (DataQuery) arg;
                        LessonsSource source = (LessonsSource) model.sourceLazy.getValue();
                        query.getClass();
                        // Lessons skip the shared factory and let their source build the paging
                        // result.
                        return source.createPaging(query);
                    }
                case 6:
                    {
                        BaseFragment fragment = (BaseFragment) owner;
                        ((BackEvent) arg).getClass();
                        // The host hears about back navigation first, whether or not navigateUp
                        // then succeeds.
                        if (fragment.getHostActivity() instanceof BackPressHandler) {
                            FragmentActivity host = fragment.getHostActivity();
                            host.getClass();
                            ((BackPressHandler) host).onBackNavigation();
                        }
                        // Nothing left to navigate back to: close the screen.
                        if (!fragment.getNavController().navigateUp()) {
                            Activity activity = fragment.getHostActivity();
                            // With no host activity attached, an unhandled back does nothing.
                            if (activity != null) {
                                activity.finish();
                            }
                        }
                        return unit;
                    }
                case 7:
                    {
                        HttpRequestF request = (HttpRequestF) owner;
                        String data = (String) arg;
                        // Null data throws NullPointerException before a request is built.
                        data.getClass();
                        RequestCallback callback = request.build(data).callback();
                        // A null callback from the request throws here instead of reaching the
                        // caller.
                        callback.getClass();
                        return callback;
                    }
                case 8:
                    {
                        ClassCodeDialog dialog = (ClassCodeDialog) owner;
                        ((View) arg).getClass();
                        // Tracked on every tap before the code is checked, so invalid and offline
                        // attempts are counted too.
                        AnalyticsService.track(new AnalyticsScreen(dialog.requireContext(), "sign in tapped",
                                MapsKt.mapOf(new ObjectPair("from", "classroom"), new ObjectPair("type", "classcode"))));
                        ClassCodeBinding binding = dialog.binding;
                        // Surrounding whitespace is dropped, so "  abc " becomes "abc", and a code
                        // of only spaces counts as blank.
                        String classCode = StringUtils.trim(String.valueOf(binding != null ? ((EditText) binding.classCodeInput).getText() : null)).toString();
                        if (StringUtils.isBlankText(classCode)) {
                            DialogBuilder builder = new DialogBuilder(dialog.requireContext());
                            builder.setTitleResource(R.string.error);
                            builder.setBodyResource(R.string.invalid_class_code);
                            builder.setPositiveResource(R.string.okay);
                            // Only the blank-code dialog turns off cancelling; the network dialog
                            // keeps the builder's default.
                            builder.cancelable = false;
                            builder.show(dialog.getParentFragmentManager());
                        } else if (!ContextUtils.isDataAvailable(dialog.requireContext())) {
                            DialogBuilder builder = new DialogBuilder(dialog.requireContext());
                            builder.setTitleResource(R.string.error);
                            builder.setBodyResource(R.string.error_no_network_try_again);
                            builder.show(dialog.getParentFragmentManager());
                        } else {
                            SignInViewModel viewModel = (SignInViewModel) dialog.viewModelLazy.getValue();
                            viewModel.getClass();
                            // Sign-in starts only after both the blank check and the network check
                            // pass.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(viewModel, classCode, null, (byte) 18));
                        }
                        return unit;
                    }
                case 9:
                    {
                        StudentSignInDialog dialog = (StudentSignInDialog) owner;
                        ((View) arg).getClass();
                        StudentSignInBinding positionBinding = dialog.binding;
                        Integer position;
                        if (positionBinding != null) {
                            position = ((Spinner) positionBinding.studentSpinner).getSelectedItemPosition();
                        } else {
                            position = null;
                        }
                        // Position and selected item come from the same binding field, so either
                        // both are read or both are null.
                        StudentSignInBinding itemBinding = dialog.binding;
                        Object selectedItem;
                        if (itemBinding != null) {
                            selectedItem = ((Spinner) itemBinding.studentSpinner).getSelectedItem();
                        } else {
                            selectedItem = null;
                        }
                        StudentEntry student;
                        if (selectedItem instanceof StudentEntry) {
                            student = (StudentEntry) selectedItem;
                        } else {
                            student = null;
                        }
                        String classCode = "";
                        // An existing student picked from the list (position 0 is not a student).
                        if (student != null) {
                            // Not null here: a selected student means the binding existed when the
                            // position was read.
                            position.getClass();
                            if (position.intValue() > 0) {
                                SignInViewModel viewModel = dialog.getViewModel();
                                String firstName = student.getFirstName();
                                String lastName = student.getLastName();
                                LiveValue currentClass = dialog.getViewModel().currentClass;
                                // The class code stays empty when there is no current class or the
                                // class has no code.
                                if (currentClass != null) {
                                    ClassroomInfo classroom = (ClassroomInfo) currentClass.getValue();
                                    if (classroom != null) {
                                        String code = classroom.getClassCode();
                                        if (code != null) {
                                            classCode = code;
                                        }
                                    }
                                }
                                // Returning here keeps the typed-name path from also signing in.
                                viewModel.signInStudent(firstName, lastName, classCode);
                                return unit;
                            }
                        }
                        // Otherwise a new student typed in both name fields.
                        StudentSignInBinding firstNameBinding = dialog.binding;
                        if (firstNameBinding != null) {
                            Editable firstNameText = ((EditText) firstNameBinding.firstNameInput).getText();
                            // Both names must be present and not blank. Otherwise nothing is sent
                            // and no message is shown.
                            if (firstNameText != null && !StringUtils.isBlankText(firstNameText)) {
                                StudentSignInBinding lastNameBinding = dialog.binding;
                                if (lastNameBinding != null) {
                                    Editable lastNameText = ((EditText) lastNameBinding.lastNameInput).getText();
                                    if (lastNameText != null && !StringUtils.isBlankText(lastNameText)) {
                                        SignInViewModel viewModel = dialog.getViewModel();
                                        StudentSignInBinding firstNameSource = dialog.binding;
                                        String firstName = String.valueOf(firstNameSource != null ? ((EditText) firstNameSource.firstNameInput).getText() : null);
                                        StudentSignInBinding lastNameSource = dialog.binding;
                                        String lastName = String.valueOf(lastNameSource != null ? ((EditText) lastNameSource.lastNameInput).getText() : null);
                                        LiveValue currentClass = dialog.getViewModel().currentClass;
                                        if (currentClass != null) {
                                            ClassroomInfo classroom = (ClassroomInfo) currentClass.getValue();
                                            if (classroom != null) {
                                                String code = classroom.getClassCode();
                                                if (code != null) {
                                                    classCode = code;
                                                }
                                            }
                                        }
                                        viewModel.signInNewStudent(firstName, lastName, classCode, false);
                                    }
                                }
                            }
                        }
                        return unit;
                    }
                case 10:
                    {
                        int gone = 8;
                        AccountDetailsFragment fragment = (AccountDetailsFragment) owner;
                        AccountProfile profile = (AccountProfile) arg;
                        // A null profile leaves the fields and views as they were.
                        if (profile != null) {
                            boolean isTeacher = profile instanceof TeacherProfile;
                            String empty = "";
                            String username;
                            // Only teacher and student profiles carry a username; any other
                            // profile type gets an empty one.
                            if (isTeacher) {
                                username = ((TeacherProfile) profile).getUsername();
                                if (username == null) {
                                    username = "";
                                }
                            } else if (profile instanceof StudentProfile) {
                                username = ((StudentProfile) profile).getUsername();
                                if (username == null) {
                                    username = "";
                                }
                            } else {
                                username = "";
                            }
                            // The fields are stored even when the views are gone, so later reads
                            // still see this profile.
                            fragment.username = username;
                            String firstName = profile.getFirstName();
                            fragment.firstName = firstName == null ? "" : firstName;
                            String lastName = profile.getLastName();
                            fragment.lastName = lastName != null ? lastName : empty;
                            CompositeHolder usernameBinding = fragment.binding;
                            // Each view is written only while the binding exists; a destroyed view
                            // skips that update.
                            if (usernameBinding != null) {
                                ((TextInputEditText) usernameBinding.usernameInput).setText(fragment.username);
                            }
                            CompositeHolder firstNameBinding = fragment.binding;
                            if (firstNameBinding != null) {
                                ((TextInputEditText) firstNameBinding.firstNameInput).setText(fragment.firstName);
                            }
                            CompositeHolder lastNameBinding = fragment.binding;
                            if (lastNameBinding != null) {
                                ((TextInputEditText) lastNameBinding.lastNameInput).setText(fragment.lastName);
                            }
                            CompositeHolder usernameLayoutBinding = fragment.binding;
                            // 8 is View.GONE and 0 is View.VISIBLE, so a hidden field takes no
                            // layout space.
                            if (usernameLayoutBinding != null) {
                                ((TextInputLayout) usernameLayoutBinding.usernameLayout).setVisibility(profile.hideUsername() ? 8 : 0);
                            }
                            CompositeHolder firstNameLayoutBinding = fragment.binding;
                            if (firstNameLayoutBinding != null) {
                                ((TextInputLayout) firstNameLayoutBinding.firstNameLayout).setVisibility(profile.hideFirstName() ? 8 : 0);
                            }
                            CompositeHolder lastNameLayoutBinding = fragment.binding;
                            if (lastNameLayoutBinding != null) {
                                ((TextInputLayout) lastNameLayoutBinding.lastNameLayout).setVisibility(!profile.hideLastName() ? 0 : gone);
                            }
                        }
                        return unit;
                    }
                case 11:
                    {
                        EditorCameraFragment fragment = (EditorCameraFragment) owner;
                        // A null argument fails on unboxing with NullPointerException.
                        if ((Boolean) arg) {
                            View view = fragment.videoButton;
                            if (view == null) {
                                // If throwUninitialized ever returned, the throw null would still
                                // stop with NullPointerException, so setEnabled never sees a null
                                // view.
                                Intrinsics.throwUninitializedPropertyAccessException("videoButton");
                                throw null;
                            }
                            view.setEnabled(true);
                        } else {
                            SparseIntArray rotations = EditorCameraFragment.ROTATIONS;
                        }
                        return unit;
                    }
                case 12:
                    {
                        PendingTask task = (PendingTask) owner;
                        String value = (String) arg;
                        task.run();
                        return unit;
                    }
                case 13:
                    {
                        StringConsumer consumer = (StringConsumer) owner;
                        String text = (String) arg;
                        TextValue textValue;
                        // Only a non-empty JSON string primitive is passed on.
                        if (text != null) {
                            Object parsed;
                            try {
                                // Any throwable from parsing, not only malformed text, is caught
                                // and treated as no value.
                                parsed = JsonText.parse(text);
                            } catch (Throwable e) {
                                parsed = new FailureResult(e);
                            }
                            JsonNode node = (JsonNode) (parsed instanceof FailureResult ? null : parsed);
                            if (node != null && node instanceof JsonValueNode && node.asValueNode().value instanceof String) {
                                String content = node.stringContent();
                                content.getClass();
                                // An empty JSON string still yields a TextValue, so the consumer
                                // is called with null. For example, the JSON text "hi" passes hi,
                                // and the JSON text "" passes null.
                                String nonEmpty = content.length() > 0 ? content : null;
                                textValue = new TextValue(nonEmpty);
                            } else {
                                textValue = null;
                            }
                        } else {
                            textValue = null;
                        }
                        // Null text, unparsable text, or a node that is not a string value makes
                        // no call at all.
                        if (textValue != null) {
                            consumer.accept(textValue.value);
                        }
                        return unit;
                    }
                case 14:
                    {
                        ((FlagConsumer) owner).accept(Intrinsics.areEqual((String) arg, "true"));
                        return unit;
                    }
                case 15:
                    {
                        TaskViewModel viewModel = (TaskViewModel) owner;
                        Function1 callback = (Function1) arg;
                        callback.getClass();
                        ScopeContext scope = ViewModelKt.getViewModelScope(viewModel);
                        CoroutineDispatcherBase dispatcher = Dispatchers.getDefault();
                        // The callback runs on CoroutineDispatcher inside the view model's scope,
                        // not on the caller's thread.
                        BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new SuspendAction(callback, null, (byte) 11));
                        return unit;
                    }
                case 18:
                    {
                        IframeYoutubeActivity activity = (IframeYoutubeActivity) owner;
                        View view = (View) arg;
                        int state = IframeYoutubeActivity.DEFAULT_STATE;
                        view.getClass();
                        activity.playing = false;
                        activity.finish();
                        return unit;
                    }
                case 20:
                    {
                        LessonStepsAdapter adapter = (LessonStepsAdapter) owner;
                        Long stepId = (Long) arg;
                        stepId.getClass();
                        long longValue = stepId;
                        // Linear search for the first step whose id matches; with duplicate ids
                        // the earliest one wins.
                        Iterator iterator = adapter.steps.iterator();
                        int index = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            // longValue is a primitive, so == compares ids by value.
                            if (((Step) iterator.next()).getId() == longValue) {
                                break;
                            }
                            index++;
                        }
                        // An id not in the list gives -1 and no selection. For ids [5, 9, 12] and
                        // a stepId of 9, the index is 1.
                        if (index >= 0) {
                            adapter.onStepSelected(index);
                        }
                        return unit;
                    }
                case 21:
                    {
                        MessageDialog dialog = (MessageDialog) owner;
                        ((View) arg).getClass();
                        Bundle bundle = new Bundle();
                        Message message = dialog.getMessage();
                        if (message != null) {
                            // Stored under "key-message" only when present, so the receiver may
                            // get an empty bundle.
                            bundle.putParcelable("key-message", message);
                        }
                        AlertDialogResultReceiver receiver = dialog.getResultReceiver();
                        if (receiver != null) {
                            // The result is delivered before dismiss; with no receiver the dialog
                            // still closes.
                            receiver.onReceiveResult(8, bundle);
                        }
                        dialog.dismiss();
                        return unit;
                    }
                case 22:
                    {
                        ActiveJob3 job = (ActiveJob3) owner;
                        Throwable error = (Throwable) arg;
                        job.setParent(null);
                        return unit;
                    }
                case 23:
                    {
                        ConfirmDialog dialog = (ConfirmDialog) owner;
                        Boolean confirmed = (Boolean) arg;
                        FragmentActivity host = dialog.getHostActivity();
                        // Hosts that do not implement ConfirmListener get no callback; the dialog
                        // is dismissed either way.
                        if (host instanceof ConfirmListener) {
                            confirmListener = (ConfirmListener) host;
                        }
                        if (confirmListener != null) {
                            confirmListener.onConfirmed();
                        }
                        dialog.dismiss();
                        return unit;
                    }
                case 24:
                    {
                        FragmentActivity host = (FragmentActivity) owner;
                        String key = (String) arg;
                        key.getClass();
                        PrefsManager prefs = PrefsManager.INSTANCE;
                        SharedPreferences.Editor editor = PrefsManager.editor(host, false);
                        // With no editor nothing is stored and no error is raised.
                        if (editor != null) {
                            // The key gets a fixed suffix, so "abc" writes false under
                            // "abc/key-aim-hint".
                            editor.putBoolean(key.concat("/key-aim-hint"), false);
                            // commit writes on the calling thread and waits for the result, unlike
                            // apply.
                            editor.commit();
                        }
                        return unit;
                    }
                case 25:
                    {
                        Context context = (SprkApplication) owner;
                        String key = (String) arg;
                        key.getClass();
                        PrefsManager prefs = PrefsManager.INSTANCE;
                        // Mode 0 is Context.MODE_PRIVATE.
                        SharedPreferences sharedPreferences = context.getSharedPreferences("com.bravelio.sprk.PREFS", 0);
                        // The volume falls back to 255 when nothing is stored under
                        // "<key>/key-robot-speaker-volume" and when the preferences object is
                        // null.
                        int volume = sharedPreferences != null
                                ? sharedPreferences.getInt(key.concat("/key-robot-speaker-volume"), 255) : 255;
                        RobotController controller = RobotController.INSTANCE;
                        RobotController.setSpeakerVolume(volume);
                        return unit;
                    }
                case 26:
                    {
                        ActivityPagingModel model = (ActivityPagingModel) owner;
                        DataQuery query = (DataQuery) arg;
                        ActivitySource source = (ActivitySource) model.sourceLazy.getValue();
                        query.getClass();
                        source.getClass();
                        DataSourceFactory factory = new DataSourceFactory(query, source.remote, source.local, (byte) 4);
                        PagingConfigSpec config = PagingDefaults.config(20, 10, 20);
                        PageFlow flow = (PageFlow) new CompositeHolder(factory, config, null).flow;
                        flow.getClass();
                        // This case returns PagedActivities, not the PagedResult that the other
                        // factory-based cases give.
                        return new PagedActivities(flow, factory.dataSource);
                    }
                case 27:
                    ((TimestampHolder) owner).value = (Long) arg;
                    return unit;
                case 28:
                    {
                        SessionState state = (SessionState) owner;
                        ConnectionInfo info = (ConnectionInfo) arg;
                        // A null connection is rejected here, so this case never sets current to
                        // null.
                        info.getClass();
                        state.current = info;
                        return unit;
                    }
                // Every id not matched above lands here, so a new behaviour needs its own case
                // label or it runs QueryTask.
                default:
                    {
                        QueryTask task = (QueryTask) owner;
                        ((Database) arg).getClass();
                        return task.execute();
                    }
            }
        } catch (Throwable thrown) {
            // rethrow always throws; this throw only lets the method end without a return value.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so no ClassCastException occurs and a checked
        // exception passes through without a throws clause.
        throw (T) thrown;
    }
}

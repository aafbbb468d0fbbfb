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
                            HostActivity host = fragment.getHostActivity();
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
                                KotlinChecks.throwUninitialized("videoButton");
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
                        ((FlagConsumer) owner).accept(KotlinChecks.areEqual((String) arg, "true"));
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
                case 16:
                    {
                        FastClassDao dao = (FastClassDao) owner;
                        Database database = (Database) arg;
                        database.getClass();
                        // LIMIT 1 means at most one class row is read.
                        SqlStatement statement = database.prepare("SELECT * FROM fastclass LIMIT 1");
                        FastClassWithStudents result;
                        try {
                            int classCodeColumn = DeviceUtils.getColumnIndexOrThrow(statement, "class_code");
                            int nameColumn = DeviceUtils.getColumnIndexOrThrow(statement, "name");
                            int idColumn = DeviceUtils.getColumnIndexOrThrow(statement, "id");
                            IndexedMap relations = new IndexedMap(0);
                            // First pass collects the keys for the related rows.
                            while (statement.step()) {
                                // Duplicate class codes share one list, so each key is added once.
                                String key = statement.getText(classCodeColumn);
                                if (!relations.containsKey(key)) {
                                    relations.put(key, new ArrayList<>());
                                }
                            }
                            // The first loop has stepped past every row. The statement is reset so
                            // the next step reads the first row again.
                            statement.reset();
                            // Relations are loaded only after all keys are known, and before any
                            // entity is built from them.
                            dao.loadRelations(database, relations);
                            if (statement.step()) {
                                String classCode = statement.getText(classCodeColumn);
                                String name = statement.getText(nameColumn);
                                long rowId = statement.getLong(idColumn);
                                FastClassEntity entity = new FastClassEntity(rowId, classCode, name);
                                // The list is looked up by the row's class code. A null result
                                // throws NullPointerException rather than returning a class with
                                // no list.
                                Object related = MapsKt.getValue(relations, statement.getText(classCodeColumn));
                                related.getClass();
                                List list = (List) related;
                                result = new FastClassWithStudents(entity, list);
                            } else {
                                // An empty table gives null, unlike the list queries, which give
                                // an empty list.
                                result = null;
                            }
                        } finally {
                            // Closed in finally, so the statement is released even when a column
                            // lookup or a read throws.
                            statement.close();
                        }
                        return result;
                    }
                case 17:
                    {
                        GettingStartedDao dao = (GettingStartedDao) owner;
                        Database database = (Database) arg;
                        database.getClass();
                        // No WHERE or LIMIT: every row is loaded, and an empty table gives an
                        // empty list.
                        SqlStatement statement = database.prepare("SELECT * FROM GETTING_STARTED");
                        ArrayList list;
                        try {
                            int gettingStartedIdColumn = DeviceUtils.getColumnIndexOrThrow(statement, "GETTING_STARTED_ID");
                            int idColumn = DeviceUtils.getColumnIndexOrThrow(statement, "ID");
                            int nameColumn = DeviceUtils.getColumnIndexOrThrow(statement, "NAME");
                            int descriptionColumn = DeviceUtils.getColumnIndexOrThrow(statement, "DESCRIPTION");
                            int createdColumn = DeviceUtils.getColumnIndexOrThrow(statement, "CREATED");
                            int modifiedColumn = DeviceUtils.getColumnIndexOrThrow(statement, "MODIFIED");
                            int minimumGradeColumn = DeviceUtils.getColumnIndexOrThrow(statement, "MINIMUM_GRADE");
                            int maximumGradeColumn = DeviceUtils.getColumnIndexOrThrow(statement, "MAXIMUM_GRADE");
                            int authorColumn = DeviceUtils.getColumnIndexOrThrow(statement, "AUTHOR");
                            int featuredColumn = DeviceUtils.getColumnIndexOrThrow(statement, "FEATURED");
                            int likeCountColumn = DeviceUtils.getColumnIndexOrThrow(statement, "LIKE_COUNT");
                            int imageColumn = DeviceUtils.getColumnIndexOrThrow(statement, "IMAGE");
                            int thumbnailColumn = DeviceUtils.getColumnIndexOrThrow(statement, "THUMBNAIL");
                            int urlColumn = DeviceUtils.getColumnIndexOrThrow(statement, "URL");
                            int tagsColumn = DeviceUtils.getColumnIndexOrThrow(statement, "TAGS");
                            int paidContentColumn = DeviceUtils.getColumnIndexOrThrow(statement, "PAID_CONTENT");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                long gettingStartedId = statement.getLong(gettingStartedIdColumn);
                                long itemId = statement.getLong(idColumn);
                                // Nullable columns are tested with isNull first, so SQL NULL stays
                                // null instead of becoming 0 or empty.
                                String name = statement.isNull(nameColumn) ? null : statement.getText(nameColumn);
                                String description = statement.isNull(descriptionColumn) ? null : statement.getText(descriptionColumn);
                                Long createdMillis;
                                if (statement.isNull(createdColumn)) {
                                    createdMillis = null;
                                } else {
                                    createdMillis = statement.getLong(createdColumn);
                                }
                                Converters converters = dao.converters;
                                Date created = Converters.toDate(createdMillis);
                                Date modified = Converters.toDate(statement.isNull(modifiedColumn) ? null : Long.valueOf(statement.getLong(modifiedColumn)));
                                String minimumGrade = statement.isNull(minimumGradeColumn) ? null : statement.getText(minimumGradeColumn);
                                String maximumGrade = statement.isNull(maximumGradeColumn) ? null : statement.getText(maximumGradeColumn);
                                String author = statement.isNull(authorColumn) ? null : statement.getText(authorColumn);
                                Number featuredNumber;
                                if (statement.isNull(featuredColumn)) {
                                    featuredNumber = null;
                                } else {
                                    featuredNumber = (int) statement.getLong(featuredColumn);
                                }
                                // Any non-zero integer reads as true: 1 and 2 give true, 0 gives
                                // false, and NULL stays null.
                                Boolean featured = featuredNumber != null ? Boolean.valueOf(featuredNumber.intValue() != 0) : null;
                                Integer likeCount = statement.isNull(likeCountColumn) ? null : Integer.valueOf((int) statement.getLong(likeCountColumn));
                                String image = statement.isNull(imageColumn) ? null : statement.getText(imageColumn);
                                String thumbnail = statement.isNull(thumbnailColumn) ? null : statement.getText(thumbnailColumn);
                                String url = statement.isNull(urlColumn) ? null : statement.getText(urlColumn);
                                List tags = Converters.toList(statement.isNull(tagsColumn) ? null : statement.getText(tagsColumn));
                                Number paidNumber;
                                if (statement.isNull(paidContentColumn)) {
                                    paidNumber = null;
                                } else {
                                    paidNumber = (int) statement.getLong(paidContentColumn);
                                }
                                Boolean paidContent = paidNumber != null ? Boolean.valueOf(paidNumber.intValue() != 0) : null;
                                list.add(new GettingStartedEntity(gettingStartedId, itemId, name, description, created, modified, minimumGrade, maximumGrade, author, featured, likeCount, image, thumbnail, url, tags,
                                        paidContent));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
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
                case 19:
                    {
                        LessonDao dao = (LessonDao) owner;
                        Database database = (Database) arg;
                        database.getClass();
                        // Only featured lessons with no CSF tag, and no more rows than the bound
                        // limit.
                        SqlStatement statement = database.prepare("SELECT * FROM LESSON WHERE FEATURED = 1 AND CSF_TAG IS NULL LIMIT ?");
                        ArrayList list;
                        try {
                            // Parameter indices start at 1, so this binds the LIMIT placeholder to
                            // 9 rows.
                            statement.bindLong(1, 9L);
                            int lessonIdColumn = DeviceUtils.getColumnIndexOrThrow(statement, "LESSON_ID");
                            int idColumn = DeviceUtils.getColumnIndexOrThrow(statement, "ID");
                            int nameColumn = DeviceUtils.getColumnIndexOrThrow(statement, "NAME");
                            int descriptionColumn = DeviceUtils.getColumnIndexOrThrow(statement, "DESCRIPTION");
                            int createdColumn = DeviceUtils.getColumnIndexOrThrow(statement, "CREATED");
                            int modifiedColumn = DeviceUtils.getColumnIndexOrThrow(statement, "MODIFIED");
                            int minimumGradeColumn = DeviceUtils.getColumnIndexOrThrow(statement, "MINIMUM_GRADE");
                            int maximumGradeColumn = DeviceUtils.getColumnIndexOrThrow(statement, "MAXIMUM_GRADE");
                            int authorColumn = DeviceUtils.getColumnIndexOrThrow(statement, "AUTHOR");
                            int featuredColumn = DeviceUtils.getColumnIndexOrThrow(statement, "FEATURED");
                            int likeCountColumn = DeviceUtils.getColumnIndexOrThrow(statement, "LIKE_COUNT");
                            int imageColumn = DeviceUtils.getColumnIndexOrThrow(statement, "IMAGE");
                            int thumbnailColumn = DeviceUtils.getColumnIndexOrThrow(statement, "THUMBNAIL");
                            int urlColumn = DeviceUtils.getColumnIndexOrThrow(statement, "URL");
                            int tagsColumn = DeviceUtils.getColumnIndexOrThrow(statement, "TAGS");
                            int paidContentColumn = DeviceUtils.getColumnIndexOrThrow(statement, "PAID_CONTENT");
                            int csfTagColumn = DeviceUtils.getColumnIndexOrThrow(statement, "CSF_TAG");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                long lessonId = statement.getLong(lessonIdColumn);
                                long itemId = statement.getLong(idColumn);
                                String name = statement.isNull(nameColumn) ? null : statement.getText(nameColumn);
                                String description = statement.isNull(descriptionColumn) ? null : statement.getText(descriptionColumn);
                                Long createdMillis;
                                if (statement.isNull(createdColumn)) {
                                    createdMillis = null;
                                } else {
                                    createdMillis = statement.getLong(createdColumn);
                                }
                                Converters converters = dao.converters;
                                Date created = Converters.toDate(createdMillis);
                                Date modified = Converters.toDate(statement.isNull(modifiedColumn) ? null : Long.valueOf(statement.getLong(modifiedColumn)));
                                String minimumGrade = statement.isNull(minimumGradeColumn) ? null : statement.getText(minimumGradeColumn);
                                String maximumGrade = statement.isNull(maximumGradeColumn) ? null : statement.getText(maximumGradeColumn);
                                String author = statement.isNull(authorColumn) ? null : statement.getText(authorColumn);
                                Number featuredNumber;
                                if (statement.isNull(featuredColumn)) {
                                    featuredNumber = null;
                                } else {
                                    featuredNumber = (int) statement.getLong(featuredColumn);
                                }
                                Boolean featured = featuredNumber != null ? Boolean.valueOf(featuredNumber.intValue() != 0) : null;
                                Integer likeCount = statement.isNull(likeCountColumn) ? null : Integer.valueOf((int) statement.getLong(likeCountColumn));
                                String image = statement.isNull(imageColumn) ? null : statement.getText(imageColumn);
                                String thumbnail = statement.isNull(thumbnailColumn) ? null : statement.getText(thumbnailColumn);
                                String url = statement.isNull(urlColumn) ? null : statement.getText(urlColumn);
                                List tags = Converters.toList(statement.isNull(tagsColumn) ? null : statement.getText(tagsColumn));
                                Number paidNumber;
                                if (statement.isNull(paidContentColumn)) {
                                    paidNumber = null;
                                } else {
                                    paidNumber = (int) statement.getLong(paidContentColumn);
                                }
                                Boolean paidContent = paidNumber != null ? Boolean.valueOf(paidNumber.intValue() != 0) : null;
                                String csfTag = statement.isNull(csfTagColumn) ? null : statement.getText(csfTagColumn);
                                list.add(new LessonEntity(lessonId, itemId, name, description, created, modified, minimumGrade, maximumGrade, author, featured, likeCount, image, thumbnail, url, tags,
                                        paidContent, csfTag));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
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
                        HostActivity host = dialog.getHostActivity();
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
                        HostActivity host = (HostActivity) owner;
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
